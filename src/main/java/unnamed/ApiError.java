package unnamed;

/** A form check that failed: the message the form shows (for example "Playlist link is required."). */
public final class ApiError implements FieldCheckResult {
    public final String message;

    public ApiError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
