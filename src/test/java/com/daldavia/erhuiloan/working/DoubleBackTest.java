/*
 * Checks WorkActivity's back handling. A first back shows a toast. A second one within two seconds
 * finishes the activity and calls System.exit. A SecurityManager turns that exit into an
 * exception, so the test JVM keeps running.
 */
package com.daldavia.erhuiloan.working;

import android.view.KeyEvent;

import com.daldavia.erhuiloan.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DoubleBackTest {

    /**
     * Stops System.exit, which would end the test JVM, and lets everything else through.
     */
    private static class ExitStopped extends SecurityException {
    }

    @After
    public void allowExit() {
        // Removed after every test so that later tests and the runner can exit normally again.
        System.setSecurityManager(null);
    }

    private static boolean back(WorkActivity activity) {
        // onKeyDown is called directly, so that only WorkActivity's own handling runs and its
        // return value can be checked.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void secondBackWithinTwoSecondsExitsLaterOneToastsAgain() throws Exception {
        WorkActivity activity = App.launch(WorkActivity.class).get();
        // Installed only after launch, so the launch runs without it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitStopped();
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });

        assertTrue(back(activity));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 2100 ms is past the two-second window, so this press counts as a first press again.
        Thread.sleep(2100);
        // Reset so that the next assert sees a new toast and not the first one.
        ShadowToast.reset();
        assertTrue(back(activity));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        try {
            // Third press, inside the window: the activity is already finishing when the exit is
            // stopped, so finish() came before System.exit.
            back(activity);
            fail("no exit");
        } catch (ExitStopped expected) {
            assertTrue(activity.isFinishing());
        }
    }
}
