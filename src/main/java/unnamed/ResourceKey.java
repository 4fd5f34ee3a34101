package unnamed;

public final class ResourceKey {
    public final MediaEntry source;
    public final String name;
    public final String key;

    public ResourceKey(MediaEntry source, String name) {
        this.source = source;
        this.name = name;
        String quality = source.quality.key;
        String key = null;
        // The key joins name and quality with a NUL separator; it is only built for a non-empty quality.
        if (quality.length() > 0) {
            if (name == null) {
                name = "";
            }
            key = StringUtils.join(name, "\u0000", quality);
        }
        this.key = key;
    }
}
