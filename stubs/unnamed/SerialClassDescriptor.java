// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its renamed name SerialClassDescriptor.
package unnamed;

/** Another name of GeneratedDescriptor, the descriptor of a class with a generated serializer. */
public class SerialClassDescriptor extends GeneratedDescriptor {
    public SerialClassDescriptor(String serialName, ParametrizedSerializer parametrizedSerializer, int elementsCount) {
        super(serialName, parametrizedSerializer, elementsCount);
    }
}
