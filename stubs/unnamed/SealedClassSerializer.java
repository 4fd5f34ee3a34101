// Stand-in for kotlinx.serialization.SealedClassSerializer under its renamed name SealedClassSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

/** Another name of kotlinx.serialization.SealedClassSerializer. */
public class SealedClassSerializer extends kotlinx.serialization.SealedClassSerializer {
    public SealedClassSerializer(Object baseClass, Object[] subclasses, KSerializer[] subclassSerializers, Object[] classAnnotations) {
        super(baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
