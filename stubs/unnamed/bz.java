// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its renamed name bz.
package unnamed;

/** Another name of kotlinx.serialization.encoding.CompositeEncoder; what Encoder.beginStructure returns, so it fits every name. */
public interface bz extends CompositeEncoder, StructureEncoder {
}
