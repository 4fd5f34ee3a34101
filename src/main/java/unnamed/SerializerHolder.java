package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * serializer() returns the same ModelSerializer.INSTANCE on every call.
 */
public final class SerializerHolder {
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
