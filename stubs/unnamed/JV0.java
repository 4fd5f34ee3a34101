// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its renamed name JV0.
package unnamed;

/** Another name of GeneratedDescriptor, the descriptor of a class with a generated serializer. */
public class JV0 extends GeneratedDescriptor {
    public JV0(String serialName, ParametrizedSerializer parametrizedSerializer, int elementsCount) {
        super(serialName, parametrizedSerializer, elementsCount);
    }
}
