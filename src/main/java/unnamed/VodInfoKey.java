/*
 * A value key for one VOD entry on one account. It combines instance id, base URL, user name and
 * numeric id. The three strings are required non-null, and equals and hashCode use all four
 * fields. The constructor takes vodId first, but equals, hashCode and toString treat it last.
 */
package unnamed;

public final class VodInfoKey {
   public final String instanceId;
   public final String baseUrl;
   public final String username;
   public final int vodId;

   public VodInfoKey(int vodId, String instanceId, String baseUrl, String username) {
      Intrinsics.checkNotNullParameter(instanceId, "instanceId");
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(username, "username");
      this.instanceId = instanceId;
      this.baseUrl = baseUrl;
      this.username = username;
      this.vodId = vodId;
   }

   /**
    * The fields are compared in order: instance, base URL, user name, and finally vodId.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VodInfoKey)) {
            return false;
         } else {
            VodInfoKey that = (VodInfoKey)other;
            if (!Intrinsics.areEqual(this.instanceId, that.instanceId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
               return false;
            } else if (!Intrinsics.areEqual(this.username, that.username)) {
               return false;
            } else {
               return this.vodId == that.vodId;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold over the four fields. With string hashes 1, 2 and 3 and vodId
      // 4, ((1*31 + 2)*31 + 3)*31 + 4 = 31810. Large hashes wrap around silently in int
      // arithmetic.
      int hash = this.instanceId.hashCode() * 31;
      int baseUrlHash = this.baseUrl.hashCode();
      int withBaseUrl = (hash + baseUrlHash) * 31;
      int usernameHash = this.username.hashCode();
      int withUsername = (withBaseUrl + usernameHash) * 31;
      return withUsername + this.vodId;
   }

   @Override
   public final String toString() {
      return "VodInfoKey(instanceId="
         + this.instanceId
         + ", baseUrl="
         + this.baseUrl
         + ", username="
         + this.username
         + ", vodId="
         + this.vodId
         + ")";
   }
}
