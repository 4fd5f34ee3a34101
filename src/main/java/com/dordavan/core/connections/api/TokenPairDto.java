/*
 * Carries an access and refresh token pair with its lifetime, an optional creation time, scope and
 * type, and a refresh binding. The nested $serializer maps it to and from kotlinx.serialization
 * formats. Four elements are required and three are optional. deserialize records the elements it
 * sees in a bit mask; the mask constructor rejects input that lacks a required element and nulls
 * any absent optional one. serialize writes the required elements unconditionally and the optional
 * ones only when output.A(descriptor) returns true or the value is non-null.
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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.qT1;

@Serializable
public final class TokenPairDto {
   public final String accessToken;
   public final String refreshToken;
   /**
    * expiresIn is a primitive long, so it cannot hold null; decoding leaves it at 0 until the
    * element arrives, and the required-field check rejects input without it.
    */
   public final long expiresIn;
   public final Long createdAt;
   public final String scope;
   public final String tokenType;
   public final String refreshBinding;
   public static final TokenPairDto.Companion Companion = new TokenPairDto.Companion();

   // seen1 is a bit mask of the fields present in the decoded input; 71 covers the required ones.
   public TokenPairDto(int seen1, String accessToken, String refreshToken, long expiresIn, Long createdAt, String scope, String tokenType, String refreshBinding) {
      // 71 is 1 + 2 + 4 + 64, the bits for access_token, refresh_token, expires_in and
      // refresh_binding. For example, input with the first three but no refresh_binding gives
      // seen1 = 7, and 7 & 71 = 7, not 71, so throwMissingFieldException is called with seen1, 71
      // and the descriptor.
      if (71 != (seen1 & 71)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 71, TokenPairDto.$serializer.INSTANCE.getDescriptor());
      }

      // Once the mask check passes, the required fields are assigned exactly as passed.
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresIn = expiresIn;
      // The optional elements use bits 8, 16 and 32, and a clear bit sets the field to null
      // whatever argument was passed.
      if ((seen1 & 8) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((seen1 & 16) == 0) {
         this.scope = null;
      } else {
         this.scope = scope;
      }

      if ((seen1 & 32) == 0) {
         this.tokenType = null;
      } else {
         this.tokenType = tokenType;
      }

      this.refreshBinding = refreshBinding;
   }

   @Override
   public final String toString() {
      // Returns constant text, so no token, scope or binding value appears in string output or
      // logs.
      return "TokenPairDto(redacted)";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31: HashUtils.hashStep adds
      // refreshToken, and the nullable fields count as 0 when null.
      int result = this.accessToken.hashCode() * 31;
      result = HashUtils.hashStep(this.refreshToken, result, 31);
      // expiresIn goes through Long.hashCode, which XORs the high and low 32 bits, so 3600
      // contributes 3600.
      result = (result + Long.hashCode(this.expiresIn)) * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
      result = result * 31 + (this.scope == null ? 0 : this.scope.hashCode());
      result = result * 31 + (this.tokenType == null ? 0 : this.tokenType.hashCode());
      return result * 31 + this.refreshBinding.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TokenPairDto)) {
         return false;
      } else {
         TokenPairDto other = (TokenPairDto)o;
         // Compares all seven fields in declaration order, expiresIn by primitive value and the
         // rest with Intrinsics.areEqual, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
            return false;
         } else if (this.expiresIn != other.expiresIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tokenType, other.tokenType)) {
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
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TokenPairDto", INSTANCE, 7);
         // Required elements are added with false and optional ones with true. Their order fixes
         // the indices 0 to 6 and the mask bits 1 to 64 used in deserialize and the mask
         // constructor. The wire keys are snake_case, unlike the field names.
         desc.addElement("access_token", false);
         desc.addElement("refresh_token", false);
         desc.addElement("expires_in", false);
         desc.addElement("created_at", true);
         desc.addElement("scope", true);
         desc.addElement("token_type", true);
         desc.addElement("refresh_binding", false);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         // Index 2 uses the plain long serializer and index 3 its nullable form, matching
         // expiresIn as a long and createdAt as a Long.
         return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, qT1.getNullable(longSerializer), qT1.getNullable(stringSerializer), qT1.getNullable(stringSerializer), stringSerializer};
      }

      @Override
      public final TokenPairDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen = 0;
         String accessToken = null;
         String refreshToken = null;
         Long createdAt = null;
         String scope = null;
         String tokenType = null;
         String refreshBinding = null;
         // Stays 0 if expires_in never arrives, but the constructor then throws because bit 4 is
         // clear.
         long expiresIn = 0L;
         boolean reading = true;
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Required strings are read with decodeStringElement, while the optional
                  // elements go through decodeNullableSerializableElement so that an explicit null
                  // can be read.
                  accessToken = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  refreshToken = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  expiresIn = input.decodeLongElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  createdAt = (Long)input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, createdAt);
                  seen |= 8;
                  break;
               case 4:
                  scope = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, scope);
                  seen |= 16;
                  break;
               case 5:
                  tokenType = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tokenType);
                  seen |= 32;
                  break;
               case 6:
                  refreshBinding = input.decodeStringElement(descriptor, 6);
                  seen |= 64;
                  break;
               default:
                  // Any index other than -1 or 0 to 6 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }
         input.endStructure(descriptor);
         return new TokenPairDto(seen, accessToken, refreshToken, expiresIn, createdAt, scope, tokenType, refreshBinding);
      }

      public final void serialize(Encoder encoder, TokenPairDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The required elements are written unconditionally, in index order.
         output.encodeStringElement(descriptor, 0, value.accessToken);
         output.encodeStringElement(descriptor, 1, value.refreshToken);
         output.encodeLongElement(descriptor, 2, value.expiresIn);
         // An optional element is skipped when its value is null, unless output.A(descriptor)
         // returns true.
         if (output.A(descriptor) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.createdAt);
         }

         if (output.A(descriptor) || value.scope != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.scope);
         }

         if (output.A(descriptor) || value.tokenType != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.tokenType);
         }

         // refresh_binding is written last, keeping index order, because its index 6 follows the
         // optional elements.
         output.encodeStringElement(descriptor, 6, value.refreshBinding);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TokenPairDto)value);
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
