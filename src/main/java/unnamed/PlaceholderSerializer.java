/*
 * Wraps one element serializer without encoding anything: descriptor, serialize and deserialize
 * all throw IllegalStateException, so only the child and type-parameter serializer lists can be
 * used.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlaceholderSerializer implements ParametrizedSerializer {

	public final KSerializer elementSerializer;

	public PlaceholderSerializer(KSerializer elementSerializer) {
		this.elementSerializer = elementSerializer;
	}

	/** @see KSerializer#getDescriptor() */
	@Override
	public final SerialDescriptor getDescriptor() {
		throw new IllegalStateException("unsupported");
	}

	/** @see KSerializer#serialize(Encoder, Object) */
	@Override
	public final void serialize(Encoder encoder,Object value) {
		throw new IllegalStateException("unsupported");
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// Reports no type parameters by returning the shared empty array from DelayKt.
		return DelayKt.EMPTY_SERIALIZER_ARRAY;
	}

	/** @see KSerializer#deserialize(Decoder) */
	@Override
	public final Object deserialize(Decoder decoder) {
		throw new IllegalStateException("unsupported");
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Builds a new one-element array on each call, holding the wrapped element serializer.
		return new KSerializer[]{this.elementSerializer};
	}
}
