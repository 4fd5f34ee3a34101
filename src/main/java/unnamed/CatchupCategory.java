/*
 * Immutable description of a category with an optional id, a required name and a channel count.
 * Equality checks all three fields. The hash folds them in field order as (idHash * 31 + nameHash)
 * * 31 + channelCount, with a null id counted as 0.
 */
package unnamed;

public final class CatchupCategory {
    public final String categoryId;
    public final String name;
    public final int channelCount;

    /**
     * Parameter order differs from field order: the count comes first, then id, then name. Only
     * name is checked for null.
     */
    public CatchupCategory(int channelCount, String categoryId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryId = categoryId;
        this.name = name;
        this.channelCount = channelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CatchupCategory)) {
            return false;
        }

        CatchupCategory catchupCategory = (CatchupCategory) obj;

        if (!Intrinsics.areEqual(categoryId, catchupCategory.categoryId)) {
            return false;
        }

        if (!Intrinsics.areEqual(name, catchupCategory.name)) {
            return false;
        }

        if (channelCount != catchupCategory.channelCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id null, name "A" (hash 65) and count 3 give (0 * 31 + 65) * 31 + 3 = 2018.
        int result = categoryId == null ? 0 : categoryId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + channelCount;
        return result;
    }

    @Override
    public final String toString() {
        return "CatchupCategory(categoryId=" + categoryId + ", name=" + name + ", channelCount=" + channelCount + ")";
    }
}
