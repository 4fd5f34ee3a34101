/*
 * Brush that turns its colors, optional stops, start and end points and tile mode into an Android
 * LinearGradient for a given size. Each point is stored as a long packing two floats, with x in
 * the high 32 bits and y in the low 32 bits. createShader unpacks them, substitutes the matching
 * size component for an infinite coordinate, and converts colors and stops through UiHelpers2.
 * equals, hashCode and toString cover the same five fields.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientBrush extends ShaderBrush {
    public final List colors;
    public final long end;
    public final int tileMode;
    public final long start;
    /**
     * May be null, in which case hashCode contributes 0 for it; it is handed to the UiHelpers2
     * calls as stored.
     */
    public final ArrayList stops;

    public LinearGradientBrush(List colors, ArrayList stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }

    @Override
    public final Shader createShader(long size) {
        // An infinite start or end coordinate takes the matching coordinate of the size.
        long start = this.start;
        int startX = (int) (start >> 32);
        // Example: a start x of positive infinity with a size width of 200 makes x0 200, while any
        // finite x is kept as given. Only positive infinity triggers the substitution.
        float x0 = Float.intBitsToFloat(Float.intBitsToFloat(startX) == Float.POSITIVE_INFINITY ? (int) (size >> 32)
                : startX);
        int startY = (int) (start & 0xffffffffL);
        float y0 = Float.intBitsToFloat(Float.intBitsToFloat(startY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startY);
        long end = this.end;
        int endX = (int) (end >> 32);
        float x1 = Float.intBitsToFloat(Float.intBitsToFloat(endX) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endX);
        int endY = (int) (end & 0xffffffffL);
        float y1 = Float.intBitsToFloat(Float.intBitsToFloat(endY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endY);
        // Repacks the resolved points into the same two-float layout, which the LinearGradient
        // constructor call below unpacks again.
        long from = (long) Float.floatToRawIntBits(x0) << 32
                | Float.floatToRawIntBits(y0) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(x1) << 32
                | Float.floatToRawIntBits(y1) & 0xffffffffL;
        List list = this.colors;
        ArrayList stopList = this.stops;
        // Stops are checked against the colors before either array is built.
        UiHelpers2.validateColorStops(stopList, list);
        int count = UiHelpers2.colorCount(list);
        // tileMode is an int code that DelayKt.toTileMode maps to a Shader tile mode.
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 0xffffffffL)), Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (to & 0xffffffffL)), UiHelpers2.toColorArray(count, list), UiHelpers2.toStopArray(stopList, list, count), DelayKt.toTileMode(this.tileMode));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush linearGradientBrush = (LinearGradientBrush) other;
        if (!this.colors.equals(linearGradientBrush.colors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, linearGradientBrush.stops)) {
            return false;
        }
        // The packed points are compared through Duration2.equalsValue rather than with ==.
        if (!Duration2.equalsValue(this.start, linearGradientBrush.start)) {
            return false;
        }
        if (!Duration2.equalsValue(this.end, linearGradientBrush.end)) {
            return false;
        }
        return PopupHandles.equalsValue(this.tileMode, linearGradientBrush.tileMode);
    }

    public final int hashCode() {
        int colorsHash = this.colors.hashCode() * 31;
        ArrayList stopList = this.stops;
        int stopsHash = (colorsHash + (stopList != null ? stopList.hashCode() : 0)) * 31;
        int startHash = (Duration2.hash(this.start) + stopsHash) * 31;
        // tileMode is added raw as the last term.
        return (Duration2.hash(this.end) + startHash) * 31 + this.tileMode;
    }

    public final String toString() {
        long start = this.start;
        long end = this.end;
        // Only finite offsets are printed.
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + (((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L ? "start=" + Duration2.format(start) + ", " : "") + (((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L ? "end=" + Duration2.format(end) + ", " : "") + "tileMode=" + PopupHandles.format(this.tileMode) + ')';
    }
}
