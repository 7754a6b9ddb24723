package app.ui.loading;

import app.indicator.ui.AnimatedDrawableBase;

public class BallScaleDrawable extends AnimatedDrawableBase {
    /**
     * There is one scale per ball, starting at full size. The array length limits the indexes the
     * listeners may use.
     */
    public float[] scales = {1.0f, 1.0f, 1.0f};
}
