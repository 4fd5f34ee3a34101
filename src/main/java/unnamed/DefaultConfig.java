/*
 * Holds one text style, built in the static initializer as a copy of TextStyle2.DEFAULT with
 * centred line-height alignment and Defaults4.NONE applied.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final TextStyle2 DEFAULT;

    static {
        LineHeightSpec lineHeight = new LineHeightSpec(
                VerticalAlignment.CENTER,
                0,
                0
        );
        DEFAULT = TextStyle2.copy(
                TextStyle2.DEFAULT,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                0L,
                Defaults4.NONE,
                lineHeight,
                15204351
        );
    }
}
