/*
 * Drives RM_ExitActivity under Robolectric and checks where each button leads: yes opens the
 * thankYou dialog with a filled ad, privacy and no each start an activity, feedback starts a mail
 * intent, and exit or Back in the dialog finish the screen. Each test builds a fresh screen in
 * setUp. The tests read started intents through nextStarted in the order they were started.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.daltavia.ringtonesfrommusic.musiccutter.StartScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private RM_ExitActivity exit;

    @Before
    public void setUp() {
        exit = Robolectric.buildActivity(RM_ExitActivity.class).setup().get();
        // The stand-ins fill both native ads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yesShowsThankYouWithAdNoOpensStartPrivacyOpensPolicy() {
        assertTrue(texts(exit.nativeAd_layout).contains("Sample advertiser"));
        // Yes shows the thankYou dialog, which holds a second ad container of its own; the assert
        // needs both its headline and its install text.
        exit.yes.performClick();
        assertTrue(exit.thankYou.isShowing());
        String adTexts = texts(exit.thankYou.findViewById(R.id.native_ad_container));
        assertTrue(adTexts, adTexts.contains("Sample headline") && adTexts.contains("Install"));

        // getNextStartedActivity removes the oldest unread intent, so the privacy intent has to be
        // read before no's intent.
        exit.only_privacy.performClick();
        assertEquals("https://privacy.example/policy.html", nextStarted().getDataString());
        exit.no.performClick();
        assertEquals(RM_StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouFeedbackMailsDeveloperAndExitClosesApp() {
        exit.yes.performClick();
        exit.thankYou.findViewById(R.id.send_feedback).performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(exit.getString(R.string.app_name)));
        // Feedback only starts the mail intent, so the screen stays open until the dialog's exit
        // button is clicked.
        assertFalse(exit.isFinishing());

        exit.thankYou.findViewById(R.id.exit_dialog).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backInThankYouDismissesItAndClosesApp() {
        exit.yes.performClick();
        // A dialog acts on Back at key up, after it has seen the matching key down, so both events
        // are sent.
        exit.thankYou.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.thankYou.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(exit.thankYou.isShowing());
        assertTrue(exit.isFinishing());
    }

    /**
     * Returns null once every started intent has been read.
     */
    private Intent nextStarted() {
        return shadowOf(exit).getNextStartedActivity();
    }
}
