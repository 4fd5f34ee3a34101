/*
 * Descriptor-building lambda for kotlinx.serialization with two roles chosen by classId. Id 0
 * describes a sealed base class as a "type" string element plus a "value" element, and any other
 * id adds one element per entry of spec.serializers. The outer role creates an inner instance with
 * classId 1 to fill the value descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder implements UnaryFunction {
    public final int classId;
    public final SerialSpec spec;

    public SerialDescriptorBuilder(SerialSpec serialSpec, int i) {
        this.classId = i;
        this.spec = serialSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
        switch (this.classId) {
            case 0:
                {
                    UtilsKt.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    DescriptorBuilder.element$default(descriptorBuilder, "type", StringSerialType.descriptor);
                    SerialSpec spec = this.spec;
                    // For base class Shape with serializers keyed "circle" and "square", the value
                    // element is a contextual descriptor named kotlinx.serialization.Sealed<Shape>
                    // whose elements are circle and square.
                    DescriptorBuilder.element$default(descriptorBuilder, "value",
                            DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Sealed<" + spec.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new SerialDescriptor[0],
                            new SerialDescriptorBuilder(spec, 1)));
                    List list = spec.annotations;
                    UtilsKt.checkNotNullParameter(list, "<set-?>");
                    // Copies the spec's annotations onto the outer descriptor; a null list fails
                    // the check.
                    descriptorBuilder.annotations = list;
                    return UnitValue.INSTANCE;
                }
            default:
                UtilsKt.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Element order follows the iteration order of the serializers map.
                for (Map.Entry entry : (Set<Map.Entry>) this.spec.serializers.entrySet()) {
                    DescriptorBuilder.element$default(descriptorBuilder, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return UnitValue.INSTANCE;
        }
    }
}
