// Stand-in for media3's MediaCodecSelector.DEFAULT under its renamed holder DecoderSelectors.
package unnamed;

/** The default decoder selector: the platform's codec list. */
public final class DecoderSelectors {
    public static final DecoderSelector DEFAULT = (mimeType, secure, tunneling) -> DecoderSelector.platformDecoders(mimeType);

    private DecoderSelectors() {
    }
}
