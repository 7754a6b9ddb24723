/*
 * Checks the splash screen's timed hand-off: after 2.9 s nothing has started and the splash is
 * open, and once the clock reaches 3 s it starts the start screen and finishes.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensStartScreenAfterThreeSecondsAndFinishes() {
        RM_SplashActivity splash = Robolectric.buildActivity(RM_SplashActivity.class).setup().get();
        // Moves the main looper's fake clock and runs whatever became due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 100 ms makes 3000 ms in all, the point where the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RM_StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
