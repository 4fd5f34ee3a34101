/*
 * Holds the claims of an entitlement token (lid, did, tier, and the iat and exp times) plus a
 * licence expiry and two verification configs that exist only in memory. The nested $serializer
 * reads and writes just the five token fields. The mask-taking constructor it calls fills the
 * other three with NoExpiry and UnsetVersion, so a decode after an encode loses any other
 * licenceExpiry or verification values. equals and hashCode cover all eight fields, so such a
 * round-tripped object differs from its source unless the source already held those defaults.
 * Companion.serializer hands out the shared $serializer instance.
 */
package com.dordavan.core.entitlement.token;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Ar0;
import unnamed.Cd0;
import unnamed.Config;
import unnamed.UnsetVersion;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.LicenceExpiry;
import unnamed.NoExpiry;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class EntitlementClaims {
   public static final Companion Companion = new Companion();
   public final long expiresAt;
   public final String did;
   public final LicenceExpiry licenceExpiry;
   public final String lid;
   public final long issuedAt;
   public final String tier;
   public final Config verificationFallback;
   public final Config verificationFlags;

   /**
    * Called from deserialize. seen carries one bit per decoded field in descriptor order: lid 1,
    * did 2, tier 4, iat 8, exp 16. If exp is missing, seen is 15 and 15 != 31, so Ai0.F receives
    * the mask and the expected 31. The throw null after it means this constructor never returns an
    * object in that case.
    */
   public EntitlementClaims(int seen, String lid, String did, String tier, long issuedAt, long expiresAt) {
      // All five serialized fields are required.
      if (31 != (seen & 0x1f)) {
         Ai0.F(seen, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.lid = lid;
      this.did = did;
      this.tier = tier;
      this.issuedAt = issuedAt;
      this.expiresAt = expiresAt;
      // The three fields outside the serial form get fixed values here, and verificationFallback
      // reuses the same UnsetVersion instance as verificationFlags.
      this.licenceExpiry = NoExpiry.INSTANCE;
      this.verificationFlags = UnsetVersion.INSTANCE;
      this.verificationFallback = this.verificationFlags;
   }

   /**
    * Direct constructor. The three strings go through Cd0.A with their names before assignment,
    * while the two times, the expiry and both configs are stored as given.
    */
   public EntitlementClaims(String lid, String did, String tier, long issuedAt, long expiresAt, LicenceExpiry licenceExpiry, Config verificationFlags, Config verificationFallback) {
      Cd0.A(lid, "lid");
      Cd0.A(did, "did");
      Cd0.A(tier, "tier");
      this.lid = lid;
      this.did = did;
      this.tier = tier;
      this.issuedAt = issuedAt;
      this.expiresAt = expiresAt;
      this.licenceExpiry = licenceExpiry;
      this.verificationFlags = verificationFlags;
      this.verificationFallback = verificationFallback;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EntitlementClaims(lid=");
      builder.append(this.lid);
      builder.append(", did=");
      builder.append(this.did);
      builder.append(", tier=");
      builder.append(this.tier);
      builder.append(", iat=");
      builder.append(this.issuedAt);
      builder.append(", exp=");
      builder.append(this.expiresAt);
      builder.append(", licenceExpiry=");
      builder.append(this.licenceExpiry);
      builder.append(", vfl=");
      builder.append(this.verificationFlags);
      builder.append(", vfn=");
      builder.append(this.verificationFallback);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int lidHash = this.lid.hashCode();
      int didHash = this.did.hashCode();
      int tierHash = this.tier.hashCode();
      // Folds each 64-bit time into an int by xor-ing its high and low halves, as Long.hashCode
      // does. For example, 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which truncates to 0.
      int issuedAtHash = (int) (this.issuedAt ^ this.issuedAt >>> 32);
      int expiresAtHash = (int) (this.expiresAt ^ this.expiresAt >>> 32);
      // Uses a 31-multiplier chain over the same eight fields equals compares, so objects that
      // pass equals get the same hash.
      return ((((((lidHash * 31 + didHash) * 31 + tierHash) * 31 + issuedAtHash) * 31 + expiresAtHash) * 31 + this.licenceExpiry.hashCode()) * 31 + this.verificationFlags.hashCode()) * 31 + this.verificationFallback.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EntitlementClaims)) {
         return false;
      } else {
         EntitlementClaims claims = (EntitlementClaims)other;
         if (!Cd0.u(this.lid, claims.lid)) {
            return false;
         } else if (!Cd0.u(this.did, claims.did)) {
            return false;
         } else if (!Cd0.u(this.tier, claims.tier)) {
            return false;
         } else if (this.issuedAt != claims.issuedAt) {
            return false;
         } else if (this.expiresAt != claims.expiresAt) {
            return false;
         } else if (!Cd0.u(this.licenceExpiry, claims.licenceExpiry)) {
            return false;
         } else if (!Cd0.u(this.verificationFlags, claims.verificationFlags)) {
            return false;
         } else {
            return Cd0.u(this.verificationFallback, claims.verificationFallback);
         }
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Declares five elements, each flagged false, at indices 0 to 4. deserialize and
         // serialize use these indices. The serial names for the times are iat and exp, not the
         // Java field names.
         JV0 generated = new JV0("com.dordavan.core.entitlement.token.EntitlementClaims", serializer, 5);
         generated.m("lid", false);
         generated.m("did", false);
         generated.m("tier", false);
         generated.m("iat", false);
         generated.m("exp", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         tq1 stringSerializer = tq1.a;
         Ar0 longSerializer = Ar0.a;
         // The order must match the descriptor: three string serializers for indices 0 to 2, then
         // two long serializers for iat and exp.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
      }

      @Override
      public final EntitlementClaims deserialize(Decoder decoder) {
         int seen = 0;
         Cd0.A(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         az composite = decoder.a(descriptor);
         String lid = null;
         boolean reading = true;
         String tier = null;
         long issuedAt = 0L;
         String did = null;
         long expiresAt = 0L;

         // composite.n yields the next element index. -1 ends the loop, and any index outside 0 to
         // 4 throws Ze0. Fields may arrive in any order, and a repeated field overwrites its
         // earlier value while its bit stays set.
         while (reading) {
            int index = composite.n(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               lid = composite.j(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               did = composite.j(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               tier = composite.j(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               issuedAt = composite.o(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               expiresAt = composite.o(descriptor, 4);
               seen |= 16;
               break;
            default:
               throw new Ze0(index);
            }
         }

         // The composite read is closed before the object is built, so a missing field is caught
         // only by the constructor's mask check after the whole structure is consumed.
         composite.b(descriptor);
         return new EntitlementClaims(seen, lid, did, tier, issuedAt, expiresAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, EntitlementClaims value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         bz composite = encoder.a(descriptor);
         // All five fields are written unconditionally by index. licenceExpiry and the two
         // verification configs are never written.
         composite.E(descriptor, 0, value.lid);
         composite.E(descriptor, 1, value.did);
         composite.E(descriptor, 2, value.tier);
         composite.z(descriptor, 3, value.issuedAt);
         composite.z(descriptor, 4, value.expiresAt);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge. An argument that is not an EntitlementClaims fails the cast with
         // ClassCastException.
         serialize(encoder, (EntitlementClaims)value);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return qT1.e;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
