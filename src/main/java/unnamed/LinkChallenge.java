/*
 * Immutable value for a link challenge: a handle, a user code and an expiry time in epoch
 * milliseconds, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class LinkChallenge {
   public final String handle;
   public final String userCode;
   public final long expiresAtEpochMs;

   public LinkChallenge(long expiresAtEpochMs, String handle, String userCode) {
      Cd0.A(handle, "handle");
      Cd0.A(userCode, "userCode");
      this.handle = handle;
      this.userCode = userCode;
      this.expiresAtEpochMs = expiresAtEpochMs;
   }

   /**
    * Two challenges are equal only when handle, userCode and expiry all match. The URIs printed by
    * toString are constants and are not compared.
    */
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LinkChallenge)) return false;
      LinkChallenge that = (LinkChallenge) other;
      if (!Cd0.u(this.handle, that.handle)) return false;
      if (!Cd0.u(this.userCode, that.userCode)) return false;
      if (this.expiresAtEpochMs == that.expiresAtEpochMs) return true;
      return false;
   }

   public final int hashCode() {
      int result = this.handle.hashCode() * 31;
      // the two fixed URI fields contribute constant hashes
      int result1 = (((this.userCode.hashCode() + result) * 31 + 395385975) * 31 + 395385975) * 31;
      // Folds the 64-bit expiry into an int by xoring its high and low halves, e.g. 0x1_00000002
      // gives 2 ^ 1 = 3.
      return result1 + (int)(this.expiresAtEpochMs ^ this.expiresAtEpochMs >>> 32);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("LinkChallenge(handle=");
      sb.append(this.handle).append(", userCode=").append(this.userCode).append(", verificationUri=");
      // Both URIs are literals here, not fields, so every challenge prints the same values.
      sb.append("https://plex.tv/link").append(", authUri=").append("https://plex.tv/link").append(", expiresAtEpochMs=");
      sb.append(this.expiresAtEpochMs);
      sb.append(")");
      return sb.toString();
   }
}
