/*
 * Exercises the start screen built in setUp: its rate, more and privacy buttons, the back key, the
 * loading dialog shown while an interstitial loads, the native ad area and the ball-scale loading
 * indicator. Navigation is checked through the intents the activity starts, read one at a time by
 * nextStarted. Ad outcomes are driven by calling the load listeners directly with the activity.
 * The layout test measures the window at a fixed pixel size, and the indicator test steps the
 * choreographer frame by frame to watch the animation.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ui.loading.BallScaleDrawable;
import app.ui.widgets.InterstitialAdLoadListener;
import app.ui.widgets.NativeAdLoadListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Built through setup before each test, so every test starts from a resumed screen.
     */
    private RM_StartActivity start;

    @Before
    public void setUp() {
        start = Robolectric.buildActivity(RM_StartActivity.class).setup().get();
    }

    @Test
    public void buttonsOpenTheirPagesAndBackOpensExitScreen() {
        start.rateButton.performClick();
        // The rate button opens a market URI for this app's own package.
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + start.getPackageName(), market.getDataString());
        start.moreButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", nextStarted().getDataString());
        start.privacyButton.performClick();
        assertEquals("https://privacy.example/policy.html", nextStarted().getDataString());

        // Back opens the exit screen and closes this one.
        start.onBackPressed();
        assertEquals(RM_ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateWithoutMarketAppShowsToast() {
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // no activity handles, here the market intent.
        shadowOf(start.getApplication()).checkActivities(true);
        start.rateButton.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startShowsLoadingDialogThenOpensHomeAfterInterstitial() {
        start.startButton.performClick();
        // adDialog is a static field, read from the class.
        Dialog dialog = RM_StartActivity.adDialog;
        assertTrue(dialog.isShowing());
        // While the ad loads, the dialog shows the ball indicator.
        assertNotNull(balls(dialog));

        // The stand-in interstitial loads, is shown and dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(RM_HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void interstitialErrorStillOpensHome() {
        start.startButton.performClick();
        // Calls the listener directly with an error, as a failed load would.
        new InterstitialAdLoadListener(start).onError(start.interstitialAd, new AdError());
        // The error path also closes the loading dialog and goes home.
        assertFalse(RM_StartActivity.adDialog.isShowing());
        assertEquals(RM_HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nativeAdShowsPlaceholderAndAnotherAdHidesContainer() {
        // Lets the native ad load and fill the layout.
        shadowOf(Looper.getMainLooper()).idle();
        String texts = texts(start.nativeAdLayout);
        assertTrue(texts, texts.contains("Sample advertiser") && texts.contains("Ad body text")
                && texts.contains("Install"));

        // An ad other than the screen's own hides the whole container.
        new NativeAdLoadListener(start).onAdLoaded(new NativeAd(start, "other"));
        assertEquals(View.GONE, start.nativeAdContainer.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void startButtonStaysInsidePhoneWindowWithAdLoaded() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.nativeAdLayout.getChildCount() > 0);
        View decor = start.getWindow().getDecorView();
        // The window is measured and laid out by hand at that size; the button must have height
        // and lie fully within it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        start.startButton.getLocationInWindow(at);
        assertTrue(start.startButton.getHeight() > 0);
        assertTrue(at[1] >= 0 && at[1] + start.startButton.getHeight() <= 1280);
    }

    @Test
    public void indicatorScalesChangeWhileShownAndStopWhenHidden() {
        // One frame per clock advance, so the animation can be seen midway.
        ShadowChoreographer.setPaused(true);
        Dialog dialog = new Dialog(start);
        dialog.setContentView(R.layout.ads_dialog_layout);
        dialog.show();
        // As the phone's window manager does for a window on screen.
        ((ViewRootImpl) dialog.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        BallScaleDrawable balls = balls(dialog);
        // Frames: the window shows and the balls start, their start delays pass, they scale.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(balls.isRunning());
        // Cloned so the check compares a snapshot with later values, as the array itself may be
        // updated in place.
        float[] before = balls.scales.clone();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(Arrays.equals(before, balls.scales));
        // Each ball has its own scale.
        assertNotEquals(balls.scales[0], balls.scales[2], 0.01f);

        dialog.dismiss();
        // Dismissing the dialog stops the animation at once.
        assertFalse(balls.isRunning());
    }

    private Intent nextStarted() {
        // Takes the next started intent, so each call sees the following one.
        return shadowOf(start).getNextStartedActivity();
    }

    /** The indicator is the image at the top of ads_dialog_layout. */
    private static BallScaleDrawable balls(Dialog dialog) {
        // The content view's first child is the inflated layout root.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        return (BallScaleDrawable) image.getDrawable();
    }

    /** All texts shown under the view. */
    static String texts(View view) {
        // A TextView adds its text and a newline, a group adds its children's texts in order, and
        // any other view adds nothing; unlike printTexts, hidden views count too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
