/*
 * Checks WorkActivity's three tabs and their pages. Tabs and pager stay in step both ways. A tool
 * cell on page 0 opens CurrencyWebActivity with a title and an address. On page 1, news rows and
 * cards swap the page for a web or detail page, and back undoes the swap.
 */
package com.daldavia.erhuiloan.working;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldavia.erhuiloan.App;
import com.daldavia.erhuiloan.working.Fragment.DetailFragment;
import com.daldavia.erhuiloan.working.Fragment.WebFragment;
import com.daldavia.erhuiloan.working.Fragment.Work_Two;
import com.daldavia.erhuiloan.working.model.NewsSource;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.daldavia.erhuiloan.App.click;
import static com.daldavia.erhuiloan.App.item;
import static com.daldavia.erhuiloan.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {
    private WorkActivity activity;
    private ViewPager pager;
    private TabLayout tabs;

    @Before
    public void setUp() {
        activity = App.launch(WorkActivity.class).get();
        pager = (ViewPager) activity.findViewById(R.id.Main_ViewPager);
        tabs = (TabLayout) activity.findViewById(R.id.Main_TabLayout);
    }

    private Fragment housePage() {
        return App.page(pager, 1);
    }

    @Test
    public void tabsShowTitlesAndFollowThePager() {
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", App.tabTitle(tabs, 0));
        assertEquals("房讯", App.tabTitle(tabs, 1));
        assertEquals("我的", App.tabTitle(tabs, 2));
        // A selected tab moves the pager, and a pager move selects the tab; both directions are
        // checked.
        tabs.getTabAt(2).select();
        App.idle();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        App.idle();
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void toolCellOpensItsPage() {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.work1_recycler);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Here the whole item takes the click, unlike the feature cells, which listen on their
        // image.
        click(item(grid, 3));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), intent.getComponent().getClassName());
        // Title and address travel as the CurrencyWebActivity extras.
        assertEquals("社保比价", intent.getStringExtra(CurrencyWebActivity.EXTRA_TITLE));
        assertEquals("http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat",
                intent.getStringExtra(CurrencyWebActivity.EXTRA_URL));
    }

    @Test
    public void newsTitleOpensItsPageAndBackReturns() {
        tabs.getTabAt(1).select();
        App.idle();
        RecyclerView news = (RecyclerView) housePage().getView().findViewById(R.id.work2_recycler_new);
        // 17 rows, one per NewsSource entry.
        assertEquals(17, news.getAdapter().getItemCount());
        TextView row = (TextView) item(news, 5);
        // A fresh NewsSource gives the same titles and addresses, which this comparison needs.
        assertEquals(new NewsSource().getTitles().get(5), row.getText().toString());
        click(row);
        // The web page replaces page 1 in place, and the pager stays on position 1.
        assertTrue(housePage() instanceof WebFragment);
        View web = housePage().getView();
        assertEquals(new NewsSource().getUrls().get(5),
                shadowOf((WebView) web.findViewById(R.id.work4_WebView)).getLastLoadedUrl());
        assertEquals(1, pager.getCurrentItem());
        click(web.findViewById(R.id.work4_back));
        assertTrue(housePage() instanceof Work_Two);
        // Back restores the page together with its title.
        assertEquals("房讯", text(housePage().getView(), R.id.title_no_title));
    }

    /**
     * A narrow screen, so that the card's paragraphs must be wrapped.
     */
    @Test
    @Config(qualifiers = "w160dp")
    public void houseCardOpensItsTextWrappedAndBackReturns() {
        RecyclerView cards = (RecyclerView) housePage().getView().findViewById(R.id.work2_recycler);
        assertEquals(4, cards.getAdapter().getItemCount());
        click(item(cards, 2));
        assertTrue(housePage() instanceof DetailFragment);
        View detail = housePage().getView();
        assertEquals("提前还贷", text(detail, R.id.title_has_title));

        TextView content = (TextView) detail.findViewById(R.id.detail_content);
        String shown = content.getText().toString();
        // The width a line can use leaves out the left and right padding.
        float width = content.getWidth() - content.getPaddingLeft() - content.getPaddingRight();
        for (String line : shown.split("\n")) {
            // Each shown line must fit that width, using the view's own paint.
            assertTrue(line, content.getPaint().measureText(line) <= width);
        }
        String text = housePage().getArguments().getString("text");
        // More lines are shown than the text has paragraphs, so breaks were added to wrap it.
        assertTrue(shown.split("\n").length > text.split("\n").length);
        // Besides the added breaks, the shown text matches the original exactly, with nothing
        // dropped.
        assertEquals(text.replace("\n", ""), shown.replace("\n", ""));

        click(detail.findViewById(R.id.title_has_back));
        assertTrue(housePage() instanceof Work_Two);
    }
}
