// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its renamed name x30.
package unnamed;

/** Another name of the generated-serializer interface, ParametrizedSerializer. */
public interface x30 extends ParametrizedSerializer {
}
