/*
 * Checks which face MainActivity opens for values of the isInAudit config key. Also checks that
 * WorkActivity sends the app back through MainActivity once the value changes while it is open.
 */
package com.daldavia.erhuiloan;

import android.content.Intent;

import com.daldavia.erhuiloan.finish.FinishActivity;
import com.daldavia.erhuiloan.working.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensWorkActivityUnlessIsInAuditIsOtherThanYes() {
        // No value is set yet, so WorkActivity opens.
        App.launch(WorkActivity.class);
        // Lower-case "yes" opens FinishActivity, while "YES" in the next test keeps WorkActivity.
        App.setConfig("isInAudit", "yes");
        App.launch(FinishActivity.class);
    }

    @Test
    public void auditSwitchOnALaterResumeRestartsFromMainActivity() {
        App.setConfig("isInAudit", "YES");
        ActivityController<WorkActivity> controller = App.launch(WorkActivity.class);
        WorkActivity activity = controller.get();

        // With the value unchanged, a pause and resume neither finishes the activity nor starts
        // anything.
        controller.pause().resume();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the value is "NO", the next resume finishes WorkActivity and starts MainActivity,
        // which then picks the face again.
        App.setConfig("isInAudit", "NO");
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }
}
