package unnamed;

/**
 * Gives the credential an image request to a URL needs, or null when it needs none. The
 * application hands the one it is given (binding 102, the Plex image-token table) to the image
 * loader's credential interceptor.
 */
public interface CredentialStore {
    ImageCredential resolveUrl(HttpUrl url);
}
