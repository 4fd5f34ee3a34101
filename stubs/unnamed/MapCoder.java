// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer under its renamed name MapCoder.
package unnamed;

import kotlinx.serialization.KSerializer;

/** Another name of MapSerializer. */
public class MapCoder extends MapSerializer {
    public MapCoder(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
    }
}
