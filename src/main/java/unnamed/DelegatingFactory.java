/*
 * Creates a new ItemHolder when kind is 0, or an ItemState for any other kind. Both are built from
 * the same two ints stored at construction.
 */
package unnamed;

public final class DelegatingFactory implements Clock2 {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * kind comes last, after the two values.
     */
    public DelegatingFactory(int value1, int value2, int kind) {
        this.kind = kind;
        this.first = value1;
        this.second = value2;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                return new ItemHolder(first, second);
            }
            default: {
                return new ItemState(first, second);
            }
        }
    }
}
