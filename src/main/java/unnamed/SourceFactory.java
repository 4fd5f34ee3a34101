/*
 * Contract that builds a FactoryResult from a FactoryScope and a long value.
 */
package unnamed;

public interface SourceFactory {
    FactoryResult create(FactoryScope config, long value);
}
