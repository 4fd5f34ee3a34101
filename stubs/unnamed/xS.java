// Stand-in for kotlin.enums.EnumEntriesList under its minified name.
package unnamed;

/** Another name of {@link EnumList}; {@link #a()} and {@link #count()} are its size under renamed names. */
public class xS<E extends Enum<E>> extends EnumList<E> {
    public xS(E[] constants) {
        super(constants);
    }

    public int a() {
        return size();
    }

    public int count() {
        return size();
    }
}
