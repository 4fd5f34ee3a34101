/*
 * Value type holding one source's customisation summary: four non-null strings and two counts.
 * equals, hashCode and toString all cover the same six fields, so two instances with equal values
 * are interchangeable.
 */
package unnamed;

public final class CustomizeSourceState {
    public final int categoryCount;
    public final String instanceId;
    public final String name;
    public final String providerId;
    public final int hiddenCount;
    public final String typeLabel;

    /**
     * Argument order differs from field order: the two counts come first (categoryCount, then
     * hiddenCount), followed by instanceId, providerId, name and typeLabel.
     */
    public CustomizeSourceState(int i, int i2, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(str2, "providerId");
        Intrinsics.checkNotNullParameter(str3, "name");
        Intrinsics.checkNotNullParameter(str4, "typeLabel");
        this.instanceId = str;
        this.providerId = str2;
        this.name = str3;
        this.typeLabel = str4;
        this.categoryCount = i;
        this.hiddenCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizeSourceState)) {
            return false;
        }
        CustomizeSourceState other = (CustomizeSourceState)obj;
        if (!Intrinsics.areEqual(this.instanceId, other.instanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, other.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeLabel, other.typeLabel)) {
            return false;
        }
        if (this.categoryCount != other.categoryCount) {
            return false;
        }
        if (this.hiddenCount != other.hiddenCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the strings from instanceId to typeLabel through mixString with factor 31, then
        // adds categoryCount, multiplies by 31 and adds hiddenCount; it uses the same fields as
        // equals, so equal objects hash alike.
        return (HashCodes.mixString(this.typeLabel, HashCodes.mixString(this.name, HashCodes.mixString(this.providerId, this.instanceId.hashCode() * 31, 31), 31), 31) + this.categoryCount) * 31 + this.hiddenCount;
    }

    public final String toString() {
        // The output is labelled CustomizeSourceUi rather than with the class name, so log
        // searches must use that label.
        StringBuilder sb = new StringBuilder("CustomizeSourceUi(instanceId=");
        sb.append(this.instanceId);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", typeLabel=");
        sb.append(this.typeLabel);
        sb.append(", categoryCount=");
        sb.append(this.categoryCount);
        sb.append(", hiddenCount=");
        return StringBuilders.appendIntAndClose(sb, this.hiddenCount, ")");
    }
}
