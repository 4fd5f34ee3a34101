/*
 * A key pairing two V20 references. It is equal to another only when both hold the same two
 * instances, and it builds or refreshes a KeyEventHandler2 from them. i() creates a new handler
 * with first as preKeyHandler and second as keyHandler, and l() writes the same pair into an
 * existing one.
 */
package unnamed;

final class DualRefKey extends cF0 {
    public final V20 first;
    public final V20 second;

    public DualRefKey(V20 function1, V20 function12) {
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualRefKey)) {
            return false;
        }
        DualRefKey that = (DualRefKey) obj;
        if (this.first != that.first) {
            return false;
        }
        return this.second == that.second;
    }

    @Override
    public final int hashCode() {
        // A null reference contributes 0, and identical references give equal hashes, in line with
        // the identity test in equals.
        int firstHash = this.first != null ? this.first.hashCode() : 0;
        firstHash *= 31;
        return firstHash + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final XE0 i() {
        KeyEventHandler2 handler2 = new KeyEventHandler2();
        handler2.preKeyHandler = this.first;
        handler2.keyHandler = this.second;
        return handler2;
    }

    @Override
    public final void l(XE0 source) {
        KeyEventHandler2 state = (KeyEventHandler2) source;
        state.preKeyHandler = this.first;
        state.keyHandler = this.second;
    }
}
