// Stand-in for kotlinx.serialization.internal.ArrayListSerializer under its renamed name ListCoder.
package unnamed;

import kotlinx.serialization.KSerializer;

/** Another name of ListSerializer: kind 0 reads an ArrayList, kind 1 a LinkedHashSet. */
public class ListCoder extends ListSerializer {
    public ListCoder(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
