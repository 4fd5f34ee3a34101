/*
 * Supplier that reads the owner's value field at each get call, so it returns the field's current
 * value rather than a snapshot.
 */
package unnamed;

public final class FieldSupplier implements Supplier2 {
    public final FieldOwner $this_joinedKey;

    public FieldSupplier(FieldOwner fieldOwner) {
        this.$this_joinedKey = fieldOwner;
    }

    @Override
    public Object get() {
        return this.$this_joinedKey.value;
    }
}
