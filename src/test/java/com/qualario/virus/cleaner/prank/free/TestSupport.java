package com.qualario.virus.cleaner.prank.free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the tests share: a fresh preferences handle, and waiting out the app's timer threads. */
final class TestSupport {

    private TestSupport() {
    }

    /** The cached handle outlives each test's application: drop it so the next call fetches it anew. */
    static void freshPreferences() throws Exception {
        // The field is looked up by name, so renaming it breaks every test's setup.
        Field handle = LiveStreamSharedPreferance.class.getDeclaredField("live_streamByPrefs");
        handle.setAccessible(true);
        // It is a static field, so set(null, null) clears it for the whole class.
        handle.set(null, null);
    }

    /** Runs what the timer threads post to the main thread until the condition holds, 20 s at most. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 20,000,000,000 ns is 20 s; the 100 ms sleep between rounds gives the timer threads time
        // to post.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out waiting for the app's timer");
    }
}
