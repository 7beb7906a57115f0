package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the web page screen of the com.yynet.currency library, which no registry serves:
 * a CurrencyWebView loading a URL, under its title when one is given.
 */
public class CurrencyWebActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, CurrencyWebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(18);
            page.addView(titleView);
        }
        CurrencyWebView webView = new CurrencyWebView(this);
        page.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(page);
        webView.load(this, getIntent().getStringExtra(EXTRA_URL), null);
    }
}
