// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM's class under its minified name Dd1.
package unnamed;

/**
 * The enum kind as the copied enum descriptor (vS) and the JSON map-key check read it. It is its
 * own instance, not SerialKind.ENUM: SerialKind's initialiser makes ENUM while Gj0 (this class's
 * superclass) is being set up, so ENUM cannot be read from here, nor this from there, without one
 * of them being null. Descriptors of enums built through the copied code report this one.
 */
public final class Dd1 extends Gj0 {
    public static final Dd1 d = new Dd1();

    private Dd1() {
        super("ENUM");
    }
}
