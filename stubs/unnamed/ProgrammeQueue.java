// Stand-in for media3's EventMessageDecoder (kind 1) and AppInfoTableDecoder (kind 0), merged under the renamed name ProgrammeQueue; like the player stand-in, it decodes nothing.
package unnamed;

/**
 * A metadata decoder that the decoder lookup hands out for "application/x-emsg" (kind 1) or
 * "application/vnd.dvb.ait" (kind 0). The player stand-in reads no metadata. It extends
 * {@link ResultKt}, the name R8 gave the metadata decoders' common base.
 */
public final class ProgrammeQueue extends ResultKt {
    public final int kind;

    public ProgrammeQueue(int kind) {
        this.kind = kind;
    }
}
