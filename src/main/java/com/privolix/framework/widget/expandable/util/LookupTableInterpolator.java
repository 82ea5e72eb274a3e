/*
 * Maps animation progress to output by linear interpolation over evenly spaced table samples; the
 * constructor fixes the spacing, and getInterpolation clamps input and blends neighbouring
 * samples.
 */
package com.privolix.framework.widget.expandable.util;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {
    public final float interval;
    public final float[] table;

    public LookupTableInterpolator(float[] vals) {
        this.table = vals;
        // Spacing between samples, e.g. five values give 0.25.
        this.interval = 1.0f / (vals.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.table;
        // The min cap keeps position+1 inside the table; with five values, input 0.6 gives
        // position 2 and t 0.4.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        // Linear interpolation between the two neighbouring table entries
        float t = (input - (position * interval)) / interval;
        return values[position] + (t * (values[position + 1] - values[position]));
    }
}
