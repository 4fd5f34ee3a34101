/*
 * Stores protocol buffer fields as parallel arrays of tags and values, where each tag packs a
 * field number above three wire-type bits. addField appends while the set is mutable, growing both
 * arrays through ensureCapacity. getSerializedSize sums the encoded size of each field and caches
 * the total, and writeTo emits each field by wire type, recursing into nested sets for groups.
 * equals and hashCode look only at the first count entries, so spare array capacity never affects
 * them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   public Object[] values;
   /**
    * −1 means not yet computed; getSerializedSize caches its total here.
    */
   public int memoizedSize;
   public int count;
   public int[] tags;
   public boolean mutable;
   /**
    * Shared empty instance; mutable is false, so addField on it throws.
    */
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.memoizedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public final void ensureCapacity(int minimumCapacity) {
      int[] currentTags = this.tags;
      if (minimumCapacity > currentTags.length) {
         int growth = this.count;
         // Grows to the larger of the request and 1.5 times count, with a floor of 8: count 20
         // needing 21 gives 30.
         int newSize = growth / 2 + growth;
         if (newSize >= minimumCapacity) {
            minimumCapacity = newSize;
         }

         newSize = minimumCapacity;
         if (minimumCapacity < 8) {
            newSize = 8;
         }

         this.tags = Arrays.copyOf(currentTags, newSize);
         this.values = Arrays.copyOf(this.values, newSize);
      }
   }

   public final int getSerializedSize() {
      int result = this.memoizedSize;
      if (result != -1) {
         return result;
      } else {

         result = 0;
         for (int i = 0; i < this.count; ++i) {

            int tag = this.tags[i];
            // Tag 26 means field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Handles wire types 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group and 5 fixed
            // 32-bit; any other value, including 4, throws.
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           throw new IllegalStateException(Messages.invalidWireType());
                        }

                        ((Integer)this.values[i]).intValue();
                        result += CodedOutput.fixed32Size(fieldNumber);
                     } else {
                        // A group is its nested fields plus a start tag and an end tag, hence the
                        // doubled tag size.
                        result += ((UnknownFieldSet)this.values[i]).getSerializedSize() + CodedOutput.groupSize(fieldNumber) * 2;
                     }
                  } else {
                     result += CodedOutput.bytesSize(fieldNumber, (ByteString)this.values[i]);
                  }
               } else {
                  ((Long)this.values[i]).longValue();
                  result += CodedOutput.fixed64Size(fieldNumber);
               }
            } else {
               result += CodedOutput.varintSize(fieldNumber, (Long)this.values[i]);
            }
         }

         this.memoizedSize = result;
         return result;
      }
   }

   public final void addField(int tag, Object value) {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      } else {
         // Only the first count slots hold fields; the arrays may be longer after growth.
         this.ensureCapacity(this.count + 1);
         this.tags[this.count] = tag;
         this.values[this.count] = value;
         ++this.count;
      }
   }

   public final void writeTo(NodeInfoCompat output) throws IOException {
      // An empty set writes nothing.
      if (this.count != 0) {

         for (int i = 0; i < this.count; ++i) {

            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           throw new RuntimeException(Messages.invalidWireType());
                        }

                        output.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        // Group fields are framed by a start-group tag (wire type 3) and an
                        // end-group tag (wire type 4) around the nested set's own fields.
                        CodedOutput stream = (CodedOutput)output.stream;
                        stream.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(output);
                        stream.writeTag(fieldNumber, 4);
                     }
                  } else {
                     output.writeBytes(fieldNumber, (ByteString)value);
                  }
               } else {
                  output.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               output.writeVarint(fieldNumber, (Long)value);
            }
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         // Sets with equal counts compare tags, then values with equals, position by position, so
         // the same fields in another order are unequal.
         if (this.count == that.count) {
            int[] ownTags = this.tags;
            int[] otherTags = that.tags;
            int size = this.count;


            int i;
            for (i = 0; i < size; ++i) {
               if (ownTags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] ownValues = this.values;
            Object[] otherValues = that.values;
            size = this.count;


            for (i = 0; i < size; ++i) {
               if (!ownValues[i].equals(otherValues[i])) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int size = this.count;
      // Combines count, a rolling hash of tags and a rolling hash of values over the first count
      // entries; an empty set gives (527·31 + 17)·31 + 17 = 506991.
      int result = (527 + size) * 31;
      int[] tags = this.tags;
      int tagsHash = 17;
      int i;
      for (i = 0; i < size; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      result = (result + tagsHash) * 31;
      Object[] values = this.values;
      int valueCount = this.count;
      int valuesHash = 17;

      for (i = 0; i < valueCount; ++i) {
         valuesHash = valuesHash * 31 + values[i].hashCode();
      }

      return result + valuesHash;
   }
}
