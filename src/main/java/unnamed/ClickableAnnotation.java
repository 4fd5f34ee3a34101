/*
 * Link annotation value identified by a tag and an optional style, with equality and hashing over
 * both fields.
 */
package unnamed;

/**
 * Clickable link annotation identified by a tag, with optional styles.
 */
public final class ClickableAnnotation extends LinkAnnotation {
    public final String tag;
    public final TextLinkStyles style;

    public ClickableAnnotation(final String tag, final TextLinkStyles style) {
        this.tag = tag;
        this.style = style;
    }

    @Override public final TextLinkStyles getStyles() {
        return this.style;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ClickableAnnotation)) return false;
        ClickableAnnotation annotation = (ClickableAnnotation)o;
        if (!Intrinsics.areEqual(tag, annotation.tag)) return false;
        if (!Intrinsics.areEqual(style, annotation.style)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // tag must be non-null here since its hashCode is called directly; a null style adds 0, so
        // the result is (tag.hashCode() * 31 + styleHash) * 31.
        int i= this.tag.hashCode() * 31;
        TextLinkStyles styles = style;
        return (i + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override public final String toString() {
        // Only the tag appears in the text; the style is left out.
        return HashUtils.describe(new StringBuilder("LinkAnnotation.Clickable(tag="), tag, ')');
    }
}
