/*
 * Value holding the font padding and emoji matching settings, compared and hashed on both fields;
 * toString shows the emoji mode through EmojiMatchFormat.describe.
 */
package unnamed;

public final class PlatformParagraphStyle {

    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * Defaults to no font padding and emoji mode 0.
     */
    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if( this == obj ) {
            return true;
        } else if( !(obj instanceof PlatformParagraphStyle) ) {
            return false;
        } else {
            PlatformParagraphStyle other = (PlatformParagraphStyle) obj;
            boolean z = other.includeFontPadding;
            return this.includeFontPadding == z && this.emojiSupportMatch == other.emojiSupportMatch;
        }
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1231 or 1237, as Boolean.hashCode does; false with mode 0 gives 1237 *
        // 31 = 38347.
        return ((this.includeFontPadding ? 1231 : 1237) * 31) + this.emojiSupportMatch;
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchFormat.describe(
                this.emojiSupportMatch
        ) + ")";
    }

    /**
     * The emoji mode comes before the padding flag here, the reverse of the field order.
     */
    public PlatformParagraphStyle(
            int emojiSupportMatch,
            boolean includeFontPadding
    ) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
