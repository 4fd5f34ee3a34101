// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its renamed name StructureDecoder.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeDecoder. */
public interface StructureDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
