/*
 * Immutable record of one title found for a provider instance. It holds four required strings plus
 * an optional year and stored title key, and gives field-by-field equality, a 31-based hash and a
 * descriptive toString.
 */
package unnamed;

public final class LocalTitleCandidate {
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final String title;
    public final Integer year;
    public final String storedTitleKey;

    public LocalTitleCandidate(String providerId, String instanceId, String itemId, String title, Integer year, String storedTitleKey) {
        // providerId, instanceId, itemId and title each go through Intrinsics.A with their name
        // before any field is set; year and storedTitleKey may be null.
        Intrinsics.A(providerId, "providerId");
        Intrinsics.A(instanceId, "instanceId");
        Intrinsics.A(itemId, "itemId");
        Intrinsics.A(title, "title");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.title = title;
        this.year = year;
        this.storedTitleKey = storedTitleKey;
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else if (!(v instanceof LocalTitleCandidate)) {
            return false;
        } else {
            LocalTitleCandidate other = (LocalTitleCandidate) v;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.u(this.providerId, other.providerId)) {
                return false;
            } else if (!Intrinsics.u(this.instanceId, other.instanceId)) {
                return false;
            } else if (!Intrinsics.u(this.itemId, other.itemId)) {
                return false;
            } else if (!Intrinsics.u(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.u(this.year, other.year)) {
                return false;
            } else {
                return Intrinsics.u(this.storedTitleKey, other.storedTitleKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field joins, so field order changes the hash.
        int result = this.providerId.hashCode() * 31;
        result = DividerRenderer.mixHash(this.instanceId, result, 31);
        result = DividerRenderer.mixHash(this.itemId, result, 31);
        result = DividerRenderer.mixHash(this.title, result, 31);
        // A null year adds 0 before the multiply by 31; storedTitleKey is added last, with no
        // further multiply, and adds 0 when null.
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = result + (this.storedTitleKey == null ? 0 : this.storedTitleKey.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalTitleCandidate(providerId=");
        builder.append(this.providerId);
        builder.append(", instanceId=");
        builder.append(this.instanceId);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", storedTitleKey=");
        // Output reads like LocalTitleCandidate(providerId=p, instanceId=i, itemId=x, title=t,
        // year=null, storedTitleKey=k), with null fields printed as null.
        return StringUtils.appendClosing(builder, this.storedTitleKey, ")");
    }
}
