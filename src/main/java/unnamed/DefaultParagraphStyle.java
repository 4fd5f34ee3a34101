/*
 * Shared PathSegment value created with 0x0003 and both boolean options false; the constructor
 * passes its three arguments to the superclass unchanged.
 */
package unnamed;

public final class DefaultParagraphStyle
        extends PathSegment {

    public static final DefaultParagraphStyle INSTANCE = new DefaultParagraphStyle(
            0x0003,
            false,
            false
    );

    public DefaultParagraphStyle(
            int i9,
            boolean z,
            boolean z8
    ) {
        super(
                i9,
                z,
                z8
        );
    }
}
