package unnamed;

/** Helpers that throw argument and state exceptions. */
public abstract class Preconditions2 {

    /**
     * Both helpers always throw, so a call never returns normally.
     */
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }
}
