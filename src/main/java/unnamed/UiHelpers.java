/*
 * Static helpers and composable UI functions for one app. The plain helpers handle several
 * separate jobs: merging media items that share a key, packing size constraints and float pairs
 * into longs, parsing cookie-style date strings, reading an index table from a bit reader,
 * toggling canvas reorder barriers, saving and restoring a focused child, and synthesizing
 * typeface weight and style. The composables build a categories screen for a source: rows,
 * buttons, status labels, dialogs, rename fields and handle popups. Each composable follows the
 * same pattern: compute per-parameter change bits, skip when nothing changed, otherwise emit
 * layout nodes, then register a restarter. Two static caches are shared across calls: the corner
 * bitmap used by drawIntoCachedBitmap, and the reflected Canvas methods used by setReorderBarrier.
 * captureFocusedChild and restoreFocusedChild work as a pair through the saved-state key
 * "previouslyFocusedChildHash".
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.view.inputmethod.ExtractedText;

import com.dordavan.core.domain.model.MediaItem;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is abstract only because of the seven future-state hooks declared among its members.
 * Every other member is static and is used without an instance, so the static caches below are
 * shared by the whole process.
 */
public abstract class UiHelpers {
   /**
    * Reflected Canvas method that setReorderBarrier invokes below API 29 when enable is true. It
    * stays null if the lookup failed, and then that branch does nothing.
    */
   public static Method reorderBarrierMethod;
   /**
    * Reflected Canvas method that setReorderBarrier invokes below API 29 when enable is false. The
    * same null rule applies: a failed lookup leaves it null and the call becomes a no-op.
    */
   public static Method inorderBarrierMethod;
   /**
    * Becomes true after the first lookup attempt below API 29, whether the methods were found or
    * not, so the reflective lookup is skipped on every later call. It is a plain static field with
    * no synchronization around the check and the write.
    */
   public static boolean barrierMethodsResolved;
   public static TextStyle3 primaryVector;
   public static TextStyle3 secondaryVector;
   public static final int defaultFlags = 0;
   /**
    * Shared bitmap, canvas and draw parameters for drawIntoCachedBitmap. The bitmap and canvas are
    * always replaced together when a larger square is needed. The draw parameters are created once
    * and then reused with their state swapped in and out.
    */
   public static Rect2 cachedBitmap;
   public static CanvasHolder cachedCanvas;
   public static DrawParams cachedDrawScope;
   /**
    * Built once in the static initializer: a SearchSorter is wrapped in a SortKeyComparator tagged
    * 1, which is in turn wrapped in another tagged 2. The inner object must be built before the
    * outer one that holds it.
    */
   public static final SortKeyComparator nestedLayoutConfig;
   /**
    * Two fixed RetryPolicy instances that differ in their leading flag. Each of the four numeric
    * arguments of the long policy is larger than the matching one of the short policy.
    */
   public static final RetryPolicy shortRetryPolicy;
   public static final RetryPolicy longRetryPolicy;
   /**
    * One zero-length array shared by everything that reads this field, so no new empty array is
    * allocated per use.
    */
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   /**
    * Five distinct SuspendResult instances, each built once with its own name and the same second
    * argument 6. Because they are static finals, code can compare against them by identity.
    */
   public static final SuspendResult stateReg;
   public static final SuspendResult stateCompleted;
   public static final SuspendResult stateCancelled;
   public static final SuspendResult noResult;
   public static final SuspendResult paramClause0;

   static {
      SearchSorter sorter = new SearchSorter(13);
      SortKeyComparator previous = new SortKeyComparator(1, sorter);
      nestedLayoutConfig = new SortKeyComparator(2, previous);
      shortRetryPolicy = new RetryPolicy(true, 4000, 16000, 1000, 3000);
      longRetryPolicy = new RetryPolicy(false, 30000, 60000, 2500, 5000);
      EMPTY_STACK_TRACE = new StackTraceElement[0];
      stateReg = new SuspendResult("STATE_REG", 6);
      stateCompleted = new SuspendResult("STATE_COMPLETED", 6);
      stateCancelled = new SuspendResult("STATE_CANCELLED", 6);
      noResult = new SuspendResult("NO_RESULT", 6);
      paramClause0 = new SuspendResult("PARAM_CLAUSE_0", 6);
   }

   /**
    * Collapses items of mediaItems that share a computed key into one survivor per key. The
    * survivor is the group's first index. Every other member has its source index added to
    * removedSet, and its merge list is appended to the survivor's. sourceIndices must run parallel
    * to mediaItems, and scoredItems and mergeGroups are indexed by the source indices, not by
    * positions in mediaItems. Outputs are written in place and nothing is returned.
    */
   public static void mergeSimilarItems(ArrayList<MediaItem> mediaItems, ArrayList<Integer> sourceIndices, ArrayList<WeightedItem> scoredItems, ArrayList<ArrayList<Integer>> mergeGroups, Set<String> preferredTags, ItemPredicate selector, HashSet<Integer> removedSet) {
      // With zero or one item there is nothing to merge, so none of the output collections is
      // touched.
      if (mediaItems.size() <= 1) {
         return;
      }
      // Collects one selector result per item, in item order. This parallel list is what
      // computeKeys turns into one int key per item.
      ArrayList keys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(mediaItems, 10));
      for (MediaItem item : mediaItems) {
         keys.add(selector.apply(item));
      }
      int[] groupKeys = ComposeUtils.computeKeys(mediaItems, keys);
      // LinkedHashMap keeps groups in order of their first member, and indices are added in
      // ascending order, so the first entry of every group is its lowest index.
      LinkedHashMap<Integer, List<Integer>> groups = new LinkedHashMap<>();
      int size = mediaItems.size();
      for (int index = 0; index < size; index++) {
         Integer key = groupKeys[index];
         List<Integer> group = groups.get(key);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
         }
         group.add(Integer.valueOf(index));
      }
      for (Map.Entry<Integer, List<Integer>> entry : groups.entrySet()) {
         List<Integer> group = entry.getValue();
         if (group.size() > 1) {
            // target is the survivor's source index. The same value addresses both scoredItems and
            // mergeGroups below.
            int target = sourceIndices.get(((Number) CollectionUtils.first(group)).intValue()).intValue();
            // The group is searched for a member with a preferred tag only when the survivor's own
            // sourceTag is not in preferredTags. The first such member in index order wins.
            if (!preferredTags.contains(mediaItems.get(((Number) CollectionUtils.first(group)).intValue()).sourceTag)) {
               Integer preferred = null;
               for (Integer candidate : group) {
                  if (preferredTags.contains(mediaItems.get(candidate.intValue()).sourceTag)) {
                     preferred = candidate;
                     break;
                  }
               }
               if (preferred != null) {
                  int preferredIndex = preferred.intValue();
                  WeightedItem current = scoredItems.get(target);
                  MediaItem item = mediaItems.get(preferredIndex);
                  float weight = current.weight;
                  Intrinsics.checkNotNullParameter(item, "item");
                  // The survivor slot keeps its weight and three extra fields but now points at
                  // the preferred item. If the preferred member is not first in the group, it is
                  // still marked removed in the loop below, like any other duplicate.
                  scoredItems.set(target, new WeightedItem(item, weight, current.extra1, current.extra2, current.extra3));
               }
            }
            // Every member after the first is a duplicate. Example: keys [7,3,7,7] give groups
            // {7:[0,2,3], 3:[1]}. For key 7, removedSet gains sourceIndices[2] and
            // sourceIndices[3], and their merge lists are appended to
            // mergeGroups[sourceIndices[0]]. Group 3 has one member and is left alone.
            Iterator iterator = CollectionUtils.drop(group, 1).iterator();
            while (iterator.hasNext()) {
               int duplicate = ((Number) iterator.next()).intValue();
               removedSet.add(sourceIndices.get(duplicate));
               CollectionUtils3.addAll((Collection) mergeGroups.get(target), (Iterable) mergeGroups.get(sourceIndices.get(duplicate).intValue()));
            }
         }
      }
   }

   /**
    * Returns a long with currentMin in the high 32 bits and currentMax in the low 32 bits. A
    * specified minSize replaces both values, then each is capped by the matching fixed side of
    * maxSize.
    */
   public static final long packConstraintBounds(int currentMin, int currentMax, Size minSize, Scale scale, Size maxSize) {
      // A minSize other than UNSPECIFIED replaces both incoming values: its width becomes the high
      // value and its height the low value. A side that is not a FixedValue turns into a MIN_VALUE
      // or MAX_VALUE sentinel through resolveConstraintValue.
      if (!Intrinsics.areEqual(minSize, Size.UNSPECIFIED)) {
         currentMin = resolveConstraintValue(minSize.width, scale);
         currentMax = resolveConstraintValue(minSize.height, scale);
      }
      ConstraintValue maxWidth = maxSize.width;
      // The sentinels MIN_VALUE and MAX_VALUE are never capped. Only a real size is lowered to a
      // fixed maximum, and only when it exceeds that maximum.
      if (maxWidth instanceof FixedValue && currentMin != Integer.MIN_VALUE && currentMin != Integer.MAX_VALUE) {
         int limit = ((FixedValue) maxWidth).value;
         if (currentMin > limit) {
            currentMin = limit;
         }
      }
      ConstraintValue maxHeight = maxSize.height;
      if (maxHeight instanceof FixedValue && currentMax != Integer.MIN_VALUE && currentMax != Integer.MAX_VALUE) {
         int limit = ((FixedValue) maxHeight).value;
         if (currentMax > limit) {
            currentMax = limit;
         }
      }
      // Masking the low part stops a negative currentMax from sign-extending over the high half.
      // Example: minSize 300 by 200 with a maxSize width fixed at 250 gives 250L << 32 | 200.
      return currentMax & 0xffffffffL | (long) currentMin << 32;
   }

   /**
    * Works out the destination-to-source ratio on each axis. Scale ordinal 0 takes the larger
    * ratio, so the source covers the destination; ordinal 1 takes the smaller, so it fits inside.
    * Example: 100x50 into 200x200 gives ratios 2.0 and 4.0, so ordinal 0 returns 4.0 and ordinal 1
    * returns 2.0. This is double division, so a zero source side gives an infinite or NaN ratio
    * instead of throwing.
    */
   public static final double computeContentScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
      double widthPercent = (double) dstWidth / srcWidth;
      double heightPercent = (double) dstHeight / srcHeight;
      double result;
      switch (scale.ordinal()) {
         case 0:
            result = Math.max(widthPercent, heightPercent);
            break;
         case 1:
            result = Math.min(widthPercent, heightPercent);
            break;
         default:
            // Any other Scale ordinal is rejected with IllegalState.
            throw new IllegalState(0);
      }

      return result;
   }

   /**
    * Draws a corner mask for cornerRadius into the shared cached bitmap and returns that bitmap.
    * The bitmap and canvas are reallocated only when the cached square is too small. The shared
    * draw parameters are pointed at this bitmap during the draws and restored afterwards.
    */
   public static final Rect2 drawIntoCachedBitmap(DrawScope scope, float cornerRadius) {
      // The int cast applies before the multiply. Example: radius 5.3 gives ceil 6.0, int 6, size
      // 12, so the square holds two radii on each side.
      int size = (int) (float) Math.ceil(cornerRadius) * 2;
      Rect2 cached = cachedBitmap;
      CanvasHolder canvas = cachedCanvas;
      DrawParams drawParams = cachedDrawScope;
      // The cached bitmap is reused while it is at least size in both directions, even when it is
      // larger. The first draw below then covers the whole bitmap, not just the size-by-size
      // corner.
      if (cached == null || canvas == null || size > cached.bitmap.getWidth() || size > cached.bitmap.getHeight()) {
         cached = NodeUtils.createBitmap(size, size, 1);
         cachedBitmap = cached;
         canvas = FlowUtil.createCanvas(cached);
         cachedCanvas = canvas;
      }

      if (drawParams == null) {
         drawParams = new DrawParams();
         cachedDrawScope = drawParams;
      }

      LayoutDirection layoutDirection = scope.owner.getLayoutDirection();
      Bitmap image = cached.bitmap;
      float width = image.getWidth();
      float height = image.getHeight();
      // Packs the bitmap's width and height as raw float bits, width high and height low, in the
      // same layout as packFloats.
      long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      DrawParamsState state = drawParams.drawState;
      Density previousDensity = state.density;
      LayoutDirection previousDirection = state.layoutDirection;
      DrawCanvas previousCanvas = state.canvas;
      long previousSize = state.size;
      // The shared DrawParams state is borrowed: density, layout direction, canvas and size are
      // swapped for this bitmap here and written back after restore. Anyone holding the same
      // DrawParams sees the old values again once this method returns.
      state.density = scope;
      state.layoutDirection = layoutDirection;
      state.canvas = canvas;
      state.size = bitmapSize;
      // The save and restore calls bracket the three draws, so canvas state changed while drawing
      // does not outlast this call.
      canvas.save();
      // Fills the whole drawing size first. Then a rectangle of radius by radius is drawn at the
      // origin, and a circle of that radius centred at (radius, radius). Both use the radius pair
      // packed like packFloats.
      ColorGroup.drawRect(drawParams, ColorValue.BLACK, 0L, drawParams.drawContext.getSize(), 58);
      ColorGroup.drawRect(drawParams, ColorUtils.fromArgb(4278190080L), 0L, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, 120);
      ColorGroup.drawCircle(drawParams, ColorUtils.fromArgb(4278190080L), cornerRadius, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 120);
      canvas.restore();
      state.density = previousDensity;
      state.layoutDirection = previousDirection;
      state.canvas = previousCanvas;
      state.size = previousSize;
      // The result is the shared cachedBitmap itself, not a copy, so a later call may redraw or
      // replace it.
      return cached;
   }

   /**
    * Scans from startPos toward limit and returns the first index whose character class matches
    * the request, or limit if none does. A character counts as token material when it is a control
    * character other than tab, DEL or above, a digit, an ASCII letter or a colon. With delimiter
    * false the scan stops at the first token character; with true, at the first non-token
    * character. Example: in "12 Jan", a scan from 0 with true returns 2, and from 2 with false
    * returns 3.
    */
   public static int findTokenEnd(int startPos, int limit, String input, boolean delimiter) {
      for (; startPos < limit; startPos++) {
         char current = input.charAt(startPos);
         if ((current < ' ' && current != '\t' || current >= '\u007f' || '0' <= current && current < ':' || 'a' <= current && current < '{' || 'A' <= current && current < '[' || current == ':') == !delimiter) {
            return startPos;
         }
      }

      return limit;
   }

   /**
    * Turns canvas reordering on or off. API 29 and up call the public methods directly. Older
    * versions call two Canvas methods found once by reflection and cached in static fields, and
    * any lookup or invocation failure leaves the call doing nothing.
    */
   public static void setReorderBarrier(Canvas canvas, boolean enable) {
      int sdk = Build.VERSION.SDK_INT;
      // From API 29 only enableZ and disableZ are used, and the reflection fields are never read.
      if (sdk >= 29) {
         if (enable) {
            canvas.enableZ();
         } else {
            canvas.disableZ();
         }
      } else {
         if (!barrierMethodsResolved) {
            try {
               if (sdk == 28) {
                  // Hidden API access goes through reflection on getDeclaredMethod itself.
                  Class<Class> classClass = Class.class;
                  Class classArrayClass = new Class[0].getClass();
                  Method getDeclaredMethod = classClass.getDeclaredMethod("getDeclaredMethod", String.class, classArrayClass);
                  reorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                  inorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
               } else {
                  // Below API 28, the two no-argument methods are looked up with a direct
                  // getDeclaredMethod call on Canvas.
                  reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                  inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
               }

               // setAccessible is applied only to lookups that succeeded. A NoSuchMethodException
               // on the first lookup leaves both fields unset, because the second lookup is never
               // reached.
               AccessibleObject reorder = reorderBarrierMethod;
               if (reorder != null) {
                  reorder.setAccessible(true);
               }

               AccessibleObject inorder = inorderBarrierMethod;
               if (inorder != null) {
                  inorder.setAccessible(true);
               }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }

            // Set even after a caught failure, so a failed lookup is not retried and later calls
            // fall through to the null checks.
            barrierMethodsResolved = true;
         }

         // enable true invokes the reorder method and false the inorder method. Reflection
         // failures here are caught and ignored, so the canvas is left as it was.
         try {
            if (enable) {
               Method reorder = reorderBarrierMethod;
               if (reorder != null) {
                  reorder.invoke(canvas);
               }
            }

            if (!enable) {
               Method inorder = inorderBarrierMethod;
               if (inorder != null) {
                  inorder.invoke(canvas);
               }
            }
         } catch (IllegalAccessException | InvocationTargetException e) {
         }
      }
   }

   /**
    * Returns a new FocusRequesterElement around the shared FocusRequester.DEFAULT. Each call
    * allocates a fresh element, but they all wrap the same requester.
    */
   public static Modifier4 createSimpleScope() {
      FocusRequester requester = FocusRequester.DEFAULT;
      return new FocusRequesterElement(requester);
   }

   /**
    * Abstract reader of a FutureState's listener. Together with getWaiters, putNext, putThread and
    * the three cas hooks, it forms the low-level operations a subclass must supply for a future's
    * state.
    */
   public abstract FutureListener getListeners(FutureState future);

   /**
    * Abstract reader of a FutureState's waiter, supplied by the subclass like the other future
    * hooks.
    */
   public abstract FutureWaiter getWaiters(FutureState future);

   /**
    * Always returns the packed ColorValue.BLACK value.
    */
   public static long getDefaultColorValue() {
      return ColorValue.BLACK;
   }

   /**
    * Finds the layout node that owns node through NodeUtils.requireLayoutNode and invalidates it.
    */
   public static final void invalidateNode(ScopeContextHolder node) {
      NodeUtils.requireLayoutNode(node).invalidate();
   }

   /**
    * Both bounds are inclusive on each axis, and width is tested before height. Example:
    * constraints with width 100..200 and height 0..50 accept (100, 50) but reject (201, 10) and
    * (150, 51).
    */
   public static final boolean isWithinConstraints(int width, int height, long constraints) {
      int minWidth = ConstraintUtils.minWidth(constraints);
      if (width <= ConstraintUtils.maxWidth(constraints) && minWidth <= width) {
         int minHeight = ConstraintUtils.minHeight(constraints);
         if (height <= ConstraintUtils.maxHeight(constraints) && minHeight <= height) {
            return true;
         }
      }

      return false;
   }

   /**
    * When bit 8 of flags is set, one unit is taken from length before the check, and then padding
    * is subtracted. Example: length 10, flags 8, padding 4 gives 9 - 4 = 5. Padding 10 with the
    * same inputs exceeds 9 and throws an IOException whose message names both numbers. Padding
    * equal to the remaining length returns 0.
    */
   public static int subtractPaddingLength(int length, int flags, int padding) throws IOException {
      if ((flags & 8) != 0) {
         length--;
      }

      if (padding > length) {
         throw new IOException(ColorGroup.formatPair(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
      }
      return length - padding;
   }

   /**
    * Parses a date written as loose tokens into epoch milliseconds in UTC. Each token fills the
    * first still-unset field whose pattern matches it, in the order time, day of month, month,
    * year. Two-digit years are then widened and every field is range-checked. Anything missing or
    * out of range throws IllegalArgumentException.
    */
   public static long parseHttpDate(int limit, String value) {
      // position starts at the first token character. Each loop pass takes the token up to the
      // next non-token character and tries it against the field patterns.
      int position = findTokenEnd(0, limit, value, false);
      Matcher matcher = CookieDates.TIME_PATTERN.matcher(value);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;
      int tokenEnd;
      for (; position < limit; position = findTokenEnd(tokenEnd, limit, value, false)) {
         // tokenEnd is the first non-token character after position. The matcher's region is
         // limited to that token, and matches() needs the whole token to fit a pattern.
         tokenEnd = findTokenEnd(position + 1, limit, value, true);
         matcher.region(position, tokenEnd);
         token: {
            // Once a field is no longer -1 its pattern is not tried again. A later token of the
            // same shape therefore falls through to the next field check, or is ignored.
            if (hour == -1 && matcher.usePattern(CookieDates.TIME_PATTERN).matches()) {
               String hourText = matcher.group(1);
               Intrinsics.checkNotNullExpressionValue(hourText, "matcher.group(1)");
               hour = Integer.parseInt(hourText);
               String minuteText = matcher.group(2);
               Intrinsics.checkNotNullExpressionValue(minuteText, "matcher.group(2)");
               minute = Integer.parseInt(minuteText);
               String secondText = matcher.group(3);
               Intrinsics.checkNotNullExpressionValue(secondText, "matcher.group(3)");
               second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDates.DAY_OF_MONTH_PATTERN).matches()) {
               String dayText = matcher.group(1);
               Intrinsics.checkNotNullExpressionValue(dayText, "matcher.group(1)");
               dayOfMonth = Integer.parseInt(dayText);
            } else {
               if (month == -1) {
                  Pattern monthPattern = CookieDates.MONTH_PATTERN;
                  if (matcher.usePattern(monthPattern).matches()) {
                     String monthText = matcher.group(1);
                     Intrinsics.checkNotNullExpressionValue(monthText, "matcher.group(1)");
                     Locale locale = Locale.US;
                     Intrinsics.checkNotNullExpressionValue(locale, "US");
                     String monthName = monthText.toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(monthName, "this as java.lang.String).toLowerCase(locale)");
                     String patternText = monthPattern.pattern();
                     Intrinsics.checkNotNullExpressionValue(patternText, "MONTH_PATTERN.pattern()");
                     // The month is taken from where the lowercased name occurs inside the
                     // pattern's own source text, divided by four. The calendar later receives
                     // month - 1.
                     month = StringUtils2.indexOf(patternText, monthName, 0, false, 6) / 4;
                     break token;
                  }
               }
               if (year == -1 && matcher.usePattern(CookieDates.YEAR_PATTERN).matches()) {
                  String yearText = matcher.group(1);
                  Intrinsics.checkNotNullExpressionValue(yearText, "matcher.group(1)");
                  year = Integer.parseInt(yearText);
               }
            }
         }
         // Steps over the character at tokenEnd before findTokenEnd looks for the start of the
         // next token.
         tokenEnd++;
      }

      // Two-digit years are widened: 70..99 become 1900s and 0..69 become 2000s. So "94" gives
      // 1994 and "05" gives 2005. A year still at -1 stays negative and fails the 1601 check
      // below.
      if (70 <= year && year < 100) {
         year += 1900;
      }

      if (year >= 0 && year < 70) {
         year += 2000;
      }

      // Each failed requirement throws with the same message: year below 1601, no month, day
      // outside 1..31, hour outside 0..23, or minute or second outside 0..59.
      if (year < 1601) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (month == -1) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (1 > dayOfMonth || dayOfMonth >= 32) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (hour < 0 || hour >= 24) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (minute < 0 || minute >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (second < 0 || second >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // A non-lenient Gregorian calendar in the HttpDates.UTC zone validates the full date. A day
      // the month lacks therefore makes getTimeInMillis throw instead of rolling into the next
      // month. The numeric fields set are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND
      // and MILLISECOND. MONTH is zero-based, hence month - 1, and milliseconds are forced to 0.
      Calendar calendar = new GregorianCalendar(HttpDates.UTC);
      calendar.setLenient(false);
      calendar.set(1, year);
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   /**
    * Abstract hook that links a FutureWaiter to the next waiter, supplied by the subclass.
    */
   public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

   /**
    * Abstract hook that attaches a thread to a FutureWaiter, supplied by the subclass.
    */
   public abstract void putThread(FutureWaiter waiter, Thread thread);

   /**
    * Reads a table of sample-number and offset pairs and returns them as a ClearCacheLookup.
    * Afterwards the reader always sits at the recorded end of the table, however many entries were
    * read.
    */
   public static ClearCacheLookup readIndexTable(BitReader reader) {
      // One unit is skipped before the length is read. end records where the table stops, so the
      // final skip can land there whatever the loop consumed.
      reader.skip(1);
      int length = reader.readBits();
      long end = (long) reader.position + length;
      // Each entry takes two readLong calls plus a skip of two, and the entry count is length / 18
      // rounded down. Example: length 40 gives 2 entries, and whatever follows them is covered by
      // the final skip.
      int count = length / 18;
      long[] sampleNumbers = new long[count];
      long[] offsets = new long[count];
      for (int index = 0; index < count; index++) {
         long sampleNumber = reader.readLong();
         // A sample number of -1 ends the table early. Both arrays are cut to the entries read so
         // far, so the lookup never holds unfilled zero slots.
         if (sampleNumber == -1L) {
            sampleNumbers = Arrays.copyOf(sampleNumbers, index);
            offsets = Arrays.copyOf(offsets, index);
            break;
         }
         sampleNumbers[index] = sampleNumber;
         offsets[index] = reader.readLong();
         reader.skip(2);
      }

      // Moves the reader to end. This covers the rest of a table that stopped early, or a
      // remainder after the last full entry.
      reader.skip((int) (end - reader.position));
      return new ClearCacheLookup(sampleNumbers, 8, offsets);
   }

   /**
    * Tries to give focus back to the descendant whose layout hash was saved on target. It searches
    * the node tree depth-first for the first focus target on each path. On a hash match it
    * restores inside that child recursively, or else requests focus on it. It returns false when
    * no hash is known or no matching target is found.
    */
   public static final boolean restoreFocusedChild(FocusTargetNode target) {
      // A zero hash means nothing is stored yet. In that case one value is taken from the
      // saved-state registry, under the key that captureFocusedChild registers.
      if (target.focusedChildHash == 0) {
         SavedStateHolder registry = (SavedStateHolder) PaddingModifier.currentValueOf(target, FocusKeys.SAVEABLE_REGISTRY);
         if (registry != null) {
            Object restored = registry.consumeRestored("previouslyFocusedChildHash");
            if (restored != null) {
               target.focusedChildHash = (Integer) restored;
            }
         }
      }
      int hash = target.focusedChildHash;
      boolean result = false;
      // Still zero after the registry lookup, so there is no child to restore.
      if (hash == 0) {
         return false;
      }
      if (!target.node.isAttached) {
         Preconditions.throwIllegalState("visitChildren called on an unattached node");
      }
      // Depth-first search with an explicit stack that starts with 16 slots. If the node's own
      // child link is null, its children are pushed through NodeUtils.addChildren instead.
      StateStack stack = new StateStack(new NodeElement[16]);
      NodeElement self = target.node;
      NodeElement child = self.child;
      if (child == null) {
         NodeUtils.addChildren(stack, self);
      } else {
         stack.add(child);
      }
      while (true) {
         int size = stack.size;
         if (size == 0) {
            return false;
         }
         size--;
         NodeElement current = (NodeElement) stack.removeAt(size);
         // When current's aggregateChildKindSet lacks bit 0x400, current itself is not examined
         // and only its children are pushed.
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeUtils.addChildren(stack, current);
            continue;
         }
         // Otherwise the child chain from current is walked to the first node whose kindSet has
         // bit 0x400. Only that node is examined, and the break below then returns to the stack.
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               StateStack branches = null;
               while (current != null) {
                  // An attached FocusTargetNode whose layout hash equals the saved hash ends the
                  // search. Focus is first restored inside it recursively; failing that, it
                  // requests focus when its properties allow. The method returns here either way,
                  // true only on success. A non-matching focus target is not descended into.
                  if (current instanceof FocusTargetNode) {
                     FocusTargetNode candidate = (FocusTargetNode) current;
                     if (candidate.isAttached && NodeUtils.requireLayoutNode(candidate).compositeKeyHash == target.focusedChildHash) {
                        return restoreFocusedChild(candidate) || candidate.fetchFocusProperties().canFocus && candidate.requestFocus(7) ? true : result;
                     }
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof AggregateNode) {
                     NodeElement delegate = ((AggregateNode) current).delegate;
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++matches == 1) {
                              current = delegate;
                           } else {
                              if (branches == null) {
                                 branches = new StateStack(new NodeElement[16]);
                              }
                              if (current != null) {
                                 branches.add(current);
                                 current = null;
                              }
                              branches.add(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  // Moves to the next pending delegate branch, or ends the inner loop when
                  // popOrNull finds nothing left.
                  current = NodeUtils.popOrNull(branches);
               }
               break;
            }
         }
      }
   }

   /**
    * Records which descendant of target holds focus, so restoreFocusedChild can return to it
    * later. It uses the same depth-first walk as restoreFocusedChild and stops at the first focus
    * target on each path.
    */
   public static final boolean captureFocusedChild(FocusTargetNode target) {
      // A target that does not have focus has no focused descendant to record, so it returns false
      // without walking the tree.
      if (!target.getFocusState().hasFocus()) {
         return false;
      }
      if (!target.node.isAttached) {
         Preconditions.throwIllegalState("visitChildren called on an unattached node");
      }
      StateStack stack = new StateStack(new NodeElement[16]);
      NodeElement self = target.node;
      NodeElement child = self.child;
      if (child == null) {
         NodeUtils.addChildren(stack, self);
      } else {
         stack.add(child);
      }
      while (true) {
         int size = stack.size;
         if (size == 0) {
            return false;
         }
         size--;
         NodeElement current = (NodeElement) stack.removeAt(size);
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeUtils.addChildren(stack, current);
            continue;
         }
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               StateStack branches = null;
               while (current != null) {
                  if (current instanceof FocusTargetNode) {
                     FocusTargetNode candidate = (FocusTargetNode) current;
                     // The first focus target found that has focus is recorded. Its layout node's
                     // compositeKeyHash is stored on target, and a FocusHashProvider is registered
                     // under "previouslyFocusedChildHash", the key restoreFocusedChild consumes.
                     // Without a registry, the hash lives only on target.
                     if (candidate.getFocusState().hasFocus()) {
                        target.focusedChildHash = NodeUtils.requireLayoutNode(candidate).compositeKeyHash;
                        SavedStateHolder registry = (SavedStateHolder) PaddingModifier.currentValueOf(target, FocusKeys.SAVEABLE_REGISTRY);
                        if (registry != null) {
                           registry.registerProvider("previouslyFocusedChildHash", new FocusHashProvider(target, 0));
                        }
                        return true;
                     }
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof AggregateNode) {
                     NodeElement delegate = ((AggregateNode) current).delegate;
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++matches == 1) {
                              current = delegate;
                           } else {
                              if (branches == null) {
                                 branches = new StateStack(new NodeElement[16]);
                              }
                              if (current != null) {
                                 branches.add(current);
                                 current = null;
                              }
                              branches.add(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  current = NodeUtils.popOrNull(branches);
               }
               break;
            }
         }
      }
   }

   /**
    * Wraps theme in a new LayoutNodeElement and returns it.
    */
   public static final Modifier4 toCompositeDelegate(ThemeSpec theme) {
      return new LayoutNodeElement(theme);
   }

   /**
    * Anonymous classes use their full name, since their simple name is empty; other classes use
    * the simple name. The identity hash is printed in lowercase hex, padded to at least seven
    * digits. Example: a hash of 0xa1b2c prints as Foo@00a1b2c, while a larger hash uses all eight
    * digits.
    */
   public static final String toIdentityString(Object value) {
      return (value.getClass().isAnonymousClass() ? value.getClass().getName() : value.getClass().getSimpleName()) + '@' + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
   }

   /**
    * Returns the typeface unchanged unless it is a Typeface that needs a synthesized weight or
    * style. In that case a derived Typeface is built with the API available on the running
    * platform.
    */
   public static final Object synthesizeTypeface(int synthesis, Object typeface, FontFlag fontSpec, FontWeight weight, int style) {
      // A value that is not a Typeface is handed back unchanged.
      if (!(typeface instanceof Typeface)) {
         return typeface;
      }
      int mode = 0;
      int synthesizeWeight;
      // Weight is synthesized only when bit 1 of synthesis is set, the requested weight differs
      // from the font's, the request is at or above THRESHOLD_WEIGHT, and the font's own weight is
      // below it. A request lighter than the font never triggers it.
      if ((synthesis & 1) != 0 && !Intrinsics.areEqual(fontSpec.weight, weight)) {
         FontWeight threshold = FontWeight.THRESHOLD_WEIGHT;
         if (weight.compareTo(threshold) >= 0 && Intrinsics.compare(fontSpec.weight.value, threshold.value) < 0) {
            synthesizeWeight = 1;
         } else {
            synthesizeWeight = 0;
         }
      } else {
         synthesizeWeight = 0;
      }
      int synthesizeStyle;
      // Style is synthesized when bit 2 of synthesis is set and the requested style differs from
      // the font's.
      if ((synthesis & 2) != 0 && !FontStyle2.sameStyle(style, fontSpec.style)) {
         synthesizeStyle = 1;
      } else {
         synthesizeStyle = 0;
      }
      // Neither synthesis is needed, so the same Typeface is returned.
      if (synthesizeStyle == 0 && synthesizeWeight == 0) {
         return typeface;
      }
      Typeface result;
      // Before API 28 only the style int of Typeface.create is available: 1 adds bold, 2 italic
      // and 3 both. Italic is asked for only when style synthesis is needed and the requested
      // style equals 1. Example: weight synthesis alone gives mode 1.
      if (Build.VERSION.SDK_INT < 28) {
         int italic;
         if (synthesizeStyle != 0 && FontStyle2.sameStyle(style, 1)) {
            italic = 1;
         } else {
            italic = 0;
         }
         if (italic != 0 && synthesizeWeight != 0) {
            mode = 3;
         } else if (synthesizeWeight != 0) {
            mode = 1;
         } else if (italic != 0) {
            mode = 2;
         }
         result = Typeface.create((Typeface) typeface, mode);
      } else {
         // From API 28 the weight and italic flag are passed directly. Each falls back to the
         // font's own value when that part is not being synthesized.
         int targetWeight = synthesizeWeight != 0 ? weight.value : fontSpec.weight.value;
         boolean italic = synthesizeStyle != 0 ? FontStyle2.sameStyle(style, 1) : FontStyle2.sameStyle(fontSpec.style, 1);
         result = Typeface.create((Typeface) typeface, targetWeight, italic);
      }
      return result;
   }

   /**
    * Copies the whole text and its selection into a fresh ExtractedText.
    */
   public static final ExtractedText toExtractedText(TextFieldValue value) {
      ExtractedText text = new ExtractedText();
      String content = value.annotatedString.text;
      text.text = content;
      text.startOffset = 0;
      text.partialEndOffset = content.length();
      // startOffset 0 with partialStartOffset -1 describes the whole text rather than a changed
      // range, and partialEndOffset holds the text's length.
      text.partialStartOffset = -1;
      long selection = value.selection;
      text.selectionStart = TextRangeUtils.start(selection);
      text.selectionEnd = TextRangeUtils.end(selection);
      // flags is 1, the single-line flag, only when the text contains no line break.
      text.flags = !StringUtils2.containsChar(value.annotatedString.text, '\n') ? 1 : 0;
      return text;
   }

   /**
    * A FixedValue yields its own number. Anything else becomes a sentinel chosen by scale:
    * MIN_VALUE for ordinal 0 and MAX_VALUE for ordinal 1. packConstraintBounds leaves those
    * sentinels uncapped.
    */
   public static int resolveConstraintValue(ConstraintValue value, Scale scale) {
      int result;
      if (value instanceof FixedValue) {
         result = ((FixedValue) value).value;
      } else {
         switch (scale.ordinal()) {
            case 0:
               result = Integer.MIN_VALUE;
               break;
            case 1:
               result = Integer.MAX_VALUE;
               break;
            default:
               throw new IllegalState(0);
         }
      }

      return result;
   }

   /**
    * Always throws IllegalArgumentException. The message names the type and points to
    * androidx.compose.foundation.Image.
    */
   public static void throwUnsupportedType(String type) {
      String hint = ComposeHelpers.concat("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
      throw new IllegalArgumentException("Unsupported type: " + type + ". " + hint);
   }

   /**
    * Rejects request data that is still a builder or is a Rect2, TextStyle3 or Painter. It then
    * requires that no target is set and no lifecycle extra is present. It returns normally only
    * when every check passes.
    */
   public static final void checkImageRequest(ImageRequestBuilder request) {
      Object data = request.data;
      if (data instanceof ImageRequestBuilderLike) {
         throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
      }
      if (data instanceof Rect2) {
         throwUnsupportedType("ImageBitmap");
         // Never reached, since throwUnsupportedType always throws; it only marks the branch as
         // ending.
         throw null;
      }
      if (data instanceof TextStyle3) {
         throwUnsupportedType("ImageVector");
         throw null;
      }
      if (data instanceof Painter) {
         throwUnsupportedType("Painter");
         throw null;
      }
      if (request.target != null) {
         throw new IllegalArgumentException("request.target must be null.");
      }
      if ((LifecycleOwner) AppHelpers.getExtra(request, LifecycleKeys.LIFECYCLE) != null) {
         throw new IllegalArgumentException("request.lifecycle must be null.");
      }
   }

   /**
    * Shows label in a single weighted line with the body style and secondary color. Each parameter
    * has a three-bit slot in changed: mask 6 for the first, 0x30 for the second, and so on. A zero
    * slot means unknown, so the composer is asked, and the slot becomes 4 for changed or 2 for
    * same. A non-zero slot from the caller is trusted as given.
    */
   public static final void DisplayLabel(ColumnFactory scope, String label, Composer composer, int changed) {
      composer.startRestartGroup(-883364713);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(label) ? 32 : 16) : dirty;
      // Skips only when bit 0 is clear, both slots read same (2 and 16, together 18) and the
      // composer allows skipping.
      if ((flags & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TextStyle2 style = ((AppTheme) composer.consume(LocalAppTheme.CURRENT)).body;
         long color = ColorPalette.textSecondary;
         // flags >> 3 & 0xe moves label's slot down into the text call's first slot, so the text
         // call need not check label again.
         TextKt.text(label, AppHelpers2.weightInScope(scope, Modifier2.INSTANCE, 1.0F), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, flags >> 3 & 0xe, 3120, 55288);
      }
      // When a restart scope is returned, its block is set to re-run DisplayLabel with the same
      // arguments and original changed bits.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ProgramClickHandler(scope, label, changed, 24);
      }
   }

   /**
    * Lays out content with a box policy built from the alignment and fit flag, inside ColumnLayout
    * with modifier. In defaults, bit 2 means horizontalAlignment was not supplied and bit 4 means
    * fitToHeight was not supplied. Those slots are marked same (0x30, 0x180) without asking the
    * composer.
    */
   public static final void ContentCard(Modifier4 modifier, Slot horizontalAlignment, boolean fitToHeight, ComposableLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(380139498);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int alignmentDefault = defaults & 2;
      Slot alignment;
      if (alignmentDefault != 0) {
         dirty |= 0x30;
         alignment = horizontalAlignment;
      } else if ((changed & 0x30) == 0) {
         alignment = horizontalAlignment;
         dirty |= composer.changed(horizontalAlignment) ? 32 : 16;
      } else {
         alignment = horizontalAlignment;
      }
      int fitDefault = defaults & 4;
      if (fitDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(fitToHeight) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      // Executes unless bit 0 is clear and all four slots read same, which is the value 1170 under
      // mask 0x493.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // Default values TOP_START and false are applied only once execution is decided, so a
         // skipped call never reads them.
         if (alignmentDefault != 0) {
            alignment = StreamMediaUtils.TOP_START;
         }
         if (fitDefault != 0) {
            fitToHeight = false;
         }
         AlignmentSpec2 policy = AlignmentFactory.boxPolicy(alignment, fitToHeight);
         // The remembered content lambda is rebuilt on first use, when the box policy differs from
         // the stored one, or when content's slot reads changed.
         boolean contentChanged = (dirty & 0x1c00) == 2048;
         boolean invalid = composer.changed(policy) | contentChanged;
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new BoxContentLambda(policy, 0, content);
            composer.updateRememberedValue(remembered);
         }
         // dirty & 0xe passes only modifier's slot on to ColumnLayout.layout.
         ColumnLayout.layout(modifier, (Lambda2) remembered, composer, dirty & 0xe);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The restarter captures alignment and fitToHeight after defaults were applied, together
         // with the original changed and defaults bits.
         updateScope.block = new ContentCardRestarter(modifier, alignment, fitToHeight, content, changed, defaults);
      }
   }

   /**
    * Confirmation dialog for hiding or showing every category of one kind. A dimmed full-screen
    * box centres a card with a title, a message and a row of Cancel and confirm buttons. The
    * confirm button takes focus through a remembered requester and an effect launched once.
    */
   public static final void ShowHideAllDialog(VisibilityKind kind, Clock2 onConfirm, Clock2 onCancel, Composer composer, int changed) {
      composer.startRestartGroup(14426955);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(kind) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 256 : 128;
      }
      // Skips only when all three slots read same (146 under mask 0x93) and the composer allows
      // skipping.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1519842664);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // The confirm requester is taken from the slot table, or made by
         // ComposeHelpers.newFocusRequester on first composition.
         FocusRequester confirmFocus = (FocusRequester) (remembered == empty ? ComposeHelpers.newFocusRequester(composer) : remembered);
         composer.end(false);
         UnitValue unit = UnitValue.INSTANCE;
         composer.startReplaceGroup(-1519840886);
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            // Created once and launched with the constant unit key, so the focus effect starts
            // when the dialog enters composition and is not restarted on recomposition.
            effectValue = new DialogFocusEffect(confirmFocus, null);
            composer.updateRememberedValue(effectValue);
         }
         Lambda2 focusEffect = (Lambda2) effectValue;
         composer.end(false);
         AppHelpers.launchedEffect(composer, focusEffect, unit);
         Modifier2 root = Modifier2.INSTANCE;
         AlignmentSpec3 fillMaxSize = ModifierUtils.FILL_MAX_SIZE;
         // A full-size scrim of black at 0.6 alpha sits behind a centred card 520 wide, rounded by
         // 16, with padding 28 and 16 between its column children.
         long scrim = ColorValue.copyWithAlpha(0.6F, ColorValue.BLACK);
         TextAlignment rectangle = ShapeDefaults.RECTANGLE;
         Modifier4 scrimModifier = BackgroundModifier.background(fillMaxSize, scrim, rectangle);
         AlignmentSpec2 boxPolicy = AlignmentFactory.boxPolicy(StreamMediaUtils.CENTER, false);
         long boxKeyHash = composer.compositeKeyHash;
         // Folds the 64-bit composite key hash into an int by XOR of its two halves. SET_KEY_HASH
         // stores this value on the node.
         int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
         StateMap boxLocals = composer.currentLocalMap();
         Modifier4 boxModifier = ComposeNodeHelper.materialize(composer, scrimModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         // Every node here follows the same order: start a reusable node, create it when inserting
         // or reuse it otherwise, then set policy, locals, key hash, the reset hook and the
         // materialized modifier. The matching ends come from endNodes at the bottom.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ComposeNodeKeys.SET_POLICY;
         ComposeUtils.set(composer, setPolicy, boxPolicy);
         NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeUtils.set(composer, setLocals, boxLocals);
         Integer boxHashValue = boxHash;
         NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeUtils.setKeyHash(composer, boxHashValue, setKeyHash);
         NodeHook resetHook = ComposeNodeKeys.RESET_HOOK;
         ComposeUtils.runHook(composer, resetHook);
         NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
         ComposeUtils.set(composer, setModifier, boxModifier);
         float spacing = 16;
         Spacing columnSpacing = SizeFactory.spacedBy(spacing);
         Modifier4 cardModifier = PaddingModifier.paddingAll(BackgroundModifier.background(ClipUtils.clip(ModifierUtils.width(root, 520), Shapes.rounded(spacing)), ColorPalette.surface, rectangle), 28);
         LayoutBox columnPolicy = StyleHolder.rememberStyle(columnSpacing, StreamMediaUtils.START, composer, 6);
         long columnKeyHash = composer.compositeKeyHash;
         int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
         StateMap columnLocals = composer.currentLocalMap();
         Modifier4 columnModifier = ComposeNodeHelper.materialize(composer, cardModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, setPolicy, columnPolicy);
         ComposeUtils.set(composer, setLocals, columnLocals);
         ComposeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer, resetHook);
         ComposeUtils.set(composer, setModifier, columnModifier);
         VisibilityKind hideAll = VisibilityKind.HIDE_ALL;
         // kind decides the title, message and confirm label. Any kind other than HIDE_ALL gets
         // the show wording.
         String title = kind == hideAll ? "Hide all categories?" : "Show all categories?";
         CompositionLocals2 themeLocal = LocalAppTheme.CURRENT;
         TextStyle2 titleStyle = ((AppTheme) composer.consume(themeLocal)).title;
         TextKt.text(title, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
         String message = kind == hideAll
               ? "Every category of this kind will be hidden from browsing. You can show them again any time."
               : "Every category of this kind will be shown again.";
         TextStyle2 messageStyle = ((AppTheme) composer.consume(themeLocal)).description;
         TextKt.text(message, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(12), StreamMediaUtils.TOP, composer, 6);
         long rowKeyHash = composer.compositeKeyHash;
         int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
         StateMap rowLocals = composer.currentLocalMap();
         Modifier4 rowModifier = ComposeNodeHelper.materialize(composer, root);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, setPolicy, rowPolicy);
         ComposeUtils.set(composer, setLocals, rowLocals);
         ComposeHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer, resetHook);
         ComposeUtils.set(composer, setModifier, rowModifier);
         ColumnFactory rowScope = ColumnFactory.INSTANCE;
         // 0x36 fills the first two slots with 6, so ActionButton skips change checks for the
         // constant label and flag. dirty & 0x380 passes onCancel's slot straight into
         // ActionButton's onClick slot.
         ActionButton("Cancel", false, onCancel, rowScope.weight(root, 1.0F, true), composer, dirty & 0x380 | 0x36);
         // The confirm button carries the remembered focus requester. dirty << 3 & 0x380 shifts
         // onConfirm's slot from 0x70 into ActionButton's onClick slot. Only the flag is marked
         // constant, because the label is computed here.
         ActionButton(kind == hideAll ? "Hide all" : "Show all", true, onConfirm, RowPolicy2.focusRequester(rowScope.weight(root, 1.0F, true), confirmFocus), composer, dirty << 3 & 0x380 | 0x30);
         // Closes the button row, the card column and the scrim box in one call.
         AppHelpers2.endNodes(composer, true, true, true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new TripleRestarter(kind, onConfirm, onCancel, changed, 27);
      }
   }

   /**
    * Shows categories, optionally filtered by query, in a lazy list with spacing 6. Its thirteen
    * parameters need more slots than one int holds. changed covers the first ten, categories
    * through onOpenCategory, and changedHigh covers onShowHideCategory, onChangeCategoryFlags and
    * modifier.
    */
   public static final void CategoryList(List categories, String query, boolean loading, boolean hasPrevPage, boolean hasNextPage, String emptyMessage, ListState pullToRefreshState, FocusRequester focusRequester, FocusRequester searchFocus, Lambda1 onOpenCategory, Clock2 onShowHideCategory, Lambda1 onChangeCategoryFlags, Modifier4 modifier, Composer composer, int changed, int changedHigh) {
      composer.startRestartGroup(974340743);
      List shownCategories = categories;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(categories) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(query) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(loading) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(hasPrevPage) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedBoolean(hasNextPage) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(emptyMessage) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(pullToRefreshState) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(focusRequester) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changed(searchFocus) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onOpenCategory) ? 536870912 : 268435456;
      }
      int dirtyHigh;
      if ((changedHigh & 6) == 0) {
         dirtyHigh = changedHigh | (composer.changedInstance(onShowHideCategory) ? 4 : 2);
      } else {
         dirtyHigh = changedHigh;
      }
      if ((changedHigh & 0x30) == 0) {
         dirtyHigh |= composer.changedInstance(onChangeCategoryFlags) ? 32 : 16;
      }
      int flagsHigh = (changedHigh & 0x180) == 0 ? dirtyHigh | (composer.changed(modifier) ? 256 : 128) : dirtyHigh;
      // Skips only when all ten low slots and all three high slots read same, bit 0 is clear, and
      // the composer allows skipping.
      if ((dirty & 0x12492493) == 306783378 && (flagsHigh & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A non-blank query keeps only categories whose name contains it, preserving order. A
         // blank query shows the full list as given. Example: query "new" keeps "renewals" and
         // "newest" but drops "sports".
         if (!StringUtils2.isBlank(query)) {
            ArrayList matches = new ArrayList<>();
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
               Object category = iterator.next();
               if (StringUtils2.containsText(((CategoryEntry) category).name, query, true)) {
                  matches.add(category);
               }
            }
            shownCategories = matches;
         }
         Spacing spacing = SizeFactory.spacedBy(6);
         PaddingValues2 padding = PaddingModifier.paddingValues(0.0F, 48, 7);
         composer.startReplaceGroup(-1054434415);
         // The remembered list content is rebuilt when any captured parameter's slot reads
         // changed, or when the filtered list is a different instance. Filtering makes a new list
         // on each execution, so a non-blank query rebuilds the content every time.
         boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (0x70000000 & dirty) == 536870912 | (flagsHigh & 0xe) == 4
               | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048 | composer.changedInstance(shownCategories)
               | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (flagsHigh & 0x70) == 32;
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerConstants.EMPTY) {
            CategoryListContent content = new CategoryListContent(loading, hasNextPage, hasPrevPage, shownCategories, query, onOpenCategory, onShowHideCategory, emptyMessage, focusRequester, searchFocus, onChangeCategoryFlags);
            composer.updateRememberedValue(content);
            remembered = content;
         }
         Lambda1 listContent = (Lambda1) remembered;
         composer.end(false);
         // The final flags route modifier's slot into the list call's first slot and
         // pullToRefreshState's slot into its second.
         ProgressIndicatorHelper.lazyColumn(modifier, pullToRefreshState, padding, false, spacing, null, null, false, null, listContent, composer, flagsHigh >> 6 & 0xe | 0x6180 | dirty >> 15 & 0x70, 488);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new CategoryListRestarter(categories, query, loading, hasPrevPage, hasNextPage, emptyMessage, pullToRefreshState, focusRequester, searchFocus, onOpenCategory, onShowHideCategory, onChangeCategoryFlags, modifier, changed, changedHigh);
      }
   }

   /**
    * One category row: its name, an optional item count and a StatusLabel. It is clipped and
    * highlighted, and the edge requester is attached when one is given. Key events go to a
    * remembered handler built from onSelect, onRight, loading and hasOpen.
    */
   public static final void CategoryRow(CategoryEntry row, boolean loading, boolean hasOpen, boolean focusedEdge, FocusRequester edgeRequester, Clock2 onSelect, Clock2 onRight, Composer composer, int changed) {
      composer.startRestartGroup(12577468);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(row) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(loading) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(hasOpen) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(focusedEdge) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(edgeRequester) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
      }
      int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onRight) ? 1048576 : 524288) : dirty;
      // Skips only when all seven slots read same (599186 under mask 0x92493) and the composer
      // allows skipping.
      if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier4 fullWidth = ModifierUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
         float radius = 12;
         Modifier4 clipped = ClipUtils.clip(fullWidth, Shapes.rounded(radius));
         // The edge focus requester is attached only when one is given.
         Modifier4 withRequester = edgeRequester != null ? RowPolicy2.focusRequester(clipped, edgeRequester) : clipped;
         AlignmentSpec4 centerVertically = StreamMediaUtils.CENTER_VERTICALLY;
         Spacing spacing = SizeFactory.spacedBy(16);
         Modifier4 highlighted = ColorUtils.focusable(AtomicOwner.highlight(withRequester, 1.0F, 0L, radius, false, false, composer, 22), false, 3);
         composer.startReplaceGroup(-1278019125);
         // The key handler is rebuilt when onSelect, onRight, loading or hasOpen reads changed.
         // focusedEdge and the row itself do not affect it.
         int invalid = ((0x70000 & flags) == 131072 ? 1 : 0) | ((0x380000 & flags) == 1048576 ? 1 : 0)
               | ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
            remembered = new CategoryRowKeyHandler(onSelect, onRight, loading, hasOpen);
            composer.updateRememberedValue(remembered);
         }
         Lambda1 keyHandler = (Lambda1) remembered;
         composer.end(false);
         Modifier4 rowModifier = PaddingModifier.padding(ColorUtils.onKeyEvent(highlighted, keyHandler), 24, 14);
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(spacing, centerVertically, composer, 54);
         long keyHash = composer.compositeKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, rowModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, rowPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         String name = row.name;
         CompositionLocals2 themeLocal = LocalAppTheme.CURRENT;
         TextStyle2 nameStyle = ((AppTheme) composer.consume(themeLocal)).body;
         long nameColor = ColorPalette.textPrimary;
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         TextKt.text(name, new WeightModifier(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true), nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288);
         composer.startReplaceGroup(-1165802191);
         Number itemCount = row.itemCount;
         if (itemCount != null) {
            int count = itemCount.intValue();
            // Exactly 1 gives "1 item", and any other count, such as 0 or 5, gives the count
            // followed by " items". A null count shows no text at all.
            String countText = count == 1 ? "1 item" : ComposeHelpers.concatCount(count, " items");
            TextStyle2 countStyle = ((AppTheme) composer.consume(themeLocal)).caption;
            TextKt.text(countText, null, ColorPalette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
         }
         composer.end(false);
         // row.hidden and focusedEdge become StatusLabel's two flags. flags >> 6 & 0x70 moves
         // focusedEdge's slot into StatusLabel's second slot.
         StatusLabel(row.hidden, focusedEdge, composer, flags >> 6 & 0x70);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new CategoryRowRestarter(row, loading, hasOpen, focusedEdge, edgeRequester, onSelect, onRight, changed);
      }
   }

   /**
    * A clickable-looking box with centred text. Primary buttons use the accent background and
    * onAccent text; other buttons use buttonBackground and textPrimary. Key events go to a
    * remembered handler around onClick.
    */
   public static final void ActionButton(String label, boolean primary, Clock2 onClick, Modifier4 modifier, Composer composer, int changed) {
      composer.startRestartGroup(494638313);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(primary) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }
      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
      // Skips only when all four slots read same (1170 under mask 0x493) and the composer allows
      // skipping.
      if ((flags & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BoxAlignmentSpec center = StreamMediaUtils.CENTER;
         float radius = 12;
         Modifier4 buttonModifier = ColorUtils.focusable(AtomicOwner.highlight(BackgroundModifier.background(ClipUtils.clip(modifier, Shapes.rounded(radius)), primary ? ColorPalette.accent : ColorPalette.buttonBackground, ShapeDefaults.RECTANGLE), 0.0F, 0L, radius, false, false, composer, 55), false, 3);
         composer.startReplaceGroup(-2012828403);
         // The remembered key handler is replaced only when onClick's slot reads changed.
         int invalid = (flags & 0x380) == 256 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
            remembered = new ActionLambda(18, onClick);
            composer.updateRememberedValue(remembered);
         }
         Lambda1 keyHandler = (Lambda1) remembered;
         composer.end(false);
         Modifier4 paddedModifier = PaddingModifier.paddingVertical(ColorUtils.onKeyEvent(buttonModifier, keyHandler), 0.0F, 14, 1);
         AlignmentSpec2 boxPolicy = AlignmentFactory.boxPolicy(center, false);
         long keyHash = composer.compositeKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, paddedModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, boxPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         // The body style is copied with only its font weight changed, to BUTTON_WEIGHT.
         TextStyle2 style = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.CURRENT)).body, 0L, 0L, FontWeight.BUTTON_WEIGHT, null, null, 0L, 0L, null, null, 16777211);
         TextKt.text(label, null, primary ? ColorPalette.onAccent : ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, flags & 0xe, 0, 65530);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ActionButtonRestarter(label, primary, onClick, modifier, changed, 7);
      }
   }

   /**
    * Raw float bits, width in the high 32 bits and height in the low 32. The mask keeps a negative
    * height's bits out of the high half. Example: width 1.0 and height 2.0 give
    * 0x3F80000040000000.
    */
   public static final long packFloats(float width, float height) {
      long widthBits = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
   }

   /**
    * Full-width notice on an accent tint at 0.12 alpha, rounded by 10, with padding 16 and 10
    * around text in the caption style.
    */
   public static final void NoticeText(String text, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      composer.startRestartGroup(-925868605);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TextStyle2 style = ((AppTheme) composer.consume(LocalAppTheme.CURRENT)).caption;
         long color = ColorPalette.textSecondary;
         Modifier4 fullWidth = ModifierUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
         float radius = 10;
         TextKt.text(text, PaddingModifier.padding(BackgroundModifier.background(ClipUtils.clip(fullWidth, Shapes.rounded(radius)), ColorValue.copyWithAlpha(0.12F, ColorPalette.accent), ShapeDefaults.RECTANGLE), 16, radius), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65528);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new TextRestarter(text, changed, 12);
      }
   }

   /**
    * Shows content in a popup placed by a remembered HandlePositionProvider built from alignment
    * and offset.
    */
   public static final void HandlePopup(HandleOffset offset, Slot alignment, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-1090171650);
      int dirty;
      if ((changed & 6) == 0) {
         // When bit 8 of changed is set, offset is compared by instance instead of by equality.
         // Both checks produce the usual 4 or 2 slot value.
         dirty = (((changed & 8) == 0 ? composer.changed(offset) : composer.changedInstance(offset)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(alignment) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The position provider is rebuilt when alignment's slot reads changed, or when offset's
         // does. Under bit 8, offset is rechecked for a changed instance.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offset)) ? 0 : 1);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
            remembered = new HandlePositionProvider(alignment, offset);
            composer.updateRememberedValue(remembered);
         }
         // dirty << 3 & 0x1c00 moves content's slot into the popup's fourth slot, and 0x180 marks
         // the third argument, the options, as known.
         PopupHost.popup((HandlePositionProvider) remembered, null, new PopupOptions(false, true, true, SecureFlagMode.Inherit, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new TripleRestarter(offset, alignment, content, changed, 1);
      }
   }

   /**
    * Emits one ToggleSwitchRow per screen entry in a column with spacing 6. Each row gets the
    * entry's focus requester, remembered move actions and a remembered key handler. The content
    * lambda for each row is built from the entry, kinds and sourceKind.
    */
   public static final void ItemsColumn(MutableListHolder screens, ArrayList<FocusRequester> contentFocus, List kinds, MediaKind sourceKind, Lambda1 onOpenScreen, Clock2 onFocusLeft, Clock2 onFocusRight, Clock2 onFocusUp, Clock2 onFocusDown, Clock2 onBlockedWrongWay, Modifier4 modifier, Composer composer, int changed, int changedHigh) {
      composer.startRestartGroup(1296220147);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(screens) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(contentFocus) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(kinds) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(sourceKind) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onOpenScreen) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onFocusLeft) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onFocusRight) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(onFocusUp) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(onFocusDown) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onBlockedWrongWay) ? 536870912 : 268435456;
      }
      int dirtyHigh = (changedHigh & 6) == 0 ? changedHigh | (composer.changed(modifier) ? 4 : 2) : changedHigh;
      // Runs the body unless all ten low slots and the modifier slot read same and the composer
      // allows skipping.
      if ((dirty & 0x12492493) != 306783378 || (dirtyHigh & 3) != 2 || !composer.getSkipping()) {
         LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(6), StreamMediaUtils.START, composer, 6);
         long keyHash = composer.compositeKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, modifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, columnPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         composer.startReplaceGroup(-54150188);
         // Walks the screen entries in list order. contentFocus must hold a requester for every
         // index, since entry i reads contentFocus.get(i).
         ListIterator screenIterator = screens.listIterator(0);
         int index = 0;
         while (true) {
            ListHolderIterator iterator = (ListHolderIterator) screenIterator;
            if (!iterator.hasNext()) {
               break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE entries.
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw null;
            }
            ScreenEntry entry = (ScreenEntry) next;
            // An entry is selected only when it is a KindScreenEntry for sourceKind. Other entry
            // types are never selected.
            boolean selected = entry instanceof KindScreenEntry && ((KindScreenEntry) entry).kind == sourceKind;
            FocusRequester focus = contentFocus.get(index);
            composer.startReplaceGroup(292796338);
            // Both focus-move actions depend only on the index and the contentFocus list. The tags
            // 0 and 1 tell them apart.
            boolean previousInvalid = composer.changedInt(index) | composer.changedInstance(contentFocus);
            Object previousValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (previousInvalid || previousValue == empty) {
               previousValue = new FocusMoveAction(contentFocus, index, 0);
               composer.updateRememberedValue(previousValue);
            }
            Clock2 onPrevious = (Clock2) previousValue;
            composer.end(false);
            composer.startReplaceGroup(292798981);
            boolean nextInvalid = composer.changedInt(index) | composer.changedInstance(contentFocus);
            Object nextValue = composer.rememberedValue();
            if (nextInvalid || nextValue == empty) {
               nextValue = new FocusMoveAction(contentFocus, index, 1);
               composer.updateRememberedValue(nextValue);
            }
            Clock2 onNext = (Clock2) nextValue;
            composer.end(false);
            composer.startReplaceGroup(292802224);
            // Built from the entry and onFocusLeft, and rebuilt when either reads changed.
            boolean actionInvalid = composer.changedInstance(entry) | (0x70000 & dirty) == 131072;
            Object actionValue = composer.rememberedValue();
            if (actionInvalid || actionValue == empty) {
               actionValue = new EntryAction(entry, 13, onFocusLeft);
               composer.updateRememberedValue(actionValue);
            }
            Clock2 onAction = (Clock2) actionValue;
            composer.end(false);
            composer.startReplaceGroup(292805197);
            // The key handler captures onOpenScreen, the three other directional callbacks and
            // onBlockedWrongWay. A change in any of their slots, or in the entry, rebuilds it.
            boolean keyInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(entry) | (0x380000 & dirty) == 1048576
                  | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912;
            Object keyValue = composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
               keyValue = new EntryKeyHandler(entry, onOpenScreen, onFocusRight, onFocusUp, onFocusDown, onBlockedWrongWay, 1);
               composer.updateRememberedValue(keyValue);
            }
            Clock2 onKey = (Clock2) keyValue;
            composer.end(false);
            // The four remembered actions fill ToggleSwitchRow's four callback positions in order.
            // 1572864 (0x180000) marks the content lambda's slot as already known.
            ToggleSwitchRow(selected, focus, onPrevious, onNext, onAction, onKey, Lambdas.rememberLambda(91635359, new EntryContent(entry, kinds, sourceKind, 2), composer), composer, 1572864);
            index = nextIndex;
         }
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ItemsColumnRestarter(screens, contentFocus, kinds, sourceKind, onOpenScreen, onFocusLeft, onFocusRight, onFocusUp, onFocusDown, onBlockedWrongWay, modifier, changed, changedHigh);
      }
   }

   /**
    * Kind summary row: the name weighted in scope and a count in the caption style.
    */
   public static final void ValueRow(ColumnFactory scope, KindSummary row, boolean selected, boolean focused, Composer composer, int changed) {
      composer.startRestartGroup(655529705);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(row) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(selected) ? 256 : 128;
      }
      if ((((changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(focused) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String name = row.name;
         CompositionLocals2 themeLocal = LocalAppTheme.CURRENT;
         TextStyle2 nameStyle = ((AppTheme) composer.consume(themeLocal)).body;
         // Selected wins over focused, which wins over the default secondary color.
         long color = selected ? ColorPalette.accent : focused ? ColorPalette.textPrimary : ColorPalette.textSecondary;
         Modifier2 root = Modifier2.INSTANCE;
         TextKt.text(name, AppHelpers2.weightInScope(scope, root, 1.0F), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288);
         String countText;
         // Shows "Off" when the kind is off. Otherwise it shows the count alone, or the count and
         // hidden count joined by a middle dot. Example: count 12 with 3 hidden shows "12 · 3".
         if (row.off) {
            countText = "Off";
         } else {
            int count = row.count;
            int hiddenCount = row.hiddenCount;
            countText = hiddenCount == 0 ? String.valueOf(count) : count + " \u00b7 " + hiddenCount;
         }
         TextStyle2 countStyle = ((AppTheme) composer.consume(themeLocal)).caption;
         long muted = ColorPalette.textMuted;
         TextKt.text(countText, PaddingModifier.paddingStart(root, 8, 0.0F, 0.0F, 0.0F, 14), muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, composer, 48, 3072, 57336);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ValueRowRestarter(scope, row, selected, focused, changed, 5);
      }
   }

   /**
    * Focusable row whose background shows checked. It tracks its own focus in remembered state and
    * sends key events to a handler over the four callbacks. The actions lambda draws the row's
    * content, given the row scope and the focus flag.
    */
   public static final void ToggleSwitchRow(boolean checked, FocusRequester focusRequester, Clock2 onToggle, Clock2 onRename, Clock2 onMove, Clock2 onReorder, ComposableLambda actions, Composer composer, int changed) {
      composer.startRestartGroup(345051159);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(focusRequester) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onToggle) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onRename) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onMove) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onReorder) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(actions) ? 1048576 : 524288;
      }
      // Skips only when all seven slots read same and the composer allows skipping.
      if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(349043458);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // The focus flag is remembered once per row and starts false. The focus-change handler
         // below updates it, and it is read when calling actions.
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         MutableIntState focusedState = (MutableIntState) remembered;
         composer.end(false);
         AlignmentSpec4 centerVertically = StreamMediaUtils.CENTER_VERTICALLY;
         Modifier4 fullWidth = ModifierUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
         float radius = 12;
         // checked switches the background between selectedBackground and transparent.
         Modifier4 highlighted = AtomicOwner.highlight(RowPolicy2.focusRequester(BackgroundModifier.background(ClipUtils.clip(fullWidth, Shapes.rounded(radius)), checked ? ColorPalette.selectedBackground : ColorValue.TRANSPARENT, ShapeDefaults.RECTANGLE), focusRequester), 1.0F, 0L, radius, false, false, composer, 22);
         composer.startReplaceGroup(349057658);
         Object focusValue = composer.rememberedValue();
         if (focusValue == empty) {
            focusValue = new StateLambda(focusedState, 18);
            composer.updateRememberedValue(focusValue);
         }
         Lambda1 onFocusChanged = (Lambda1) focusValue;
         composer.end(false);
         Modifier4 focusableModifier = ColorUtils.focusable(PaddingModifier.onFocusChanged(highlighted, onFocusChanged), false, 3);
         composer.startReplaceGroup(349060345);
         // The key handler is rebuilt when any of the four callbacks reads changed.
         int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
               | ((0x70000 & dirty) == 131072 ? 1 : 0);
         Object keyValue = composer.rememberedValue();
         if (invalid != 0 || keyValue == empty) {
            RowKeyHandler handler = new RowKeyHandler(onToggle, onRename, onMove, onReorder, 15);
            composer.updateRememberedValue(handler);
            keyValue = handler;
         }
         Lambda1 keyHandler = (Lambda1) keyValue;
         composer.end(false);
         Modifier4 rowModifier = PaddingModifier.padding(ColorUtils.onKeyEvent(focusableModifier, keyHandler), 16, 10);
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.START, centerVertically, composer, 48);
         long keyHash = composer.compositeKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, rowModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, rowPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         ColumnFactory rowScope = ColumnFactory.INSTANCE;
         Boolean focused = (Boolean) focusedState.getValue();
         // actions receives the row scope and the current focus flag. dirty >> 12 & 0x380 moves
         // actions' slot to its third parameter, and 6 marks the scope argument as known.
         actions.invoke(rowScope, focused, composer, dirty >> 12 & 0x380 | 6);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ToggleRowRestarter(checked, focusRequester, onToggle, onRename, onMove, onReorder, actions, changed);
      }
   }

   /**
    * Rename dialog: a scrim box centres a card with a title, a bordered field box and a hint. The
    * field box shows the name as text until editing is switched on, and then shows
    * RenameTextField. Editing, focus and a requester are remembered across recompositions.
    */
   public static final void RenameField(String baseName, String label, Lambda1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(-565248306);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(baseName) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }
      int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onChange) ? 256 : 128) : dirty;
      // Skips only when all three slots read same and the composer allows skipping.
      if ((flags & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(1229531675);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         // Two remembered flags, editing and focused, plus a focus requester are created on first
         // composition and kept afterwards.
         MutableIntState editing = (MutableIntState) remembered;
         Object focusedValue = ColorGroup.nextRemembered(1229533531, composer, false);
         if (focusedValue == empty) {
            focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedValue);
         }
         MutableIntState focused = (MutableIntState) focusedValue;
         Object requesterValue = ColorGroup.nextRemembered(1229535286, composer, false);
         FocusRequester requester = (FocusRequester) (requesterValue == empty ? ComposeHelpers.newFocusRequester(composer) : requesterValue);
         composer.end(false);
         UnitValue unit = UnitValue.INSTANCE;
         composer.startReplaceGroup(1229539653);
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            effectValue = new RenameFocusEffect(requester, null);
            composer.updateRememberedValue(effectValue);
         }
         Lambda2 focusEffect = (Lambda2) effectValue;
         composer.end(false);
         // Launched with the unit key, so the focus effect runs once when the dialog enters
         // composition.
         AppHelpers.launchedEffect(composer, focusEffect, unit);
         Modifier2 root = Modifier2.INSTANCE;
         AlignmentSpec3 fillMaxSize = ModifierUtils.FILL_MAX_SIZE;
         long scrim = ColorValue.copyWithAlpha(0.6F, ColorValue.BLACK);
         TextAlignment rectangle = ShapeDefaults.RECTANGLE;
         Modifier4 scrimModifier = BackgroundModifier.background(fillMaxSize, scrim, rectangle);
         AlignmentSpec2 boxPolicy = AlignmentFactory.boxPolicy(StreamMediaUtils.CENTER, false);
         long boxKeyHash = composer.compositeKeyHash;
         int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
         StateMap boxLocals = composer.currentLocalMap();
         Modifier4 boxModifier = ComposeNodeHelper.materialize(composer, scrimModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ComposeNodeKeys.SET_POLICY;
         ComposeUtils.set(composer, setPolicy, boxPolicy);
         NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeUtils.set(composer, setLocals, boxLocals);
         Integer boxHashValue = boxHash;
         NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeUtils.setKeyHash(composer, boxHashValue, setKeyHash);
         NodeHook resetHook = ComposeNodeKeys.RESET_HOOK;
         ComposeUtils.runHook(composer, resetHook);
         NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
         ComposeUtils.set(composer, setModifier, boxModifier);
         float spacing = 12;
         Spacing columnSpacing = SizeFactory.spacedBy(spacing);
         Modifier4 cardWidth = ModifierUtils.width(root, 560);
         float cornerRadius = 16;
         Modifier4 cardModifier = PaddingModifier.paddingAll(BackgroundModifier.background(ClipUtils.clip(cardWidth, Shapes.rounded(cornerRadius)), ColorPalette.surface, rectangle), 28);
         LayoutBox columnPolicy = StyleHolder.rememberStyle(columnSpacing, StreamMediaUtils.START, composer, 6);
         long columnKeyHash = composer.compositeKeyHash;
         int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
         StateMap columnLocals = composer.currentLocalMap();
         Modifier4 columnModifier = ComposeNodeHelper.materialize(composer, cardModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, setPolicy, columnPolicy);
         ComposeUtils.set(composer, setLocals, columnLocals);
         ComposeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer, resetHook);
         ComposeUtils.set(composer, setModifier, columnModifier);
         CompositionLocals2 themeLocal = LocalAppTheme.CURRENT;
         TextStyle2 titleStyle = ((AppTheme) composer.consume(themeLocal)).title;
         long textColor = ColorPalette.textPrimary;
         TextKt.text("Rename source", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
         // The border is accent while editing or focused, and outline otherwise. It is 1.5 wide
         // and rounded by 12.
         Modifier4 fieldBorder = RowPolicy2.border(ClipUtils.clip(ModifierUtils.fillMaxWidth(root, 1.0F), Shapes.rounded(spacing)), (float) 1.5,
               !((Boolean) editing.getValue()).booleanValue() && !((Boolean) focused.getValue()).booleanValue() ? ColorPalette.outline
               : ColorPalette.accent, Shapes.rounded(spacing));
         composer.startReplaceGroup(2047068438);
         Modifier4 interaction;
         MutableIntState editingState = editing;
         // While editing, the field box gets no focus or key handling of its own. Otherwise it
         // takes the requester, tracks focus into focused, and handles keys through a handler over
         // editing.
         if ((Boolean) editing.getValue()) {
            interaction = root;
         } else {
            Modifier4 withRequester = RowPolicy2.focusRequester(root, requester);
            composer.startReplaceGroup(2047075381);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
               focusValue = new StateLambda(focused, 15);
               composer.updateRememberedValue(focusValue);
            }
            Lambda1 onFocusChanged = (Lambda1) focusValue;
            composer.end(false);
            Modifier4 focusableModifier = ColorUtils.focusable(PaddingModifier.onFocusChanged(withRequester, onFocusChanged), false, 3);
            composer.startReplaceGroup(2047079324);
            Object keyValue = composer.rememberedValue();
            if (keyValue == empty) {
               keyValue = new StateLambda(editing, 16);
               composer.updateRememberedValue(keyValue);
            }
            Lambda1 keyHandler = (Lambda1) keyValue;
            composer.end(false);
            interaction = ColorUtils.onKeyEvent(focusableModifier, keyHandler);
         }
         composer.end(false);
         Modifier4 fieldModifier = PaddingModifier.padding(fieldBorder.then(interaction), cornerRadius, spacing);
         AlignmentSpec2 fieldPolicy = AlignmentFactory.boxPolicy(StreamMediaUtils.TOP_START, false);
         long fieldKeyHash = composer.compositeKeyHash;
         int fieldHash = (int) (fieldKeyHash ^ fieldKeyHash >>> 32);
         StateMap fieldLocals = composer.currentLocalMap();
         Modifier4 fieldMaterialized = ComposeNodeHelper.materialize(composer, fieldModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, setPolicy, fieldPolicy);
         ComposeUtils.set(composer, setLocals, fieldLocals);
         ComposeHelpers.applyKeyHash(fieldHash, composer, setKeyHash, composer, resetHook);
         ComposeUtils.set(composer, setModifier, fieldMaterialized);
         // Editing shows RenameTextField. flags & 0xe keeps baseName's slot, and flags >> 3 & 0x70
         // moves onChange's slot into the second position.
         if ((Boolean) editingState.getValue()) {
            composer.startReplaceGroup(1444443632);
            RenameTextField(baseName, onChange, composer, flags & 0xe | flags >> 3 & 0x70);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1444550737);
            // A blank baseName shows label in the muted color instead.
            String shownName = StringUtils2.isBlank(baseName) ? label : baseName;
            TextStyle2 bodyStyle = ((AppTheme) composer.consume(themeLocal)).body;
            TextKt.text(shownName, null, StringUtils2.isBlank(baseName) ? ColorPalette.textMuted : textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
            composer.end(false);
         }
         // Closes the field box. The next two ends close the card column and the scrim box.
         composer.end(true);
         TextStyle2 captionStyle = ((AppTheme) composer.consume(themeLocal)).caption;
         TextKt.text("Leave blank to restore original.", null, ColorPalette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
         composer.end(true);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new TripleRestarter(baseName, label, onChange, changed, 26);
      }
   }

   /**
    * Text field that edits its own remembered copy of value, requests focus once on entry, and
    * reports through onChange via the done action and a key handler.
    */
   public static final void RenameTextField(String value, Lambda1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(644438344);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onChange) ? 32 : 16;
      }
      // Skips only when both slots read same and the composer allows skipping.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-275840909);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         FocusRequester requester = (FocusRequester) (remembered == empty ? ComposeHelpers.newFocusRequester(composer) : remembered);
         Object submittedValue = ColorGroup.nextRemembered(-275839304, composer, false);
         if (submittedValue == empty) {
            submittedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(submittedValue);
         }
         MutableIntState submitted = (MutableIntState) submittedValue;
         Object textValue = ColorGroup.nextRemembered(-275837673, composer, false);
         if (textValue == empty) {
            // The edited text is seeded from value only when first remembered. Later changes to
            // value do not reset it.
            textValue = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(textValue);
         }
         MutableIntState text = (MutableIntState) textValue;
         composer.end(false);
         UnitValue unit = UnitValue.INSTANCE;
         composer.startReplaceGroup(-275835774);
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            effectValue = new RenameTextFieldFocusEffect(requester, null);
            composer.updateRememberedValue(effectValue);
         }
         Lambda2 focusEffect = (Lambda2) effectValue;
         composer.end(false);
         AppHelpers.launchedEffect(composer, focusEffect, unit);
         String current = (String) text.getValue();
         TextFieldIndicator cursor = new TextFieldIndicator(ColorPalette.accent);
         TextStyle2 style = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.CURRENT)).body, ColorPalette.textPrimary, 0L, null, null, null, 0L, 0L, null, null, 16777214);
         KeyboardOptions options = new KeyboardOptions(0, null, 7, null, 119);
         composer.startReplaceGroup(-275822168);
         int onChangeBits = dirty & 0x70;
         int invalid = onChangeBits == 32 ? 1 : 0;
         Object doneValue = composer.rememberedValue();
         if (invalid != 0 || doneValue == empty) {
            // Done on the keyboard goes through ValueChangeAction, with onChange and the local
            // text. It is rebuilt only when onChange's slot reads changed.
            doneValue = new ValueChangeAction(onChange, text, 3);
            composer.updateRememberedValue(doneValue);
         }
         Lambda1 onDone = (Lambda1) doneValue;
         composer.end(false);
         KeyboardActionHandler keyboardActions = new KeyboardActionHandler(onDone, null, null, null, 62);
         Modifier4 fieldModifier = RowPolicy2.focusRequester(ModifierUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F), requester);
         composer.startReplaceGroup(-275817507);
         int keyInvalid = onChangeBits != 32 ? 0 : 1;
         Object keyValue = composer.rememberedValue();
         if (keyInvalid != 0 || keyValue == empty) {
            // The key handler sees onChange, the submitted flag and the local text, and follows
            // the same rebuild rule as onDone.
            keyValue = new RenameKeyHandler(onChange, submitted, text, 2);
            composer.updateRememberedValue(keyValue);
         }
         Modifier4 keyedModifier = ComposeHelpers.endGroupWithHandler(composer, false, fieldModifier, (Lambda1) keyValue, -275832253);
         Object changeValue = composer.rememberedValue();
         if (changeValue == empty) {
            // Value changes go to a StateLambda over the local text state, which is created once
            // and never rebuilt.
            changeValue = new StateLambda(text, 17);
            composer.updateRememberedValue(changeValue);
         }
         Lambda1 onValueChange = (Lambda1) changeValue;
         composer.end(false);
         TextInputs.basicTextField(current, onValueChange, keyedModifier, false, false, style, options, keyboardActions, true, 0, 0, null, null, null, cursor, null, composer, 102236208, 0, 48664);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new RenameTextFieldRestarter(value, onChange, changed, 1);
      }
   }

   /**
    * Bordered row with an icon and a text field whose value the caller owns. It requests focus
    * once on entry, and routes done and focus changes to handlers built on onSubmit.
    */
   public static final void EditableField(String value, Lambda1 onChange, Clock2 onSubmit, Composer composer, int changed) {
      composer.startRestartGroup(104569733);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onChange) ? 32 : 16;
      }
      int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSubmit) ? 256 : 128) : dirty;
      // Skips only when all three slots read same and the composer allows skipping.
      if ((flags & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1149414340);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         FocusRequester requester = (FocusRequester) (remembered == empty ? ComposeHelpers.newFocusRequester(composer) : remembered);
         Object focusedValue = ColorGroup.nextRemembered(-1149412735, composer, false);
         if (focusedValue == empty) {
            focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedValue);
         }
         MutableIntState focused = (MutableIntState) focusedValue;
         composer.end(false);
         UnitValue unit = UnitValue.INSTANCE;
         composer.startReplaceGroup(-1149410805);
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            effectValue = new EditableFieldFocusEffect(requester, null);
            composer.updateRememberedValue(effectValue);
         }
         Lambda2 focusEffect = (Lambda2) effectValue;
         composer.end(false);
         AppHelpers.launchedEffect(composer, focusEffect, unit);
         AlignmentSpec4 centerVertically = StreamMediaUtils.CENTER_VERTICALLY;
         float radius = 12;
         Spacing spacing = SizeFactory.spacedBy(radius);
         Modifier2 root = Modifier2.INSTANCE;
         Modifier4 clipped = ClipUtils.clip(ModifierUtils.fillMaxWidth(root, 1.0F), Shapes.rounded(radius));
         long accent = ColorPalette.accent;
         // The row has a fixed accent border 1.5 wide, rounded by 12, with padding 16 and 12.
         Modifier4 rowModifier = PaddingModifier.padding(RowPolicy2.border(clipped, (float) 1.5, accent, Shapes.rounded(radius)), 16, radius);
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(spacing, centerVertically, composer, 54);
         long keyHash = composer.compositeKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, rowModifier);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, rowPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         TextStyle3 icon = Icons.fieldIcon();
         long muted = ColorPalette.textMuted;
         AnimatedTextKt.icon(icon, null, ModifierUtils.size(root, 20), muted, composer, 432, 0);
         TextFieldIndicator cursor = new TextFieldIndicator(accent);
         TextStyle2 style = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.CURRENT)).body, ColorPalette.textPrimary, 0L, null, null, null, 0L, 0L, null, null, 16777214);
         KeyboardOptions options = new KeyboardOptions(0, null, 7, null, 119);
         composer.startReplaceGroup(-1022274166);
         int submitBits = flags & 0x380;
         int invalid = submitBits == 256 ? 1 : 0;
         Object doneValue = composer.rememberedValue();
         if (invalid != 0 || doneValue == empty) {
            // Done calls through ActionLambda with onSubmit, and is rebuilt when onSubmit's slot
            // reads changed.
            doneValue = new ActionLambda(17, onSubmit);
            composer.updateRememberedValue(doneValue);
         }
         Lambda1 onDone = (Lambda1) doneValue;
         composer.end(false);
         KeyboardActionHandler keyboardActions = new KeyboardActionHandler(onDone, null, null, null, 62);
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         Modifier4 fieldModifier = RowPolicy2.focusRequester(new WeightModifier(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true), requester);
         composer.startReplaceGroup(-1022269313);
         int focusInvalid = submitBits == 256 ? 1 : 0;
         Object focusValue = composer.rememberedValue();
         if (focusInvalid != 0 || focusValue == empty) {
            // Focus changes are handled by SubmitAction, over onSubmit and the focused state, with
            // the same rebuild rule.
            focusValue = new SubmitAction(onSubmit, focused, 5);
            composer.updateRememberedValue(focusValue);
         }
         Lambda1 onFocusChanged = (Lambda1) focusValue;
         composer.end(false);
         // value and onChange go straight to the text field, so the caller holds the text. flags &
         // 0xe and flags & 0x70 forward their slots unchanged.
         TextInputs.basicTextField(value, onChange, PaddingModifier.onFocusChanged(fieldModifier, onFocusChanged), false, false, style, options, keyboardActions, true, 0, 0, null, null, null, cursor, null, composer,
               flags & 0xe | 0x6180000 | flags & 0x70, 0, 48664);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new EditableFieldRestarter(value, onChange, onSubmit, changed, 1);
      }
   }

   /**
    * Places a handle popup whose anchor side comes from direction, matchParentSize and
    * propagateMinConstraints. The content gets remembered semantics and the view configuration
    * from the composition.
    */
   public static final void DirectionalBox(HandleOffset offset, boolean matchParentSize, ResolvedDirection direction, boolean propagateMinConstraints, long contentColor, float backgroundAlpha, HandleModifier content, Composer composer, int changed) {
      boolean alwaysTrue = true;
      composer.startRestartGroup(-466280168);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(offset) : composer.changedInstance(offset)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(matchParentSize) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(propagateMinConstraints) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // contentColor's slot is always set to 2, so its value never counts as changed.
         dirty |= 0x2000;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(content) ? 1048576 : 524288;
      }
      if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
         composer.startDefaults();
         int flags;
         // When bit 0 of changed is set and defaults are still valid, the given contentColor is
         // kept; otherwise it is replaced by a fixed default. Either way, contentColor's slot bits
         // are cleared from flags.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0xe000;
         } else {
            flags = dirty & ~0xe000;
            contentColor = 9205357640488583168L;
         }
         composer.endDefaults();
         ResolvedDirection rtl = ResolvedDirection.Rtl;
         ResolvedDirection ltr = ResolvedDirection.Ltr;
         boolean isLeft;
         // With matchParentSize true, isLeft is true for Ltr without propagateMinConstraints, or
         // Rtl with it; matchParentSize false inverts that. Example: Ltr, false and
         // matchParentSize true give isLeft true and the TOP_RIGHT anchor.
         if (matchParentSize) {
            float handleWidth = HandleMetrics.WIDTH;
            isLeft = direction == ltr && !propagateMinConstraints || direction == rtl && propagateMinConstraints;
         } else {
            float handleWidth = HandleMetrics.WIDTH;
            isLeft = !(direction == ltr && !propagateMinConstraints || direction == rtl && propagateMinConstraints);
         }
         HandleAnchor anchor = isLeft ? HandleAnchors.TOP_RIGHT : HandleAnchors.TOP_LEFT;
         int offsetBits = flags & 0xe;
         // The semantics are rebuilt when matchParentSize's slot reads changed, when offset
         // changed by slot or by instance, or when isLeft differs from last time.
         boolean invalid = ((flags & 0x70) != 32 ? false : alwaysTrue) | (offsetBits == 4 || (flags & 8) != 0 && composer.changedInstance(offset)) | composer.changedBoolean(isLeft);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new HandleSemantics(offset, matchParentSize, isLeft);
            composer.updateRememberedValue(remembered);
         }
         Modifier4 semanticsModifier = Semantics.semantics(content, false, (Lambda1) remembered);
         ViewConfig viewConfig = (ViewConfig) composer.consume(Locals.VIEW_CONFIGURATION);
         // offsetBits passes offset's slot through, and 0x180 marks the content lambda's slot as
         // known.
         HandlePopup(offset, anchor, Lambdas.rememberLambda(1365123137, new HandleContent(viewConfig, contentColor, isLeft, semanticsModifier, offset), composer), composer, offsetBits | 0x180);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new DirectionalBoxRestarter(offset, matchParentSize, direction, propagateMinConstraints, contentColor, backgroundAlpha, content, changed);
      }
   }

   /**
    * A spacer of HandleMetrics WIDTH by HEIGHT whose drawing comes from a HandleDrawer placed
    * behind it. The drawer is built anew on every execution from onSwitchDirection and
    * lightScheme.
    */
   public static final void BackgroundLayer(Modifier4 modifier, Clock2 onSwitchDirection, boolean lightScheme, Composer composer, int changed) {
      composer.startRestartGroup(2111672474);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onSwitchDirection) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(lightScheme) ? 256 : 128;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         LayoutBasics.spacer(composer, ComposeNodeHelper.drawBehind(ModifierUtils.sizeOf(modifier, HandleMetrics.WIDTH, HandleMetrics.HEIGHT), new HandleDrawer(onSwitchDirection, lightScheme)));
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new BackgroundLayerRestarter(modifier, onSwitchDirection, lightScheme, changed, 0);
      }
   }

   /**
    * A small dot and word in a row 96 wide, showing Off, Hidden or Shown.
    */
   public static final void StatusLabel(boolean hasHiddenDescendant, boolean disabled, Composer composer, int changed) {
      composer.startRestartGroup(-2094381135);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedBoolean(hasHiddenDescendant) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(disabled) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // disabled wins over hasHiddenDescendant. The order is Off, then Hidden, both muted, else
         // Shown in the positive color.
         LabeledColor status;
         if (disabled) {
            long muted = ColorPalette.textMuted;
            ColorValue color = new ColorValue(muted);
            status = new LabeledColor(color, "Off");
         } else if (hasHiddenDescendant) {
            long muted = ColorPalette.textMuted;
            ColorValue color = new ColorValue(muted);
            status = new LabeledColor(color, "Hidden");
         } else {
            long positive = ColorPalette.positive;
            ColorValue color = new ColorValue(positive);
            status = new LabeledColor(color, "Shown");
         }
         long color = ((ColorValue) status.first).value;
         String text = (String) status.second;
         AlignmentSpec4 centerVertically = StreamMediaUtils.CENTER_VERTICALLY;
         Spacing spacing = SizeFactory.spacedBy(6);
         Modifier2 root = Modifier2.INSTANCE;
         Modifier4 rowWidth = ModifierUtils.width(root, 96);
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(spacing, centerVertically, composer, 54);
         long keyHash = composer.compositeKeyHash;
         // The same XOR fold of the key hash used elsewhere, with the operands swapped.
         int hash = (int) (keyHash >>> 32 ^ keyHash);
         StateMap locals = composer.currentLocalMap();
         Modifier4 materialized = ComposeNodeHelper.materialize(composer, rowWidth);
         Columns.COMPANION.getClass();
         Jz constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(composer, ComposeNodeKeys.SET_POLICY, rowPolicy);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
         ComposeUtils.setKeyHash(composer, hash, ComposeNodeKeys.SET_KEY_HASH);
         ComposeUtils.runHook(composer, ComposeNodeKeys.RESET_HOOK);
         ComposeUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         // An 8-unit circular dot in the status color comes before the text.
         AlignmentFactory.box(BackgroundModifier.background(ClipUtils.clip(ModifierUtils.size(root, 8), Shapes.CIRCLE), color, ShapeDefaults.RECTANGLE), composer, 0);
         TextKt.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.CURRENT)).caption, composer, 0, 0, 65530);
         composer.end(true);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new StatusLabelRestarter(changed, hasHiddenDescendant, disabled);
      }
   }

   /**
    * Top-level categories screen for one source instance. It obtains the view model and starts
    * loading keyed on the two ids. It keeps search, dialog and focus state, builds the ordered
    * screen list with a parallel list of focus requesters, and installs a back handler that closes
    * overlays. The content is drawn inside a surface by SourceScreenContent.
    */
   public static final void SourceCategoriesScreen(String providerId, String instanceId, String instanceLabel, Clock2 onBack, SourceCategoriesViewModel viewModel, Composer composer, int changed) {
      // Null checks on the four required arguments run before the restart group opens.
      Intrinsics.checkNotNullParameter(providerId, "providerId");
      Intrinsics.checkNotNullParameter(instanceId, "instanceId");
      Intrinsics.checkNotNullParameter(instanceLabel, "instanceLabel");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      composer.startRestartGroup(-28758432);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(providerId) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(instanceId) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(instanceLabel) ? 256 : 128;
      }
      // viewModel's slot is forced to 2, so its value never causes recomposition. Skipping needs
      // the three string slots to read same and bit 0 to be clear.
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }
      SourceCategoriesViewModel model;
      if ((dirty & 0x2093) != 8338 || !composer.getSkipping()) {
         composer.startDefaults();
         int flags;
         // When defaults are still valid, the viewModel argument is kept. Otherwise the model
         // comes from the current store owner, and the argument is not used.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0xe000;
            model = viewModel;
         } else {
            composer.startReplaceableGroup(1890788296);
            StoreOwner owner = LocalStoreOwner.current(composer);
            if (owner == null) {
               // Without a store owner no model can be obtained, so the screen fails here.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelFactory factory = ShapeDefaults.viewModelFactory(owner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase created = LayoutBasics.obtainViewModel(SourceCategoriesViewModel.class, owner, factory, extras, composer);
            composer.end(false);
            composer.end(false);
            model = (SourceCategoriesViewModel) created;
            flags = dirty & ~0xe000;
         }
         composer.endDefaults();
         composer.startReplaceGroup(-549958431);
         // The load effect is rebuilt when providerId, instanceId or the model changes.
         // launchedEffectPair restarts it whenever either id changes.
         boolean loadInvalid = (flags & 0x70) == 32 | ((flags & 0xe) == 4 | composer.changedInstance(model));
         Object loadValue = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (loadInvalid || loadValue == empty) {
            loadValue = new LoadSourceEffect(model, providerId, instanceId, null);
            composer.updateRememberedValue(loadValue);
         }
         Lambda2 loadEffect = (Lambda2) loadValue;
         composer.end(false);
         AppHelpers.launchedEffectPair(providerId, instanceId, loadEffect, composer);
         // Source state is collected from model.state, and every read below goes through
         // state.getValue().
         MutableIntState state = BackgroundModifier.collectAsState(model.state, composer, 0);
         composer.startReplaceGroup(-549954474);
         Object queryValue = composer.rememberedValue();
         if (queryValue == empty) {
            // Screen-local state, each remembered once: the search query, starting empty; whether
            // search is open; a pending show or hide kind, null when none; list scroll state; a
            // ScopeHandle; and a map of requesters per kind.
            queryValue = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(queryValue);
         }
         MutableIntState query = (MutableIntState) queryValue;
         Object searchingValue = ColorGroup.nextRemembered(-549952775, composer, false);
         if (searchingValue == empty) {
            searchingValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(searchingValue);
         }
         MutableIntState searching = (MutableIntState) searchingValue;
         Object pendingValue = ColorGroup.nextRemembered(-549951035, composer, false);
         if (pendingValue == empty) {
            pendingValue = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(pendingValue);
         }
         MutableIntState pendingVisibility = (MutableIntState) pendingValue;
         composer.end(false);
         ListState listState = ListStates.remember(0, composer, 3);
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = AppHelpers.createScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         ScopeHandle scope = (ScopeHandle) scopeValue;
         composer.startReplaceGroup(-549943411);
         Object mapValue = composer.rememberedValue();
         if (mapValue == empty) {
            mapValue = new LinkedHashMap<>();
            composer.updateRememberedValue(mapValue);
         }
         Map focusByKind = (Map) mapValue;
         composer.end(false);
         Iterator kindIterator = ((SourceState) state.getValue()).kinds.iterator();
         // Every kind in the current state gets a requester. Entries are only ever added, so a
         // kind that disappears keeps its requester in the remembered map.
         while (kindIterator.hasNext()) {
            MediaKind kind = ((KindSummary) kindIterator.next()).kind;
            if (focusByKind.get(kind) == null) {
               focusByKind.put(kind, new FocusRequester());
            }
         }
         composer.startReplaceGroup(-549938348);
         Object optionalValue = composer.rememberedValue();
         // Fixed requesters for the optional, leading, middle and trailing entries and for search,
         // plus a flag for the show-all dialog.
         FocusRequester optionalFocus = (FocusRequester) (optionalValue == empty ? ComposeHelpers.newFocusRequester(composer) : optionalValue);
         Object leadingValue = ColorGroup.nextRemembered(-549936524, composer, false);
         FocusRequester leadingFocus = (FocusRequester) (leadingValue == empty ? ComposeHelpers.newFocusRequester(composer) : leadingValue);
         Object middleValue = ColorGroup.nextRemembered(-549934700, composer, false);
         FocusRequester middleFocus = (FocusRequester) (middleValue == empty ? ComposeHelpers.newFocusRequester(composer) : middleValue);
         Object trailingValue = ColorGroup.nextRemembered(-549932908, composer, false);
         FocusRequester trailingFocus = (FocusRequester) (trailingValue == empty ? ComposeHelpers.newFocusRequester(composer) : trailingValue);
         Object searchFocusValue = ColorGroup.nextRemembered(-549931052, composer, false);
         FocusRequester searchFocus = (FocusRequester) (searchFocusValue == empty ? ComposeHelpers.newFocusRequester(composer) : searchFocusValue);
         Object dialogValue = ColorGroup.nextRemembered(-549929415, composer, false);
         if (dialogValue == empty) {
            dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(dialogValue);
         }
         MutableIntState showAllDialog = (MutableIntState) dialogValue;
         composer.end(false);
         Iterable kinds = ((SourceState) state.getValue()).kinds;
         ArrayList kindList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(kinds, 10));
         for (KindSummary summary : (Iterable<KindSummary>) kinds) {
            kindList.add(summary.kind);
         }
         boolean showOptional = ((SourceState) state.getValue()).showOptional;
         // Screen order: one KindScreenEntry per kind in state order, the optional entry only when
         // showOptional is set, then leading, middle and trailing. Example: kinds A and B with
         // showOptional false give five entries.
         MutableListHolder builder = FlowUtil.newListBuilder();
         for (MediaKind kind : (ArrayList<MediaKind>) kindList) {
            builder.add(new KindScreenEntry(kind));
         }
         OptionalScreenEntry optional = OptionalScreenEntry.INSTANCE;
         if (showOptional) {
            builder.add(optional);
         }
         LeadingScreenEntry leading = LeadingScreenEntry.INSTANCE;
         builder.add(leading);
         MiddleScreenEntry middle = MiddleScreenEntry.INSTANCE;
         builder.add(middle);
         TrailingScreenEntry trailing = TrailingScreenEntry.INSTANCE;
         builder.add(trailing);
         MutableListHolder screens = FlowUtil.buildList(builder);
         ArrayList contentFocus = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(screens, 10));
         ListIterator screenIterator = screens.listIterator(0);
         // contentFocus is built in step with screens, so index i of each refers to the same
         // entry; this is the shape ItemsColumn reads. An entry of any other type throws
         // IllegalState.
         while (true) {
            ListHolderIterator iterator = (ListHolderIterator) screenIterator;
            if (!iterator.hasNext()) {
               break;
            }
            ScreenEntry entry = (ScreenEntry) iterator.next();
            FocusRequester focus;
            if (entry instanceof KindScreenEntry) {
               MediaKind kind = ((KindScreenEntry) entry).kind;
               Object existing = focusByKind.get(kind);
               if (existing == null) {
                  existing = new FocusRequester();
                  focusByKind.put(kind, existing);
               }
               focus = (FocusRequester) existing;
            } else if (Intrinsics.areEqual(entry, optional)) {
               focus = optionalFocus;
            } else if (Intrinsics.areEqual(entry, leading)) {
               focus = leadingFocus;
            } else if (Intrinsics.areEqual(entry, middle)) {
               focus = middleFocus;
            } else {
               if (!Intrinsics.areEqual(entry, trailing)) {
                  throw new IllegalState(0);
               }
               focus = trailingFocus;
            }
            contentFocus.add(focus);
         }
         MediaKind selectedKind = ((SourceState) state.getValue()).selectedKind;
         // The selected kind's requester, or null when no kind is selected.
         FocusRequester selectedFocus = selectedKind != null ? (FocusRequester) focusByKind.get(selectedKind) : null;
         MediaKind selectionKey = ((SourceState) state.getValue()).selectedKind;
         composer.startReplaceGroup(-549906568);
         Object resetValue = composer.rememberedValue();
         if (resetValue == empty) {
            resetValue = new SelectionResetEffect(query, searching, null);
            composer.updateRememberedValue(resetValue);
         }
         Lambda2 resetEffect = (Lambda2) resetValue;
         composer.end(false);
         // Keyed on the selected kind, so the reset effect over query and searching restarts each
         // time the selection changes.
         AppHelpers.launchedEffect(composer, resetEffect, selectionKey);
         composer.startReplaceGroup(-549902503);
         Object initialValue = composer.rememberedValue();
         if (initialValue == empty) {
            initialValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(initialValue);
         }
         MutableIntState initialFocusDone = (MutableIntState) initialValue;
         composer.end(false);
         KindSummary firstSummary = (KindSummary) CollectionUtils.firstOrNull(((SourceState) state.getValue()).kinds);
         MediaKind firstKind = firstSummary != null ? firstSummary.kind : null;
         composer.startReplaceGroup(-549899554);
         // The initial focus effect is keyed on the first kind, and rebuilt when the state holder
         // or map changes. initialFocusDone is handed to it as shared state.
         boolean focusInvalid = composer.changed(state) | composer.changedInstance(focusByKind);
         Object focusEffectValue = composer.rememberedValue();
         if (focusInvalid || focusEffectValue == empty) {
            focusEffectValue = new InitialFocusEffect(state, initialFocusDone, focusByKind, null);
            composer.updateRememberedValue(focusEffectValue);
         }
         Lambda2 focusEffect = (Lambda2) focusEffectValue;
         composer.end(false);
         AppHelpers.launchedEffect(composer, focusEffect, firstKind);
         // Back is intercepted while any overlay is open: a pending show or hide kind, search, or
         // the show-all dialog. The dismiss action receives all three states.
         boolean overlayOpen = (VisibilityKind) pendingVisibility.getValue() != null || (Boolean) searching.getValue() || (Boolean) showAllDialog.getValue();
         composer.startReplaceGroup(-549883015);
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            dismissValue = new DismissOverlaysAction(pendingVisibility, showAllDialog, searching, 0);
            composer.updateRememberedValue(dismissValue);
         }
         Clock2 onDismiss = (Clock2) dismissValue;
         composer.end(false);
         ProgressIndicatorHelper.backHandler(overlayOpen, onDismiss, composer, 48, 0);
         // All remembered state and the built lists go into SourceScreenContent, which draws
         // inside a surface.
         ScreenSurface.surface(false, Lambdas.rememberLambda(-755659286, new SourceScreenContent(model, providerId, state, instanceLabel, screens, contentFocus, scope, listState, searchFocus, selectedFocus, searching, pendingVisibility, showAllDialog, query), composer),
               composer, 54);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the restarter keeps the given viewModel.
         model = viewModel;
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new SourceScreenRestarter(providerId, instanceId, instanceLabel, onBack, model, changed);
      }
   }

   /**
    * Pill-shaped badge whose background color comes from ColorParsing.parse(colorHex). The text is
    * onAccent in the badge style at BUTTON_WEIGHT, with padding 10 and 4.
    */
   public static final void Badge(String text, String colorHex, Composer composer, int changed) {
      composer.startRestartGroup(-1618187653);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(colorHex) ? 32 : 16) : dirty;
      if ((flags & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TextStyle2 style = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.CURRENT)).badge, 0L, 0L, FontWeight.BUTTON_WEIGHT, null, null, 0L, 0L, null, null, 16777211);
         long textColor = ColorPalette.onAccent;
         TextKt.text(text, PaddingModifier.padding(BackgroundModifier.background(ClipUtils.clip(Modifier2.INSTANCE, Shapes.pill()), ColorParsing.parse(colorHex), ShapeDefaults.RECTANGLE), 10, 4), textColor, 0L, null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, style, composer, flags & 0xe, 0, 65528);
      }
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ProgramClickHandler(text, colorHex, changed, 23);
      }
   }

   /**
    * The thread count is processors minus one, clamped to 2..4. One or two processors give 2, four
    * give 3, and eight or more give 4. Threads come from a WorkerThreadFactory built with video.
    */
   public static final ExecutorService createWorkerExecutor(boolean video) {
      WorkerThreadFactory factory = new WorkerThreadFactory(video);
      ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
            Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
      Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
      return service;
   }

   public static final Modifier4 withOptionalScale(Modifier4 modifier, float scale) {
      // A scale of exactly 1.0 returns modifier unchanged, so no graphics layer is added. Any
      // other value wraps it in a layer built with scale.
      return scale != 1.0F ? BackgroundModifier.graphicsLayer(modifier, 0.0F, 0.0F, scale, 0.0F, null, true, 0, 520187) : modifier;
   }

   /**
    * Appends an AspectRatioModifier for ratio, with its flag false, after the elements modifier
    * already has.
    */
   public static Modifier4 aspectRatio(Modifier4 modifier, float ratio) {
      return modifier.then(new AspectRatioModifier(ratio, false));
   }

   /**
    * Abstract compare-and-set hook over a FutureState's listener. It takes the expected and new
    * value and returns a boolean, and the subclass supplies the mechanism.
    */
   public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);

   /**
    * Abstract compare-and-set hook over a FutureState's value, with the same shape as
    * casListeners.
    */
   public abstract boolean casValue(FutureState future, Object expect, Object update);

   /**
    * Abstract compare-and-set hook over a FutureState's waiter, with the same shape as
    * casListeners.
    */
   public abstract boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update);
}
