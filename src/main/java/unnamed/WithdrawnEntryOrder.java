package unnamed;

/**
 * The keys a listing's withdrawn entries are ordered by (ReleaseManifestParser.comparator): the
 * version code first, then the SHA-256.
 */
public final class WithdrawnEntryOrder {
    public static final V20 VERSION_CODE = entry -> Long.valueOf(((WithdrawnEntry) entry).versionCode);
    public static final V20 SHA256 = entry -> ((WithdrawnEntry) entry).sha256Hash;

    private WithdrawnEntryOrder() {
    }
}
