// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its renamed name AX0.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Another name of SerialDescriptor: the type of a custom serializer's primitive descriptor field. */
public interface AX0 extends SerialDescriptor {
}
