/*
 * Holds three shared Channel2 specs built once in the static block: one on EasingPresets.DEFAULT,
 * and two that share a single EasingCurve(0.4, 0.6).
 */
package unnamed;

public abstract class AnimationSpecs
{

    public AnimationSpecs()
    {
    }

    public static final Channel2 defaultSpec;
    public static final Channel2 fastSpec;
    public static final Channel2 slowSpec;

    static 
    {
        EasingCurve easingcurve = new EasingCurve(0.4F, 0.6F);
        defaultSpec = new Channel2(120, 0, EasingPresets.DEFAULT);
        fastSpec = new Channel2(150, 0, easingcurve);
        slowSpec = new Channel2(120, 0, easingcurve);
    }
}
