// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its renamed name CompositeDecoder.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeDecoder. */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
