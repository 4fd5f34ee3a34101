// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its renamed name PluginGeneratedSerialDescriptor.
package unnamed;

/** Another name of GeneratedDescriptor, the descriptor of a class with a generated serializer. */
public class PluginGeneratedSerialDescriptor extends GeneratedDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, ParametrizedSerializer parametrizedSerializer, int elementsCount) {
        super(serialName, parametrizedSerializer, elementsCount);
    }
}
