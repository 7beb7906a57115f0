/*
 * Shows the personal page: four action icons and a four-column grid of calculator entries, each
 * entry naming a class rather than a web address. The grid adapter gets the host's ClickListener,
 * while the about and agreement icons navigate through the host's NavigationCallback with codes 5
 * and 6. The clear and check-version icons show a KProgressHUD, then startProgress runs a
 * background thread. That thread posts progress to WorkThreeHandler and finally a finish code that
 * dismisses the HUD and shows a toast. progressHud is shared: onViewClicked creates it, and the
 * handler updates and dismisses it.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.adapter.RecyclerItemAdapter;
import com.daldavia.erhuiloan.working.callback.ClickListener;
import com.daldavia.erhuiloan.working.callback.NavigationCallback;
import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Work_Three extends Fragment {

    @BindView(R.id.person_head)
    ImageView personHead;
    @BindView(R.id.person_title)
    TextView personTitle;
    @BindView(R.id.work3_clear)
    ImageView work3Clear;
    @BindView(R.id.work3_about)
    ImageView work3About;
    @BindView(R.id.work3_agreement)
    ImageView work3Agreement;
    @BindView(R.id.work3_checkVersion)
    ImageView work3CheckVersion;
    @BindView(R.id.work3_recycler)
    RecyclerView work3Recycler;
    Unbinder unbinder;

    private List<NewsItem> tools;
    private RecyclerItemAdapter toolAdapter;
    private KProgressHUD progressHud;
    private ClickListener callback;
    private NavigationCallback navCallback;

    private void initTools() {
        tools = new ArrayList<>();
        // Every entry uses type number 11 with a fully qualified class name in place of a URL.
        tools.add(new NewsItem(R.drawable.c1, "公积金贷款",
                11, "com.yynet.appfeature.feature.FeatureGJJ"));
        tools.add(new NewsItem(R.drawable.c3, "车险计算",
                11, "com.yynet.appfeature.feature.FeatureCar"));
        tools.add(new NewsItem(R.drawable.c2, "商业贷款",
                11, "com.yynet.appfeature.feature.FeatureBusiness"));
        tools.add(new NewsItem(R.drawable.c4, "养老保险金",
                11, "com.yynet.appfeature.feature.FeatureOld"));
    }

    /**
     * Runs on a new thread, sleeping about 10 ms per step and posting what 1. Because the check
     * comes before the increment, arg1 counts 1 through 101. After the loop it posts doneWhat
     * through the same handler, so the finish message follows the last progress message. The
     * handler, not the worker, handles every message.
     */
    private void startProgress(final int doneWhat) {
        new Thread(new Runnable() {
            int progress = 0;

            @Override
            public void run() {
                while (progress <= 100) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progress++;
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    handler.sendMessage(msg);
                }
                Message msg = handler.obtainMessage();
                msg.what = doneWhat;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created with the fragment, so it handles messages on the Looper of the thread that
     * constructed the fragment.
     */
    private Handler handler = new WorkThreeHandler(this);

    private static class WorkThreeHandler extends Handler {

        /**
         * Weak so pending messages do not keep a destroyed fragment alive; messages that arrive
         * after it is collected are dropped.
         */
        private final WeakReference<Work_Three> fragmentRef;

        public WorkThreeHandler(Work_Three fragment) {
            this.fragmentRef = new WeakReference<Work_Three>(fragment);
        }


        @Override
        public void handleMessage(Message msg) {
            Work_Three fragment = fragmentRef.get();
            if (fragment != null) {
                // Code 1 updates the HUD, while 2 and 3 end a clear or a version check; other
                // codes are ignored.
                switch (msg.what) {
                    case 1:
                        fragment.progressHud.setProgress(msg.arg1);
                        break;
                    case 2:
                        fragment.progressHud.dismiss();
                        Toast.makeText(fragment.getActivity(), "清理完成", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        fragment.progressHud.dismiss();
                        Toast.makeText(fragment.getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two interfaces are checked separately, so a host may implement either, both or
        // neither; a missing one stays null.
        if (context instanceof NavigationCallback) {
            navCallback = (NavigationCallback) context;
        }
        if (context instanceof ClickListener) {
            callback = (ClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work3, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTools();
        toolAdapter = new RecyclerItemAdapter(getActivity(), tools, 1);
        // Passes the listener captured in onAttach, so this must run after attach; a null listener
        // is passed on as is.
        toolAdapter.setClickListener(callback);
        work3Recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        work3Recycler.setAdapter(toolAdapter);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navCallback = null;
        callback = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the four click listeners set by Work_Three_ViewBinding.
        unbinder.unbind();
    }

    @OnClick({R.id.work3_clear, R.id.work3_about, R.id.work3_agreement, R.id.work3_checkVersion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work3_clear:
                // Each click replaces any earlier HUD. The finish message 2 dismisses it and shows
                // "清理完成".
                progressHud = KProgressHUD.create(getActivity())
                        .setMaxProgress(100)
                        .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                        .show();
                startProgress(2);
                break;
            case R.id.work3_about:
                // Code 5 carries no payload; code 6 below carries the agreement text from string
                // resources.
                navCallback.onNavigate(5, null);
                break;
            case R.id.work3_agreement:
                navCallback.onNavigate(6,getString(R.string.agreement));
                break;
            case R.id.work3_checkVersion:
                // Finishes via message 3, which calls progressHud.dismiss() before its toast.
                progressHud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setLabel("请稍等")
                        .setAnimationSpeed(3)
                        .show();
                startProgress(3);
                break;
        }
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
