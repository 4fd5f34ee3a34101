/*
 * Helpers for protobuf-lite unknown fields. a gives a message its own mutable set in place of the
 * shared empty one, b freezes that set, and c reads one field from the current tag into a set. For
 * groups, c calls itself to collect the nested fields into a new set until an end-group tag, then
 * checks that the tag matches.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsUtil {
   public static UnknownFieldSet a(Object message) {
      LiteMessage liteMessage = (LiteMessage)message;
      UnknownFieldSet fields = liteMessage.unknownFields;
      // The shared EMPTY instance is detected by identity and replaced, so it is never written to.
      // New sets start with room for 8 entries.
      if (fields == UnknownFieldSet.EMPTY) {
         fields = new UnknownFieldSet(0, new int[8], new Object[8], true);
         liteMessage.unknownFields = fields;
      }

      return fields;
   }

   public static void b(Object message) {
      ((LiteMessage)message).unknownFields.mutable = false;
   }

   public static boolean c(Object fieldSet, NodeScope reader) throws IOException {
      int tag = reader.b;
      // The low 3 bits of a tag hold the wire type and the rest hold the field number. For
      // example, tag 10 is field 1 with wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      CodedInput input = (CodedInput)reader.e;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     if (wireType != 5) {
                        // Wire types 6 and 7 are not valid here.
                        throw InvalidProtoException.b();
                     }

                     reader.B(5);
                     int fixed32 = input.o();
                     ((UnknownFieldSet)fieldSet).c(fieldNumber << 3 | 5, fixed32);
                     return true;
                  }

                  // end of a group
                  return false;
               }

               UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
               int startTag = fieldNumber << 3;
               // For field 5, startTag is 40 and the expected end tag is 44.
               int endTag = startTag | 4;
               // Reads nested fields until reader.c() yields Integer.MAX_VALUE or the nested call
               // returns false, as it does on an end-group tag.
               while (reader.c() != Integer.MAX_VALUE && c(group, reader)) {
               }

               if (endTag != reader.b) {
                  throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
               }

               // The nested set is frozen before it is stored, so later writes cannot reach it
               // through the parent.
               group.mutable = false;
               ((UnknownFieldSet)fieldSet).c(startTag | 3, group);
               return true;
            }

            ByteBlock bytes = reader.i();
            ((UnknownFieldSet)fieldSet).c(fieldNumber << 3 | 2, bytes);
            return true;
         }

         reader.B(1);
         long fixed64 = input.p();
         ((UnknownFieldSet)fieldSet).c(fieldNumber << 3 | 1, fixed64);
         return true;
      }

      reader.B(0);
      long varint = input.s();
      ((UnknownFieldSet)fieldSet).c(fieldNumber << 3, varint);
      return true;
   }
}
