/*
 * Wraps a list of related entries under the optional field "related". relatedSerializers holds one
 * serializer built around RelatedEntryDto's $serializer, and childSerializers, deserialize and
 * serialize all read element 0 of that array. If the field is absent on decode, the list becomes
 * mQ.l. On encode, a list that Cd0.u matches against mQ.l is omitted unless composite.A returns
 * true.
 */
package com.dordavan.core.metadata.api.dto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Od;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.mQ;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class RelatedDto {
   public static final Companion Companion = new Companion();
   /**
    * Static and created with the class, so all three serializer methods share the same instance at
    * index 0.
    */
   public static final KSerializer[] relatedSerializers = new KSerializer[]{new Od(RelatedEntryDto.$serializer.INSTANCE, 0)};
   public final List related;

   /**
    * With seen 0, the passed list is ignored and mQ.l is stored. With bit 1 set, the decoded list
    * is kept.
    */
   public RelatedDto(int seen, List related) {
      // A missing "related" field defaults to the empty list.
      if ((seen & 1) == 0) {
         this.related = mQ.l;
      } else {
         this.related = related;
      }
   }

   /**
    * The given list reference is stored directly, so later changes to that ArrayList show through
    * this object, its equals and its hashCode.
    */
   public RelatedDto(ArrayList related) {
      this.related = related;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RelatedDto(related=");
      builder.append(this.related);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Delegates to the list's own hashCode, so two DTOs with equal lists hash alike.
      return this.related.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelatedDto)) {
         return false;
      } else {
         RelatedDto dto = (RelatedDto)other;
         return Cd0.u(this.related, dto.related);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         JV0 generated = new JV0("com.dordavan.core.metadata.api.dto.RelatedDto", serializer, 1);
         generated.m("related", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         return new KSerializer[]{RelatedDto.relatedSerializers[0]};
      }

      @Override
      public final RelatedDto deserialize(Decoder decoder) {
         Cd0.A(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         az composite = decoder.a(descriptor);
         KSerializer[] serializers = RelatedDto.relatedSerializers;
         int seen = 0;
         List related = null;
         boolean reading = true;

         // Only index 0 is valid. -1 ends the loop and any other index throws Ze0. composite.v
         // receives the current related as its previous value, so a repeated field reaches the
         // decoder with the earlier list.
         while(reading) {
            int index = composite.n(descriptor);
            if (index != -1) {
               if (index != 0) {
                  throw new Ze0(index);
               }

               related = (List)composite.v(descriptor, 0, serializers[0], related);
               seen |= 1;
            } else {
               reading = false;
            }
         }

         // There is no mask check, so a structure with no fields yields the mQ.l default.
         composite.b(descriptor);
         return new RelatedDto(seen, related);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, RelatedDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         bz composite = encoder.a(descriptor);
         boolean encodeRelated = composite.A(descriptor);
         List related = value.related;
         // Writes the list when composite.A returns true or when Cd0.u finds it differs from mQ.l.
         // Otherwise a list matching mQ.l is left out.
         if (encodeRelated || !Cd0.u(related, mQ.l)) {
            composite.j(descriptor, 0, RelatedDto.relatedSerializers[0], related);
         }
         composite.b(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (RelatedDto)value);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return qT1.e;
      }
   }
}
