// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its renamed name CompositeEncoder.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeEncoder. */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
}
