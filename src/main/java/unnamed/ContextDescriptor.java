/*
 * Wraps another serial descriptor, original, under a new name of the form a<c()>, built once in
 * the constructor from original.a and kClass.c(). Per-element strings, lists, flags and
 * descriptors and the count e() are read straight from original's fields. Equality needs both an
 * equal original and an equal kClass, and g and i always report false whatever original holds.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextDescriptor implements SerialDescriptor {

   public final Ad1 original;
   public final Nu kClass;
   public final String serialName;


   public ContextDescriptor(Ad1 original, Nu kClass) {
      super();
      this.original = original;
      this.kClass = kClass;
      StringBuilder builder = new StringBuilder();
      // With original.a "Box" and kClass.c() "Item", the name is "Box<Item>".
      builder.append(original.a);
      builder.append("<");
      builder.append(kClass.c());
      builder.append(">");
      this.serialName = builder.toString();
   }

   @Override
   public final int getElementIndex(String name) {
      Cd0.A(name, "name");
      return this.original.getElementIndex(name);
   }

   @Override
   public final String b() {
      return this.serialName;
   }

   @Override
   public final Gj0 c() {
      return this.original.b;
   }

   @Override
   public final List d() {
      return this.original.d;
   }

   @Override
   public final int e() {
      return this.original.c;
   }

   @Override
   public final boolean equals(Object other) {
      ContextDescriptor descriptor;
      if(other instanceof ContextDescriptor) {
         descriptor = (ContextDescriptor)other;
      } else {
         descriptor = null;
      }

      if(descriptor == null) {
         return false;
      }

      return this.original.equals(descriptor.original) && descriptor.kClass.equals(this.kClass);
   }

   @Override
   public final String f(int index) {
      // An index outside original.f's bounds throws ArrayIndexOutOfBoundsException; j, k and l
      // index their arrays the same way.
      return this.original.f[index];
   }

   @Override
   public final boolean g() {
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash uses serialName instead of original: the name's hash plus 31 times the kClass
      // hash.
      return this.serialName.hashCode() + this.kClass.hashCode() * 31;
   }

   @Override
   public final boolean i() {
      return false;
   }

   @Override
   public final List j(int index) {
      return this.original.h[index];
   }

   @Override
   public final SerialDescriptor k(int index) {
      return this.original.g[index];
   }

   @Override
   public final boolean l(int index) {
      return this.original.i[index];
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextDescriptor(kClass: ");
      builder.append(this.kClass);
      builder.append(", original: ");
      builder.append(this.original);
      builder.append(')');
      return builder.toString();
   }
}
