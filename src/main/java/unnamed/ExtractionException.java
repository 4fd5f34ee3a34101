/*
 * Final exception that passes a message, a cause, or both straight to BaseExtractionException and
 * adds no state.
 */
package unnamed;

public final class ExtractionException extends BaseExtractionException {
    public ExtractionException(String str) {
        super(str);
    }

    public ExtractionException(String str, Throwable th) {
        super(str, th);
    }

    public ExtractionException(Throwable th) {
        super(th);
    }
}
