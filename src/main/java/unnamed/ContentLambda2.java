/*
 * A single function object that runs one of six bodies, chosen by switchIndex, on two captured
 * objects and a captured int. Cases 0 and 4 each add one section per list to a column or row
 * builder. Case 1 hands a suppression deletion to Processor. Case 2 prunes stale entries of a
 * tracked map. Case 3 and the default case place a measured child at an offset worked out from
 * scrolling. Every case except case 1 returns NW1.a.
 */
package unnamed;

import java.util.List;

public final class ContentLambda2 implements V20 {
   public final int switchIndex;
   public final Object capturedA;
   public final int capturedIndex;
   public final Object capturedB;

   public ContentLambda2(Object capturedA, int capturedIndex, Object capturedB, int switchIndex) {
      this.switchIndex = switchIndex;
      this.capturedA = capturedA;
      this.capturedIndex = capturedIndex;
      this.capturedB = capturedB;
   }

   /**
    * Differs from the first constructor only in argument order; both store the same four fields.
    */
   public ContentLambda2(Object capturedA, Object capturedB, int capturedIndex, int switchIndex) {
      this.switchIndex = switchIndex;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
      this.capturedIndex = capturedIndex;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (this.switchIndex) {
         case 0: {
            final SectionBuilder sectionBuilder = (SectionBuilder) value;
            Cd0.A(sectionBuilder, "$this$LazyColumn");
            // The section size is the list length, read once here; the key provider, the index
            // lambda and the item renderer all capture the same list.
            final KeyFactory keyFactory = new KeyFactory(14);
            final List<Object> list2 = (List<Object>) this.capturedA;
            final int size = list2.size();
            sectionBuilder.addSection(size, new KeyedItemsProvider(keyFactory, 6, list2), new ListIndexLambda(2, list2), new Dx(2039820996, new ItemContentRenderer(list2, (Dx) this.capturedB, this.capturedIndex), true));
            return NW1.a;
         }
         case 1: {
            uD continuation = (uD) value;
            EpgDao owner = (EpgDao) this.capturedA;
            // getClass fails with a NullPointerException when owner is null, before any deletion
            // starts.
            owner.getClass();
            return Processor.deleteSuppression(owner, (ProgressRemovalSuppressionEntity) this.capturedB, this.capturedIndex, continuation);
         }
         case 2: {
            final NodeVisitor nodeVisitor = (NodeVisitor) value;
            final ComposeNodeHolder composeNodeHolder = (ComposeNodeHolder) this.capturedA;
            final int revision = composeNodeHolder.revision;
            final int token = this.capturedIndex;
            // Pruning runs only when three things hold: the holder's revision still equals the
            // captured token, the captured map is the holder's current snapshot, and the visitor
            // is a RemovalVisitor. Otherwise this case does nothing.
            if (revision == token) {
               final wG0 snapshot = composeNodeHolder.snapshot;
               final wG0 objectIntMap = (wG0) this.capturedB;
               if (Cd0.u(objectIntMap, snapshot) && nodeVisitor instanceof RemovalVisitor) {
                  final long[] controlBytes = objectIntMap.a;
                  final int last = controlBytes.length - 2;
                  if (last >= 0) {
                     int group = 0;
                     // walk every occupied slot of the open-addressing table
                     while (true) {
                        long controlByte = controlBytes[group];
                        if ((~controlByte << 7 & controlByte & 0x8080808080808080L) != -9187201950435737472L) {
                           // Each word before the last yields 8 slots. For the last word, group -
                           // last is 0 and ~0 >>> 31 is 1, so only 7 slots are read and the walk
                           // then stops.
                           final int slots = 8 - (~(group - last) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A slot counts as occupied when its low control byte is below 128;
                              // shifting right by 8 brings the next slot's byte down.
                              if ((0xFFL & controlByte) < 128L) {
                                 final int index = (group << 3) + slot;
                                 final Object key = objectIntMap.b[index];
                                 final boolean stale = objectIntMap.c[index] != token;
                                 // A stale entry loses its link to this holder in the visitor's
                                 // removed map. A DependentState key that no longer appears there
                                 // is also dropped from the tracker, and the holder's
                                 // derived-state cache entry for that key is invalidated.
                                 if (stale) {
                                    final RemovalVisitor removalVisitor = (RemovalVisitor) nodeVisitor;
                                    GeneralUtilsKt.removeValue(removalVisitor.removed, key, composeNodeHolder);
                                    if (key instanceof DependentState) {
                                       final DependentState dependentState = (DependentState) key;
                                       if (!removalVisitor.removed.contains(dependentState)) {
                                          GeneralUtilsKt.removeValueFromAll(removalVisitor.tracker, dependentState);
                                       }
                                       final CacheMap derivedState = composeNodeHolder.derivedState;
                                       if (derivedState != null) {
                                          derivedState.invalidate(key);
                                       }
                                    }
                                 }
                                 // f is called for a stale index only after the visitor and cache
                                 // updates for that index have run.
                                 if (stale) {
                                    objectIntMap.f(index);
                                 }
                              }
                              controlByte >>= 8;
                           }
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == last) {
                           break;
                        }
                        group++;
                     }
                  }
               }
            }
            return NW1.a;
         }
         case 3: {
            final LayoutDirectionScope layoutDirectionScope = (LayoutDirectionScope) value;
            final ScrollController scrollController = (ScrollController) this.capturedA;
            // The scroller value is clamped to the range 0 to limit: with limit 100, 150 becomes
            // 100 and -5 becomes 0.
            int offset = scrollController.controller.scroller.value();
            if (offset < 0) {
               offset = 0;
            }
            final int limit = this.capturedIndex;
            if (offset > limit) {
               offset = limit;
            }
            int shift;
            // With limit 100 and offset 30, a reversed controller shifts the child by -70 and a
            // normal one by -30.
            if (scrollController.reversed) {
               shift = offset - limit;
            }
            else {
               shift = -offset;
            }
            // When isStart is set, the shift goes on the y axis and x stays 0; otherwise the shift
            // moves x and y stays 0.
            final boolean isStart = scrollController.isStart;
            final int x = isStart ? 0 : shift;
            final int y = !isStart ? 0 : shift;
            final oR0 placeable = (oR0) this.capturedB;
            layoutDirectionScope.inPlacement = true;
            LayoutDirectionScope.place(layoutDirectionScope, placeable, x, y);
            layoutDirectionScope.inPlacement = false;
            return NW1.a;
         }
         case 4: {
            final SectionBuilder sectionBuilder2 = (SectionBuilder) value;
            Cd0.A(sectionBuilder2, "$this$LazyRow");
            final KeySelectors keySelectors = new KeySelectors(0);
            final List<Object> list3 = (List<Object>) this.capturedA;
            final int size = list3.size();
            // Mirrors case 0 for a row, with KeySelectors in place of KeyFactory and a renderer
            // that takes the captured int before the captured V20.
            sectionBuilder2.addSection(size, new KeyedItemsProvider(keySelectors, 11, list3), new ListIndexLambda(6, list3), new Dx(2039820996, new ItemContentRenderer(list3, this.capturedIndex, (V20) this.capturedB), true));
            return NW1.a;
         }
         default: {
            final LayoutDirectionScope layoutDirectionScope2 = (LayoutDirectionScope) value;
            final ScrollMeasureHolder scrollMeasureHolder = (ScrollMeasureHolder) this.capturedA;
            final int index = scrollMeasureHolder.index;
            // rangeSource may yield null, and then the glyph set passed on is null too.
            final LineRange lineRange = (LineRange) scrollMeasureHolder.rangeSource.get();
            final GlyphSet set = (lineRange != null) ? lineRange.glyphs : null;
            final oR0 placeable = (oR0) this.capturedB;
            final int width = placeable.l;
            final Rect2 layoutItem = pi0.c(layoutDirectionScope2, index, scrollMeasureHolder.count, set, false, width);
            final DM0 vertical = DM0.Vertical;
            final int height = placeable.m;
            final AnchoredScrollState scrollState = scrollMeasureHolder.scrollState;
            scrollState.updateAnchor(vertical, layoutItem, this.capturedIndex, height);
            // The child is placed after updateAnchor, at the negated scroll offset rounded to the
            // nearest pixel; an offset of 12.6 places it at y = -13.
            LayoutDirectionScope.placeRelative(layoutDirectionScope2, placeable, 0, Math.round(-scrollState.scrollOffset.value()));
            return NW1.a;
         }
      }
   }
}
