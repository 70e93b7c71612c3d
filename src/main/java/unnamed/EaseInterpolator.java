package unnamed;

import android.view.animation.Interpolator;

/**
 * Cubic ease-in-out: slow at both ends, fastest in the middle.
 */
public class EaseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) {
            return 4 * input * input * input;
        }
        float t = 2 * input - 2;
        return 1 + t * t * t / 2;
    }
}
