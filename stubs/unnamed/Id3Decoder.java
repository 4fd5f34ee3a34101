// Stand-in for media3's Id3Decoder under its renamed name; like the player stand-in, it decodes nothing.
package unnamed;

/**
 * The metadata decoder that the decoder lookup hands out for "application/id3". The player
 * stand-in reads no metadata. It extends {@link ResultKt}, the name R8 gave the metadata decoders'
 * common base.
 */
public final class Id3Decoder extends ResultKt {
    /** Which ID3 frames to decode; null for all. */
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
