/*
 * Robolectric helpers that the tests share. setConfig writes a key into the preferences file named
 * by CurrencyConfig.PREFERENCES, and tests call it before launch, because MainActivity reads the
 * config in its own onCreate. launch runs the launcher path end to end. The idle helpers drain the
 * main looper so that posted work is done before a test asserts.
 */
package com.daldavia.erhuiloan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daldavia.erhuiloan.working.adapter.TabFragmentAdapter;
import com.fj407910b.feijiebao.R;
import com.yynet.currency.CurrencyConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: config set where a run sets it, the app started from its launcher, the main
 * looper run.
 */
public final class App {

    /**
     * commit() writes before it returns, so a launch that follows sees the value. Each test gets a
     * fresh application under Robolectric, so values do not carry over between tests.
     */
    public static void setConfig(String key, String value) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(CurrencyConfig.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /**
     * Starts MainActivity, checks that it started the given face, and starts that face.
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> face) {
        // setupActivity drives MainActivity through create, start and resume; it finishes in
        // onCreate, hence the isFinishing check.
        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.isFinishing());
        // This pops the intent from the shadow's queue, so a second call would not see it again.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(face.getName(), next.getComponent().getClassName());
        // Building from the same intent passes on its extras. setup() brings the face to resumed.
        ActivityController<T> controller = Robolectric.buildActivity(face, next).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper one task at a time until condition holds, for a worker thread that
     * posts to it.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The deadline is on the wall clock because the work being waited for runs on a real
        // thread.
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle looper means the work is still on its worker thread, so sleep briefly and
            // look again. Otherwise run just one task, so that the condition is checked between
            // tasks. This is how PersonPageTest catches a toast that comes while its dialog is
            // still showing.
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
    }

    /**
     * Clicks a view and lets the main looper handle what the click posted.
     */
    public static void click(View view) {
        // performClick returns false when no click listener is set, so a view with nothing
        // attached fails here.
        assertTrue(view.performClick());
        idle();
    }

    /**
     * The item view at position, scrolled into the list first.
     */
    public static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out; scrolling
        // and then idling lays the row out first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of the TextView with that id under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String tabTitle(TabLayout tabs, int position) {
        // Reads the title from the tab's custom view, not from the tab's own text.
        return text(tabs.getTabAt(position).getCustomView(), R.id.tab_custom_tv);
    }

    /**
     * The fragment WorkActivity's pager now holds at position.
     */
    public static Fragment page(ViewPager pager, int position) {
        // The result follows in-place swaps: after a click, PersonPageTest finds AboutFragment at
        // position 2.
        return ((TabFragmentAdapter) pager.getAdapter()).getItem(position);
    }

    /**
     * Static helpers only; never instantiated.
     */
    private App() {
    }
}
