/*
 * Value object that copies five fields from a TrackSelectorResult and defines equality and hashing
 * over all five; uri must be non-null for both, while the three strings may be null.
 */
package unnamed;

import android.net.Uri;

import j$.util.Objects;

public class ContentRequest {
    static {
        StringUtils.reserveFields(0, 1, 2, 3, 4);
        BundleKeys.reserveField(5);
        BundleKeys.reserveField(6);
    }

    public final Uri uri;
    public final String name;
    public final String subtitle;
    public final int code;
    public final String token;

    public ContentRequest(TrackSelectorResult trackSelectorResult) {
        // Each cast throws ClassCastException if the source field holds a different type.
        this.uri = (Uri) trackSelectorResult.uri;
        this.name = (String) trackSelectorResult.name;
        this.subtitle = (String) trackSelectorResult.subtitle;
        this.code = trackSelectorResult.code;
        this.token = (String) trackSelectorResult.token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRequest)) {
            return false;
        }
        ContentRequest contentRequest = (ContentRequest) obj;
        Uri uri = contentRequest.uri;
        // uri.equals is called directly, so a null uri throws NullPointerException, while the
        // strings are compared null-safely through Objects.equals.
        return this.uri.equals(uri) && Objects.equals(this.name, contentRequest.name) && Objects.equals(this.subtitle, contentRequest.subtitle) && this.code == contentRequest.code && Objects.equals(this.token, contentRequest.token);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        // The factor 961 is 31 squared and the result gets a final multiply by 31, so this is not
        // the plain 31-based chain; for example, with all strings null and code 0 the result is
        // uri.hashCode() times 31 to the sixth power, with int overflow.
        int iHashCode3 = ((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31 + this.code) * 961;
        String str3 = this.token;
        return (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
    }
}
