/*
 * Builds a tab page around a CurrencyWebView that loads the URL that CurrencyConfig holds under
 * "LoanURL" when the view is created. Each resume hands that web view to a FinishActivity host as
 * currentWebView and starts page tracking, and each pause ends it. getWebView returns the same
 * field through WebViewProvider; it is null until onCreateView has run.
 */
package com.daldavia.erhuiloan.finish.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.erhuiloan.finish.FinishActivity;
import com.daldavia.erhuiloan.finish.provider.WebViewProvider;
import com.daldavia.erhuiloan.stats.PageTracker;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyConfig;
import com.yynet.currency.CurrencyWebView;

public class AiFragment extends Fragment implements WebViewProvider{

    public AiFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the span that onResume opened, so the start and end calls always come in pairs
        // across the lifecycle.
        PageTracker.trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Ai", "onResume: ");
        // The hand-over happens only when the host is a FinishActivity; any other host skips it
        // without error.
        if (getActivity() instanceof FinishActivity){
            ((FinishActivity) getActivity()).currentWebView = webView;
        }
        PageTracker.trackPageStart();
    }

    CurrencyWebView webView;

    @Override
    public CurrencyWebView getWebView(){
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_n_audit_ai, container, false);
        // The generic findViewById needs no cast here, but if the layout lacks this id the result
        // is null and load below throws NullPointerException.
        webView = rootView.findViewById(R.id.no_audit_ai);
        // "black" is passed as the default for when no "LoanURL" value is configured, and it is
        // then loaded as the URL.
        String url = CurrencyConfig.getValue("LoanURL", "black");
        Log.d("tag", url);
        webView.load(getActivity(), url, null);
        return rootView;
    }
}
