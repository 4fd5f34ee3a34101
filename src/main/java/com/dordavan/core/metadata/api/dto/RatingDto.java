/*
 * Represents a rating made of a double value, an int vote count and two strings, source and asOf,
 * all four required. The nested $serializer decodes elements by index into a four-bit mask, and
 * the mask-taking constructor rejects anything short of all four bits. asOf travels under the
 * serial name "as_of". equals compares the double with Double.compare and hashCode uses its raw
 * bits, so the two stay consistent.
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
import unnamed.MN;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class RatingDto {
   public static final Companion Companion = new Companion();
   public final String asOf;
   public final String source;
   public final double value;
   public final int votes;

   /**
    * The bits are value 1, votes 2, source 4 and asOf 8. A payload lacking votes gives seen 13,
    * and 13 & 15 = 13 != 15, so Ai0.F runs and the throw null prevents construction. The mask
    * records presence only, so a decoded votes of 0 still counts as present.
    */
   public RatingDto(int seen, double value, int votes, String source, String asOf) {
      // All four serialized fields are required.
      if (15 != (seen & 0xf)) {
         Ai0.F(seen, 15, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.value = value;
      this.votes = votes;
      this.source = source;
      this.asOf = asOf;
   }

   @Override
   public final int hashCode() {
      // Uses the IEEE bit pattern so hashing agrees with Double.compare in equals. -0.0 has bits
      // 0x8000000000000000, which folds to 0x80000000, while 0.0 folds to 0. doubleToLongBits maps
      // every NaN to one pattern, so NaN values hash alike.
      long valueBits = Double.doubleToLongBits(this.value);
      int valueHash = (int) (valueBits ^ valueBits >>> 32);
      return ((valueHash * 31 + this.votes) * 31 + this.source.hashCode()) * 31 + this.asOf.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RatingDto(value=");
      builder.append(this.value);
      builder.append(", votes=");
      builder.append(this.votes);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", asOf=");
      builder.append(this.asOf);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingDto)) {
         return false;
      } else {
         RatingDto dto = (RatingDto)other;
         // Because this uses Double.compare rather than ==, NaN equals NaN and 0.0 differs from
         // -0.0 here, unlike with the primitive operator.
         if (Double.compare(this.value, dto.value) != 0) {
            return false;
         } else if (this.votes != dto.votes) {
            return false;
         } else if (!Cd0.u(this.source, dto.source)) {
            return false;
         } else {
            return Cd0.u(this.asOf, dto.asOf);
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
         // Four required elements at indices 0 to 3. Index 3 is named "as_of" in serial form,
         // while the Java field is asOf.
         JV0 generated = new JV0("com.dordavan.core.metadata.api.dto.RatingDto", serializer, 4);
         generated.m("value", false);
         generated.m("votes", false);
         generated.m("source", false);
         generated.m("as_of", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         MN doubleSerializer = MN.a;
         fd0 intSerializer = fd0.a;
         tq1 stringSerializer = tq1.a;
         // The order matches the indices: a double, an int, and then two strings.
         return new KSerializer[]{doubleSerializer, intSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final RatingDto deserialize(Decoder decoder) {
         int seen = 0;
         Cd0.A(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         az composite = decoder.a(descriptor);
         double value = 0.0D;
         String source = null;
         String asOf = null;
         int votes = 0;
         boolean reading = true;

         // The nested ifs map -1 to the end of the loop, 0 to value through composite.t, and 1 to
         // votes through composite.z. Indices 2 and 3 read the strings through composite.j, and
         // any other index throws Ze0.
         while(reading) {
            int index = composite.n(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new Ze0(index);
                        }

                        asOf = composite.j(descriptor, 3);
                        seen |= 8;
                     } else {
                        source = composite.j(descriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     votes = composite.z(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  value = composite.t(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         // The structure is closed before the constructor's mask check, so an incomplete rating
         // fails only after the whole element has been read.
         composite.b(descriptor);
         return new RatingDto(seen, value, votes, source, asOf);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, RatingDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         bz composite = encoder.a(descriptor);
         // Fields are written in index order 0 to 3. composite.q for votes takes the index first
         // and the descriptor last, unlike the other calls.
         composite.t(descriptor, 0, value.value);
         composite.q(1, value.votes, descriptor);
         composite.E(descriptor, 2, value.source);
         composite.E(descriptor, 3, value.asOf);
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (RatingDto)value);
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
