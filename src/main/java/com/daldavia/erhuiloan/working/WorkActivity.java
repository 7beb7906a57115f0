/*
 * Runs the main tabbed screen: a ViewPager of three fragments kept in step in both directions with
 * a TabLayout whose custom tabs come from TabResources. Fragments call back through
 * NavigationCallback and ClickListener. Their action codes either open CurrencyWebActivity or
 * FeatureActivity, or replace one slot of the shared fragments array and refresh the adapter. Back
 * must be pressed twice within two seconds to exit. After the first resume, every resume refreshes
 * CurrencyConfig and restarts at MainActivity if the audit flag has flipped.
 */
package com.daldavia.erhuiloan.working;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldavia.erhuiloan.MainActivity;
import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.Fragment.AboutFragment;
import com.daldavia.erhuiloan.working.Fragment.DetailFragment;
import com.daldavia.erhuiloan.working.Fragment.WebFragment;
import com.daldavia.erhuiloan.working.Fragment.Work_One;
import com.daldavia.erhuiloan.working.Fragment.Work_Three;
import com.daldavia.erhuiloan.working.Fragment.Work_Two;
import com.daldavia.erhuiloan.working.adapter.TabFragmentAdapter;
import com.daldavia.erhuiloan.working.callback.ClickListener;
import com.daldavia.erhuiloan.working.callback.NavigationCallback;
import com.daldavia.erhuiloan.working.model.TabResources;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyConfig;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.listener.ConfigListener;

public class WorkActivity extends AppCompatActivity implements NavigationCallback,ClickListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private TabResources tabResources;
    private Work_One workOne;
    private Work_Two workTwo;
    private Work_Three workThree;
    private TabFragmentAdapter pagerAdapter;
    /**
     * This is the live slot array given to the adapter. The callbacks overwrite entries at indexes
     * 0 to 2 and then hand it back.
     */
    private Fragment[] fragments;

    /**
     * It starts at zero, so currentTimeMillis minus it far exceeds 2000 and the first press only
     * shows the toast.
     */
    private long lastBackPressedTime;
    /**
     * Holds the audit flag read at creation or at the last refresh; onResume compares against it
     * to detect a change.
     */
    boolean inAuditMode;
    /**
     * Makes the resume right after onCreate skip the config refresh.
     */
    public boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        inAuditMode = isInAudit();
        fragmentManager = getSupportFragmentManager();
        // initViews must run before addTabs, because it creates the tabLayout and tabResources
        // that addTabs reads.
        initViews();
        addTabs(tabLayout, getLayoutInflater(), tabResources.getTextIds(), tabResources.getIconIds());
    }

    /**
     * Adds one custom tab per text id, taking the text and the icon at the same index. tabIconIds
     * must be at least as long as tabTextIds, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static void addTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTextIds, int[] tabIconIds) {
        TabLayout.Tab tab;
        View tabView;
        for (int index = 0; index < tabTextIds.length; index++) {
            tab = tabLayout.newTab();
            // With a null root the view is not attached here; setCustomView then attaches it to
            // the tab.
            tabView = inflater.inflate(R.layout.tab_custom, null);
            tab.setCustomView(tabView);
            ((TextView) tabView.findViewById(R.id.tab_custom_tv)).setText(tabTextIds[index]);
            ((ImageView) tabView.findViewById(R.id.tab_custom_iv)).setImageResource(tabIconIds[index]);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Returns true when the value is exactly "YES", and also when the key is unset, since "YES" is
     * the default passed. Any other string, "yes" included, gives false.
     */
    public static boolean isInAudit() {
        return (CurrencyConfig.getValue("isInAudit", "YES").equals("YES"));
    }

    private void initViews() {

        tabLayout = findViewById(R.id.Main_TabLayout);
        viewPager = findViewById(R.id.Main_ViewPager);


        tabResources = new TabResources();
        workOne = new Work_One();
        workTwo = new Work_Two();
        workThree = new Work_Three();
        fragments = new Fragment[]{workOne, workTwo, workThree};
        pagerAdapter = new TabFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every other page alive, so swiping never destroys a
        // page and its web view.
        viewPager.setOffscreenPageLimit(3);
        // Both listeners are needed: this one selects the tab when the page is swiped, and the
        // next one switches the page when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        CurrencyConfig.init(this);
    }

    @Override
    public void onNavigate(int action, String param) {
        switch (action) {
            case 3:
                CurrencyWebActivity.start(this, param, null);
                break;
            // Action 4 puts back the original fragment for param "0", "1" or "2"; any other param
            // leaves the slots unchanged.
            case 4:
                if ("0".equals(param)) {
                    fragments[0] = workOne;
                } else if ("1".equals(param)) {
                    fragments[1] = workTwo;
                } else if ("2".equals(param)) {
                    fragments[2] = workThree;
                }

                break;
            // Actions 5, 6 and 10 each build a new instance on every call. Slot 2 gets the about
            // or agreement page, and slot 1 gets a web page.
            case 5:
                fragments[2] = new AboutFragment();
                break;
            case 6:
                // The fixed title means usage agreement. The last argument, 2, matches the slot
                // written here, just as onItemClick passes 1 for slot 1.
                fragments[2] = DetailFragment.newInstance(param,"使用协议",2);
                break;
            case 10:
                fragments[1] = WebFragment.newInstance(action, param);
                break;
        }
        // The same array object goes back to the adapter, and the notify call makes the pager
        // query the slots again.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int action, String title, String param) {
        switch (action) {
            case 3:
                CurrencyWebActivity.start(this, param, title);
                break;
            case 9:
                fragments[1] = DetailFragment.newInstance(param,title,1);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 11:
                Log.d("WorkActivity", "holderClick: ");
                // param must be a fully qualified Fragment class name, because FeatureActivity
                // loads it by reflection.
                Intent intent = new Intent(this,FeatureActivity.class);
                intent.putExtra("code",param);
                intent.putExtra("title",title);
                startActivity(intent);
                break;
        }
    }

    /**
     * For example, a first press at time t shows the toast and stores t. A press at t+1500 ms is
     * within 2000 ms and exits, while a press at t+2500 ms shows the toast again and starts a new
     * window.
     */
    public void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressedTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressedTime = System.currentTimeMillis();

        } else {
            finish();
            // System.exit ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts; auto-repeat events from holding back (repeat count above
        // zero) fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exitOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onResume(this);

        // On later resumes reload the config and restart from MainActivity if the audit state changed
        if (firstResume){
            firstResume = false;
        } else {
            // The refreshed config arrives in the listener, and the UI work is posted with
            // runOnUiThread, so finishing and starting run on the main thread.
            CurrencyConfig.refresh(this, "loan", new ConfigListener() {
                @Override
                public void onConfigLoaded() {
                    boolean auditNow = isInAudit();
                    // Only a change restarts the app. inAuditMode is updated first, so a later
                    // callback with the same value does nothing.
                    if (inAuditMode != auditNow){
                        inAuditMode = auditNow;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Finishing before starting MainActivity makes the app re-enter
                                // through it with the new audit state, with no stale WorkActivity
                                // left behind.
                                finish();
                                startActivity(new Intent(WorkActivity.this, MainActivity.class));
                            }
                        });
                    }
                }
            });
        }
    }
}
