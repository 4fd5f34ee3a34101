package unnamed;

/** The companion object of {@link ApiErrorKind}; its callers use none of its members. */
public final class ApiErrorKindCompanion {
}
