/*
 * Builds and caches alignment-to-policy objects, places a child by alignment, and emits a
 * childless layout node through a composer. Two static maps are filled once in the static
 * initializer. They pair each of the nine alignments je.o to je.w with a gj built for the
 * horizontal (true) or vertical (false) case. alignmentFor reads from these maps,
 * access$placeBiased positions one child, and BoxContent emits the node with defaultModifier, the
 * composer's locals and the materialized modifier.
 */
package unnamed;

public abstract class AlignmentFactory {
   public static final IG0 horizontalAlignments;
   public static final IG0 verticalAlignments;
   public static final u9 defaultModifier;

   static {
      horizontalAlignments = createAlignmentMap(true);
      verticalAlignments = createAlignmentMap(false);
      defaultModifier = u9.e;
   }

   public static final void BoxContent(YE0 modifier, Xy composer, int changed) {
      composer.d0(-211209833);
      int dirty;
      // When the bits with values 2 and 4 in changed are both clear, the modifier's state is
      // unknown, so the composer is asked and 4 or 2 is merged in; otherwise the caller's bits are
      // kept unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         long compositeKey = composer.T;
         // Folds the 64-bit key into an int by XORing its high and low halves; e.g. key
         // 0x100000002 gives 2 ^ 1 = 3.
         int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
         YE0 materialized = Rf0.O(composer, modifier);
         JQ0 locals = composer.l();
         Jz factory = Ly.b;
         composer.f0();
         // Between f0() and p(true), composer.S picks composer.k(factory) or composer.p0(), and
         // the bj0 calls then set the node's values.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         bj0.x(composer, Ly.e, defaultModifier);
         bj0.x(composer, Ly.d, locals);
         bj0.u(composer, Ly.g);
         bj0.x(composer, Ly.c, materialized);
         bj0.s(composer, keyHash, Ly.f);
         composer.p(true);
      } else {
         composer.V();
      }

      W01 scope = composer.t();
      if (scope != null) {
         // Runs whether or not the node was emitted, storing a cj that holds the same modifier and
         // changed value in scope.d.
         scope.d = new cj(modifier, changed, 0);
      }

   }

   public static final void access$placeBiased(nR0 scope, oR0 placeable, jA0 measurable, Sg0 layoutDirection, int width, int height, w7 alignment) {
      // Parent data on the measurable is used only when it is a bj; any other type counts as none.
      Object parentData = measurable.k();
      bj childData;
      if (parentData instanceof bj) {
         childData = (bj)parentData;
      } else {
         childData = null;
      }

      // The child's own alignment wins over the given one
      w7 resolved;
      if (childData == null || (resolved = childData.z) == null) {
         resolved = alignment;
      }

      // Packs the child's size and the available space with width in the high 32 bits and height
      // in the low 32; e.g. a 40x20 child in a 100x60 box passes (40<<32)|20 and (100<<32)|60, and
      // the returned offset goes to nR0.j.
      nR0.j(scope, placeable, resolved.a((long)placeable.l << 32 | placeable.m & 4294967295L, (long)width << 32 | height & 4294967295L, layoutDirection));
   }

   public static final IG0 createAlignmentMap(boolean flag) {
      IG0 map = new IG0(9);
      di alignment = je.o;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.p;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.q;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.r;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.s;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.t;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.u;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.v;
      map.m(alignment, new gj(alignment, flag));
      alignment = je.w;
      map.m(alignment, new gj(alignment, flag));
      return map;
   }

   public static final oA0 alignmentFor(w7 alignment, boolean flag) {
      oA0 cached = (oA0)(flag ? horizontalAlignments : verticalAlignments).g(alignment);
      // Mapped alignments return the shared cached instance; any other alignment gets a new gj on
      // every call.
      return cached == null ? new gj(alignment, flag) : cached;
   }
}
