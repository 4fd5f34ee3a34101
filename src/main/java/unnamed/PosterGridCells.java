/*
 * Splits an available pixel width into per-column widths, adding columns beyond the base count
 * when cards would exceed a maximum width that is converted from dp to pixels. The max width
 * always comes from ItemsPlaceholder.defaultMaxCardWidth; only the base count is a constructor
 * argument.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Computes column widths for a grid where cells have a target max width.
 *
 * The number of columns is at least [baseColumns].
 */
public final class PosterGridCells implements ColumnSpanComputer {

    public final int baseColumns;
    public final float maxCardWidth;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PosterGridCells)) return false;
        if (this.baseColumns != ((PosterGridCells) other).baseColumns) return false;
        return Dp.isEqualDp(this.maxCardWidth, ((PosterGridCells) other).maxCardWidth);
    }

    @Override
    public final int hashCode() {
        // Uses the raw float bits, while equals goes through Dp.isEqualDp; every instance takes
        // its width from the same default, so instances with equal baseColumns hash alike.
        return this.baseColumns * 31 + Float.floatToIntBits(this.maxCardWidth);
    }

    @Override
    public final String toString() {
        String formattedWidth = Dp.formatDp(this.maxCardWidth);
        return "PosterGridCells(baseColumns=" + this.baseColumns + ", maxCardWidth=" + formattedWidth + ')';
    }

    public PosterGridCells(int baseColumns) {
        float defaultWidth = ItemsPlaceholder.defaultMaxCardWidth;
        this.baseColumns = baseColumns;
        this.maxCardWidth = defaultWidth;
        // Rejects zero or negative counts with IllegalArgumentException, after both fields have
        // been set.
        if (baseColumns <= 0) {
            String message = StringUtils.concatInt("baseColumns must be positive, was ", baseColumns);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final ArrayList computeColumnSpans(Density density, int availablePx, int spacingPx) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        int maxPx = density.roundToPx(this.maxCardWidth);

        SpanDefaults defaultSpan = ItemsPlaceholder.defaultSpan;

        int columns = this.baseColumns;

        // Grow the column count until a card is <= maxPx wide.
        if (availablePx > 0 && maxPx > 0) {
            // n cards of width w with n-1 gaps of s fill n*w + (n-1)*s pixels, so n = (available +
            // s) / (w + s), rounded up. Example: available 1000, spacing 20 and max 200 give
            // ceil(1020 / 220) = 5 columns.
            columns = Math.max(columns,
                    (int) Math.ceil((double) (availablePx + spacingPx) / (maxPx + spacingPx)));
        }

        // Even split, with the width remainder spread across the first columns.
        int usable = availablePx - (columns - 1) * spacingPx;
        // Continuing the example, usable = 1000 - 4*20 = 920, so each column is 184 with remainder
        // 0; with 1001 pixels, usable is 921 and the first column gets 185.
        int baseWidth = usable / columns;
        int remainder = usable % columns;

        ArrayList widths = new ArrayList<>(columns);

        for (int column = 0; column < columns; column++) {
            widths.add(Integer.valueOf((column < remainder ? 1 : 0) + baseWidth));
        }

        return widths;
    }
}
