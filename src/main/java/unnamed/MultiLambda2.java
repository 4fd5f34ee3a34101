/*
 * A single one-argument function whose constructor index picks one of thirty behaviours: indexes 0
 * to 28 each have a case, and every other value falls to the last branch. The behaviours are key
 * builders for lists and settings, filters and mappers for guide and favourite data, semantics and
 * graphics-layer setup, a gradient background painter, JSON configuration, and float boxing and
 * unboxing. Cases that only configure their receiver return the unit result.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

public final class MultiLambda2 implements UnaryFunction {
   /**
    * Fixed at construction. Any index outside 0 to 28 reaches the default branch, which expects a
    * FloatValue.
    */
   public final int index;

   public MultiLambda2(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object arg) {
      boolean matches = false;
      UnitResult unit = UnitResult.INSTANCE;
      switch (this.index) {
         case 0: {
            Integer number = (Integer)arg;
            // Unboxing fails on a null argument, so case 0 returns its Integer unchanged only when
            // it is non-null.
            number.intValue();
            return number;
         }
         case 1: {
            GuideRow row = (GuideRow)arg;
            BrowseCatalog catalog = LiveGuideViewModel.allChannelsCatalog;
            Checks.checkNotNullParam(row, "it");
            // Case 1 keeps a guide row only when it has at least one programme.
            return !row.programmes.isEmpty();
         }
         case 2: {
            FavoriteItem favorite = (FavoriteItem)arg;
            BrowseCatalog catalog = LiveGuideViewModel.allChannelsCatalog;
            Checks.checkNotNullParam(favorite, "it");
            MediaKind live = MediaKind.LIVE;
            // Case 2 yields true only for favourites of LIVE kind.
            return favorite.kind == live ? true : matches;
         }
         case 3: {
            FavoriteItem favorite = (FavoriteItem)arg;
            BrowseCatalog catalog = LiveGuideViewModel.allChannelsCatalog;
            Checks.checkNotNullParam(favorite, "it");
            SourceTag tag = favorite.tag;
            // Case 3 builds a slash-joined key: providerId p, instanceId 2 and itemId 9 give
            // "p/2/9". Case 4 uses the same format for history entries.
            return StringBuilders.builderOf(tag.providerId, "/").append(tag.instanceId).append("/").append(favorite.itemId).toString();
         }
         case 4: {
            ChannelHistoryEntry entry = (ChannelHistoryEntry)arg;
            BrowseCatalog catalog = LiveGuideViewModel.allChannelsCatalog;
            Checks.checkNotNullParam(entry, "it");
            return entry.providerId + "/" + entry.instanceId + "/" + entry.channelId;
         }
         case 5:
            // Case 5 copies the wrapped entries into a list.
            return CollectionUtils.toList(((EntryWrapper)arg).entries);
         case 6: {
            String poster = ((MediaItem)arg).poster;
            // Case 6 maps null and blank posters alike to null.
            return poster == null || StringChecks.isBlank(poster) ? null : poster;
         }
         case 7: {
            DrawScopeCanvas canvas = (DrawScopeCanvas)arg;
            Checks.checkNotNullParam(canvas, "$this$drawBehind");
            // Vertical gradient of growing opacity over the full height.
            float height = Float.intBitsToFloat((int)(canvas.getSizePacked() & 0xffffffffL));
            Float start = 0.0F;
            long baseColor = AnimationSpecs2.baseColor;
            long startColor = ColorValue.copyWithAlpha(0.2F, baseColor);
            ColorValue startValue = new ColorValue(startColor);
            ValuePair startStop = new ValuePair(start, startValue);
            // Clamping keeps stops inside 0 to 1 on short views. With a 300px height at 2px per
            // dp, 240/300 gives 0.8 and 432/300 is capped at 1.0.
            Float first = AppHelpers2.clamp(canvas.dpToPx(120) / height, 0.0F, 1.0F);
            long firstColor = ColorValue.copyWithAlpha(0.6F, baseColor);
            ColorValue firstValue = new ColorValue(firstColor);
            ValuePair firstStop = new ValuePair(first, firstValue);
            Float second = AppHelpers2.clamp(canvas.dpToPx(216) / height, 0.0F, 1.0F);
            long secondColor = ColorValue.copyWithAlpha(0.88F, baseColor);
            ColorValue secondValue = new ColorValue(secondColor);
            ValuePair secondStop = new ValuePair(second, secondValue);
            Float end = 1.0F;
            long endColor = ColorValue.copyWithAlpha(0.95F, baseColor);
            ColorValue endValue = new ColorValue(endColor);
            StringBuilders.drawRect(canvas, ArrangementPolicy.createPathFromArray(new ValuePair[]{startStop, firstStop, secondStop, new ValuePair(end, endValue)}, 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 0, 126);
            return unit;
         }
         case 8: {
            TrackerState state = (TrackerState)arg;
            Checks.checkNotNullParam(state, "it");
            String key;
            // Case 8 builds a key whose prefix shows the state type. Every slider shares one fixed
            // key, and any other type throws.
            if (state instanceof ToggleState) {
               key = "t-" + ((ToggleState)state).key;
            } else if (state instanceof RadioState) {
               key = "r-" + ((RadioState)state).key;
            } else if (state instanceof SelectState) {
               key = "s-" + ((SelectState)state).key;
            } else if (state instanceof SliderState) {
               key = "sl-playback.maxBitrateMbps";
            } else if (state instanceof ActionState) {
               key = StringUtils.concat("a-", ((ActionState)state).action.name());
            } else {
               if (!(state instanceof ReadOnlyState)) {
                  throw new IllegalState(0);
               }

               key = "ro-" + ((ReadOnlyState)state).key;
            }

            return key;
         }
         case 9: {
            ContentScope scope = (ContentScope)arg;
            Checks.checkNotNullParam(scope, "$this$LazyVerticalGrid");
            // Case 9 lays out 12 skeleton cells and uses case 10 for their keys.
            StringBuilders.items(scope, 12, new MultiLambda2(10), SearchSkeletons.CELL);
            return unit;
         }
         case 10:
            // Case 10 turns index n into "search-skel-n", for example "search-skel-0".
            return StringUtils.concatNumber("search-skel-", (Integer)arg);
         case 11: {
            JsonSettings settings = (JsonSettings)arg;
            Checks.checkNotNullParam(settings, "$this$Json");
            // Case 11 makes the JSON parser skip fields it does not know instead of failing.
            settings.ignoreUnknownKeys = true;
            return unit;
         }
         case 12: {
            TrackerState state = (TrackerState)arg;
            Checks.checkNotNullParam(state, "it");
            // Cases 12, 14 and 15 all defer to the shared settings item key.
            return SettingsUi.itemKey(state);
         }
         case 13: {
            SettingsInitial initial = (SettingsInitial)arg;
            Checks.checkNotNullParam(initial, "it");
            return initial.key;
         }
         case 14: {
            TrackerState state = (TrackerState)arg;
            Checks.checkNotNullParam(state, "it");
            return SettingsUi.itemKey(state);
         }
         case 15: {
            TrackerState state = (TrackerState)arg;
            Checks.checkNotNullParam(state, "it");
            return SettingsUi.itemKey(state);
         }
         case 16: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            Checks.checkNotNullParam(receiver, "$this$semantics");
            // Cases 16, 17 and 23 apply the same default semantics.
            SemanticsProps.setDefaults(receiver);
            return unit;
         }
         case 17: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            Checks.checkNotNullParam(receiver, "$this$semantics");
            SemanticsProps.setDefaults(receiver);
            return unit;
         }
         case 18: {
            LayerScope layer = (LayerScope)arg;
            Checks.checkNotNullParam(layer, "$this$graphicsLayer");
            layer.setMode(1);
            return unit;
         }
         case 19: {
            KeyedEntry entry = (KeyedEntry)arg;
            Checks.checkNotNullParam(entry, "it");
            // Case 19 keys an entry by its item's id.
            return entry.item.id;
         }
         case 20: {
            TrackInfo track = (TrackInfo)arg;
            Checks.checkNotNullParam(track, "it");
            // Case 20 prefixes a track id with "subtitle:", for example "subtitle:3".
            return "subtitle:" + track.id;
         }
         case 21: {
            ((Long)arg).getClass();
            float itemSize = MediaSelectionUi.ITEM_SIZE;
            return unit;
         }
         case 22: {
            KeyValueEntry entry = (KeyValueEntry)arg;
            Checks.checkNotNullParam(entry, "it");
            // Case 22 renders an entry as "name=value".
            return entry.name + "=" + entry.value;
         }
         case 23: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            Checks.checkNotNullParam(receiver, "$this$semantics");
            SemanticsProps.setDefaults(receiver);
            return unit;
         }
         case 24: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            Checks.checkNotNullParam(receiver, "$this$semantics");
            PropertyRef[] properties = SemanticsProps.properties;
            // Cases 24 and 25 set the MARKER key to the unit value.
            receiver.set(SemanticsKeys.MARKER, unit);
            return unit;
         }
         case 25: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            Checks.checkNotNullParam(receiver, "$this$semantics");
            PropertyRef[] properties = SemanticsProps.properties;
            receiver.set(SemanticsKeys.MARKER, unit);
            return unit;
         }
         case 26:
            Checks.checkNotNullParam((DataError)arg, "it");
            // Case 26 maps any DataError to a new KeyResolver(true).
            return new KeyResolver(true);
         case 27: {
            float floatValue = (Float)arg;
            // Cases 27 and 28 box a float or an int into a FloatValue.
            return new FloatValue(floatValue);
         }
         case 28: {
            int intValue = (Integer)arg;
            return new FloatValue(intValue);
         }
         default:
            // The default case casts the float to int, which cuts toward zero: 2.9 gives 2 and
            // -2.9 gives -2.
            return (int)((FloatValue)arg).value;
      }
   }
}
