/*
 * A ModifierNodeElement that holds seven settings and turns them into a FlowRequestNode. create
 * builds a new node from the fields, and update pushes the same seven values into a node that
 * already exists. equals and hashCode cover the same seven fields, so two keys built from equal
 * settings compare equal and hash alike.
 */
package unnamed;

final class FlowRequestKey extends ModifierNodeElement {
    public final Modifier5 source;
    public final ResolverSource target;
    public final boolean retryEnabled;
    public final boolean reconnect;
    public final String label;
    public final OptionFlags options;
    public final Clock2 mode;

    @Override
    public BaseEvent create() {
        // The arguments go in the same order as the fields, and update below passes them in that
        // order too.
        return new FlowRequestNode(
                source,
                target,
                retryEnabled,
                reconnect,
                label,
                options,
                mode);
    }

    @Override
    public void update(BaseEvent node) {
        FlowRequestNode n = (FlowRequestNode) node;
        n.update(source, target,
                retryEnabled, reconnect, label, options, mode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // An exact class check, so an object of any other class is never equal.
        if (FlowRequestKey.class != other.getClass()) return false;
        FlowRequestKey that = (FlowRequestKey) other;
        if (!Intrinsics.areEqual(source, that.source)) return false;
        if (!Intrinsics.areEqual(target,
                that.target)) return false;
        if (retryEnabled != (that.retryEnabled)) return false;
        if (reconnect != (that.reconnect)) return false;
        if (!Intrinsics.areEqual(label,
                that.label)) return false;
        if (!Intrinsics.areEqual(options,
                that.options)) return false;
        // mode is compared by reference, unlike the other object fields, which go through
        // Intrinsics.areEqual.
        if (mode != that.mode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds into the running value as result * 31 + fieldHash, so field order
        // changes the hash.
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (target != null ? target.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With
        // retryEnabled true, this step adds 1231.
        result = 31 * result + ((retryEnabled ? 1231 : 1237));
        result = 31 * result + ((reconnect ? 1231 : 1237));
        result = 31 * result
                + ((label != null ? label.hashCode() : 0));
        // options is hashed by its value field and not by hashCode.
        result = 31 * result
                + ((options != null ? options.value : 0));
        result = 31 * result + mode.hashCode();
        return result;
    }

	public FlowRequestKey(Modifier5 source,
	                        ResolverSource target,
	                        boolean retryEnabled,
	                        boolean reconnect,
	                        String label,
	                        OptionFlags options,
	                        Clock2 mode) {
	    this.source = source;
	    this.target = target;
	    this.retryEnabled = retryEnabled;
	    this.reconnect = reconnect;
	    this.label = label;
	    this.options = options;
	    this.mode = mode;
	}

}
