/*
 * Holds one episode entry of a watch history as six nullable fields and converts it to and from a
 * serialized form. The nested serializer reads fields by index, records which ones arrived in a
 * bit mask, and hands that mask to the constructor, which nulls every field whose bit is clear.
 * Writing goes the other way and emits each field under the same index. The descriptor's name
 * order is the single source of those indices, so names, switch cases, serializer arrays and bits
 * must stay aligned. The Companion exposes the one shared serializer instance.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ar0;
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
public final class HistoryEpisodeItemDto {
   public static final HistoryEpisodeItemDto.Companion Companion = new HistoryEpisodeItemDto.Companion();
   public final Long id;
   public final String watchedAt;
   public final String action;
   public final String type;
   public final HistoryEpisodeRefDto episode;
   public final TraktTitleDto show;

   // Bits of seen mark the fields present in the decoded input; absent ones stay null.
   public HistoryEpisodeItemDto(int seen, Long id, String watchedAt, String action, String type, HistoryEpisodeRefDto episode, TraktTitleDto show) {
      super();
      // Bit 1 << n belongs to descriptor index n, from 1 for id up to 32 for show. For input
      // holding only watched_at and show, seen is 2 | 32 = 34. Only watchedAt and show then keep
      // their arguments, and the other four are set to null even if a non-null argument was
      // passed.
      if ((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.watchedAt = null;
      } else {
         this.watchedAt = watchedAt;
      }

      if ((seen & 4) == 0) {
         this.action = null;
      } else {
         this.action = action;
      }

      if ((seen & 8) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }

      if ((seen & 16) == 0) {
         this.episode = null;
      } else {
         this.episode = episode;
      }

      if ((seen & 32) == 0) {
         this.show = null;
      } else {
         this.show = show;
      }

   }

   @Override
   public final String toString() {
      return "HistoryEpisodeItemDto(id=" + this.id + ", watchedAt=" + this.watchedAt + ", action=" + this.action + ", type=" + this.type + ", episode=" + this.episode + ", show=" + this.show + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the six fields with the multiply-by-31 scheme and counts a null field as 0, so an
      // instance with every field null hashes to 0. It covers the same six fields equals compares,
      // which keeps the two consistent.
      int result = this.id == null ? 0 : this.id.hashCode();
      result = result * 31 + (this.watchedAt == null ? 0 : this.watchedAt.hashCode());
      result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
      result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
      result = result * 31 + (this.episode == null ? 0 : this.episode.hashCode());
      result = result * 31 + (this.show == null ? 0 : this.show.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryEpisodeItemDto)) {
         return false;
      } else {
         HistoryEpisodeItemDto that = (HistoryEpisodeItemDto)other;
         // Compares the fields in declaration order and returns false at the first one that
         // differs.
         if (!Cd0.u(this.id, that.id)) {
            return false;
         } else if (!Cd0.u(this.watchedAt, that.watchedAt)) {
            return false;
         } else if (!Cd0.u(this.action, that.action)) {
            return false;
         } else if (!Cd0.u(this.type, that.type)) {
            return false;
         } else if (!Cd0.u(this.episode, that.episode)) {
            return false;
         } else {
            return Cd0.u(this.show, that.show);
         }
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final HistoryEpisodeItemDto.$serializer INSTANCE = new HistoryEpisodeItemDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The order of these names fixes each field's index, from id at 0 to show at 5. That
         // index must match the cases in deserialize, the indices passed in serialize, the order
         // of childSerializers and the bit used in seen. The serialized name watched_at differs
         // from the Java field name watchedAt.
         JV0 generated = new JV0("com.dordavan.core.connections.api.HistoryEpisodeItemDto", INSTANCE, 6);
         generated.m("id", true);
         generated.m("watched_at", true);
         generated.m("action", true);
         generated.m("type", true);
         generated.m("episode", true);
         generated.m("show", true);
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
         // Lists one serializer per index in descriptor order, the same ones deserialize and
         // serialize use, each passed through qT1.H.
         return new KSerializer[]{qT1.H(Ar0.a), qT1.H(tq1.a), qT1.H(tq1.a), qT1.H(tq1.a), qT1.H(HistoryEpisodeRefDto.$serializer.INSTANCE), qT1.H(TraktTitleDto.$serializer.INSTANCE)};
      }

      @Override
      public final HistoryEpisodeItemDto deserialize(Decoder decoder) {
         Cd0.A(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         // Fields are taken in whatever order the input gives them. Any index that never appears
         // leaves its local null and its bit clear.
         az input = decoder.a(desc);
         boolean reading = true;
         int seen = 0;
         Long id = null;
         String watchedAt = null;
         String action = null;
         String type = null;
         HistoryEpisodeRefDto episode = null;
         TraktTitleDto show = null;

         while(reading) {
            // Index -1 ends the loop, and any index outside 0 to 5 throws Ze0 carrying that index.
            // A field that appears twice passes its previous value into the read and sets the same
            // bit again.
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = (Long)input.q(desc, 0, Ar0.a, id);
               seen |= 1;
               break;
            case 1:
               watchedAt = (String)input.q(desc, 1, tq1.a, watchedAt);
               seen |= 2;
               break;
            case 2:
               action = (String)input.q(desc, 2, tq1.a, action);
               seen |= 4;
               break;
            case 3:
               type = (String)input.q(desc, 3, tq1.a, type);
               seen |= 8;
               break;
            case 4:
               episode = (HistoryEpisodeRefDto)input.q(desc, 4, HistoryEpisodeRefDto.$serializer.INSTANCE, episode);
               seen |= 16;
               break;
            case 5:
               show = (TraktTitleDto)input.q(desc, 5, TraktTitleDto.$serializer.INSTANCE, show);
               seen |= 32;
               break;
            default:
               throw new Ze0(index);
            }
         }

         // Called once after the loop, pairing with decoder.a(desc) above, and before the instance
         // is built.
         input.b(desc);
         return new HistoryEpisodeItemDto(seen, id, watchedAt, action, type, episode, show);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.e;
      }

      public final void serialize(Encoder encoder, HistoryEpisodeItemDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         bz output = encoder.a(desc);
         // A non-null field is always written, but a null one is written only when output.A(desc)
         // is true. The same test repeats for each of the six indices.
         if (output.A(desc) || value.id != null) {
            output.F(desc, 0, Ar0.a, value.id);
         }

         if (output.A(desc) || value.watchedAt != null) {
            output.F(desc, 1, tq1.a, value.watchedAt);
         }

         if (output.A(desc) || value.action != null) {
            output.F(desc, 2, tq1.a, value.action);
         }

         if (output.A(desc) || value.type != null) {
            output.F(desc, 3, tq1.a, value.type);
         }

         if (output.A(desc) || value.episode != null) {
            output.F(desc, 4, HistoryEpisodeRefDto.$serializer.INSTANCE, value.episode);
         }

         if (output.A(desc) || value.show != null) {
            output.F(desc, 5, TraktTitleDto.$serializer.INSTANCE, value.show);
         }

         output.b(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges callers that hold an untyped value. The cast throws ClassCastException for any
         // other type.
         serialize(encoder, (HistoryEpisodeItemDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single shared INSTANCE, which is also the one the descriptor was built
         // with.
         return HistoryEpisodeItemDto.$serializer.INSTANCE;
      }
   }
}
