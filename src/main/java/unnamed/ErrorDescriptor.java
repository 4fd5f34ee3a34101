/*
 * Parcelable metadata entry that holds three nullable strings (domain, description and detail) and
 * passes the fixed string "----" to its parent. The Parcel constructor reads the strings in the
 * same order that writeToParcel writes them, so the two must change together or the fields shift
 * on unparcelling. equals and hashCode use all three fields. toString shows only the label, the
 * domain and the description.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ErrorDescriptor extends LabeledMetadataEntry {

    public final String domain;
    public final String description;
    public final String detail;

    public static final Parcelable.Creator<ErrorDescriptor> CREATOR =
        new ParcelCreator(16);

    public ErrorDescriptor(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.detail = str3;
    }

    public ErrorDescriptor(Parcel parcel) {
        super("----");
        String readString = parcel.readString();
        this.domain = readString;
        this.description = parcel.readString();
        this.detail = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and null returns false.
        if (obj == null || ErrorDescriptor.class != obj.getClass()) {
            return false;
        }
        ErrorDescriptor errorDescriptor = (ErrorDescriptor) obj;
        if (!Objects.equals(this.description, errorDescriptor.description)
            || !Objects.equals(this.domain, errorDescriptor.domain)
            || !Objects.equals(this.detail, errorDescriptor.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        // This is the usual 31-based hash seeded with 17, since 17 * 31 = 527. A null field counts
        // as 0, which agrees with the null-tolerant Objects.equals above.
        int hashCode = (527
            + (str != null ? str.hashCode() : 0))
            * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode
            + (str2 != null ? str2.hashCode() : 0))
            * 31;
        String str3 = this.detail;
        return hashCode2
            + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // detail is left out of the text, even though it takes part in equals.
        return this.label
            + ": domain="
            + this.domain
            + ", description="
            + this.description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.domain);
        dest.writeString(this.description);
        dest.writeString(this.detail);
    }
}
