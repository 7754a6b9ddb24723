/*
 * Drives an animated drawable. The framework's draw call hands the shared paint to the subclass's
 * draw, and visibility changes start or stop the animators. start builds the animator list on its
 * first call and starts the animators only when none of them is running. Alpha and color filter
 * changes go to the shared paint.
 */
package app.indicator.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A loading indicator drawn with one paint. It holds the animators its subclass creates, starts
 * them when it is shown and stops them when it is hidden.
 */
public abstract class AnimatedDrawableBase extends Drawable implements Animatable {
    /**
     * Shared by everything the subclass draws, so setAlpha and setColorFilter reach all of it at
     * once.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Created on the first start, so the subclass's fields are set by then. */
    public ArrayList<ValueAnimator> animators;

    public AnimatedDrawableBase() {
        paint.setColor(0xFF2196F3);
    }

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public abstract void draw(Canvas canvas, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // super's result is returned unchanged. start or stop still runs when visibility did not
        // change, and start returns early when an animator is already started.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void start() {
        if (animators == null) {
            // The loops below iterate this list, so onCreateAnimators must not return null.
            animators = onCreateAnimators();
        }
        // If even one animator is started, none is restarted, so a partly running set stays as it
        // is.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
        // Asks for a redraw so the first frame appears without waiting for an animator update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Before the first start the list is null, so stop does nothing.
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end() jumps each animator to its final value instead of leaving it mid-cycle.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator.isStarted()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
