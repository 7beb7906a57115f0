/*
 * Shows the home page as a two-column grid of tool entries, each pairing an icon and a label with
 * a web address. onCreateView binds the title and RecyclerView through ButterKnife and builds the
 * entry list. It hands the list to a RecyclerItemAdapter together with the host's ClickListener,
 * so item clicks go straight to the activity. The binding is released in onDestroyView, and the
 * listener reference is cleared on detach.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.adapter.RecyclerItemAdapter;
import com.daldavia.erhuiloan.working.callback.ClickListener;
import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;

import java.util.ArrayList;
import java.util.List;

public class Work_One extends Fragment {
    @BindView(R.id.title_no_title)
    TextView titleNoTitle;
    @BindView(R.id.work1_recycler)
    RecyclerView work1Recycler;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when the adapter is created;
     * it stays null if the host is not a ClickListener.
     */
    private ClickListener callback;

    private List<NewsItem> tools;
    private RecyclerItemAdapter toolAdapter;
    Unbinder unbinder;

    public Work_One() {
    }

    /**
     * Rebuilds the list on each call, so every new view starts from a fresh list of six entries,
     * all using type number 3.
     */
    private void initTools() {
        tools = new ArrayList<>();
        tools.add(new NewsItem(R.drawable.a1, "算公积金",
                3, "http://203.0.113.10/cpfcalc/maifang/gongjijinjisuanqi_files.html"));
        tools.add(new NewsItem(R.drawable.a2, "个税计算",
                3, "http://203.0.113.10/myfax/"));
        tools.add(new NewsItem(R.drawable.a3, "组合贷计算",
                3, "http://203.0.113.20/calculator/tpl/calculator.htm"));
        tools.add(new NewsItem(R.drawable.a4, "社保比价",
                3, "http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat"));
        tools.add(new NewsItem(R.drawable.a5, "个税计算",
                3, "http://203.0.113.10/myfax/"));
        tools.add(new NewsItem(R.drawable.a6, "房贷计算",
                3, "http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html"));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ClickListener) {
            callback = (ClickListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work1, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        titleNoTitle.setText("首页");
        initTools();
        //设置recyclerView的样式
        toolAdapter = new RecyclerItemAdapter(getActivity(), tools, 3);
        //设置recylerView的子View的监听
        toolAdapter.setClickListener(callback);
        work1Recycler.setAdapter(toolAdapter);
        work1Recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needed because the fragment outlives its view; after this, titleNoTitle and
        // work1Recycler are null.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        PageTracker.trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPageStart();
    }
}
