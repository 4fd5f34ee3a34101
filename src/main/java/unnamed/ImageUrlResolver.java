package unnamed;

/** The name image-token tables implement: another name of {@link CredentialStore}. */
public interface ImageUrlResolver extends CredentialStore {
}
