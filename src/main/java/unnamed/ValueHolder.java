/*
 * Immutable holder of one NamedKey2, exposed as source.
 */
package unnamed;

public final class ValueHolder {
    public final NamedKey2 source;

    public ValueHolder(NamedKey2 source) {
        this.source = source;
    }
}
