// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its renamed name StructureEncoder.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeEncoder. */
public interface StructureEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
}
