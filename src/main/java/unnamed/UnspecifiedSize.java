/*
 * Foreground style with no values: NaN alpha, unspecified colour and a null brush. Merging goes to
 * ForegroundMerger, and takeOrElse swaps in the fallback only for the shared INSTANCE.
 */
package unnamed;

/**
 * [ForegroundStyle] whose [alpha] is [Float.NaN], whose [color] is unspecified and which has
 * no brush.
 */
public final class UnspecifiedSize implements ForegroundStyle {

    public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

    @Override
    public float alpha() {
        return Float.NaN;
    }

    @Override
    public long color() {
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public ForegroundStyle merge(ForegroundStyle other) {
        return ForegroundMerger.merge(this, other);
    }

    @Override
    public ForegroundStyle takeOrElse(Function0 fallback) {
        // equals is not overridden here, so only INSTANCE itself calls fallback; any other
        // instance returns itself.
        return !equals(INSTANCE) ? this : (ForegroundStyle) fallback.invoke();
    }

    @Override
    public BrushValue brush() {
        return null;
    }
}
