/*
 * Mutable parsing state for NAL units feeding a DtsStreamReader. It holds two SparseArrays of
 * parameter data, a byte buffer read through a DtsHeaderReader, the previous and current
 * SliceHeader, and several flags. updateKeyFrame folds the current unit into the isKeyframe flag.
 */
package unnamed;

import android.util.SparseArray;

public final class NalParserState {
    public long startPosition;
    public int nalUnitType;
    public long timeUs;
    public long samplePosition;
    public long sampleTimeUs;
    public final SparseArray seqParams;
    public final SparseArray picParams;
    public byte[] buffer;
    public final DtsHeaderReader bitReader;
    public SliceHeader previousHeader;
    public SliceHeader currentHeader;
    public boolean randomAccessIndicator;
    public boolean filling;
    public boolean readingSample;
    public boolean isKeyframe;
    public int bufferLength;
    public final boolean useSliceType;
    public final boolean detectBoundaries;
    public final DtsStreamReader output;

    public NalParserState(DtsStreamReader trackOutput, boolean useSliceType, boolean detectBoundaries) {
        this.output = trackOutput;
        this.useSliceType = useSliceType;
        this.detectBoundaries = detectBoundaries;
        this.seqParams = new SparseArray();
        this.picParams = new SparseArray();
        this.previousHeader = new SliceHeader();
        this.currentHeader = new SliceHeader();
        // The 128-byte buffer is the same array handed to bitReader, so both start on one buffer.
        byte[] bytes = new byte[128];
        this.buffer = bytes;
        this.bitReader = new DtsHeaderReader(bytes, 0, 0);
        this.filling = false;
        this.readingSample = false;
        // Both flags of the new currentHeader start false, so until header.b is set, slice-type
        // mode reports no keyframe.
        SliceHeader header = this.currentHeader;
        header.b = false;
        header.a = false;
    }

    /**
     * isKeyframe is ORed with its old value, so this method can set it but never clears it.
     */
    public final void updateKeyFrame() {
        boolean sliceKeyframe;
        boolean keyframe = false;
        // With useSliceType the current header decides, and only slice types 2 or 7 count; without
        // it, randomAccessIndicator decides.
        if (this.useSliceType) {
            SliceHeader header = this.currentHeader;
            if (header.b) {
                int sliceType = header.e;
                sliceKeyframe = sliceType == 2 || sliceType == 7;
            } else {
                sliceKeyframe = false;
            }
        } else {
            sliceKeyframe = this.randomAccessIndicator;
        }
        boolean wasKeyframe = this.isKeyframe;
        int nalType = this.nalUnitType;
        // Example: nalUnitType 5 counts as a keyframe on its own. nalUnitType 1 with header.b set
        // and slice type 7 counts too, while type 1 with slice type 0 does not.
        if (nalType == 5 || (sliceKeyframe && nalType == 1)) {
            keyframe = true;
        }
        this.isKeyframe = keyframe | wasKeyframe;
    }
}
