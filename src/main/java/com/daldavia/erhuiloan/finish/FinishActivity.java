/*
 * Shows four fragments in a ViewPager under a TabLayout whose tabs come from AuditTabResources.
 * Two listeners keep pager and tabs in step, and a third keeps currentWebView on the selected
 * page's web view. The back key steps back in that view's history before it is allowed to close
 * the activity. Resume and pause are reported to PageTracker.
 */
package com.daldavia.erhuiloan.finish;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.daldavia.erhuiloan.finish.adapter.FinishPagerAdapter;
import com.daldavia.erhuiloan.finish.fragment.AiFragment;
import com.daldavia.erhuiloan.finish.fragment.CreditFragment;
import com.daldavia.erhuiloan.finish.fragment.PersonFragment;
import com.daldavia.erhuiloan.finish.fragment.SupermarketFragment;
import com.daldavia.erhuiloan.finish.model.AuditTabResources;
import com.daldavia.erhuiloan.finish.provider.WebViewProvider;
import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.WorkActivity;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyWebView;

/**
 * The face shown when not in audit: four web pages, one per tab.
 */
public class FinishActivity extends AppCompatActivity {

    /**
     * The web view that the back key steps back in.
     */
    public CurrencyWebView currentWebView;
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        TabLayout tabLayout = findViewById(R.id.finish_TabLayout);
        ViewPager viewPager = findViewById(R.id.finish_ViewPager);

        // Order matters: index i must match tab i's title and icon, and every entry must be a
        // WebViewProvider, since onPageSelected casts fragments[position].
        fragments = new Fragment[]{new AiFragment(), new CreditFragment(), new SupermarketFragment(), new PersonFragment()};
        viewPager.setAdapter(new FinishPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 4 keeps every page alive: with the default of 1, going from page 0 to page 3
        // would drop page 0's view and its web history. FinishActivityTest relies on all four
        // pages having loaded right after launch.
        viewPager.setOffscreenPageLimit(fragments.length);
        AuditTabResources tabResources = new AuditTabResources();
        // The tabs get custom views, which App.tabTitle reads through R.id.tab_custom_tv.
        WorkActivity.addTabs(tabLayout, getLayoutInflater(), tabResources.getTitles(), tabResources.getIcons());
        // A swipe selects the matching tab, and a tapped tab moves the pager; both are needed, or
        // tabs and pages drift apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentWebView = ((WebViewProvider) fragments[position]).getWebView();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // currentWebView must be set before the first back key; FinishActivityTest shows it
        // already holds page 0's view right after launch, with no page change.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentWebView.canGoBack()) {
            currentWebView.goBack();
            // Consuming the key keeps the activity open while the page still has history.
            return true;
        }
        // With no history left, super only tracks the key-down, and the activity finishes on the
        // matching key-up; FinishActivityTest sends both.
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
    }
}
