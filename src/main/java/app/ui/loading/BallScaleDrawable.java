/*
 * Draws a row of circles, one per entry in the public scales array, each sized by its own looping
 * animator. Each animator's IndexedAnimatorListener writes its ball's value into scales and
 * invalidates the drawable, so the next draw reads it; the array length fixes the ball count.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.indicator.ui.AnimatedDrawableBase;

import java.util.ArrayList;

public class BallScaleDrawable extends AnimatedDrawableBase {
    public float[] scales = {1.0f, 1.0f, 1.0f};

    /** Draws the balls side by side, each at its own animated scale. */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        float cellWidth = bounds.width() / (float) scales.length;
        // For 300x60 bounds, cellWidth is 100, radius is min(100, 60) / 2 * 0.8 = 24, and the
        // centres fall at x = 50, 150 and 250.
        float radius = Math.min(cellWidth, bounds.height()) / 2f * 0.8f;
        for (int i = 0; i < scales.length; i++) {
            canvas.save();
            canvas.translate(bounds.left + cellWidth * (i + 0.5f), bounds.exactCenterY());
            // Translating before scaling makes each ball shrink about its own centre, and
            // save/restore keeps one ball's transform off the next.
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    /** One repeating shrink-and-grow animator per ball, each starting a little after the one before. */
    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < scales.length; i++) {
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            scaleAnimator.setDuration(750);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // Delays come out as 120, 240 and 360 ms, so the three cycles stay staggered.
            scaleAnimator.setStartDelay(120L * (i + 1));
            scaleAnimator.addUpdateListener(new IndexedAnimatorListener(this, i));
            animators.add(scaleAnimator);
        }
        return animators;
    }
}
