/*
 * Node factory that can resolve a Modifier5 into a Sink; it also redeclares hashCode.
 */
package unnamed;

public interface ResolverSource extends NodeFactory {

    Sink resolve(Modifier5 searchSource);

    @Override
    int hashCode();
}
