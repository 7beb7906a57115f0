/*
 * Launches FinishActivity with two page addresses in the config. It checks each tab's title and
 * the address its web view loaded: the first two come from LoanURL and CardURL, and the other two
 * are fixed values. It then checks that back steps back in the current page's history, and that on
 * a page with no history it closes the activity.
 */
package com.daldavia.erhuiloan.finish;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.daldavia.erhuiloan.App;
import com.daldavia.erhuiloan.finish.provider.WebViewProvider;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    @Test
    public void fourPagesLoadTheirConfigOrFallbackAndBackStepsBack() {
        // "NO" makes MainActivity pick FinishActivity, which App.launch asserts.
        App.setConfig("isInAudit", "NO");
        App.setConfig("LoanURL", "http://localhost/loan");
        App.setConfig("CardURL", "http://localhost/card");
        FinishActivity activity = App.launch(FinishActivity.class).get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.finish_TabLayout);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.finish_ViewPager);

        String[] titles = {"贷款", "信用卡", "推荐", "热门"};
        String[] urls = {"http://localhost/loan", "http://localhost/card", "https://at.umeng.com/yaCWfq", "black"};
        CurrencyWebView[] views = new CurrencyWebView[4];
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], App.tabTitle(tabs, i));
            // This relies on getItem returning the live fragment, not a new one, since the loaded
            // address is read from the view that is shown.
            views[i] = ((WebViewProvider) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getWebView();
            assertEquals(urls[i], shadowOf(views[i]).getLastLoadedUrl());
        }

        // Page 0's view is already current after launch, with no page change.
        assertSame(views[0], activity.currentWebView);
        ShadowWebView page = shadowOf(views[0]);
        // Two entries make canGoBack true.
        page.pushEntryToHistory("http://localhost/loan");
        page.pushEntryToHistory("http://localhost/loan/next");
        // true here means onKeyDown consumed the key, and the activity stays open.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Selecting the tab moves the pager; idling lets onPageSelected update currentWebView.
        tabs.getTabAt(2).select();
        App.idle();
        assertEquals(2, pager.getCurrentItem());
        assertSame(views[2], activity.currentWebView);
        // Page 2 has no history, so super handles the key: the down starts tracking and the up
        // finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // goBack is never tried on the page without history.
        assertEquals(0, shadowOf(views[2]).getGoBackInvocations());
    }
}
