/*
 * Supplier for one of three values derived from a GeneratedDescriptor, chosen by caseIndex. Case 0
 * returns the child serializers, case 1 returns the descriptors of the type parameter serializers,
 * and any other index returns the descriptor combined with its nested descriptors through
 * AppHelpers2.withNestedDescriptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerDescriptorSupplier implements Clock2 {
    public final int caseIndex;
    public final GeneratedDescriptor descriptor;

    public SerializerDescriptorSupplier(GeneratedDescriptor descriptor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    ParametrizedSerializer parametrized = this.descriptor.parametrizedSerializer;
                    KSerializer[] serializers;
                    if (parametrized != null) {
                        serializers = parametrized.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    // Used both when there is no parametrized serializer and when it returns null,
                    // so case 0 never returns null from that source.
                    serializers = qT1.e;
                    return serializers;
                }
            case 1:
                {
                    ParametrizedSerializer parametrized = this.descriptor.parametrizedSerializer;
                    KSerializer[] serializers;
                    ArrayList list;
                    // Each type parameter serializer adds its descriptor in order. A missing
                    // serializer or a null array leaves list null, and that null is handed to
                    // toNullableList.
                    if (parametrized != null && (serializers = parametrized.typeParametersSerializers()) != null) {
                        list = new ArrayList<>(serializers.length);
                        for (KSerializer serializer : serializers) {
                            list.add(serializer.getDescriptor());
                        }
                    } else {
                        list = null;
                    }
                    return CoroutineLauncher.toNullableList(list);
                }
            default:
                {
                    GeneratedDescriptor descriptor = this.descriptor;
                    // The nested descriptor array comes from getValue on the nestedDescriptors
                    // holder, cast to SerialDescriptor[].
                    return AppHelpers2.withNestedDescriptors(descriptor, (SerialDescriptor[]) ((xh0) descriptor.nestedDescriptors).getValue());
                }
        }
    }
}
