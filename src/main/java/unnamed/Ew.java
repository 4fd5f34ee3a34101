/*
 * Holds a comment frame made of language, description and text strings, with "COMM" passed to the
 * superclass. It can be rebuilt from a Parcel, reading the strings in the order writeToParcel
 * writes them. Equality compares all three fields null-safely, and hashCode mixes the same three
 * fields, so equal frames hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

/** Comment frame. */
public final class Ew extends w90 {

    public static final Parcelable.Creator<Ew> CREATOR = new f5(6);

    public final String m;
    public final String n;
    public final String o;

    public Ew(String m, String n, String o) {
        super("COMM");
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /**
     * Reads m, n and o in that order, which must match writeToParcel or the fields come back
     * swapped.
     */
    public Ew(Parcel in) {
        super("COMM");
        String language = in.readString();
        int sdk = aZ1.a;
        m = language;
        n = in.readString();
        o = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Ew other = (Ew) obj;
        int sdk = aZ1.a;
        // The fields are compared in a different order than hashCode visits them, but both use the
        // same three fields, so the equals and hashCode contract holds.
        return Objects.equals(n, other.n)
                && Objects.equals(m, other.m)
                && Objects.equals(o, other.o);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field with multiplier 31, using 0 for null; with all
        // three fields null this gives 17*31 = 527, 527*31 = 16337, then 16337*31 = 506447.
        int result = 17;
        result = 31 * result + (m != null ? m.hashCode() : 0);
        result = 31 * result + (n != null ? n.hashCode() : 0);
        result = 31 * result + (o != null ? o.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return l + ": language=" + m + ", description=" + n + ", text=" + o;
    }

    // Parcelable implementation.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three strings in the same order the Parcel constructor reads them back.
        dest.writeString(m);
        dest.writeString(n);
        dest.writeString(o);
    }
}
