/*
 * A serializer that also exposes serializers for its child elements and type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ParametrizedSerializer extends KSerializer {
   KSerializer[] childSerializers();

   KSerializer[] typeParametersSerializers();
}
