/*
 * Supplies LookupTableInterpolator with a fixed table of 101 curve samples. ExpandableLayout uses
 * it to ease its expand and collapse animation; the constructor takes no arguments, so every
 * instance uses the same table.
 */
package com.privolix.framework.widget.expandable.util;

/**
 * 先快后慢插值器：三次贝塞尔曲线 (0.4, 0) (0.2, 1) 的查表实现
 */
public class FastOutSlowInInterpolator extends LookupTableInterpolator {
    /**
     * 101 values of the curve, sampled at inputs 0, 0.01, ... 1, so the first and last are 0 and 1.
     */
    private static final float[] VALUES = new float[]{
            0.0000f, 0.0002f, 0.0009f, 0.0020f, 0.0036f, 0.0058f, 0.0085f, 0.0118f,
            0.0158f, 0.0205f, 0.0259f, 0.0321f, 0.0391f, 0.0471f, 0.0560f, 0.0660f,
            0.0771f, 0.0893f, 0.1029f, 0.1177f, 0.1339f, 0.1516f, 0.1707f, 0.1913f,
            0.2133f, 0.2366f, 0.2611f, 0.2867f, 0.3131f, 0.3400f, 0.3673f, 0.3946f,
            0.4217f, 0.4485f, 0.4746f, 0.5000f, 0.5246f, 0.5482f, 0.5710f, 0.5928f,
            0.6136f, 0.6335f, 0.6525f, 0.6706f, 0.6878f, 0.7043f, 0.7199f, 0.7349f,
            0.7491f, 0.7626f, 0.7756f, 0.7879f, 0.7996f, 0.8108f, 0.8215f, 0.8317f,
            0.8414f, 0.8507f, 0.8595f, 0.8679f, 0.8760f, 0.8836f, 0.8909f, 0.8979f,
            0.9046f, 0.9109f, 0.9169f, 0.9227f, 0.9281f, 0.9333f, 0.9382f, 0.9429f,
            0.9474f, 0.9516f, 0.9556f, 0.9594f, 0.9629f, 0.9663f, 0.9695f, 0.9725f,
            0.9753f, 0.9779f, 0.9803f, 0.9826f, 0.9848f, 0.9867f, 0.9885f, 0.9902f,
            0.9917f, 0.9931f, 0.9944f, 0.9955f, 0.9964f, 0.9973f, 0.9980f, 0.9986f,
            0.9991f, 0.9995f, 0.9998f, 0.9999f, 1.0000f
    };

    /**
     * Passes the shared static table to the base class; there is no way to give one instance a
     * different curve.
     */
    public FastOutSlowInInterpolator() {
        super(VALUES);
    }
}
