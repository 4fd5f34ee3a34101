/*
 * Mutable holder for an int location, where Integer.MIN_VALUE means no location is set. toString
 * appends the value after the default object string.
 */
package unnamed;

public final class LocationValue {
    public int location;

    public LocationValue(int i) {
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return TextUtil.appendParts(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}
