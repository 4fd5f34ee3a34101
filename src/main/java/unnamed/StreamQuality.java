package unnamed;

/**
 * The picture quality a live channel's name announces ("4K", "FHD", "HD", "SD"), best first: the
 * ordinal is what the channel table keeps as name_quality, so that ordering by it puts the better
 * copy of a channel first (a name without a quality tag sorts after all of them).
 */
public enum StreamQuality {
    UHD,
    FHD,
    HD,
    SD
}
