/*
 * Singleton whose create opens and closes an empty group and returns the fixed Selectable.KIND_17,
 * and whose resolve wraps the given key in a new NoIndicationNode.
 */
package unnamed;

public final class NoIndication implements ResolverSource {

    public static final NoIndication INSTANCE = new NoIndication();

    @Override
    public final IndicationInstance create(ClickHandler clickHandler, Composer composer) {
        composer.startReplaceGroup(1257603829);
        composer.end(false);
        return Selectable.KIND_17;
    }

    @Override
    public final DelegatableNode resolve(ClickHandler key) {
        return new NoIndicationNode(key);
    }

    /**
     * Equality is identity, which agrees with the constant hash code.
     */
    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
