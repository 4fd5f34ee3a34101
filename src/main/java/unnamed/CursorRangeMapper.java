/*
 * Gathers several small callbacks behind one class; index is only stored by the constructor. a
 * recomputes a selection from the drag state: with no earlier selection it builds one through
 * gi0.d, otherwise it moves the dragged endpoint through gi0.f. When the selection has collapsed,
 * or covers the whole text, it snaps the moved endpoint to a position from Wj0. The other methods
 * read field c of an iA1, wrap a TextBuffer in cF1, call M on a Sentry e0 and throw from get.
 */
package unnamed;

public final class CursorRangeMapper implements xc1, io.sentry.F1, io.sentry.A2, Supplier2, java.util.function.Function, ResultMapper {
   public final int index;

   public CursorRangeMapper(int index) {
      this.index = index;
   }

   @Override
   public final vc1 a(If state) {
      vc1 selection = (vc1)state.c;
      if (selection == null) {
         selection = gi0.d(state, JR.N);
      } else {
         Dv layout = (Dv)state.d;
         boolean isStartHandle = state.b_2;
         uc1 previous = selection.b;
         uc1 start = selection.a;
         uc1 adjusted;
         uc1 end;
         // The variable previous ends up holding the old position of the dragged endpoint in both
         // branches, so the following test compares before and after for whichever handle moved.
         if (isStartHandle) {
            adjusted = gi0.f(state, layout, start);
            end = previous;
            previous = start;
            start = adjusted;
         } else {
            adjusted = gi0.f(state, layout, previous);
            end = adjusted;
         }

         // When Cd0.u holds for the new and old positions, the earlier selection is returned as it
         // was.
         if (!Cd0.u(adjusted, previous)) {
            // Marked crossed when the state reports CROSSED, or COLLAPSED with start offset beyond
            // end offset, e.g. start.b 7 and end.b 3.
            boolean crossed = state.d() == QE.CROSSED || state.d() == QE.COLLAPSED && start.b > end.b;
            selection = new vc1(start, end, crossed);
            Dv currentLayout = (Dv)state.d;
            uc1 selectionStart = selection.a;
            long startAnchor = selectionStart.c;
            uc1 selectionEnd = selection.b;
            // Snaps the selection to a boundary only when it has collapsed or spans the whole text.
            check: {
               if (startAnchor == selectionEnd.c) {
                  if (selectionStart.b != selectionEnd.b) {
                     break check;
                  }
               } else {
                  boolean handlesCrossed = selection.c;
                  // Across different anchors, the leading endpoint must sit at offset 0 and the
                  // other at the text length; for "hello" that is 0 and 5, and anything else keeps
                  // the new selection.
                  if ((handlesCrossed ? selectionStart : selectionEnd).b != 0) {
                     break check;
                  }

                  uc1 other = handlesCrossed ? selectionEnd : selectionStart;
                  if (((Cw1)currentLayout.e).a.a.b.length() != other.b) {
                     break check;
                  }
               }

               String text = ((Cw1)currentLayout.e).a.a.b;
               vc1 previousSelection = (vc1)state.c;
               // Empty text skips snapping.
               if (previousSelection != null && text.length() != 0) {
                  String fullText = ((Cw1)currentLayout.e).a.a.b;
                  int length = fullText.length();
                  boolean reversed = false;
                  boolean startHandle = state.b_2;
                  int offset = currentLayout.b;
                  // At offset 0 the boundary comes from Wj0.i, and the crossed flag is true for
                  // the start handle and false for the end handle; at the text length it is the
                  // reverse, using Wj0.l.
                  if (offset == 0) {
                     int boundary = Wj0.i(0, fullText);
                     selection = startHandle ? vc1.a(selection, gi0.n(selection.a, currentLayout, boundary), null, true, 2)
                           : vc1.a(selection, null, gi0.n(selection.b, currentLayout, boundary), false, 1);
                  } else if (offset == length) {
                     int boundary = Wj0.l(length, fullText);
                     selection = startHandle ? vc1.a(selection, gi0.n(selection.a, currentLayout, boundary), null, false, 2)
                           : vc1.a(selection, null, gi0.n(selection.b, currentLayout, boundary), true, 1);
                  } else {
                     if (previousSelection.c) {
                        reversed = true;
                     }

                     int boundary;
                     // Example: start handle and not reversed gives Wj0.l; start handle and
                     // reversed gives Wj0.i; the end handle flips both.
                     if (startHandle ^ reversed) {
                        boundary = Wj0.l(offset, fullText);
                     } else {
                        boundary = Wj0.i(offset, fullText);
                     }

                     selection = startHandle ? vc1.a(selection, gi0.n(selection.a, currentLayout, boundary), null, reversed, 2)
                           : vc1.a(selection, null, gi0.n(selection.b, currentLayout, boundary), reversed, 1);
                  }
               }
            }
         }
      }

      return selection;
   }

   @Override
   public final Object apply(Object value) {
      return ((iA1)value).c;
   }

   @Override
   public final cF1 map(TextBuffer buffer) {
      return new cF1(buffer, gK0.a);
   }

   @Override
   public final void d(io.sentry.e0 it) {
      Cd0.A(it, "it");
      it.M();
   }

   @Override
   public final Object get() {
      // Always throws; this supplier never yields a value.
      throw new IllegalStateException();
   }
}
