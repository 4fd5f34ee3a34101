/*
 * Chooses the cheapest division of a string into QR segments through a shortest-path search over
 * character positions, character-set encoders and four modes. optimize seeds edges at position 0,
 * relaxes from each position before the end that holds an edge, and returns the cheapest edge
 * ending at the string's length. Each cell of edges[position][encoder][slot] keeps only the edge
 * with the smallest cachedTotalSize. The encoding methods cast text to String and encoderSet to
 * EncoderSet, so they need the string constructor; the Context constructor stores a
 * GestureDetector in encoderSet instead.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class SegmentOptimizer {

    public final Object encoderSet;
    public final Serializable text;
    public int bias;
    public boolean gs1Enabled;

    /**
     * Sets bias to 0 and builds the detector around a listener that receives this instance.
     */
    public SegmentOptimizer(Context context, GestureCallback text) {
        this.text = text;
        this.bias = 0;
        this.encoderSet = new GestureDetector(context, new GestureListener(this));
    }

    public SegmentOptimizer(String inputString, Charset ch, boolean supportGS1, int priority) {
        this.text = inputString;
        this.gs1Enabled = supportGS1;
        this.encoderSet = new EncoderSet(inputString, ch);
        this.bias = priority;
    }

    public static void putBestEdge(SegmentEdge[][][] edges, int index, SegmentEdge edge) {
        // The edge is stored at the position after its last character, in its encoder's column;
        // for example, an edge starting at 3 and covering 2 characters goes to row 5.
        SegmentEdge[] slots = edges[edge.characterLength + index][edge.encoderIndex];
        EncodeMode mode = edge.mode;
        int ordinal = mode.ordinal();
        // The slot is chosen by mode ordinal: 6 maps to 0, 2 to 1, 1 to 2 and 4 to 3; any other
        // mode throws.
        int slot = 2;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 6) {
                        throw new IllegalStateException("Illegal mode " + mode);
                    }
                    slot = 0;
                } else {
                    slot = 3;
                }
            } else {
                slot = 1;
            }
        }
        SegmentEdge current = slots[slot];
        // An edge is replaced only by a strictly cheaper one, so of two equal edges the first one
        // stays.
        if (current == null || current.cachedTotalSize > edge.cachedTotalSize) {
            slots[slot] = edge;
        }
    }

    /**
     * Decides by ordinal: 1 accepts '0' to '9', and 2 accepts characters below '`' whose
     * alphanumericCodes entry is not -1. 4 accepts every character, 6 asks
     * QrTables.isDoubleByteKanji, and any other ordinal returns false.
     */
    public static boolean canEncodeMode(EncodeMode mode, char c) {
        int code = 0;
        int ordinal = mode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 6) {
                        return false;
                    }
                    return QrTables.isDoubleByteKanji(String.valueOf(c));
                }
                return true;
            } else if (c < '`') {
                code = QrTables.alphanumericCodes[c];
            } else {
                int[] table = QrTables.alphanumericCodes;
                code = -1;
            }
            return code != -1;
        } else if (c < '0' || c > '9') {
            return false;
        } else {
            return true;
        }
    }

    public static QrVersion countIndicatorBits(int i) {
        // Ordinal 0 gives version 9, ordinal 1 gives 26, and anything else gives 40, the top
        // versions of the three QR size ranges.
        int sizeOrdinal = StringUtils.ordinalOf(i);
        return sizeOrdinal != 0 ? sizeOrdinal != 1 ? QrVersion.forNumber(40) : QrVersion.forNumber(26) : QrVersion.forNumber(9);
    }

    /**
     * Adds every edge that can start at the character at index after prev: a one-character byte
     * edge for each usable encoder, plus kanji, alphanumeric and numeric edges on encoder 0.
     */
    public void relaxEdges(QrVersion version, SegmentEdge[][][] edges, int index, SegmentEdge prev) {
        int end = ((EncoderSet) this.encoderSet).encoders.length;
        String str = (String) this.text;
        CharsetEncoder[] encoders = ((EncoderSet) this.encoderSet).encoders;
        int priority = ((EncoderSet) this.encoderSet).priorityIndex;
        int start = 0;
        // A priority charset that can encode the character limits the search to it and the ones before it.
        if (priority >= 0) {
            char ch = str.charAt(index);
            if (encoders[priority].canEncode("" + ch)) {
                end = priority + 1;
                start = priority;
            }
        }
        // The loop covers encoders start to end-1: all of them, or only the priority encoder when
        // it can encode the character.
        while (start < end) {
            char ch2 = str.charAt(index);
            if (encoders[start].canEncode("" + ch2)) {
                putBestEdge(edges, index, new SegmentEdge(this, EncodeMode.BYTE, index, start, 1, prev, version));
            }
            start++;
        }
        int length = str.length();
        if (canEncodeMode(EncodeMode.KANJI, str.charAt(index))) {
            putBestEdge(edges, index, new SegmentEdge(this, EncodeMode.KANJI, index, 0, 1, prev, version));
        }
        if (canEncodeMode(EncodeMode.ALPHANUMERIC, str.charAt(index))) {
            // An alphanumeric edge takes 2 characters when the next one is also alphanumeric, and
            // 1 otherwise.
            putBestEdge(edges, index, new SegmentEdge(this, EncodeMode.ALPHANUMERIC, index, 0, (index + 1 >= length || !canEncodeMode(EncodeMode.ALPHANUMERIC, str.charAt(index + 1))) ? 1 : 2, prev, version));
        }
        if (canEncodeMode(EncodeMode.NUMERIC, str.charAt(index))) {
            // A numeric edge takes up to three characters. For example, it covers 3 when index+1
            // and index+2 are both numeric, and 2 when only index+1 is.
            putBestEdge(edges, index, new SegmentEdge(this, EncodeMode.NUMERIC, index, 0, (index + 1 >= length || !canEncodeMode(EncodeMode.NUMERIC, str.charAt(index + 1))) ? 1 : (index + 2 >= length || !canEncodeMode(EncodeMode.NUMERIC, str.charAt(index + 2))) ? 2 : 3, prev, version));
        }
    }

    public SegmentResult optimize(QrVersion version) throws EncodingException {
        String str = (String) this.text;
        int length = str.length();
        // There is one row per position from 0 to length, so row length holds the edges that
        // finish the string.
        SegmentEdge[][][] edges = (SegmentEdge[][][]) Array.newInstance((Class<?>) SegmentEdge.class, length + 1, ((EncoderSet) this.encoderSet).encoders.length, 4);
        relaxEdges(version, edges, 0, null);
        for (int i = 1; i <= length; i++) {
            for (int encoder = 0; encoder < ((EncoderSet) this.encoderSet).encoders.length; encoder++) {
                for (int slot = 0; slot < 4; slot++) {
                    SegmentEdge edge = edges[i][encoder][slot];
                    if (edge != null && i < length) {
                        relaxEdges(version, edges, i, edge);
                    }
                }
            }
        }
        int bestEncoder = -1;
        int bestSlot = -1;
        int bestSize = Integer.MAX_VALUE;
        for (int encoder = 0; encoder < ((EncoderSet) this.encoderSet).encoders.length; encoder++) {
            for (int slot = 0; slot < 4; slot++) {
                SegmentEdge edge = edges[length][encoder][slot];
                if (edge != null) {
                    int size = edge.cachedTotalSize;
                    // The strict comparison keeps the first encoder and slot among equal totals.
                    if (size < bestSize) {
                        bestSize = size;
                        bestEncoder = encoder;
                        bestSlot = slot;
                    }
                }
            }
        }
        if (bestEncoder >= 0) {
            return new SegmentResult(this, version, edges[length][bestEncoder][bestSlot]);
        }
        // Reached when no edge ends at the string's length.
        throw new EncodingException(StringUtils.concat("Internal error: failed to encode \"", str, "\""));
    }
}
