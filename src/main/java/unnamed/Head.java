/*
 * Value type that pairs a required name with an optional code; equality, hashing and the text form
 * are all built from both fields.
 */
package unnamed;

public final class Head {
    public final String name;
    public final String code;

    public Head(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Head)) {
            return false;
        }
        Head head = (Head)object;
        if (!Intrinsics.areEqual(this.name, head.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, head.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        String code = this.code;
        // A null code hashes as 0, so name "a" with no code gives 97 * 31 + 0 = 3007. equals
        // treats two null codes as equal, which keeps the two methods consistent.
        int codeHash = code == null ? 0 : code.hashCode();
        return nameHash * 31 + codeHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("Head(name=").append(this.name).append(", code=");
        String code = this.code;
        // A null code is printed as the text null.
        return stringBuilder.append(code).append(")").toString();
    }
}
