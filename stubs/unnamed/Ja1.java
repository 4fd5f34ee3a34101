// Stand-in for a function of no arguments giving a captured value (Kotlin's generateSequence seed), a minified class R8 merged with others.
package unnamed;

/** R8 merged several small classes under this name; kind picks one. Kind 4 gives the captured value. */
public final class Ja1 implements U20 {
    private final int kind;
    private final Object captured;

    public Ja1(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return captured;
        }
        throw new UnsupportedOperationException("Ja1 kind " + kind + " is not known");
    }
}
