// Stand-in for the default-value factory of material3's LocalTypography under a minified name.
package unnamed;

/** Gives the default typography when none is provided. */
public final class JV1 implements U20 {
    public static final JV1 m = new JV1();

    private JV1() {
    }

    @Override
    public Object a() {
        return new IV1();
    }
}
