/*
 * Holds an episode reference made of ids, title, season and number, every one optional, and
 * converts it to and from a serialized form. Decoding collects the fields present into locals plus
 * a bit mask, and the mask-taking constructor keeps only the fields whose bit is set. Encoding
 * writes the fields back under the same descriptor indices and skips nulls except when
 * output.A(desc) holds.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class HistoryEpisodeRefDto {
   public static final HistoryEpisodeRefDto.Companion Companion = new HistoryEpisodeRefDto.Companion();
   public final TraktIdsDto ids;
   public final String title;
   public final Integer season;
   public final Integer number;

   // Bits of seen mark the fields present in the decoded input; absent ones stay null.
   public HistoryEpisodeRefDto(int seen, TraktIdsDto ids, String title, Integer season, Integer number) {
      super();
      // Bit 1 is ids, 2 is title, 4 is season and 8 is number. For example, seen = 12 (4 | 8)
      // keeps season and number and sets ids and title to null.
      if ((seen & 1) == 0) {
         this.ids = null;
      } else {
         this.ids = ids;
      }

      if ((seen & 2) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.season = null;
      } else {
         this.season = season;
      }

      if ((seen & 8) == 0) {
         this.number = null;
      } else {
         this.number = number;
      }

   }

   @Override
   public final String toString() {
      return "HistoryEpisodeRefDto(ids=" + this.ids + ", title=" + this.title + ", season=" + this.season + ", number=" + this.number + ")";
   }

   @Override
   public final int hashCode() {
      // Null fields count as 0 in the 31-based fold. Two references with equal fields, including
      // equal nulls, therefore hash alike, as equals requires.
      int result = this.ids == null ? 0 : this.ids.hashCode();
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
      result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryEpisodeRefDto)) {
         return false;
      } else {
         HistoryEpisodeRefDto that = (HistoryEpisodeRefDto)other;
         // Compares field by field in declaration order, and the first difference returns false.
         if (!Cd0.u(this.ids, that.ids)) {
            return false;
         } else if (!Cd0.u(this.title, that.title)) {
            return false;
         } else if (!Cd0.u(this.season, that.season)) {
            return false;
         } else {
            return Cd0.u(this.number, that.number);
         }
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final HistoryEpisodeRefDto.$serializer INSTANCE = new HistoryEpisodeRefDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Name order sets indices 0 to 3. Moving a name here without also changing the cases
         // below, childSerializers and the seen bits would route values into the wrong fields.
         JV0 generated = new JV0("com.dordavan.core.connections.api.HistoryEpisodeRefDto", INSTANCE, 4);
         generated.m("ids", true);
         generated.m("title", true);
         generated.m("season", true);
         generated.m("number", true);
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
         // Entries follow descriptor indices: the TraktIdsDto serializer, the one for the String
         // title, then the same fd0.a for both season and number, whose results deserialize casts
         // to Integer.
         return new KSerializer[]{qT1.H(TraktIdsDto.$serializer.INSTANCE), qT1.H(tq1.a), qT1.H(fd0.a), qT1.H(fd0.a)};
      }

      @Override
      public final HistoryEpisodeRefDto deserialize(Decoder decoder) {
         Cd0.A(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         az input = decoder.a(desc);
         boolean reading = true;
         int seen = 0;
         TraktIdsDto ids = null;
         String title = null;
         Integer season = null;
         Integer number = null;

         while(reading) {
            // The loop ends on -1, and an index above 3 throws Ze0.
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               ids = (TraktIdsDto)input.q(desc, 0, TraktIdsDto.$serializer.INSTANCE, ids);
               seen |= 1;
               break;
            case 1:
               title = (String)input.q(desc, 1, tq1.a, title);
               seen |= 2;
               break;
            case 2:
               // season and number share one serializer but fill different locals and bits, so
               // their indices must not be swapped.
               season = (Integer)input.q(desc, 2, fd0.a, season);
               seen |= 4;
               break;
            case 3:
               number = (Integer)input.q(desc, 3, fd0.a, number);
               seen |= 8;
               break;
            default:
               throw new Ze0(index);
            }
         }

         // Closes what decoder.a(desc) opened, once, after every field has been read.
         input.b(desc);
         return new HistoryEpisodeRefDto(seen, ids, title, season, number);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.e;
      }

      public final void serialize(Encoder encoder, HistoryEpisodeRefDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         bz output = encoder.a(desc);
         // Each field is written when it is non-null or when output.A(desc) is true. A reference
         // with all four fields null writes no field unless that test passes.
         if (output.A(desc) || value.ids != null) {
            output.F(desc, 0, TraktIdsDto.$serializer.INSTANCE, value.ids);
         }

         if (output.A(desc) || value.title != null) {
            output.F(desc, 1, tq1.a, value.title);
         }

         if (output.A(desc) || value.season != null) {
            output.F(desc, 2, fd0.a, value.season);
         }

         if (output.A(desc) || value.number != null) {
            output.F(desc, 3, fd0.a, value.number);
         }

         output.b(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; the cast throws ClassCastException for any other type.
         serialize(encoder, (HistoryEpisodeRefDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Hands out the one shared serializer instance.
         return HistoryEpisodeRefDto.$serializer.INSTANCE;
      }
   }
}
