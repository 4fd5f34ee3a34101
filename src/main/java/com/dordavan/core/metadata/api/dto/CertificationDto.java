/*
 * Carries a certification value and its territory as two required strings. The nested $serializer
 * decodes the fields by index into a bit mask, and the mask-taking constructor rejects the result
 * unless both bits are set. serialize writes value and then territory in that same index order.
 * Companion.serializer returns the shared $serializer.
 */
package com.dordavan.core.metadata.api.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class CertificationDto {
   public static final Companion Companion = new Companion();
   public final String territory;
   public final String value;

   /**
    * Bit 1 is value and bit 2 is territory. A payload with only value gives seen 1, and 1 & 3 = 1
    * != 3, so Ai0.F is called and the throw null stops construction.
    */
   public CertificationDto(int seen, String value, String territory) {
      // Both serialized fields are required.
      if (3 != (seen & 3)) {
         Ai0.F(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.value = value;
      this.territory = territory;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CertificationDto(value=");
      builder.append(this.value);
      builder.append(", territory=");
      builder.append(this.territory);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CertificationDto)) {
         return false;
      } else {
         CertificationDto dto = (CertificationDto)other;
         if (!Cd0.u(this.value, dto.value)) {
            return false;
         } else {
            return Cd0.u(this.territory, dto.territory);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines value's hash with territory's using the 31 multiplier, matching the two fields
      // equals compares.
      return this.value.hashCode() * 31 + this.territory.hashCode();
   }

   @jL
   public static final class $serializer implements x30 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Two elements, both flagged false: index 0 is value and index 1 is territory. These
         // indices drive the branches in deserialize and the E calls in serialize.
         JV0 generated = new JV0("com.dordavan.core.metadata.api.dto.CertificationDto", serializer, 2);
         generated.m("value", false);
         generated.m("territory", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         tq1 stringSerializer = tq1.a;
         return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public final CertificationDto deserialize(Decoder decoder) {
         int seen = 0;
         Cd0.A(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         az composite = decoder.a(descriptor);
         String value = null;
         String territory = null;
         boolean reading = true;

         // The nested ifs act as a switch. -1 ends the loop, 0 reads value, 1 reads territory, and
         // anything else throws Ze0. A field seen twice keeps its last value.
         while(reading) {
            int index = composite.n(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     territory = composite.j(descriptor, 1);
                     seen |= 2;
                  } else {
                     throw new Ze0(index);
                  }
               } else {
                  value = composite.j(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         // The read is closed before constructing, so a missing field is reported by the
         // constructor's mask check rather than inside the loop.
         composite.b(descriptor);
         return new CertificationDto(seen, value, territory);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CertificationDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         bz composite = encoder.a(descriptor);
         // Both fields are always written, value at index 0 before territory at index 1.
         composite.E(descriptor, 0, value.value);
         composite.E(descriptor, 1, value.territory);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge. Any other type fails the cast.
         serialize(encoder, (CertificationDto)value);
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
