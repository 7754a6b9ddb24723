/*
 * Walks the launch path once and prints what it sees instead of asserting. The splash is built,
 * the main looper's clock is moved 3 s so its delayed start runs, and the intent the splash
 * started is used to build the start screen. The start screen's visible texts are then printed and
 * the screen is taken down.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start example: Robolectric plays the phone, launches the app's launcher screen,
 * lets its 3 s pass and prints the screen that opened with the texts on it.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(RM_SplashActivity.class).setup().get();
        System.out.println("Launched: " + splash.getClass().getSimpleName());
        // Moves the fake clock 3 s and runs what became due, the splash's delayed start among it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 3 s the splash is " + (splash.isFinishing() ? "finished" : "still open")
                + " and opened: " + next.getComponent().getShortClassName());
        // Built from the splash's own intent, so the start screen gets the intent the splash sent.
        ActivityController<RM_StartActivity> start = Robolectric.buildActivity(RM_StartActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        printTexts(start.get().getWindow().getDecorView(), "  ");
        // Takes the screen down through pause, stop and destroy so it does not stay running after
        // the test.
        start.pause().stop().destroy();
    }

    /**
     * Depth-first over visible views; an invisible or gone view hides its whole subtree. Any
     * TextView subclass, buttons included, prints with its class name, and the indent is passed
     * down unchanged.
     */
    static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
