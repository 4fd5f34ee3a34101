// Stand-in for kotlinx.serialization.internal.ArrayListSerializer under its renamed name ElementListSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

/** Another name of ListSerializer: kind 0 reads an ArrayList, kind 1 a LinkedHashSet. */
public class ElementListSerializer extends ListSerializer {
    public ElementListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
