/*
 * Immutable left, top, right and bottom inset values that convert to and from the platform Insets
 * type. Creating through of() returns the shared NONE instance when all four sides are zero, so
 * zero insets do not allocate. max combines two insets side by side. Equality and hashing use all
 * four fields.
 */
package unnamed;

import android.graphics.Insets;

public final class CompatInsets {
    public static final CompatInsets NONE = new CompatInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes each side's larger value, so (10,0,5,0) and (4,8,5,0) give (10,8,5,0). If every side
     * comes out zero, the result is NONE.
     */
    public static CompatInsets max(CompatInsets first, CompatInsets second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static CompatInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? NONE : new CompatInsets(left, top, right, bottom);
    }

    public static CompatInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return ContentCaptureHelper.insetsOf(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Compares by exact class and all four sides, so an all-zero instance built with the
     * constructor still equals NONE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && CompatInsets.class == obj.getClass() && this.bottom == ((CompatInsets) obj).bottom && this.left == ((CompatInsets) obj).left && this.right == ((CompatInsets) obj).right && this.top == ((CompatInsets) obj).top;
    }

    public final int hashCode() {
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return StringBuilderSupport.finishWithInt(builder, this.bottom, '}');
    }
}
