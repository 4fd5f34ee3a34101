package unnamed;

/** Another name of {@link Base64Url} (unpadded base64url), under which the JWS parser decodes. */
public abstract class Base64Decoder extends Base64Url {
    private Base64Decoder() {
    }
}
