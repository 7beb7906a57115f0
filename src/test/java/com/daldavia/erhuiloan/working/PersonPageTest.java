/*
 * Drives page 2 of WorkActivity's pager, the Work_Three page. Feature cells open FeatureActivity.
 * The clean-up and version-check buttons show a KProgressHUD dialog and then a toast. The about
 * and agreement buttons swap the page in place, and back restores it.
 */
package com.daldavia.erhuiloan.working;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.daldavia.erhuiloan.App;
import com.daldavia.erhuiloan.working.Fragment.AboutFragment;
import com.daldavia.erhuiloan.working.Fragment.DetailFragment;
import com.daldavia.erhuiloan.working.Fragment.Work_Three;
import com.fj407910b.feijiebao.R;
import com.yynet.appfeature.feature.FeatureCar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.daldavia.erhuiloan.App.click;
import static com.daldavia.erhuiloan.App.item;
import static com.daldavia.erhuiloan.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {
    private WorkActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = App.launch(WorkActivity.class).get();
        pager = (ViewPager) activity.findViewById(R.id.Main_ViewPager);
        // Moving to page 2 and idling in setUp makes sure the page's view exists before any test
        // reads it.
        pager.setCurrentItem(2);
        App.idle();
    }

    /**
     * Read again on each call, because a swap replaces the fragment at position 2.
     */
    private Fragment page() {
        return App.page(pager, 2);
    }

    private static ProgressBar bar(Dialog hud) {
        // Follows the layout that KProgressHUD.show() builds: the window's content view is its
        // LinearLayout, and the ProgressBar is that layout's first child.
        ViewGroup content = (ViewGroup) ((ViewGroup) hud.findViewById(android.R.id.content)).getChildAt(0);
        return (ProgressBar) content.getChildAt(0);
    }

    @Test
    public void featureCellOpensItsPageAndBackCloses() {
        RecyclerView grid = (RecyclerView) page().getView().findViewById(R.id.work3_recycler);
        assertEquals(4, grid.getAdapter().getItemCount());
        // The click goes to the cell's image view, not to the whole item.
        click(item(grid, 1).findViewById(R.id.recycler_image_view));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Building from the started intent carries over its title and code extras.
        FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class, intent).setup().get();
        assertEquals("车险计算", text(feature.getWindow().getDecorView(), R.id.title_has_title));
        // The page for cell 1 is placed in the FeatureMain container.
        assertTrue(feature.getSupportFragmentManager().findFragmentById(R.id.FeatureMain) instanceof FeatureCar);
        click(feature.findViewById(R.id.title_has_back));
        assertTrue(feature.isFinishing());
    }

    @Test
    public void featureThatDoesNotLoadLeavesAnEmptyPage() {
        // The code extra names the page's class; a class that cannot be found leaves the container
        // empty instead of crashing.
        Intent intent = new Intent(activity, FeatureActivity.class)
                .putExtra("title", "车险计算").putExtra("code", "com.yynet.appfeature.feature.Missing");
        FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class, intent).setup().get();
        assertEquals("车险计算", text(feature.getWindow().getDecorView(), R.id.title_has_title));
        assertNull(feature.getSupportFragmentManager().findFragmentById(R.id.FeatureMain));
        assertEquals(0, ((ViewGroup) feature.findViewById(R.id.FeatureMain)).getChildCount());
    }

    @Test
    public void cleanUpRunsItsProgressToTheEndAndClosesBeforeTheToast() throws Exception {
        click(page().getView().findViewById(R.id.work3_clear));
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // Checked after each looper task: the toast must never appear while the dialog still
        // shows, so the dialog closes first.
        App.idleUntil(() -> {
            boolean toasted = "清理完成".equals(ShadowToast.getTextOfLatestToast());
            assertTrue(!toasted || !hud.isShowing());
            return toasted;
        });
        // Clean-up uses the determinate style, and its bar ends at 100, the default maximum.
        assertFalse(bar(hud).isIndeterminate());
        assertEquals(100, bar(hud).getProgress());
    }

    @Test
    public void versionCheckSpinsThenClosesWithTheToast() throws Exception {
        click(page().getView().findViewById(R.id.work3_checkVersion));
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // Version check uses the spinning, indeterminate style.
        assertTrue(bar(hud).isIndeterminate());
        App.idleUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is closed by the time the toast shows.
        assertFalse(hud.isShowing());
    }

    @Test
    public void aboutAndAgreementReplaceThePageAndBackReturns() {
        click(page().getView().findViewById(R.id.work3_about));
        assertTrue(page() instanceof AboutFragment);
        click(page().getView().findViewById(R.id.about_back));
        assertTrue(page() instanceof Work_Three);

        click(page().getView().findViewById(R.id.work3_agreement));
        assertTrue(page() instanceof DetailFragment);
        assertEquals("使用协议", text(page().getView(), R.id.title_has_title));
        // Line breaks are dropped before comparing, because the detail page may break the text to
        // fit the screen, as WorkActivityTest shows.
        assertEquals(activity.getString(R.string.agreement), text(page().getView(), R.id.detail_content).replace("\n", ""));
        click(page().getView().findViewById(R.id.title_has_back));
        assertTrue(page() instanceof Work_Three);
        // The pager stays on page 2 through both swaps.
        assertEquals(2, pager.getCurrentItem());
    }
}
