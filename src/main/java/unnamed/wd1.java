package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class wd1 extends xd1 {
   public static sd1 I(Iterator iterator) {
      Cd0.A(iterator, "<this>");
      Vv iterable = new Vv(4, iterator);
      return new wC(iterable);
   }

   public static sd1 J(Vv sequence, int count) {
      sd1 unchanged = sequence;
      if (count < 0) {
         String message = xG0.o(count, "Requested element count ", " is less than zero.");
         throw new IllegalArgumentException(message.toString());
      }
      // A count of zero returns the input itself; other counts go through eP.b when the sequence
      // is an eP, else a new dP with mode 0.
      return count != 0 ? (Object) sequence instanceof eP ? ((eP) (Object) sequence).b(count) : new dP(sequence, count, 0) : unchanged;
   }

   public static sd1 K(Object seed, V20 next) {
      // A null seed yields qQ.a without calling next.
      return seed == null ? qQ.a : new AN(new Ja1(4, seed), 3, next);
   }

   public static lu1 L(sd1 sequence, V20 transform) {
      Cd0.A(sequence, "<this>");
      return new lu1(sequence, transform, 1);
   }

   public static kY M(sd1 sequence, V20 transform) {
      lu1 mapped = new lu1(sequence, transform, 1);
      // The mapped sequence is wrapped in kY with aa1(16) and the flag false.
      aa1 predicate = new aa1(16);
      return new kY(mapped, false, predicate);
   }

   public static sd1 N(kY sequence, int count) {
      if (count < 0) {
         String message = xG0.o(count, "Requested element count ", " is less than zero.");
         throw new IllegalArgumentException(message.toString());
      }
      // Unlike J, a count of zero returns qQ.a rather than the input; eP sequences use a, others a
      // dP with mode 1.
      return count == 0 ? qQ.a : (Object) sequence instanceof eP ? ((eP) (Object) sequence).a(count) : new dP(sequence, count, 1);
   }

   public static void O(kY sequence, AbstractCollection collection) {
      jY iterator = new jY(sequence);
      while (iterator.hasNext()) {
         collection.add(iterator.next());
      }
   }

   public static List P(sd1 sequence) {
      Cd0.A(sequence, "<this>");
      Iterator iterator = sequence.iterator();
      // The empty and single-element cases return mQ.l and g01.m0 without allocating an ArrayList.
      if (!iterator.hasNext()) {
         return mQ.l;
      }
      Object first = iterator.next();
      if (!iterator.hasNext()) {
         return g01.m0(first);
      }
      // Two or more elements are copied in iteration order, e.g. a, b, c gives [a, b, c].
      ArrayList list = new ArrayList<>();
      list.add(first);
      while (iterator.hasNext()) {
         list.add(iterator.next());
      }
      return list;
   }

   public static Set Q(sd1 sequence) {
      Iterator iterator = sequence.iterator();
      if (!iterator.hasNext()) {
         return rQ.l;
      }
      Object first = iterator.next();
      if (!iterator.hasNext()) {
         return Oh0.A(first);
      }
      // The insertion-ordered set keeps first-seen order and drops repeats, e.g. x, y, x gives {x,
      // y}.
      LinkedHashSet set = new LinkedHashSet<>();
      set.add(first);
      while (iterator.hasNext()) {
         set.add(iterator.next());
      }
      return set;
   }
}
