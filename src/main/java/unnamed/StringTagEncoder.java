/*
 * Encodes single values into a TreeEncoder under a fixed tag, in a mode chosen by the constructor.
 * Mode 0 writes strings as literals tied to the given SerialDescriptor. Mode 1 turns byte, short,
 * int and long values into unsigned decimal strings. Each override handles only its own mode and
 * passes the other to the superclass, and both modes end in encoder.putElement with a
 * LiteralElement and the stored tag.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringTagEncoder extends AlphaModifier {
    public final int mode;
    public final TreeEncoder encoder;
    public final String tag;
    public final Object descriptor;

    @Override
    public void D(String value) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                LiteralElement literal = new LiteralElement(value, false, (SerialDescriptor) this.descriptor);
                this.encoder.putElement(literal, this.tag);
                return;
            default:
                super.D(value);
                return;
        }
    }

    @Override
    public final PlexTranscodeResolver d() {
        switch (this.mode) {
            case 0:
                // In mode 0 the descriptor field holds the SerialDescriptor, so the value is read
                // from the encoder instead. Mode 1 already stored encoder.b.b in descriptor at
                // construction.
                return this.encoder.b.b;
            default:
                return (PlexTranscodeResolver) this.descriptor;
        }
    }

    @Override
    public void h(short s) {
        switch (this.mode) {
            case 1:
                // The mask reads the value as unsigned, so (short) -1 becomes "65535".
                writeStringValue(String.valueOf(s & 65535));
                return;
            default:
                super.h(s);
                return;
        }
    }

    @Override
    public void k(byte b) {
        switch (this.mode) {
            case 1:
                // Likewise (byte) -1 becomes "255".
                writeStringValue(String.valueOf(b & 255));
                return;
            default:
                super.k(b);
                return;
        }
    }

    @Override
    public void o(int i) {
        switch (this.mode) {
            case 1:
                // Widening to long and masking gives the unsigned value, so -1 becomes
                // "4294967295".
                writeStringValue(Long.toString(((long) i) & 4294967295L, 10));
                return;
            default:
                super.o(i);
                return;
        }
    }

    @Override
    public void u(long j) {
        String r0;
        switch (this.mode) {
            case 1:
                if (j == 0) {
                    r0 = "0";
                } else if (j > 0) {
                    r0 = Long.toString(j, 10);
                } else {
                    // Negative values are written as their unsigned decimal form.
                    char[] buf = new char[64];
                    int charPos = 64;
                    // Shifting right by one before dividing by 5 divides the unsigned value by 10
                    // without sign trouble. For -1: q = 1844674407370955161, and j - 10q leaves 5
                    // as the last digit. The loop then prepends the digits of q to give
                    // "18446744073709551615".
                    long q = (j >>> 1) / 5;
                    buf[64 - 1] = Character.forDigit((int) (j - (10 * q)), 10);
                    charPos--;
                    while (q > 0) {
                        buf[charPos - 1] = Character.forDigit((int) (q % 10), 10);
                        charPos--;
                        q /= 10;
                    }
                    r0 = new String(buf, charPos, 64 - charPos);
                }
                writeStringValue(r0);
                return;
            default:
                super.u(j);
                return;
        }
    }

    public StringTagEncoder(TreeEncoder encoder, String str, SerialDescriptor serialDescriptor) {
        super();
        this.mode = 0;
        this.encoder = encoder;
        this.tag = str;
        this.descriptor = serialDescriptor;
    }

    public StringTagEncoder(TreeEncoder encoder, String str) {
        super();
        this.mode = 1;
        this.encoder = encoder;
        this.tag = str;
        this.descriptor = encoder.b.b;
    }

    public void writeStringValue(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        LiteralElement literal = new LiteralElement(s, false, null);
        this.encoder.putElement(literal, this.tag);
    }
}
