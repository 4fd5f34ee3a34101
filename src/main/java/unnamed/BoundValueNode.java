/*
 * Resolves a Rect2 for a TextRange through a replaceable resolver and keeps the last result. It
 * also registers itself on a shared NodeSetHolder while attached. getLength and resolveValue share
 * the cached value, and onAttach and onDetach switch the holder's state and node reference.
 */
package unnamed;

public final class BoundValueNode extends AggregateNode implements RectSource, PageRequest {
    public JobSlot jobSlot;
    public NodeSetHolder holder;
    public ProviderSuspendAdapter owner;
    public ProviderSource provider;
    public Mapper2 resolver;
    public final DependentState binding;
    /**
     * Starts as Rect2.EMPTY, so a lookup made before any successful resolve returns that value.
     */
    public Rect2 cachedValue;

    public BoundValueNode(NodeSetHolder cartographer, ProviderSuspendAdapter cacheStorage, ProviderSource modelAssets, Mapper2 bindingStrategy) {
        this.holder = cartographer;
        this.owner = cacheStorage;
        this.provider = modelAssets;
        this.resolver = bindingStrategy;
        this.binding = MutableStateFactory.createStateHolder(new IndexedLambda(12, this));
        this.cachedValue = Rect2.EMPTY;
    }

    @Override
    public final long getLength(TextRange shape) {
        // Returns the packed long form of whatever resolveValue yields, whether cached or fresh.
        return this.resolveValue(shape).packed();
    }

    @Override
    public final TextContextMenuData getBinding() {
        return (TextContextMenuData) this.binding.getValue();
    }

    @Override
    public final Rect2 resolveValue(TextRange proxy) {
        // While the node is detached the resolver is not called and the last cached value is
        // returned.
        if (!this.isAttached) {
            return this.cachedValue;
        }
        Rect2 nextValue = (Rect2) this.resolver.invoke(proxy);
        // A null from the resolver keeps the previous result rather than clearing it.
        if (nextValue == null) {
            return this.cachedValue;
        }
        this.cachedValue = nextValue;
        return nextValue;
    }

    @Override
    public final void onAttach() {
        NodeSetHolder holder = this.holder;
        holder.attachState = AttachState.Attached;
        holder.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        NodeSetHolder holder = this.holder;
        holder.attachState = AttachState.Detached;
        holder.attachedNode = null;
    }
}
