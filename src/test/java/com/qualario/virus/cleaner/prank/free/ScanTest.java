/*
 * Drives the scan and clean screens. The scan button disables itself, shows a progress dialog and,
 * once the app's timer thread posts back to the main thread, opens VirusScanActivity, whose list
 * binds each VirusModel to a row. Clear shows a cleaning dialog, empties the list, sets the scan
 * and default-time flags, toasts and opens SecureActivity. Further tests check that destroyed
 * screens open nothing when their timers end and that clear on an empty list only toasts. Waits go
 * through TestSupport.idleUntil, and random lists through withEntries.
 */
package com.qualario.virus.cleaner.prank.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The scan, its results, the clean and the secured screen (jobs 3 to 6). */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshPreferences();
    }

    @Test
    public void scanShowsDialogThenOpensResults() throws Exception {
        LandingPage page = Robolectric.buildActivity(LandingPage.class).setup().get();
        Button scan = (Button) page.findViewById(R.id.btn_scan);
        assertTrue(scan.isEnabled());

        scan.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Scanning your Phone", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertFalse(scan.isEnabled());

        // Waits for the dialog to close, after which the results screen is expected to have been
        // started.
        TestSupport.idleUntil(() -> !dialog.isShowing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(VirusScanActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resultsListEachEntryInItsRow() {
        // Two entries at least, so the second pass through the loop hands a non-null row back to
        // getView.
        VirusScanActivity results = withEntries(2).get();
        ListView list = (ListView) results.findViewById(R.id.virus_list_view);
        Adapter adapter = list.getAdapter();
        assertEquals(results.virus_list.size(), adapter.getCount());

        View row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // From the second row on, the previous row is handed back to be filled again.
            row = adapter.getView(i, row, list);
            VirusModel entry = results.virus_list.get(i);
            // Each shown entry must come from the pool virusnames, and the three text views must
            // hold its getVirous, getSpreading and getDamage values.
            assertTrue(results.virusnames.contains(entry));
            assertEquals(entry.getVirous(), text(row, R.id.tv_name_eng));
            assertEquals(entry.getSpreading(), text(row, R.id.tv_name_urdu));
            assertEquals(entry.getDamage(), text(row, R.id.tv_name_eng_mean));
        }
    }

    @Test
    public void clearEmptiesListAndOpensSecuredScreen() throws Exception {
        VirusScanActivity results = withEntries(1).get();
        assertFalse(LiveStreamSharedPreferance.getisScan(results));

        results.btn_clear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cleaning your Phone", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertFalse(results.btn_clear.isEnabled());

        // Waits until the results screen is finishing; every effect checked below is expected by
        // then.
        TestSupport.idleUntil(() -> results.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(0, results.virus_list_view.getAdapter().getCount());
        assertTrue(LiveStreamSharedPreferance.getisScan(results));
        assertTrue(LiveStreamSharedPreferance.getDefaultTime(results));
        assertEquals("congratulations!! Your phone is now secured!!!", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());

        // The secured screen is built from the intent the results screen started, and its layout's
        // first view must be a TextView with the secured message.
        SecureActivity secure = Robolectric.buildActivity(SecureActivity.class, next).setup().get();
        ViewGroup content = (ViewGroup) secure.findViewById(android.R.id.content);
        assertEquals("Your phone is secured", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void timersLeaveScreensDestroyedMeanwhileAlone() throws Exception {
        ActivityController<LandingPage> page = Robolectric.buildActivity(LandingPage.class).setup();
        page.get().btn_scan.performClick();
        ActivityController<VirusScanActivity> results = withEntries(1);
        results.get().btn_clear.performClick();
        // Destroyed, as on a rotation, while both 9 s timers run: neither may open the next screen.
        page.destroy();
        results.destroy();

        // A real sleep past the timers' length lets their threads end, then idling runs anything
        // they posted; a destroyed page must start nothing and the clean must not set the scan
        // flag.
        Thread.sleep(10_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        assertFalse(LiveStreamSharedPreferance.getisScan(results.get()));
    }

    @Test
    public void clearWithNoEntriesAsksForScan() {
        VirusScanActivity results = Robolectric.buildActivity(VirusScanActivity.class).setup().get();
        // Emptied by hand, since a fresh list may or may not have entries; clear must then disable
        // itself, toast and show no dialog.
        results.virus_list.clear();

        results.btn_clear.performClick();
        assertFalse(results.btn_clear.isEnabled());
        assertEquals("Scan you phone first", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(results).getNextStartedActivity());
    }

    /** The list is random and may be short: open the results again until it has enough entries. */
    private static ActivityController<VirusScanActivity> withEntries(int least) {
        ActivityController<VirusScanActivity> results;
        do {
            // The loop exits only once the size reaches least, so withEntries(1) rejects empty
            // lists.
            results = Robolectric.buildActivity(VirusScanActivity.class).setup();
        } while (results.get().virus_list.size() < least);
        return results;
    }

    /**
     * Reads a row's child by id as a TextView and returns its text as a plain String for equality
     * checks.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
