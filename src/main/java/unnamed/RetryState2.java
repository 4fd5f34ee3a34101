/*
 * A ReconnectState named Retry with no fields. Any two instances of exactly this class are equal,
 * and the hash comes from the class name, so all instances agree.
 */
package unnamed;

public final class RetryState2 extends ReconnectState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && getClass() == obj.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return RetryState2.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
