/*
 * Builds a tab page whose CurrencyWebView loads the "HotURL" config value when the view is
 * created, and pairs page-tracking start and end with resume and pause. Unlike AiFragment, it
 * never sets the host's currentWebView. getWebView returns the field, which is null until
 * onCreateView has run.
 */
package com.daldavia.erhuiloan.finish.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.erhuiloan.finish.provider.WebViewProvider;
import com.daldavia.erhuiloan.stats.PageTracker;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyConfig;
import com.yynet.currency.CurrencyWebView;

public class PersonFragment extends Fragment implements WebViewProvider{


    public PersonFragment() {
        // Required empty public constructor
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Ai", "onResume: ");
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
        View rootView = inflater.inflate(R.layout.fragment_n_audit_person, container, false);
        // If the layout has no view with this id, webView is null and load below throws
        // NullPointerException.
        webView = rootView.findViewById(R.id.no_audit_person);
        // If "HotURL" is unset, the default "black" is passed on to load unchanged.
        String url = CurrencyConfig.getValue("HotURL", "black");
        webView.load(getActivity(), url, null);
        return rootView;
    }

}
