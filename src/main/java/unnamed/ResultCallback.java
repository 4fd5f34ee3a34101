/*
 * Abstract callback with one success hook that takes no value and one error hook that takes a
 * Throwable.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onSuccess();

    public abstract void onError(Throwable throwable);
}
