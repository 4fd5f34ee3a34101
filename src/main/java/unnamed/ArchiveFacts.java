/*
 * Immutable value record for an archive: package name, version code, a multiple-signers flag and a
 * list of signer certificates. It compares field by field, gives a matching hash and prints all
 * four fields.
 */
package unnamed;

import java.util.List;

public final class ArchiveFacts {
    public final String packageName;
    public final long versionCode;
    public final boolean multipleSigners;
    public final List signerCertificates;

    public ArchiveFacts(String packageName, long versionCode, boolean multipleSigners, List signerCertificates) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.multipleSigners = multipleSigners;
        this.signerCertificates = signerCertificates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveFacts)) {
            return false;
        }
        ArchiveFacts archiveFacts = (ArchiveFacts) other;
        String otherPackageName = archiveFacts.packageName;
        if (!Checks.areEqual(this.packageName, otherPackageName)) {
            return false;
        }
        if (this.versionCode != archiveFacts.versionCode) {
            return false;
        }
        // The flag is compared before the list, so the list comparison runs only when the name,
        // version and flag already match.
        return this.multipleSigners == archiveFacts.multipleSigners && Checks.areEqual(this.signerCertificates, archiveFacts.signerCertificates);
    }

    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode() * 31;
        long version = this.versionCode;
        // Uses the usual 31-multiplier chain. The long version folds its high and low 32 bits with
        // XOR, and the flag maps to 1231 or 1237 as Boolean.hashCode does; versionCode 5, for
        // example, contributes 5 ^ 0 = 5.
        return this.signerCertificates.hashCode() + ((((result + ((int) (version ^ (version >>> 32)))) * 31) + (this.multipleSigners ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "ArchiveFacts(packageName=" + this.packageName + ", versionCode=" + this.versionCode + ", multipleSigners=" + this.multipleSigners + ", signerCertificates=" + this.signerCertificates + ")";
    }
}
