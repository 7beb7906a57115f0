/*
 * Prints only and asserts nothing: it passes whenever both activities build. It shows which face
 * the current config picks.
 */
package com.daldavia.erhuiloan;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.fj407910b.feijiebao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the launcher's part under Robolectric, the app's host here: starts MainActivity, then the
 * activity it started, and prints that activity's name and its tab titles.
 * Run: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The class is taken from the started intent, so the same code works for either face
        // without naming them.
        Class<? extends Activity> faceClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity face = Robolectric.buildActivity(faceClass, next).setup().get();
        System.out.println("started " + faceClass.getName());
        // Only WorkActivity's layout has Main_TabLayout (WorkActivityTest finds it there), so a
        // null result means FinishActivity, and its own tab id is used.
        TabLayout tabs = (TabLayout) face.findViewById(
                face.findViewById(R.id.Main_TabLayout) != null ? R.id.Main_TabLayout : R.id.finish_TabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // With default config this prints lines such as "tab 0: 首页", as WorkActivityTest
            // expects.
            System.out.println("tab " + i + ": " + App.tabTitle(tabs, i));
        }
    }
}
