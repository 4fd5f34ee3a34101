// Stand-in for a merged class under its renamed name SeekMap2; here only its kind 17 face (a lazy value of one parameter).
package unnamed;

/**
 * Kind 17: a value made once from the first caller's argument. {@link #value} holds the
 * uninitialized marker until {@link #initializer} (a function of one argument) has run; the
 * caller does the check under a lock on this object and clears the initializer after it.
 */
public final class SeekMap2 {
    /** Kind 17: what {@link #value} holds until the initializer has run. */
    public static final Object UNINITIALIZED = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED_VALUE";
        }
    };

    public final int kind;
    public Object initializer;
    public Object value;

    public SeekMap2(int kind) {
        this.kind = kind;
    }

    // --- layers: DispatchTask2 (task 15) ---

    /** The continuation waiting for a font (a FontContinuation), when this is a font callback. */
    public Object continuation;
}
