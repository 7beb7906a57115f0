/*
 * Hosts a CurrencyWebView that loads the URL given to newInstance and titles the page by a module
 * number. Both values travel in the argument Bundle under the keys "URL" and "CONFIG".
 * onCreateView reads them, finds the views, starts the load and sets the title. The back button
 * sends code 4 with the string "1" to the host NavigationCallback.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.callback.NavigationCallback;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyWebView;

public class WebFragment extends Fragment {

    private CurrencyWebView webView;
    private ImageView backButton;
    private TextView titleView;
    private NavigationCallback navCallback;

    private String url;
    private int moduleId;

    public static WebFragment newInstance(int moduleId, String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putInt("CONFIG", moduleId);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * 在给定的模块位置添加title
     */
    private void applyTitle(int whereModule) {
        // Only modules 2 and 3 set a title; any other number leaves whatever text the layout gives
        // the title view.
        switch (whereModule) {
            case 2:
                titleView.setText("车贷计算器");
                break;
            case 3:
                titleView.setText("新闻详情");
                break;
        }
    }

    private void initViews(View view) {
        webView = view.findViewById(R.id.work4_WebView);
        backButton = view.findViewById(R.id.work4_back);
        titleView = view.findViewById(R.id.work4_title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the fragment's activity rather than the context argument; a host that is not a
        // NavigationCallback leaves navCallback null.
        if (getActivity() instanceof NavigationCallback) {
            navCallback = (NavigationCallback) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work4, container, false);
        // Reads the arguments without a null check, so the fragment is expected to come from
        // newInstance.
        url = getArguments().getString("URL");
        moduleId = getArguments().getInt("CONFIG");
        // Views must be found before load and applyTitle use them.
        initViews(view);
        webView.load(getActivity(), url, null);
        applyTitle(moduleId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navCallback.onNavigate(4, "1");
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause and resume pair bounds one page visit for PageTracker.
        PageTracker.trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPageStart();
    }
}
