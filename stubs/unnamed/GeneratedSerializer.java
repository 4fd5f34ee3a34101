// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its renamed name GeneratedSerializer.
package unnamed;

/** Another name of the generated-serializer interface, ParametrizedSerializer. */
public interface GeneratedSerializer extends ParametrizedSerializer {
}
