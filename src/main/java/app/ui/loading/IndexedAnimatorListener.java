/*
 * Copies an animator's current float into one slot of a BallScaleDrawable's scales array and asks
 * for a redraw; index must lie within that array or the update throws.
 */
package app.ui.loading;

import android.animation.ValueAnimator;

public class IndexedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BallScaleDrawable drawable;
    public final int index;

    public IndexedAnimatorListener(BallScaleDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Store the animated scale for this ball and redraw
        this.drawable.scales[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.drawable.invalidateSelf();
    }
}
