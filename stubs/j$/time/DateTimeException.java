// Stand-in for the desugar library's j$.time.DateTimeException.
package j$.time;

/** A date-time failure; the j$.time wrappers turn the platform's into this. */
public class DateTimeException extends java.time.DateTimeException {
    public DateTimeException(String message) {
        super(message);
    }

    public DateTimeException(String message, Throwable cause) {
        super(message, cause);
    }

    static DateTimeException from(java.time.DateTimeException platform) {
        return platform instanceof DateTimeException
                ? (DateTimeException) platform
                : new DateTimeException(platform.getMessage(), platform);
    }
}
