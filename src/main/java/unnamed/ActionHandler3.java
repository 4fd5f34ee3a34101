/*
 * A single-method function object whose branch is picked by $type and which carries one long,
 * value, used in turn as a number, a time or a colour. Branches 0, 6, 7, 8 and the default draw
 * through the canvas-like receiver with value passed where the drawing calls take a colour. Branch
 * 1 runs a stored handler and hands its result to a continuation, 2 boxes value, 3 registers an
 * entry under key Ic1.c, 4 advances a guide's time and 5 tests a cache entry for expiry. Every
 * branch except 0, 2, 4 and 5 returns the unit value NW1.a.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ActionHandler3 implements V20 {
   public final int $type;
   public final long value;

   public ActionHandler3(int type, long value) {
      this.$type = type;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      boolean matched = false;
      long value = this.value;
      NW1 unit = NW1.a;
      switch(this.$type) {
      case 0: {
         cl scope = (cl)arg;
         // The high 32 bits of the packed long from scope.l.e() are read back as a float and
         // halved, so a packed first float of 48.0 gives 24.0; that value goes to both
         // drawIntoCachedBitmap and ThreeWayAction.
         float halfWidth = Float.intBitsToFloat((int)(scope.l.e() >> 32)) / 2.0F;
         Rect2 bounds = UiHelpers.drawIntoCachedBitmap(scope, halfWidth);
         ColorFilterValue filter = new ColorFilterValue(5, value);
         return scope.a(new ThreeWayAction(halfWidth, bounds, filter, 0));
      }
      case 1: {
         Ij awaiter = (Ij)arg;
         V20 handler = awaiter.b;
         // Nothing runs unless both the stored handler and the continuation are present. A
         // Throwable from the handler is not rethrown; it is passed through bj0.j and delivered to
         // the continuation in place of a result.
         if (handler != null) {
            cm continuation = awaiter.a;
            if (continuation != null) {
               Object result;
               try {
                  result = handler.invoke(value);
               } catch (Throwable e) {
                  result = bj0.j(e);
               }

               continuation.f(result);
            }
         }

         return unit;
      }
      case 2:
         // A null argument yields BoxedLong(0) instead of the stored value; a non-null argument is
         // used only for this test.
         if (arg == null) {
            int defaultTag = BoxedLong.DEFAULT_TAG;
            value = 0L;
         }

         return new BoxedLong(value);
      case 3: {
         dd1 receiver = (dd1)arg;
         cd1 key = Ic1.c;
         receiver.a(key, new Hc1(Y50.Cursor, value, Gc1.Middle, true));
         return unit;
      }
      case 4: {
         GuideContent content = (GuideContent)arg;
         long time = value;
         // Whatever the lookup below finds, the result starts from this copy, which takes time as
         // one of its arguments.
         GuideContent updated = GuideContent.copy(content, null, 0, null, 0, false, null, null, time, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097023);
         ItemSpan guide = updated.guide;
         // A null guide, a null result from Nv.a1 or no programme list for the channel key each
         // leave updated as this first copy.
         if (guide != null) {
            List channels = updated.channels;
            CatalogKey channel = (CatalogKey)Nv.a1(guide.channelIndex, channels);
            if (channel != null) {
               String channelKey = ItemHelpers.keyOf(channel);
               Iterable programmes = (List)guide.programmesByChannel.get(channelKey);
               EpgProgramme current = null;
               Object found = null;
               if (programmes != null) {
                  for (Object candidate : programmes) {
                     EpgProgramme programme = (EpgProgramme)candidate;
                     // The running programme is the first whose half-open span [start, stop)
                     // contains guide.time, the guide's previous time; with programmes 10 to 20
                     // and 20 to 30 and guide.time 20, the second one matches.
                     if (programme.start <= guide.time && programme.stop > guide.time) {
                        found = candidate;
                        break;
                     }
                  }

                  current = (EpgProgramme)found;
                  found = current;
               }

               // Move the guide time forward once the running programme has ended.
               if (found != null && current.stop <= time) {
                  updated = GuideContent.copy(updated, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, ItemSpan.copy(guide, 0, time, 0L, 0L, null, 61), null, null, 0L, 1966079);
               }
            }
         }

         return updated;
      }
      case 5: {
         Map.Entry entry = (Map.Entry)arg;
         Cd0.A(entry, "it");
         // With value 1000, an entry expiring at 1000 gives true and one expiring at 1001 gives
         // false.
         return value >= ((RelatedCacheEntry)entry.getValue()).expiresAtMillis ? true : matched;
      }
      case 6: {
         FO canvas = (FO)arg;
         Cd0.A(canvas, "$this$PickerIcon");
         ra icon = Icons.downloadIcon;
         Eq1 stroke = Icons.strokeStyle;
         lK.A(canvas, icon, this.value, stroke, 52);
         return unit;
      }
      case 7: {
         FO canvas = (FO)arg;
         Cd0.A(canvas, "$this$PickerIcon");
         // Two floats are packed into one long, the first in the high 32 bits and the second in
         // the low 32, masked so sign extension cannot spill over; here both are 7.0, and that
         // point goes to lK.v with 6.0.
         long center = (long)Float.floatToRawIntBits(7.0F) << 32 | 4294967295L & (long)Float.floatToRawIntBits(7.0F);
         Eq1 stroke = new Eq1(1.4F, 0.0F, 0, 0, 30);
         long color = this.value;
         lK.v(canvas, color, 6.0F, center, stroke, 104);
         lK.A(canvas, Icons.checkIcon, color, Icons.strokeStyle, 52);
         return unit;
      }
      case 8: {
         FO canvas = (FO)arg;
         Cd0.A(canvas, "$this$PickerIcon");
         ra usersIcon = Icons.usersIcon;
         long color = this.value;
         lK.A(canvas, usersIcon, color, null, 60);
         ra userIcon = Icons.userIcon;
         // The middle two layers use Wv.b instead of value, and the last call draws userIcon in
         // value again.
         long secondary = Wv.b;
         lK.A(canvas, userIcon, secondary, null, 28);
         lK.A(canvas, userIcon, secondary, new Eq1(2.0F, 0.0F, 0, 1, 22), 20);
         lK.A(canvas, userIcon, color, ZX.z, 52);
         return unit;
      }
      default: {
         FO canvas = (FO)arg;
         Cd0.A(canvas, "$this$PickerIcon");
         for (PF1 frame : (List<PF1>)Icons.pulseFrames) {
            float x = ((Number)frame.l).floatValue();
            float y = ((Number)frame.m).floatValue();
            float height = ((Number)frame.n).floatValue();
            // Each frame packs (x, y) and (1.4, height) the same way, and the corner value packs
            // 0.7 twice; a frame of 3, 5, 8 gives topLeft packing 3 and 5 and size packing 1.4 and
            // 8.
            long topLeft = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
            long size = (long)Float.floatToRawIntBits(1.4F) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
            long cornerRadius = (long)Float.floatToRawIntBits(0.7F) << 32 | (long)Float.floatToRawIntBits(0.7F) & 4294967295L;
            lK.E(canvas, this.value, topLeft, size, cornerRadius, null, 240);
         }

         return unit;
      }
      }
   }
}
