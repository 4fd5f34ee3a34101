/*
 * Supplies the pieces the live guide screen is built from: plain helpers that label actions,
 * compare channel keys, find the selected track of a type, estimate how many list items fit and
 * format a programme's time range, plus composable functions for rows, chips, programme cells and
 * status views. Each composable follows one protocol: open a restart group, work out per-parameter
 * change bits from changed, skip when nothing changed, otherwise draw its content, then give the
 * returned scope a task that calls it again with the same arguments. ChannelItem and ChannelHeader
 * both nest ChannelRow and forward their own change bits to it. Every text style here is derived
 * through createTextStyle. Each start call on the composer must be matched by an end in the same
 * order, on the skip path as well.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Composables and helpers for the live channel guide: labels, text styles,
// channel and programme rows, and small status views.
public abstract class ChannelGuideUi {
   /**
    * ChannelItem sets the height of every row it draws to this value, so rows keep the same height
    * whether or not a number, subtitle or trailing content is shown.
    */
   public static final float RowHeight;
   public static final float ButtonSize;
   public static final float CardWidth;
   public static final float ContentSpacing;
   public static final float CornerRadius;
   public static final float DialogWidth;
   public static final float IconSize;
   /**
    * Colour ChannelItem gives the subtitle of a selected row; a dimmed subtitle takes precedence
    * and stays muted instead.
    */
   public static final long HighlightColor;

   /**
    * Maps the action's ordinal to a fixed English label, so the case order has to follow the
    * declaration order of the action type. For example, ordinal 3 gives "Guide" and ordinal 11
    * gives "Pause". Any ordinal outside 0–11 throws IllegalEnumException rather than returning an
    * empty label.
    */
   public static final String tabLabel(ComposableContent action) {
      String label;
      switch (action.ordinal()) {
         case 0:
            label = "Channels";
            break;
         case 1:
            label = "Search";
            break;
         case 2:
            label = "Also on";
            break;
         case 3:
            label = "Guide";
            break;
         case 4:
            label = "Audio";
            break;
         case 5:
            label = "Subtitles";
            break;
         case 6:
            label = "Aspect";
            break;
         case 7:
            label = "Stream info";
            break;
         case 8:
            label = "Favourite";
            break;
         case 9:
            label = "Favourites";
            break;
         case 10:
            label = "Sleep";
            break;
         case 11:
            label = "Pause";
            break;
         default:
            throw new IllegalEnumException(0);
      }

      return label;
   }

   /**
    * Copies the themed body style, replacing only font size, weight, line height and letter
    * spacing. fontSize and lineHeight are whole numbers turned into sp with toSp. Bit 8 of
    * defaults means letterSpacing was omitted and 0 is used, so createTextStyle(28, 34, SemiBold,
    * x, composer, 8) gets zero spacing whatever x is. The replace group opened here is closed
    * before the single return, which keeps the caller's group stack balanced.
    */
   public static final TextStyle2 createTextStyle(int fontSize, int lineHeight, FontWeight weight, float letterSpacing, Composer composer, int defaults) {
      Intrinsics.checkNotNullParameter(weight, "weight");
      composer.startReplaceGroup(2025926250);
      float spacing;
      if ((defaults & 8) != 0) {
         spacing = 0.0F;
      } else {
         spacing = letterSpacing;
      }

      // The base comes from the typography composition local, so every style made here follows
      // whatever body style the surrounding theme provides.
      TextStyle2 base = ((TypographyStyles)composer.consume(TypographyProvider.local)).body;
      long size = FontWeight2.toSp(fontSize);
      long height = FontWeight2.toSp(lineHeight);
      TextStyle2 style = TextStyle2.copy(base, 0L, size, weight, null, null, FontWeight2.textUnit(spacing, 8589934592L), height, null, null, 16646009);
      composer.end(false);
      return style;
   }

   /**
    * Two keys count as the same channel when the item id, the source id and the source name all
    * match. The channel number and other fields are ignored, so the same id under two differently
    * named sources gives two channels.
    */
   public static final boolean isSameChannel(CatalogKey first, CatalogKey second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      MediaItem firstItem = first.item;
      String firstId = firstItem.id;
      MediaItem secondItem = second.item;
      if (Intrinsics.areEqual(firstId, secondItem.id) && Intrinsics.areEqual(firstItem.source.id, secondItem.source.id) && Intrinsics.areEqual(firstItem.source.name, secondItem.source.name)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Walks the player's current track groups in order. It returns the format of the first selected
    * track in the first group of the requested type that has a selection. A matching group with
    * nothing selected is passed over and does not end the search. The result is null when no group
    * of that type has a selected track. The player must be a PlayerHolderImpl, because the cast
    * throws ClassCastException otherwise.
    */
   public static final TrackFormat findSelectedItem(PlayerHolder player, int trackType) {
      ImmutableListIterator iterator = ((PlayerHolderImpl)player).currentTracks().groups.listIterator(0);
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

      while (iterator.hasNext()) {
         TrackGroupState group = (TrackGroupState)iterator.next();
         if (group.trackGroup.type == trackType) {
            int length = group.length;

            // Only the first selected index in a group is reported; any later selected tracks in
            // the same group are ignored.
            for (int index = 0; index < length; index++) {
               if (group.selected[index]) {
                  return group.getTrackFormat(index);
               }
            }
         }
      }

      return null;
   }

   /**
    * Estimates how many items fit in the viewport from the items currently laid out. The pitch is
    * the offset gap between the first two visible items, which includes any spacing between them;
    * with a single visible item, that item's own size is used. Example: a viewport from 0 to 1080
    * with visible offsets 0 and 120 gives 1080 / 120 = 9.
    */
   public static final int visibleItemCount(ItemState listState, int fallback) {
      Intrinsics.checkNotNullParameter(listState, "listState");
      GridNode layoutInfo = listState.layoutInfo();
      int count;
      // With nothing laid out there is nothing to measure, so the caller's fallback is returned as
      // given, without the lower bound of 1 applied below.
      if (((List)layoutInfo.visibleItems).isEmpty()) {
         count = fallback;
      } else {
         Object items = layoutInfo.visibleItems;
         int itemSize;
         if (((List)items).size() >= 2) {
            itemSize = ((GridChild)((List)items).get(1)).offset - ((GridChild)((List)items).get(0)).offset;
         } else {
            itemSize = ((GridChild)CollectionUtils.first((List)items)).size;
         }

         // The int cast truncates the quotient, so a viewport of 1000 with a pitch of 120 gives 8,
         // not 8.33.
         count = (int)((layoutInfo.viewportEnd - layoutInfo.viewportStart) / AppHelpers2.atLeast(itemSize, 1.0F));
         // Once any item is visible, at least 1 is reported, even when a single item is taller
         // than the viewport.
         if (count < 1) {
            return 1;
         }
      }

      return count;
   }

   /**
    * Formats the programme's start and end as clock times followed by its duration label. With the
    * 24-hour setting on, this gives "18:00 – 19:30 · " plus durationLabel's text; otherwise the
    * 12-hour pattern with an AM/PM marker is used. start and end are read as epoch milliseconds,
    * and the formatter uses the default locale and time zone.
    */
   public static final String formatTimeRange(EpgProgramme programme, Composer composer) {
      composer.startReplaceGroup(1321083617);
      String pattern;
      if (uses24HourClock((UiComposer) composer)) {
         pattern = "HH:mm";
      } else {
         pattern = "h:mm a";
      }

      // The pattern is chosen once before the formatter is built, so both ends of the range use
      // the same clock style.
      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
      StringBuilder builder = new StringBuilder();
      builder.append(format.format(new Date(programme.start)));
      builder.append(" – ");
      builder.append(format.format(new Date(programme.end)));
      builder.append(" · ");
      builder.append(durationLabel(programme));
      String text = builder.toString();
      // The replace group opened at the top is closed only after the text is built, which matches
      // it on the one return path.
      composer.end(false);
      return text;
   }

   /**
    * Shows the content as a lazy list 660 units wide that fills the height, and GuideListContent
    * draws the entries from content, callback and content.items. Each parameter has a slot in
    * changed: mask 6 is content, 48 is callback and 384 is modifier. A slot the caller already
    * filled is trusted. Otherwise the composer compares the value and sets the higher bit (4, 32
    * or 256) if it changed, or the lower bit (2, 16 or 128) if it did not.
    */
   public static final void ContentSection(GuideContent content, Callback2 callback, Modifier3 modifier, Composer composer, int changed) {
      composer.startRestartGroup(1558708503);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(content)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int callbackFlag;
         if (composer.changedInstance(callback)) {
            callbackFlag = 32;
         } else {
            callbackFlag = 16;
         }

         dirty |= callbackFlag;
      }

      if ((changed & 384) == 0) {
         int modifierFlag;
         if (composer.changed(modifier)) {
            modifierFlag = 256;
         } else {
            modifierFlag = 128;
         }

         dirty |= modifierFlag;
      }

      // Skips only when every slot holds its unchanged bit and bit 0 is clear, giving 2 + 16 + 128
      // = 146 under mask 147. If the callback changed, its slot holds 32 instead of 16, the masked
      // value is 130, and the list is emitted again.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List items = content.items;
         LazyLists.list(ModifierUtils.width(modifier, 660).then(ModifierUtils.fillMaxHeight), null, false, ComposableLambdas.composableLambda(632720365, new GuideListContent(content, callback, items, 0), composer), composer, 3072, 6);
      }

      // When the composer returns a restart scope, the task stored on it lets this function run
      // again later with the same arguments and the original changed word.
      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new ItemActionHandler(content, callback, modifier, changed, 21);
      }
   }

   /**
    * Draws the channel chip: a box clipped to 8-unit rounded corners on a fixed background, with a
    * 1-unit border, and a StatusChip inside that shows the channel label and badge in a colour
    * computed from the source name. The slots are channel 6, badge 48, selected 384 and modifier
    * 3072. The chip is skipped when all four are unchanged, which is 1170 under mask 1171.
    */
   public static final void ChannelRow(CatalogKey channel, String badge, boolean selected, Modifier3 modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(channel, "ch");
      Intrinsics.checkNotNullParameter(badge, "badge");
      composer.startRestartGroup(1623042017);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(channel)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int badgeFlag;
         if (composer.changed(badge)) {
            badgeFlag = 32;
         } else {
            badgeFlag = 16;
         }

         dirty |= badgeFlag;
      }

      if ((changed & 384) == 0) {
         int selectedFlag;
         if (composer.changedBoolean(selected)) {
            selectedFlag = 256;
         } else {
            selectedFlag = 128;
         }

         dirty |= selectedFlag;
      }

      int dirtyAll = dirty;
      if ((changed & 3072) == 0) {
         int modifierFlag;
         if (composer.changed(modifier)) {
            modifierFlag = 2048;
         } else {
            modifierFlag = 1024;
         }

         dirtyAll = dirty | modifierFlag;
      }

      if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float corner = (float)8;
         Modifier3 background = ModifierBuilder.background(CoroutineUtils.clip(modifier, CornerShapes.rounded(corner)), UiHelpers2.color(2148010251L), BasicShapes.rectangle);
         long borderColor;
         if (selected) {
            borderColor = AnimationSpecs2.accent;
         } else {
            // An unselected chip still gets a border, in the primary text colour at 12% alpha, so
            // only the border colour changes when selection changes.
            borderColor = ColorValue.withAlpha(0.12F, AnimationSpecs2.textPrimary);
         }

         Modifier3 boxModifier = Borders.border(background, 1, borderColor, CornerShapes.rounded(corner));
         AlignmentSpec policy = AlignmentModifiers.boxPolicy(Alignment.center, false);
         // Folds the 64-bit compound key into an int by XORing its high and low halves; for
         // example, 0x0000000100000002 becomes 3. The result is stored on the node through
         // setKeyHash.
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, boxModifier);
         Columns.companion.getClass();
         ProvidedDefault factory = ColumnLayout.constructor;
         // A node is created only while the composer is inserting new content. On recomposition
         // the existing node is reused, so the setters below have to run on both paths to update
         // its measure policy, locals, key hash and modifier.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, policy);
         NodeUpdater.set(composer, ColumnLayout.setLocals, locals);
         NodeUpdater.setKeyHash(composer, hash, ColumnLayout.setKeyHash);
         NodeUpdater.apply(composer, ColumnLayout.reuseUpdate);
         NodeUpdater.set(composer, ColumnLayout.setModifier, materialized);
         MediaItem item = channel.item;
         String label = item.label();
         // The chip colour is computed from the source name alone, not from the channel id.
         long chipColor = ColorHelpers.colorFor(item.source.name);
         float padding = 5;
         TextStyle2 style = createTextStyle(15, 20, FontWeight.Bold, 0.03F, composer, 0);
         long textColor;
         if (selected) {
            textColor = AnimationSpecs2.accent;
         } else {
            textColor = AnimationSpecs2.textPrimary;
         }

         // From this function's own slots, only the badge slot (mask 112) is passed on to
         // StatusChip. The other flag bits are constants rather than values forwarded from this
         // function.
         StatusChip.render(label, badge, chipColor, ModifierUtils.fillMaxSize, padding, style, textColor, false, null, composer, dirtyAll & 112 | 27648, 384);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new RestartBlock(channel, badge, selected, modifier, changed, 6);
      }
   }

   /**
    * Draws one guide row: an optional channel number, the chip, a column holding the title
    * (followed by titleExtra) and an optional subtitle, and at the end either the trailing content
    * or the programme's progress at time now. defaults marks parameters the caller omitted: 0x40
    * title, 0x80 badge, 0x200 subtitle, 0x400 dimSubtitle and 0x800 trailing. Omitted values
    * become null or false, except subtitle, which falls back to the programme's title.
    */
   public static final void ChannelItem(CatalogKey channel, boolean selected, boolean focused, EpgProgramme programme, long now, boolean showNumber, TextBuffer title, String badge, Function2 titleExtra, String subtitle, boolean dimSubtitle, Function2 trailing, Composer composer, int changed, int changed1, int defaults) {
      Intrinsics.checkNotNullParameter(channel, "ch");
      composer.startRestartGroup(135019495);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(focused) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(programme) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedLong(now) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedBoolean(showNumber) ? 131072 : 65536;
      }

      // A defaulted title sets both bits of its slot (0x180000). Under the skip mask this reads
      // the same as unchanged, so a default never forces a redraw by itself. The same holds for
      // badge with 0xc00000.
      int titleDefault = defaults & 0x40;
      if (titleDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(title) ? 1048576 : 524288;
      }

      int badgeDefault = defaults & 0x80;
      if (badgeDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(badge) ? 8388608 : 4194304;
      }

      int dirtyAll = dirty | 0x6000000;
      if ((changed & 0x30000000) == 0) {
         // When subtitle is defaulted, its slot is marked unchanged here, because its real value
         // is only known after the defaults are resolved from programme further down.
         dirtyAll |= (defaults & 0x200) == 0 && composer.changed(subtitle) ? 536870912 : 268435456;
      }

      // Parameters past the tenth spill over into changed1: dimSubtitle uses mask 6 there and
      // trailing uses 0x30, with the same changed and unchanged bit pairs.
      int dimDefault = defaults & 0x400;
      int dirty1;
      if (dimDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedBoolean(dimSubtitle) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int trailingDefault = defaults & 0x800;
      if (trailingDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changedInstance(trailing) ? 32 : 16;
      }

      TextBuffer titleText;
      String badgeText;
      String subtitleText;
      Function2 trailingContent;
      Function2 titleExtraContent;
      // The row is skipped only when all ten slots in the first word read unchanged (0x12492492
      // under mask 0x12492493) and both slots in the second word do too (18 under 0x13). The
      // locals then keep the incoming values, so the restart task captures them unchanged.
      if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         titleText = title;
         badgeText = badge;
         subtitleText = subtitle;
         trailingContent = trailing;
         titleExtraContent = titleExtra;
      } else {
         // Defaults are resolved in their own group. When bit 0 of changed is set and the composer
         // reports the defaults still valid, that group is skipped and the values passed in are
         // used as they are.
         composer.startDefaults();
         String number = null;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            titleText = title;
            badgeText = badge;
            titleExtraContent = titleExtra;
            subtitleText = subtitle;
            trailingContent = trailing;
            dirtyAll = (defaults & 0x200) != 0 ? dirtyAll & 0x8fffffff : dirtyAll;
         } else {
            titleText = titleDefault != 0 ? null : title;
            badgeText = badgeDefault != 0 ? null : badge;
            // A defaulted subtitle is the current programme's title, or null when there is no
            // programme, in which case no subtitle line is drawn. Its slot bits 28–30 are cleared
            // once it is resolved.
            if ((defaults & 0x200) != 0) {
               subtitleText = programme != null ? programme.title : null;
               dirtyAll &= 0x8fffffff;
            } else {
               subtitleText = subtitle;
            }

            dimSubtitle = dimDefault != 0 ? false : dimSubtitle;
            if (trailingDefault != 0) {
               trailingContent = null;
               titleExtraContent = titleExtra;
            } else {
               titleExtraContent = titleExtra;
               trailingContent = trailing;
            }
         }

         composer.endDefaults();
         // channelLabels provides the fallback title for the text column and the fallback badge
         // for the chip when the caller passed null for either.
         ChannelLabels labels = channelLabels(channel.item, composer);
         ColorPalette base = ColorPalette.none;
         Modifier3 rowModifier = ModifierUtils.height(ModifierUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.RowHeight);
         float corner = 12;
         long backgroundColor;
         // Selection wins over focus. A selected row gets a 14% accent fill and a 1.5-unit accent
         // border, a focused row gets only a 5% text-colour fill, and any other row stays
         // transparent.
         if (selected) {
            backgroundColor = ColorValue.withAlpha(0.14F, AnimationSpecs2.accent);
         } else if (focused) {
            backgroundColor = ColorValue.withAlpha(0.05F, AnimationSpecs2.textPrimary);
         } else {
            backgroundColor = ColorValue.transparent;
         }

         Modifier3 background = ModifierBuilder.background(CoroutineUtils.clip(rowModifier, CornerShapes.rounded(corner)), backgroundColor, BasicShapes.rectangle)
               .then(selected ? Borders.border(base, (float)1.5, AnimationSpecs2.accent, CornerShapes.rounded(corner)) : base);
         float spacing = 16;
         Modifier3 padded = PaddingModifier.symmetric(background, spacing, 0.0F, 2);
         VerticalBias centerVertically = Alignment.centerVertically;
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacing(spacing), centerVertically, composer, 54);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 rowMaterialized = ComposeNodeFactory.materialize(composer, padded);
         Columns.companion.getClass();
         ProvidedDefault factory = ColumnLayout.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         LayoutKey setMeasurePolicy = ColumnLayout.setMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
         LayoutKey setLocals = ColumnLayout.setLocals;
         NodeUpdater.set(composer, setLocals, locals);
         Integer hashValue = hash;
         LayoutKey setKeyHash = ColumnLayout.setKeyHash;
         NodeUpdater.setKeyHash(composer, hashValue, setKeyHash);
         SizeConstraint reuseUpdate = ColumnLayout.reuseUpdate;
         NodeUpdater.apply(composer, reuseUpdate);
         LayoutKey setModifier = ColumnLayout.setModifier;
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         ButtonScope rowScope = ButtonScope.instance;
         // Optional content sits in its own replace group, which is opened and closed whether or
         // not anything is emitted, so rows with and without a number keep the same group
         // structure.
         composer.startReplaceGroup(-616150995);
         // The number column is a fixed 40 units wide and keeps that width even when the channel
         // has no number, because a missing number is drawn as an empty string. This keeps chips
         // lined up from row to row.
         if (showNumber) {
            Integer channelNumber = channel.number;
            if (channelNumber != null) {
               number = channelNumber.toString();
            }

            String numberText = number == null ? "" : number;
            TextStyle2 numberStyle = createTextStyle(15, 20, FontWeight.SemiBold, 0.01F, composer, 0);
            long numberColor = selected ? AnimationSpecs2.accent : AnimationSpecs2.textMuted;
            TextKt.text(numberText, ModifierUtils.width(base, 40), numberColor, 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 1, 0, null, numberStyle, composer, 48, 3072, 56824);
         }

         composer.end(false);
         // The chip gets an explicit badge when one was given, otherwise the label's badge, at a
         // size of 62 by 46. Its flags reuse this row's slots: the channel bits (0xe) stay in
         // place, the selected slot is shifted left 3 from 0x70 to 0x380 to match ChannelRow's
         // third parameter, and 0xc00 fixes the modifier slot. The badge slot stays empty, so
         // ChannelRow compares the badge itself.
         ChannelRow(channel, badgeText == null ? labels.badge : badgeText, selected, ModifierUtils.dimensions(base, 62, 46), composer, dirtyAll << 3 & 0x380 | (dirtyAll & 0xe | 0xc00));
         // The text column has weight 1 with fill, so it takes all the width that the number
         // column and the chip leave over.
         Modifier3 columnModifier = rowScope.weight(base, 1.0F, true);
         LayoutBox columnPolicy = ComposableWrapper2.columnPolicy(SizeFactory.top, Alignment.start, composer, 0);
         long columnKeyHash = composer.compoundKeyHash;
         int columnHash = (int)(columnKeyHash ^ columnKeyHash >>> 32);
         StateMap columnLocals = composer.currentCompositionLocalMap();
         Modifier3 columnMaterialized = ComposeNodeFactory.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         NodeUpdater.set(composer, setLocals, columnLocals);
         StringUtils.updateKeyHash(columnHash, composer, setKeyHash, composer, reuseUpdate);
         NodeUpdater.set(composer, setModifier, columnMaterialized);
         BoxLayout titleRowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacing(8), centerVertically, composer, 54);
         long titleKeyHash = composer.compoundKeyHash;
         int titleHash = (int)(titleKeyHash ^ titleKeyHash >>> 32);
         StateMap titleLocals = composer.currentCompositionLocalMap();
         Modifier3 titleMaterialized = ComposeNodeFactory.materialize(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
         NodeUpdater.set(composer, setLocals, titleLocals);
         StringUtils.updateKeyHash(titleHash, composer, setKeyHash, composer, reuseUpdate);
         NodeUpdater.set(composer, setModifier, titleMaterialized);
         // A caller-supplied annotated title takes precedence; otherwise the plain channel title
         // is wrapped in a new TextBuffer.
         TextBuffer titleValue = titleText == null ? new TextBuffer(labels.title) : titleText;
         TextStyle2 titleStyle = createTextStyle(20, 26, FontWeight.SemiBold, 0.0F, composer, 8);
         long titleColor = !selected && !focused ? AnimationSpecs2.textSecondary : AnimationSpecs2.textPrimary;
         TextKt.textAnnotated(titleValue, rowScope.weight(base, 1.0F, false), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, titleStyle, composer, 0, 3120, 120824);
         composer.startReplaceGroup(1573572013);
         if (titleExtraContent != null) {
            // titleExtra gets its own slot bits, shifted down by 24 and masked with 0xe.
            titleExtraContent.invoke(composer, dirtyAll >> 24 & 0xe);
         }

         composer.end(false);
         composer.end(true);
         composer.startReplaceGroup(-2048656069);
         if (subtitleText != null) {
            TextStyle2 subtitleStyle = createTextStyle(17, 22, FontWeight.Medium, 0.01F, composer, 0);
            long subtitleColor;
            // dimSubtitle takes precedence over selection: a dimmed subtitle stays muted even on
            // the selected row, and only an undimmed selected row uses HighlightColor.
            if (dimSubtitle) {
               subtitleColor = AnimationSpecs2.textMuted;
            } else if (selected) {
               subtitleColor = HighlightColor;
            } else {
               subtitleColor = AnimationSpecs2.textSecondary;
            }

            // The selected flag is passed to AnimatedTextKt.show as its second argument, and this
            // row's selected slot (0x70) is forwarded unshifted, since it already lines up with
            // that parameter.
            AnimatedTextKt.show(subtitleText, selected, PaddingModifier.paddingWithDefaults(ModifierUtils.fillMaxWidth(base, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13), subtitleStyle, subtitleColor, 2000, 2500, composer, dirtyAll & 0x70 | 0x1b0180, 0);
         }

         composer.end(false);
         composer.end(true);
         // Trailing content replaces the progress display completely, so a row shows progress only
         // when no trailing lambda was given and a programme is present.
         if (trailingContent != null) {
            composer.startReplaceGroup(-616084943);
            trailingContent.invoke(composer, dirty1 >> 3 & 0xe);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1918742378);
            if (programme != null) {
               // Only the now slot is forwarded: it moves from bits 13–15 down to
               // ProgrammeProgress's second slot (mask 0x70). The programme slot is left clear, so
               // ProgrammeProgress compares the programme itself.
               ProgrammeProgress(programme, now, composer, dirtyAll >> 9 & 0x70);
            }

            composer.end(false);
         }

         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart task passes back the resolved values together with the original changed,
         // changed1 and defaults words, so parameters marked as defaulted go through the default
         // rules again on the next run.
         scope.pendingTask = new ChannelItemRestart(channel, selected, focused, programme, now, showNumber, titleText, badgeText, titleExtraContent, subtitleText, dimSubtitle, trailingContent, changed, changed1, defaults);
      }
   }

   /**
    * Shows a 20-unit loading icon in the muted text colour. It is skipped when its only slot, the
    * modifier, reads unchanged (2 under mask 3).
    */
   public static final void CircularLoader(Modifier3 modifier, Composer composer, int changed) {
      composer.startRestartGroup(-608636590);
      int dirty;
      if ((changed & 6) == 0) {
         int modifierFlag;
         if (composer.changed(modifier)) {
            modifierFlag = 4;
         } else {
            modifierFlag = 2;
         }

         dirty = changed | modifierFlag;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         IconImage icon = IconVectors.loadingIcon();
         long color = AnimationSpecs2.textMuted;
         IconViews.icon(icon, null, ModifierUtils.size(modifier, 20), color, composer, 48, 0);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new ModifierRestart(modifier, changed, 7);
      }
   }

   /**
    * Fills the available space with a centred "No live channels" message. It has no parameters of
    * its own to compare, so any nonzero changed value makes it draw instead of skip.
    */
   public static final void EmptyState(int changed, Composer composer) {
      composer.startRestartGroup(696929821);
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillModifier fill = ModifierUtils.fillMaxSize;
         AlignmentSpec policy = AlignmentModifiers.boxPolicy(Alignment.center, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, fill);
         Columns.companion.getClass();
         ProvidedDefault factory = ColumnLayout.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, policy);
         NodeUpdater.set(composer, ColumnLayout.setLocals, locals);
         NodeUpdater.setKeyHash(composer, hash, ColumnLayout.setKeyHash);
         NodeUpdater.apply(composer, ColumnLayout.reuseUpdate);
         NodeUpdater.set(composer, ColumnLayout.setModifier, materialized);
         TextStyle2 style = createTextStyle(28, 34, FontWeight.SemiBold, 0.0F, composer, 8);
         TextKt.text("No live channels", null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new LiveLatencyPlaceholder(changed, 15);
      }
   }

   /**
    * Draws one programme cell in the guide. The background is chosen in this order: current and
    * focused (30% accent), then current, then dimmed (40% surface), then focused, then plain
    * surface. A current cell therefore never gets the dimmed background, even when dimmed is true.
    * Current cells also get a 2-unit accent border, and every cell has 10 units of horizontal
    * padding applied after the border.
    */
   public static final void ProgramTitle(EpgProgramme programme, boolean focused, boolean dimmed, boolean current, boolean showTitle, Modifier3 modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1542985104);
      int dirty;
      if ((changed & 6) == 0) {
         int programmeFlag;
         if (composer.changedInstance(programme)) {
            programmeFlag = 4;
         } else {
            programmeFlag = 2;
         }

         dirty = programmeFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int focusedFlag;
         if (composer.changedBoolean(focused)) {
            focusedFlag = 32;
         } else {
            focusedFlag = 16;
         }

         dirty |= focusedFlag;
      }

      if ((changed & 384) == 0) {
         int dimmedFlag;
         if (composer.changedBoolean(dimmed)) {
            dimmedFlag = 256;
         } else {
            dimmedFlag = 128;
         }

         dirty |= dimmedFlag;
      }

      if ((changed & 3072) == 0) {
         int currentFlag;
         if (composer.changedBoolean(current)) {
            currentFlag = 2048;
         } else {
            currentFlag = 1024;
         }

         dirty |= currentFlag;
      }

      if ((changed & 24576) == 0) {
         int showTitleFlag;
         if (composer.changedBoolean(showTitle)) {
            showTitleFlag = 16384;
         } else {
            showTitleFlag = 8192;
         }

         dirty |= showTitleFlag;
      }

      int dirtyAll = dirty;
      if ((changed & 196608) == 0) {
         int modifierFlag;
         if (composer.changed(modifier)) {
            modifierFlag = 131072;
         } else {
            modifierFlag = 65536;
         }

         dirtyAll = dirty | modifierFlag;
      }

      // All six slots (programme, focused, dimmed, current, showTitle, modifier) must read
      // unchanged, which is 74898 under mask 74899.
      if ((dirtyAll & 74899) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier3 base = ColorPalette.none;
         long background;
         if (current && focused) {
            background = ColorValue.withAlpha(0.3F, AnimationSpecs2.accent);
         } else if (current) {
            background = AnimationSpecs2.surfaceCurrent;
         } else if (dimmed) {
            background = ColorValue.withAlpha(0.4F, AnimationSpecs2.surface);
         } else if (focused) {
            background = AnimationSpecs2.surfaceFocused;
         } else {
            background = AnimationSpecs2.surface;
         }

         float corner = (float)8;
         Modifier3 cellModifier = ModifierBuilder.background(CoroutineUtils.clip(modifier, CornerShapes.rounded(corner)), background, CornerShapes.rounded(corner));
         Modifier3 border;
         if (current) {
            border = Borders.border(base, 2, AnimationSpecs2.accent, CornerShapes.rounded(corner));
         } else {
            border = base;
         }

         cellModifier = PaddingModifier.symmetric(cellModifier.then(border), 10, 0.0F, 2);
         AlignmentSpec policy = AlignmentModifiers.boxPolicy(Alignment.centerStart, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash >>> 32 ^ keyHash);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, cellModifier);
         Columns.companion.getClass();
         ProvidedDefault factory = ColumnLayout.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, policy);
         NodeUpdater.set(composer, ColumnLayout.setLocals, locals);
         NodeUpdater.setKeyHash(composer, hash, ColumnLayout.setKeyHash);
         NodeUpdater.apply(composer, ColumnLayout.reuseUpdate);
         NodeUpdater.set(composer, ColumnLayout.setModifier, materialized);
         composer.startReplaceGroup(1564250348);
         // When showTitle is false the cell still draws its background and border but no text.
         // When shown, the title is muted whenever dimmed is set, including on the current
         // programme.
         if (showTitle) {
            TextStyle2 style = createTextStyle(18, 24, FontWeight.Medium, 0.0F, composer, 8);
            long textColor;
            if (dimmed) {
               textColor = AnimationSpecs2.textMuted;
            } else {
               textColor = AnimationSpecs2.textPrimary;
            }

            TextKt.text(programme.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
         }

         composer.end(false);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new ProgramTitleRestart(programme, focused, dimmed, current, showTitle, modifier, changed);
      }
   }

   /**
    * Draws the header for one channel: an optional number in a 36-unit column, the 54 by 38 chip,
    * and the channel title in the remaining width, with padding of 56, 8, 12 and 8 and 10 units
    * between children. Unlike ChannelItem, the badge here always comes from channelLabels, and
    * there is no subtitle or trailing content. It is skipped when channel, selected, showNumber
    * and modifier are all unchanged (1170 under mask 1171).
    */
   public static final void ChannelHeader(CatalogKey channel, boolean selected, boolean showNumber, Modifier3 modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1884119545);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(channel)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int selectedFlag;
         if (composer.changedBoolean(selected)) {
            selectedFlag = 32;
         } else {
            selectedFlag = 16;
         }

         dirty |= selectedFlag;
      }

      if ((changed & 384) == 0) {
         int numberFlag;
         if (composer.changedBoolean(showNumber)) {
            numberFlag = 256;
         } else {
            numberFlag = 128;
         }

         dirty |= numberFlag;
      }

      int dirtyAll = dirty;
      if ((changed & 3072) == 0) {
         int modifierFlag;
         if (composer.changed(modifier)) {
            modifierFlag = 2048;
         } else {
            modifierFlag = 1024;
         }

         dirtyAll = dirty | modifierFlag;
      }

      if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette base = ColorPalette.none;
         ChannelLabels labels = channelLabels(channel.item, composer);
         float vertical = (float)8;
         Modifier3 padded = PaddingModifier.padding(modifier, 56, vertical, 12, vertical);
         VerticalBias centerVertically = Alignment.centerVertically;
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacing(10), centerVertically, composer, 54);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, padded);
         Columns.companion.getClass();
         ProvidedDefault factory = ColumnLayout.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
         NodeUpdater.set(composer, ColumnLayout.setLocals, locals);
         NodeUpdater.setKeyHash(composer, hash, ColumnLayout.setKeyHash);
         NodeUpdater.apply(composer, ColumnLayout.reuseUpdate);
         NodeUpdater.set(composer, ColumnLayout.setModifier, materialized);
         composer.startReplaceGroup(-1065885761);
         if (showNumber) {
            Integer channelNumber = channel.number;
            String number;
            if (channelNumber != null) {
               number = channelNumber.toString();
            } else {
               number = null;
            }

            String numberText = number;
            // A channel without a number still gets the 36-unit column with empty text, so chips
            // stay aligned down the list.
            if (number == null) {
               numberText = "";
            }

            TextStyle2 numberStyle = createTextStyle(15, 20, FontWeight.SemiBold, 0.01F, composer, 0);
            long numberColor;
            if (selected) {
               numberColor = AnimationSpecs2.accent;
            } else {
               numberColor = AnimationSpecs2.textMuted;
            }

            TextKt.text(numberText, ModifierUtils.width(base, 36), numberColor, 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 1, 0, null, numberStyle, composer, 48, 3072, 56824);
         }

         composer.end(false);
         Modifier3 chipModifier = ModifierUtils.dimensions(base, 54, 38);
         // The chip's flags keep the channel slot in place, shift this header's selected slot from
         // 0x70 onto ChannelRow's selected slot (0x380), and use 3072 to fix the chip modifier.
         // The badge is compared inside ChannelRow.
         ChannelRow(channel, labels.badge, selected, chipModifier, composer, dirtyAll & 14 | 3072 | dirtyAll << 3 & 896);
         TextStyle2 titleStyle = createTextStyle(18, 24, FontWeight.SemiBold, 0.0F, composer, 8);
         long titleColor;
         // A selected header uses the primary text colour and any other header the secondary, in
         // step with the number colour chosen above.
         if (selected) {
            titleColor = AnimationSpecs2.textPrimary;
         } else {
            titleColor = AnimationSpecs2.textSecondary;
         }

         // inlined weight check of the row scope
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }

         // The title gets weight 1 with fill, so it takes whatever width the number column and the
         // chip leave in the row.
         WeightModifier weight = new WeightModifier(AppHelpers2.atMost(1.0F, Float.MAX_VALUE), true);
         TextKt.text(labels.title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // When a restart scope is returned, the task stored on it calls the header again with the
         // same channel, flags, modifier and changed word.
         scope.pendingTask = new ChannelFlagsRestart(channel, selected, showNumber, modifier, changed, 4);
      }
   }
}
