/*
 * Maps text to a masked copy in which every character becomes the mask character. Equals and
 * hashCode depend on the mask alone, so all instances compare equal.
 */
package unnamed;

public final class BulletMaskTransformation implements ResultMapper {
    public final char mask;

    public BulletMaskTransformation() {
        this.mask = (char) 8226;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }
        return this.mask == ((BulletMaskTransformation) obj).mask;
    }

    @Override
    public final int hashCode() {
        return this.mask;
    }

    @Override
    public final TransformResult map(TextBuffer textBuffer) {
        String valueOf = String.valueOf(this.mask);
        // The output has as many chars as the input, e.g. "abc" gives three mask chars, which is
        // why the positions of both texts line up.
        String masked = NumberParser.repeat(textBuffer.text.length(), valueOf);
        return new TransformResult(new TextBuffer(masked), IdentityMapping.INSTANCE);
    }
}
