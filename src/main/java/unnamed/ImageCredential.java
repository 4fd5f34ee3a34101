package unnamed;

/**
 * A credential for one image request: the secret and how it is sent. Kind 2 is a Plex token, sent
 * as the X-Plex-Token header; no other kind is made yet.
 */
public final class ImageCredential {
    public static final int PLEX_TOKEN = 2;

    public final String token;
    public final int kind;

    public ImageCredential(String token, int kind) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // The token is never printed.
        return "ImageCredential(kind=" + kind + ")";
    }
}
