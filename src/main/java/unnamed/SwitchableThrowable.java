/*
 * A Throwable that skips stack capture: fillInStackTrace returns this under the instance lock
 * without calling super, whatever kind holds.
 */
package unnamed;

public final class SwitchableThrowable extends Throwable {
    public final int kind;

    public SwitchableThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    private synchronized Throwable lockedThis() { return this; }
    private synchronized Throwable lockedSelf() { return this; }

    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0: return lockedSelf();
            default: return lockedThis();
        }
    }
}
