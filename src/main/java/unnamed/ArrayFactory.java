/*
 * Allocates an empty typed array whose length equals elements.length, with the component type
 * chosen by kind. The elements themselves are never read, only their count. Kinds 0 to 3 give
 * Long, ConnectorSnapshot, EntryKey2 and Object arrays, and 4, 5, 6 or any other kind gives an
 * EntityEntry array.
 */
package unnamed;

public final class ArrayFactory implements Clock2 {
    public final int kind;
    public final ZY[] elements;

    public ArrayFactory(ZY[] elements, int kind) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new Long[this.elements.length];
            case 1:
                return new ConnectorSnapshot[this.elements.length];
            case 2:
                return new EntryKey2[this.elements.length];
            case 3:
                return new Object[this.elements.length];
            case 4:
                return new EntityEntry[this.elements.length];
            case 5:
                return new EntityEntry[this.elements.length];
            case 6:
                return new EntityEntry[this.elements.length];
            default:
                return new EntityEntry[this.elements.length];
        }
    }
}
