/*
 * Computes a menu's horizontal position from an anchor's bounds. The anchor alignment picks a
 * point within the anchor's width, the point the menu alignment picks within the menu's width is
 * subtracted, and a fixed pixel offset is added, mirrored for right-to-left layouts. Equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

public final class HorizontalOffsetProvider implements IntMeasure {
    public final Alignment menuAlignment;
    public final Alignment anchorAlignment;
    public final int offset;

    public HorizontalOffsetProvider(Alignment menuAlignment, Alignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePositionX(Placeable anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int offset;
        int anchorOffset = this.anchorAlignment.a(0, anchorBounds.d(), layoutDirection);
        int menuOffset = -this.menuAlignment.a(0, menuWidth, layoutDirection);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int configuredOffset = this.offset;
        // The configured offset is mirrored for right-to-left layouts.
        if (layoutDirection != ltr) {
            offset = -configuredOffset;
        } else {
            offset = configuredOffset;
        }
        return anchorOffset + anchorBounds.a + menuOffset + offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalOffsetProvider)) {
            return false;
        }
        HorizontalOffsetProvider menuHorizontalOffsetProvider = (HorizontalOffsetProvider) obj;
        if (!this.menuAlignment.equals(menuHorizontalOffsetProvider.menuAlignment)) {
            return false;
        }
        if (!this.anchorAlignment.equals(menuHorizontalOffsetProvider.anchorAlignment)) {
            return false;
        }
        if (this.offset != menuHorizontalOffsetProvider.offset) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the menu alignment's a bits times 31, folds in the anchor alignment's a,
        // then adds the offset, so all three fields that equals compares feed the hash.
        int hash = Float.floatToIntBits(this.menuAlignment.a) * 31;
        return StringBuilders.I(this.anchorAlignment.a, hash, 31) + this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return StringUtils.q(sb, this.offset, ')');
    }
}
