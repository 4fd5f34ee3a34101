/*
 * Immutable row describing a catalog category: its media kind, id, display name and sort position.
 * The constructor rejects a null kind, id or name, and equals, hashCode and toString cover all
 * four fields.
 */
package unnamed;

public final class CatalogCategoryRow {
    public final MediaKind kind;
    public final String categoryId;
    public final String name;
    public final int sortOrder;

    public CatalogCategoryRow(MediaKind kind, String categoryId, String name, int sortOrder) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.kind = kind;
        this.categoryId = categoryId;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final MediaKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CatalogCategoryRow)) return false;
        CatalogCategoryRow other = (CatalogCategoryRow) obj;
        // kind is compared by reference, while the two strings use null-tolerant equals.
        if (this.kind != other.kind) return false;
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return this.sortOrder == other.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31, folds in categoryId and then name through
        // HashUtils.combine, and adds sortOrder last. This follows the fields equals compares, so
        // equal rows hash alike.
        return HashUtils.combine(this.name, HashUtils.combine(this.categoryId, this.kind.hashCode() * 31, 31), 31) + this.sortOrder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogCategoryRow(kind=");
        sb.append(this.kind);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sortOrder=");
        // Prints, for example, CatalogCategoryRow(kind=..., categoryId=..., name=...,
        // sortOrder=3).
        return StringUtils.appendInt(sb, this.sortOrder, ")");
    }
}
