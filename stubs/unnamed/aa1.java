// Stand-in for a one-argument lambda of the Kotlin standard library (filterNotNull's null test), a minified class R8 merged with others.
package unnamed;

/** R8 merged several small lambdas under this name; kind picks one. Kind 16 tests for null. */
public final class aa1 implements V20 {
    private final int kind;

    public aa1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            return value == null;
        }
        throw new UnsupportedOperationException("aa1 kind " + kind + " is not known");
    }
}
