package unnamed;

/**
 * Holds a value that is already in memory.
 */
public final class ValueWrapper2 extends IndexedValue {
    public final Object value;

    /**
     * load hands back this same stored object on every call.
     */
    public ValueWrapper2(int i, Object obj, boolean z) {
        super(i);
        this.value = obj;
    }

    @Override
    public Object load() {
        return this.value;
    }
}
