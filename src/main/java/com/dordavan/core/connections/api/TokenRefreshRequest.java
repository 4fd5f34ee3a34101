/*
 * Holds a refresh token and its refresh binding as a two-element request body, and the nested
 * $serializer maps it to and from kotlinx.serialization formats. Code that builds a request uses
 * the two-argument constructor, which rejects null arguments. deserialize reads both string
 * elements, tracks them in a bit mask and passes that mask to the mask constructor, which throws
 * when either element is absent. serialize writes both elements unconditionally, and toString
 * returns fixed text, so neither value appears in string output.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.qT1;

@Serializable
public final class TokenRefreshRequest {
   public final String refreshToken;
   public final String refreshBinding;
   public static final TokenRefreshRequest.Companion Companion = new TokenRefreshRequest.Companion();

   @Override
   public final String toString() {
      // Constant text keeps the token and the binding out of logs and debug output.
      return "TokenRefreshRequest(redacted)";
   }

   // seen1 is a bit mask of the fields present in the decoded input; both are required.
   public TokenRefreshRequest(int seen1, String refreshToken, String refreshBinding) {
      // 3 covers bits 1 and 2, one per element. If only refresh_token was read, seen1 = 1 and 1 &
      // 3 = 1, not 3, so a missing-field error is raised.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, TokenRefreshRequest.$serializer.INSTANCE.getDescriptor());
      }

      this.refreshToken = refreshToken;
      this.refreshBinding = refreshBinding;
   }

   public TokenRefreshRequest(String refreshToken, String refreshBinding) {
      // Null arguments throw here, so instances built in code have both fields set; hashCode calls
      // hashCode on both fields directly.
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      Intrinsics.checkNotNullParameter(refreshBinding, "refreshBinding");
      this.refreshToken = refreshToken;
      this.refreshBinding = refreshBinding;
   }

   @Override
   public final int hashCode() {
      // refreshToken's hash times 31 plus refreshBinding's hash.
      int result = this.refreshToken.hashCode();
      return result * 31 + this.refreshBinding.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TokenRefreshRequest)) {
         return false;
      } else {
         TokenRefreshRequest other = (TokenRefreshRequest)o;
         if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.refreshBinding, other.refreshBinding);
         }
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TokenRefreshRequest", INSTANCE, 2);
         desc.addElement("refresh_token", false);
         desc.addElement("refresh_binding", false);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         // Both slots hold the same StringSerializer, one per element index.
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final TokenRefreshRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String refreshToken = null;
         boolean reading = true;
         int seen = 0;
         String refreshBinding = null;
         // Reads elements in any order until -1, and any index other than 0 or 1 throws
         // UnknownFieldException.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  refreshToken = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  refreshBinding = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         input.endStructure(descriptor);
         return new TokenRefreshRequest(seen, refreshToken, refreshBinding);
      }

      public final void serialize(Encoder encoder, TokenRefreshRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The descriptor marks both elements required, so both are written with no null check.
         output.encodeStringElement(descriptor, 0, value.refreshToken);
         output.encodeStringElement(descriptor, 1, value.refreshBinding);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point that casts and delegates; an object of another class fails with
         // ClassCastException.
         serialize(encoder, (TokenRefreshRequest)value);
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
