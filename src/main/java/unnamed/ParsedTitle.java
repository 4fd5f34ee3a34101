/*
 * Immutable value holding a title, its undecorated form, an optional tail year, a tail form and
 * whether a quality tail was present. Equality and hashing cover all five fields.
 */
package unnamed;

/**
 * Result of parsing a title.
 */
public final class ParsedTitle {
    public final String title;
    public final String undecorated;
    public final Integer tailYear;
    public final TailForm tailForm;
    public final boolean hadQualityTail;

    public ParsedTitle(String title, String undecorated, Integer tailYear, TailForm tailForm, boolean hadQualityTail) {
        Intrinsics.A(title, "title");
        Intrinsics.A(undecorated, "undecorated");
        this.title = title;
        this.undecorated = undecorated;
        this.tailYear = tailYear;
        this.tailForm = tailForm;
        this.hadQualityTail = hadQualityTail;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedTitle(title=");
        sb.append(this.title);
        sb.append(", undecorated=");
        sb.append(this.undecorated);
        sb.append(", tailYear=");
        sb.append(this.tailYear);
        sb.append(", tailForm=");
        sb.append(this.tailForm);
        sb.append(", hadQualityTail=");
        return HashUtils.appendBooleanAndClose(sb, this.hadQualityTail, ")");
    }


    /**
     * Folds the fields with factor 31 in declaration order. A null tailYear adds 0, but a null
     * tailForm makes this throw. The boolean adds 1231 for true and 1237 for false, the same
     * values Boolean.hashCode uses.
     */
    public final int hashCode() {
        int h = this.title.hashCode() * 31;
        int mixed = HashUtils.addStringHash(this.undecorated, h, 31);
        Integer num = this.tailYear;
        int h1 = (mixed + (num == null ? 0 : num.hashCode())) * 31;
        return ((this.tailForm.hashCode() + h1) * 31) + (this.hadQualityTail ? 1231 : 1237);
    }


    /**
     * tailForm is compared by identity, which matches value equality only when each form is a
     * single shared instance. tailYear is compared by value, and two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedTitle)) {
            return false;
        }
        ParsedTitle parsedTitle = (ParsedTitle) obj;
        if (!Intrinsics.areEqual(this.title, parsedTitle.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.undecorated, parsedTitle.undecorated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tailYear, parsedTitle.tailYear)) {
            return false;
        }
        if (this.tailForm != parsedTitle.tailForm) {
            return false;
        }
        if (this.hadQualityTail != parsedTitle.hadQualityTail) {
            return false;
        }
        return true;
    }
}
