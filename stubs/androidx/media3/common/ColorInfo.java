// Stand-in for androidx.media3.common.ColorInfo: a video format's colour description.
package androidx.media3.common;

/** Colour space, range and transfer of a video format; Format.NO_VALUE where unknown. */
public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
