// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its renamed name PluginSerializer.
package unnamed;

/** Another name of the generated-serializer interface, ParametrizedSerializer. */
public interface PluginSerializer extends ParametrizedSerializer {
}
