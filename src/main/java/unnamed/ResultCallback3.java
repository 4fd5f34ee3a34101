/*
 * Extends uD with subscribe, emit, tryFail and onResult, each taking values or handlers.
 */
package unnamed;

public interface ResultCallback3 extends uD
{
    SuspendResult subscribe(final Object object, final a30 handler);

    boolean tryFail(final Throwable cause);

    void onResult(final Object value);

    void emit(final Object value, final a30 handler);
}
