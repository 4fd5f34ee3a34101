/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame size and channel count, using lookup tables from CoroutineUtils. parseHeader
 * returns false before writing any field when it rejects a header, so the fields keep the last
 * accepted header.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int bitrate;
    public int channels;
    public int frameSize;
    public Serializable layer;
    public int samplesPerFrame;
    public int sampleRate;
    public int version;

    public boolean parseHeader(int i) {
        // The mask covers the top 11 bits, and all of them must be set.
        if ((i & (-2097152)) != -2097152) {
            return false;
        }
        int versionBits = (i >>> 19) & 3;
        // Version value 1 and layer value 0 are rejected, as are bitrate indexes 0 and 15 and
        // sample-rate index 3.
        if (versionBits == 1) {
            return false;
        }
        int layerBits = (i >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (i >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (i >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionBits;
        this.layer = CoroutineUtils.layers[3 - layerBits];
        int baseSampleRate = CoroutineUtils.sampleRates[sampleRateIndex];
        this.sampleRate = baseSampleRate;
        // Version values 2 and 0 halve and quarter the table rate.
        if (versionBits == 2) {
            this.sampleRate = baseSampleRate / 2;
        } else if (versionBits == 0) {
            this.sampleRate = baseSampleRate / 4;
        }
        int padding = (i >>> 9) & 1;
        // Layer value 1 uses 1152 samples for version 3 and 576 otherwise; layer value 2 uses 1152
        // and layer value 3 uses 384.
        int samples = 1152;
        if (layerBits != 1) {
            if (layerBits != 2) {
                if (layerBits != 3) {
                    throw new IllegalArgumentException();
                }
                samples = 384;
            }
        } else if (versionBits != 3) {
            samples = 576;
        }
        this.samplesPerFrame = samples;
        if (layerBits == 3) {
            int layerBitrate = versionBits == 3 ? CoroutineUtils.bitratesA[bitrateIndex - 1] : CoroutineUtils.bitratesB[bitrateIndex - 1];
            this.bitrate = layerBitrate;
            // Here the padding bit adds one 4-byte unit rather than one byte.
            this.frameSize = ((layerBitrate * 12) / this.sampleRate + padding) * 4;
        } else {
            if (versionBits == 3) {
                int layerBitrate = layerBits == 2 ? CoroutineUtils.bitratesC[bitrateIndex - 1] : CoroutineUtils.bitratesD[bitrateIndex - 1];
                this.bitrate = layerBitrate;
                // For example, a bitrate of 128000 at 44100 with no padding gives 144 * 128000 /
                // 44100 = 417 by integer division.
                this.frameSize = (layerBitrate * 144) / this.sampleRate + padding;
            } else {
                this.bitrate = CoroutineUtils.bitratesE[bitrateIndex - 1];
                this.frameSize = ((layerBits == 1 ? 72 : 144) * this.bitrate) / this.sampleRate + padding;
            }
        }
        // Channel-mode value 3 means one channel; every other value counts as two.
        this.channels = ((i >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
