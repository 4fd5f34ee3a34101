package unnamed;

/**
 * What a stream badge tells: the resolution, the dynamic range, the audio or the source's
 * release kind. The order is the badges' order and picks each kind's badge width
 * (StreamOptionUi.iconSizeFor).
 */
public enum ResolutionKind {
    RESOLUTION,
    HDR,
    AUDIO,
    SOURCE
}
