package unnamed;

/** The component's name (binding 184) of {@link DownloadTransport}. */
public final class UpdateDownloader extends DownloadTransport {
    public UpdateDownloader(UpdateEndpoint endpoint) {
        super(endpoint);
    }

    /**
     * Keyset document number {@code number} of this build's trust scope
     * ("updates/&lt;scope&gt;/keys/&lt;n&gt;.jws", at most 16 KiB): its bytes, KeyNotFound on 404,
     * KeyFetchFailed otherwise. Numbering starts at 1.
     */
    public KeysetFetch fetchChainDocument(long number) {
        if (number < 1) {
            throw new IllegalArgumentException("chain document number must be \u2265 1");
        }
        byte[] body = fetch("keys/" + number + ".jws", 16384);
        if (body == NOT_FOUND) {
            return KeyNotFound.INSTANCE;
        }
        return body == null ? KeyFetchFailed.INSTANCE : new ByteArrayPayload(body);
    }

    /**
     * The signed listing of epoch {@code epoch} ("updates/&lt;scope&gt;/listing-&lt;n&gt;.jws", at most
     * 64 KiB): its bytes, ListingNotFound on 404, ListingFetchFailed otherwise. Epochs start at 1.
     */
    public ListingFetch fetchListing(long epoch) {
        if (epoch < 1) {
            throw new IllegalArgumentException("epoch must be \u2265 1");
        }
        byte[] body = fetch("listing-" + epoch + ".jws", 65536);
        if (body == NOT_FOUND) {
            return ListingNotFound.INSTANCE;
        }
        return body == null ? ListingFetchFailed.INSTANCE : new ListingPayload(body);
    }

    /** Marks a 404 answer in {@link #fetch}. */
    private static final byte[] NOT_FOUND = new byte[0];

    /**
     * The body of the scope's file {@code name}: NOT_FOUND on 404, null without an answer, on any
     * other status, a read error, or when the body is longer than maxBytes (the update coordinator
     * takes failures as values). The scope's directory is "&lt;app&gt;/&lt;profile&gt;".
     */
    private byte[] fetch(String name, int maxBytes) {
        TrustScope scope = settings.scope;
        String path = "updates/" + scope.app + "/" + scope.profile + "/" + name;
        try {
            HttpMeta response = open(30L, SourceEndpoint.PUBLISHED_BASE_URL + path);
            if (response == null) {
                return null;
            }
            try {
                if (response.code == 404) {
                    return NOT_FOUND;
                }
                return response.code == 200 ? readBody(response, maxBytes) : null;
            } finally {
                response.close();
            }
        } catch (java.io.IOException unreachable) {
            return null;
        }
    }
}
