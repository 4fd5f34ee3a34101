package unnamed;

/** Where the image loader looks up the credential of a request URL. */
public final class ImageCredentialSources {
    public final CredentialStore store;

    public ImageCredentialSources(CredentialStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    /** The credential for the URL, or null when it needs none. */
    public ImageCredential credentialFor(HttpUrl url) {
        return store.resolveUrl(url);
    }
}
