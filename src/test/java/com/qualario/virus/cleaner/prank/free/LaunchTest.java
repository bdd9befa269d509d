/*
 * Starts the app through the package manager's launch intent and checks that the splash activity
 * shows one content view, then finishes after starting LandingPage.
 */
package com.qualario.virus.cleaner.prank.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's launcher activity, then the splash's 3 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenLandingPage() throws Exception {
        // The launch intent comes from the manifest's launcher entry; it is null when no activity
        // declares one, which the next assertion reports.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.qualario.virus.cleaner.prank.free");
        assertNotNull(launch);
        Activity splash = Robolectric.buildActivity(SpalshActivity.class, launch).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

        // The splash finishes after starting LandingPage, once its 3 s are up.
        TestSupport.idleUntil(() -> splash.isFinishing());

        // The oldest recorded startActivity call is taken; if none was made this returns null and
        // the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingPage.class.getName(), next.getComponent().getClassName());
    }
}
