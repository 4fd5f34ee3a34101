/*
 * Holds optional poster and fanart strings, each of which may be null. The nested $serializer
 * flags both descriptor elements with true and decodes whatever subset is present. The mask-taking
 * constructor leaves any absent field null instead of rejecting it. On encode, every non-null
 * field is written, and a null one is written only when composite.A returns true.
 * Companion.serializer returns the shared $serializer.
 */
package com.dordavan.core.metadata.api.dto;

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
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class ImagesDto {
   public static final Companion Companion = new Companion();
   public final String fanart;
   public final String poster;

   /**
    * Bit 1 is poster and bit 2 is fanart. For seen 2, only fanart was decoded, so poster becomes
    * null even if a poster argument was passed.
    */
   public ImagesDto(int seen, String poster, String fanart) {
      // Missing fields default to null.
      if ((seen & 1) == 0) {
         this.poster = null;
      } else {
         this.poster = poster;
      }
      if ((seen & 2) == 0) {
         this.fanart = null;
      } else {
         this.fanart = fanart;
      }
   }

   /**
    * Plain constructor. Either argument may be null and is stored as is.
    */
   public ImagesDto(String poster, String fanart) {
      this.poster = poster;
      this.fanart = fanart;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ImagesDto(poster=");
      builder.append(this.poster);
      builder.append(", fanart=");
      builder.append(this.fanart);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0. Two nulls hash to 0, and poster "a" with a null fanart hashes to
      // "a".hashCode() * 31.
      String text = this.poster;
      int fanartHash = 0;
      int posterHash;
      if (text == null) {
         posterHash = 0;
      } else {
         posterHash = text.hashCode();
      }

      text = this.fanart;
      if (text != null) {
         fanartHash = text.hashCode();
      }

      return posterHash * 31 + fanartHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagesDto)) {
         return false;
      } else {
         ImagesDto dto = (ImagesDto)other;
         if (!Cd0.u(this.poster, dto.poster)) {
            return false;
         } else {
            return Cd0.u(this.fanart, dto.fanart);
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
         JV0 generated = new JV0("com.dordavan.core.metadata.api.dto.ImagesDto", serializer, 2);
         generated.m("poster", true);
         generated.m("fanart", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         tq1 stringSerializer = tq1.a;
         // Each element serializer is tq1.a wrapped by qT1.H. This pairs with the q and F calls
         // below, which pass tq1.a for these nullable fields.
         return new KSerializer[]{qT1.H(stringSerializer), qT1.H(stringSerializer)};
      }

      @Override
      public final ImagesDto deserialize(Decoder decoder) {
         int seen = 0;
         Cd0.A(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         az composite = decoder.a(descriptor);
         String poster = null;
         String fanart = null;
         boolean reading = true;

         // -1 ends the loop, 0 and 1 read poster and fanart, and any other index throws Ze0. The
         // current local value is passed into composite.q, so a repeated field reaches the decoder
         // with the earlier value in hand.
         while(reading) {
            int index = composite.n(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     fanart = (String)composite.q(descriptor, 1, tq1.a, fanart);
                     seen |= 2;
                  } else {
                     throw new Ze0(index);
                  }
               } else {
                  poster = (String)composite.q(descriptor, 0, tq1.a, poster);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         // No mask check follows, so any combination of present fields, including none, yields an
         // object.
         composite.b(descriptor);
         return new ImagesDto(seen, poster, fanart);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ImagesDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         bz composite = encoder.a(descriptor);
         // composite.A is asked once per field. A non-null poster or fanart is written regardless
         // of its answer, while a null one is written only when it returns true.
         boolean encodePoster = composite.A(descriptor);
         if (encodePoster || value.poster != null) {
            composite.F(descriptor, 0, tq1.a, value.poster);
         }

         if (composite.A(descriptor) || value.fanart != null) {
            composite.F(descriptor, 1, tq1.a, value.fanart);
         }

         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ImagesDto)value);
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
