package unnamed;

/**
 * Fixed multipliers: A enlarges by 20 percent, B keeps size, C shrinks by 10 percent.
 */
public enum ScaleFactor {
    A(1.2d),
    B(1.0d),
    C(0.9d);
    
    public static final ScaleFactorCompanion Companion = new ScaleFactorCompanion();
    public final double factor;

    ScaleFactor(double d) {
        this.factor = d;
    }
}
