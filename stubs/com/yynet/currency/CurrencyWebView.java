package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the web view of the com.yynet.currency library, which no registry serves: a
 * WebView that loads a page with JavaScript on.
 */
public class CurrencyWebView extends WebView {

    public CurrencyWebView(Context context) {
        super(context);
    }

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url with JavaScript on. client handles the page's links; null keeps them in this view.
     */
    public void load(Activity activity, String url, WebViewClient client) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(client != null ? client : new WebViewClient());
        loadUrl(url);
    }
}
