/*
 * Holds one season's number and its list of HistoryEpisodeDto entries, and converts it to and from
 * a serialized form. Both fields are required, so the mask-taking constructor used by decoding
 * rejects input that lacks either of them. The second constructor builds an instance straight from
 * given values. The episodes serializer is created once in the static array and shared by
 * childSerializers, deserialize and serialize.
 */
package com.dordavan.core.connections.api;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Od;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class HistorySeasonDto {
   public static final HistorySeasonDto.Companion Companion = new HistorySeasonDto.Companion();
   // Per-field serializers; only the episode list needs one.
   public static final KSerializer[] $childSerializers = {null, new Od(HistoryEpisodeDto.$serializer.INSTANCE, 0)};
   public final int number;
   public final List episodes;

   // Bits of seen mark the fields present in the decoded input; both are required.
   public HistorySeasonDto(int seen, int number, List episodes) {
      super();
      // Mask 3 covers both bits. Input holding only number gives seen = 1, and 1 & 3 = 1 is not 3,
      // so Ai0.F runs and the branch throws. With seen = 3 the check passes and both values are
      // stored.
      if (3 != (seen & 3)) {
         Ai0.F(seen, 3, HistorySeasonDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.number = number;
         this.episodes = episodes;
      }
   }

   /**
    * Direct construction with no presence check. The given ArrayList is stored as the episodes
    * field as it is.
    */
   public HistorySeasonDto(int number, ArrayList episodes) {
      super();
      this.number = number;
      this.episodes = episodes;
   }

   @Override
   public final String toString() {
      return "HistorySeasonDto(number=" + this.number + ", episodes=" + this.episodes + ")";
   }

   @Override
   public final int hashCode() {
      // The int number is hashed by Integer.hashCode, and episodes is hashed without a null guard.
      // The two are then combined with 31.
      int result = Integer.hashCode(this.number);
      return result * 31 + this.episodes.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistorySeasonDto)) {
         return false;
      } else {
         HistorySeasonDto that = (HistorySeasonDto)other;
         // number is compared as a primitive int, and episodes goes through Cd0.u only when the
         // numbers match.
         if (this.number != that.number) {
            return false;
         } else {
            return Cd0.u(this.episodes, that.episodes);
         }
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final HistorySeasonDto.$serializer INSTANCE = new HistorySeasonDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Index 0 is number and index 1 is episodes. Both are flagged false, which matches the
         // constructor's rule that both must arrive.
         JV0 generated = new JV0("com.dordavan.core.connections.api.HistorySeasonDto", INSTANCE, 2);
         generated.m("number", false);
         generated.m("episodes", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reuses the shared entry at index 1. Index 0 of $childSerializers is null, so fd0.a is
         // supplied for number here instead.
         KSerializer episodesSerializer = HistorySeasonDto.$childSerializers[1];
         return new KSerializer[]{fd0.a, episodesSerializer};
      }

      @Override
      public final HistorySeasonDto deserialize(Decoder decoder) {
         Cd0.A(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         az input = decoder.a(desc);
         KSerializer[] serializers = HistorySeasonDto.$childSerializers;
         boolean reading = true;
         int seen = 0;
         // number starts at 0 and episodes at null. If either index never appears, its bit stays
         // clear and the constructor rejects the result, so these defaults never reach an
         // instance.
         int number = 0;
         List episodes = null;

         while(reading) {
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // number is read straight into an int by input.z with no serializer, unlike
               // episodes, which passes the shared serializer and its previous value.
               number = input.z(desc, 0);
               seen |= 1;
               break;
            case 1:
               episodes = (List)input.v(desc, 1, serializers[1], episodes);
               seen |= 2;
               break;
            default:
               throw new Ze0(index);
            }
         }

         input.b(desc);
         return new HistorySeasonDto(seen, number, episodes);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.e;
      }

      public final void serialize(Encoder encoder, HistorySeasonDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         bz output = encoder.a(desc);
         // Both fields are written on every call: number first at index 0, then episodes at index
         // 1 through the shared serializer.
         output.q(0, value.number, desc);
         output.j(desc, 1, HistorySeasonDto.$childSerializers[1], value.episodes);
         output.b(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; the cast throws ClassCastException for any other type.
         serialize(encoder, (HistorySeasonDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the one shared serializer instance.
         return HistorySeasonDto.$serializer.INSTANCE;
      }
   }
}
