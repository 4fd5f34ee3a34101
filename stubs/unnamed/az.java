// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its renamed name az.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeDecoder; what Decoder.beginStructure returns, so it fits every name. */
public interface az extends CompositeDecoder, StructureDecoder {
}
