/*
 * Tests the reminder flow through real broadcasts. LandingPage stores a trigger time and arms an
 * RTC_WAKEUP alarm whose intent carries the action StartGPS. The manifest receiver for that action
 * posts notification 9999 and moves the stored time a day on, turning reminders off suppresses
 * both, and a boot broadcast re-arms at the stored time without notifying. Alarms and
 * notifications are read back from Robolectric's shadow managers rather than the device. In each
 * broadcast case the scan flag is set beforehand and must end cleared.
 */
package com.qualario.virus.cleaner.prank.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.List;

/** The reminder alarm, its notification and the boot re-arm (jobs 2, 7, 8 and 9). */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * One hour in milliseconds, 3,600,000; the long literal keeps products such as 4 * HOUR in
     * long arithmetic.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private Application app;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // Runs before any preference access so the next read fetches a handle bound to this test's
        // application.
        TestSupport.freshPreferences();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void landingPageArmsReminderFourHoursAhead() {
        // The clock is read before the activity starts; the one-minute tolerance below covers the
        // gap to the activity's own read, e.g. now at 10:00 expects a stored time near 14:00.
        long now = Calendar.getInstance().getTimeInMillis();
        Robolectric.buildActivity(LandingPage.class).setup();

        long stored = Long.parseLong(LiveStreamSharedPreferance.getNotificationTime(app));
        assertTrue(Math.abs(stored - (now + 4 * HOUR)) < 60_000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(stored, alarm.getTriggerAtMs());
        assertEquals("StartGPS", shadowOf(alarm.operation).getSavedIntent().getAction());

        // Resolving the action through the package manager checks that the manifest routes
        // StartGPS to AlarmBroadcastReceiver, not only that the alarm carries that action.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(new Intent("StartGPS"), 0);
        assertEquals(AlarmBroadcastReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    @Test
    public void reminderNotifiesAndArmsNextDay() {
        Calendar old = Calendar.getInstance();
        // A stored time one hour in the past: after the reminder it must be that same time plus
        // one calendar day, e.g. 09:00 becomes 09:00 the next day, which the closing checks
        // recompute with Calendar.DATE.
        old.setTimeInMillis(old.getTimeInMillis() - HOUR);
        LiveStreamSharedPreferance.SetNotificationTime(app, String.valueOf(old.getTimeInMillis()));
        LiveStreamSharedPreferance.setisScan(app, true);

        broadcast("StartGPS");

        // Notification id 9999; if nothing was posted under it this yields null and the next line
        // throws.
        Notification notification = notifications.getNotification(9999);
        assertEquals("Its time to clean your mobile", notification.tickerText.toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SpalshActivity.class.getName(), opens.getComponent().getClassName());
        assertFalse(LiveStreamSharedPreferance.getisScan(app));

        old.add(Calendar.DATE, 1);
        assertEquals(String.valueOf(old.getTimeInMillis()), LiveStreamSharedPreferance.getNotificationTime(app));
        assertEquals(old.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void remindersOffPostNothingAndArmNothing() {
        LiveStreamSharedPreferance.setNotificationoff(app, true);
        LiveStreamSharedPreferance.setisScan(app, true);

        broadcast("StartGPS");

        assertTrue(notifications.getAllNotifications().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(LiveStreamSharedPreferance.getisScan(app));
    }

    @Test
    public void bootRearmsAtStoredTimeWithoutNotifying() {
        String stored = String.valueOf(Calendar.getInstance().getTimeInMillis() + 2 * HOUR);
        LiveStreamSharedPreferance.SetNotificationTime(app, stored);
        LiveStreamSharedPreferance.setisScan(app, true);

        broadcast(Intent.ACTION_BOOT_COMPLETED);

        assertTrue(notifications.getAllNotifications().isEmpty());
        assertEquals(Long.parseLong(stored), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(stored, LiveStreamSharedPreferance.getNotificationTime(app));
        assertFalse(LiveStreamSharedPreferance.getisScan(app));
    }

    /** Sends the action as Android would, so the manifest's receiver is what takes it. */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Delivery is queued on the main looper; idling it runs the receiver before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
