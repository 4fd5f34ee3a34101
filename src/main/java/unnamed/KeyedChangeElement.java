/*
 * Describes an OrientedSizeModifier node: create and update copy the axis, the enabled flag and
 * the callback onto the node's orientation, fillMainAxis and placement. Equality and hash use the
 * axis, the flag and the key but not the callback, so elements that differ only in callback
 * compare equal.
 */
package unnamed;

final class KeyedChangeElement extends ModifierNodeElement {
    public final Axis source;
    public final boolean enabled;
    public final Function2 callback;
    public final Object key;

    public KeyedChangeElement(Axis source, boolean enabled, Function2 callback, Object key) {
        this.source = source;
        this.enabled = enabled;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final BaseEvent create() {
        OrientedSizeModifier orientedSizeModifier = new OrientedSizeModifier();
        orientedSizeModifier.orientation = this.source;
        orientedSizeModifier.fillMainAxis = this.enabled;
        orientedSizeModifier.placement = this.callback;
        return orientedSizeModifier;
    }

    @Override
    public final void update(BaseEvent node) {
        OrientedSizeModifier orientedSizeModifier = (OrientedSizeModifier) node;
        orientedSizeModifier.orientation = this.source;
        orientedSizeModifier.fillMainAxis = this.enabled;
        orientedSizeModifier.placement = this.callback;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (KeyedChangeElement.class == other.getClass()) {
                KeyedChangeElement keyedChangeElement = (KeyedChangeElement) other;
                // The axis is compared by reference and the key through Checks.areEqual. The match
                // requires the exact class.
                if (this.source == keyedChangeElement.source && this.enabled == keyedChangeElement.enabled && Checks.areEqual(this.key, keyedChangeElement.key)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // hash = key + (source*31 + b)*31, where b is 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses. A null key throws here.
        return this.key.hashCode() + (((this.source.hashCode() * 31) + (this.enabled ? 1231 : 1237)) * 31);
    }
}
