/*
 * A Check whose isSatisfied always returns false.
 */
package unnamed;

public final class NoOpCheck implements Check {
    @Override
    public final boolean isSatisfied() {
        return false;
    }
}
