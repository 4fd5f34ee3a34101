/*
 * Shared screen defaults: a shape taken from IoDispatcher2.o and a typography token taken from
 * TypographyToken.n.
 */
package unnamed;

public abstract class ScreenDefaults {
    public static final IoDispatcher2 defaultShape = IoDispatcher2.o;
    public static final TypographyToken defaultTypography = TypographyToken.n;
}
