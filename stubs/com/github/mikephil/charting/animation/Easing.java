// Stand-in for MPAndroidChart's Easing, which no registry serves: the easing curve the chart
// animation is given.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /** Speeds up over the first half and slows down over the second. */
    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2f * input * input
            : 1f - 2f * (1f - input) * (1f - input);
}
