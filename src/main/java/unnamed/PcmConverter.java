/*
 * Converts incoming PCM audio in several encodings to encoding 2, keeping the sample rate and
 * channel count and writing two output bytes per input sample. configure accepts only the eight
 * listed encodings and throws UnsupportedFormatException for the rest. queueInput sizes the output
 * buffer from the input byte count and the sample width, then copies or computes two bytes per
 * sample in a loop chosen by the input encoding.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmConverter extends AudioProcessor {
    @Override
    public final AudioFormat2 configure(AudioFormat2 inputFormat) throws UnsupportedFormatException {
        int encoding = inputFormat.encoding;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            // Input already in encoding 2 returns AudioFormat2.NOT_SET instead of a converted
            // format.
            return encoding != 2 ? new AudioFormat2(inputFormat.sampleRate, inputFormat.channelCount, 2) : AudioFormat2.NOT_SET;
        }
        throw new UnsupportedFormatException(inputFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // One-byte samples double the size, two-byte samples keep it, three-byte samples become
        // two thirds and four-byte samples halve it; for example, 9 input bytes of encoding 21
        // give 6.
        int size = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding != 22) {
                        if (encoding != 268435456) {
                            if (encoding != 1342177280) {
                                if (encoding != 1610612736) {
                                    // Encoding 2 is not handled here and ends at this throw.
                                    throw new IllegalStateException();
                                }
                                size /= 2;
                            } else {
                                size = (size / 3) * 2;
                            }
                        }
                    } else {
                        size /= 2;
                    }
                } else {
                    size = (size / 3) * 2;
                }
            } else {
                size /= 2;
            }
        } else {
            size *= 2;
        }
        ByteBuffer output = replaceOutputBuffer(size);
        int inputEncoding = this.inputAudioFormat.encoding;
        if (inputEncoding != 3) {
            if (inputEncoding != 4) {
                if (inputEncoding != 21) {
                    if (inputEncoding == 22) {
                        while (position < limit) {
                            // Keeps the third and fourth bytes of each four-byte sample in order
                            // and drops the first two.
                            output.put(byteBuffer.get(position + 2));
                            output.put(byteBuffer.get(position + 3));
                            position += 4;
                        }
                    } else if (inputEncoding != 268435456) {
                        if (inputEncoding != 1342177280) {
                            if (inputEncoding != 1610612736) {
                                throw new IllegalStateException();
                            }
                            // Writes the second byte and then the first of each four-byte sample
                            // and drops the last two; the three-byte and two-byte loops below swap
                            // the same way.
                            while (position < limit) {
                                output.put(byteBuffer.get(position + 1));
                                output.put(byteBuffer.get(position));
                                position += 4;
                            }
                        } else {
                            while (position < limit) {
                                output.put(byteBuffer.get(position + 1));
                                output.put(byteBuffer.get(position));
                                position += 3;
                            }
                        }
                    } else {
                        while (position < limit) {
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position));
                            position += 2;
                        }
                    }
                } else {
                    while (position < limit) {
                        // Keeps the second and third bytes of each three-byte sample and drops the
                        // first.
                        output.put(byteBuffer.get(position + 1));
                        output.put(byteBuffer.get(position + 2));
                        position += 3;
                    }
                }
            } else {
                while (position < limit) {
                    // Clamps each float to -1..1, scales it by 32767 and writes the low byte
                    // first; 0.5 becomes 16383 (0x3FFF), written as 0xFF then 0x3F.
                    short sample = (short) (BundleKeys.clamp(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    output.put((byte) (sample & 255));
                    output.put((byte) ((sample >> 8) & 255));
                    position += 4;
                }
            }
        } else {
            while (position < limit) {
                output.put((byte) 0);
                // Subtracts 128 from each unsigned byte and writes the result as the high byte
                // over a zero low byte: 255 gives 127, and 0 gives -128.
                output.put((byte) ((byteBuffer.get(position) & 255) - 128));
                position++;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }
}
