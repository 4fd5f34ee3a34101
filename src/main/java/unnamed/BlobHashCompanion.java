package unnamed;

/** {@link BlobHash}'s companion (it has no members that callers read). */
public final class BlobHashCompanion {
}
