/*
 * Builds the channel guide overlay: a details panel for the focused programme, a duration card, a
 * key hint line, and channel rows with a programme timeline. controlsHint stacks programmeDetails,
 * showDuration and the hint text in one column. channelRow puts a channel header beside
 * programmeTimeline, and programmeDetails draws its chip through statusLabel. Every method opens a
 * restart group and turns the caller's changed flags into per-parameter dirty bits. It may skip
 * its body when nothing changed, otherwise emits layout nodes, then closes the group and, when a
 * scope is returned, gives it an object holding its own arguments. The methods share no state
 * beyond the static layout constants.
 */
package unnamed;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static composables; each one reads its inputs from its parameters and the constants
 * below, never from instance fields.
 */
public abstract class ChannelGuideUi {
    /**
     * Layout constants. Here CornerRadius sets the details panel height, DialogWidth the channel
     * row height, BorderWidth the channel label width and DescriptionColor the programme
     * description text.
     */
    public static final float GuideSpacing;
    public static final float GuidePadding;
    public static final float GuideInset;
    public static final float BorderWidth;
    public static final float GuideGap;
    public static final float DialogWidth;
    public static final float CornerRadius;
    public static final long DescriptionColor;

    /**
     * Draws a content card whose body is a DurationCardContent built from the window length in
     * minutes, uiState, cell and now. In the flags, bit 0 is tested on its own and each parameter
     * owns a two-bit slot: uiState 0x6, cell 0x30, now 0x180 and modifier 0xc00. Within a slot the
     * lower bit means unchanged and the upper bit means changed. A slot the caller leaves at zero
     * is filled by asking the composer.
     */
    public static final void showDuration(GuideContent uiState, ItemSpan cell, DisposableOwner now, Modifier4 modifier, Composer composer, int changed) {
        composer.startRestartGroup(755281436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(cell) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(now) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 picks bit 0 and the lower bit of every slot, and it equals 1170 (0x492) only
        // when bit 0 is clear and all four slots say unchanged. If uiState changed, its slot holds
        // 4 instead of 2, the test fails and the card is drawn.
        if ((dirty & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Length of the visible window in minutes, at least one
            float durationMinutes = AppHelpers2.coerceAtLeast((cell.windowEnd - cell.windowStart) / 60000L, 1L);
            // Integer division by 60000 truncates, so a 5,430,000 ms window gives 90 minutes and
            // any window under a minute is raised to 1. The flag expression moves modifier's slot
            // into the card's first slot (0xc00 >> 9 = 0x6) and sets the content lambda's slot to
            // the fixed value 0xc00.
            Cards.ContentCard(modifier, null, false,
                    ComposableLambdas.composableLambda(484311794, new DurationCardContent(durationMinutes, uiState, cell, now), composer),
                    composer, dirty >> 9 & 0xe | 0xc00, 6);
        }
        // When endRestartGroup yields a scope, its pendingTask receives an object carrying the
        // same four arguments, the incoming flags and the tag 9.
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ItemActionHandler(uiState, cell, now, modifier, changed, 9);
        }
    }

    /**
     * Draws the header for the focused cell: a row with the channel number, name, logo and a
     * timing chip, then the programme title, its time range and an optional description. Slots are
     * guideContent 0x6, itemSpan 0x30 and map 0x180, and the body is skipped only when (dirtyAll &
     * 0x93) == 146 while the composer is skipping.
     */
    public static final void programmeDetails(GuideContent guideContent, ItemSpan itemSpan, Map map, Composer composer, int changed) {
        composer.startRestartGroup(2128256122);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(guideContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(itemSpan) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(map) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) != 146 || !composer.skipping()) {
            List channels = guideContent.channels;
            // A null channel here leads to the "Guide" name, the "Focus a channel" title, and no
            // number, logo or chip.
            CatalogKey channel = (CatalogKey) CollectionUtils.getOrNull(itemSpan.channelIndex, channels);
            Iterable channelProgrammes;
            if (channel != null) {
                String key = ItemHelpers.keyOf(channel);
                // Programmes are looked up by the channel's key. A key missing from the map yields
                // null, which the scan below treats as an empty list.
                channelProgrammes = (List) itemSpan.programmes.get(key);
            } else {
                channelProgrammes = null;
            }
            // Programme that covers the focused time, if any
            Iterator iterator = (channelProgrammes == null ? EmptyList.EMPTY : channelProgrammes).iterator();
            long focusedTime;
            Object candidate;
            EpgProgramme programme;
            // Linear scan for the first programme with start <= focusedTime < end, with an
            // exclusive end. With focusedTime 10:30, a 10:00–10:30 programme is passed over and a
            // 10:30–11:00 one is chosen. focusedTime is read before the hasNext check, so it is
            // set even when the list is empty.
            do {
                boolean hasNext = iterator.hasNext();
                focusedTime = itemSpan.focusedTime;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                programme = (EpgProgramme) candidate;
            } while (programme.start > focusedTime || programme.end <= focusedTime);
            EpgProgramme shown = (EpgProgramme) candidate;
            boolean loading = itemSpan.loading;
            if (shown == null) {
                // Fall back to the current programme of the playing channel
                if (loading && channel != null && itemSpan.channelIndex == guideContent.playingChannelIndex) {
                    shown = guideContent.currentProgramme;
                    if (shown == null || shown.start > focusedTime || shown.end <= focusedTime) {
                        shown = null;
                    }
                } else {
                    shown = null;
                }
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The panel fills the width at a fixed height of CornerRadius, padded 56 left and
            // right, 44 on top and 18 at the bottom.
            Modifier4 sized = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.CornerRadius);
            float horizontalPadding = 56;
            Modifier4 padded = PaddingModifier.padding(sized, horizontalPadding, 44, horizontalPadding, 18);
            // Column measure policy with 8 of spacing between children, aligned to the start.
            LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.dp(8), StreamMediaUtils.ColumnStart, composer, 6);
            long keyHash = composer.contextId;
            // The long context id is folded into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, padded);
            Columns.INSTANCE.getClass();
            ProvidedDefault constructor = ColumnLayout.Constructor;
            composer.startNode();
            // A node is created only while the composer is inserting. On later passes the existing
            // node is reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.SetMeasurePolicy;
            // The measure policy, composition locals, key hash, attach hook and modifier are
            // applied in this order before any child is emitted.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ColumnLayout.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer hashValue = compositeKeyHash;
            NodeSetter setKeyHash = ColumnLayout.SetCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, hashValue, setKeyHash);
            NodeHook attachHook = ColumnLayout.AttachHook;
            NodeUpdater.applyHook(composer, attachHook);
            NodeSetter setModifier = ColumnLayout.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier4 rowModifier = ColorUtils.heightIn(base, 26, 0.0F, 2);
            VerticalAlignment centerVertically = StreamMediaUtils.RowCenter;
            // Header row with 12 of spacing and children centred vertically, at least 26 high.
            BoxLayout rowPolicy = BoxLayoutFactory.create(SizeFactory.dp(12), centerVertically, composer, 54);
            long rowKeyHash = composer.contextId;
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            StateMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            NodeUpdaterHelpers.updateKeyHash(rowCompositeKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // Each optional child sits in its own replaceable group, opened and closed whether or
            // not the child is drawn. This keeps the group structure the same from pass to pass.
            composer.startReplaceableGroup(-640735513);
            if (guideContent.showChannelNumbers) {
                Number number;
                if (channel != null) {
                    number = channel.number;
                } else {
                    number = null;
                }
                // Nothing is drawn when channel numbers are enabled but the channel is missing or
                // has no number.
                if (number != null) {
                    String numberText = String.valueOf(number.intValue());
                    TextStyle2 numberStyle = createTextStyle(20, 26, FontWeight.Bold, 0.0F, composer, 8);
                    TextComposable.Text(numberText, null, ColorPalette.Accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            numberStyle, composer, 0, 0, 65530);
                }
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-640728741);
            String channelName;
            if (channel == null) {
                channelName = null;
            } else {
                // The name is resolved through resolveMediaItem inside its own group. With no
                // focused channel the row shows "Guide" instead.
                channelName = resolveMediaItem(channel.mediaItem, composer).title;
            }
            composer.endGroup(false);
            String nameText = channelName == null ? "Guide" : channelName;
            FontWeight semiBold = FontWeight.SemiBold;
            TextStyle2 nameStyle = createTextStyle(20, 26, semiBold, 0.0F, composer, 8);
            long primaryColor = ColorPalette.TextPrimary;
            TextComposable.Text(nameText, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle,
                    composer, 0, 3120, 55290);
            composer.startReplaceableGroup(-640720165);
            if (channel != null) {
                // dirtyAll >> 3 & 0x70 moves map's slot from 0x180 down to channelLogo's second
                // slot at 0x30.
                channelLogo(channel, map, null, composer, dirtyAll >> 3 & 0x70);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-640718028);
            if (shown != null) {
                long start = shown.start;
                long nowTime = guideContent.now;
                boolean live;
                // live means start <= now < end. Otherwise the chip reads LATER for a future start
                // and EARLIER for anything else. For example, now 12:00 with an 11:00–12:00
                // programme gives EARLIER, because the end is exclusive.
                if (start <= nowTime && shown.end > nowTime) {
                    live = true;
                } else {
                    live = false;
                }
                statusLabel(live ? "ON NOW" : start > nowTime ? "LATER" : "EARLIER", live, composer, 0);
            }
            composer.endGroup(false);
            // Closes the header row node.
            composer.endGroup(true);
            String empty = "";
            String title;
            if (shown == null || (title = shown.title) == null) {
                // Title fallbacks: no channel gives "Focus a channel", a loading span gives an
                // empty title, and a loaded channel with no covering programme gives "No
                // information".
                title = channel == null ? "Focus a channel" : loading ? "" : "No information";
            }
            TextStyle2 titleStyle = createTextStyle(40, 46, FontWeight.Bold, -0.015F, composer, 0);
            Modifier4 titleModifier = ColorUtils.heightIn(base, 46, 0.0F, 2);
            String description = null;
            TextComposable.Text(title, titleModifier, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 48, 3120, 55288);
            String timeText;
            if (shown == null) {
                timeText = null;
            } else {
                timeText = formatTimeRange(shown, composer);
            }
            // The time line is always emitted, with an empty string when no programme is shown, so
            // it still occupies its minimum height of 20.
            String timeLine = timeText != null ? timeText : empty;
            TextStyle2 timeStyle = createTextStyle(15, 20, semiBold, 0.01F, composer, 0);
            long secondaryColor = ColorPalette.TextSecondary;
            TextComposable.Text(timeLine, ColorUtils.heightIn(base, 20, 0.0F, 2), secondaryColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, timeStyle, composer, 48, 3072, 57336);
            // A null or blank description leaves description null, so the group below emits
            // nothing.
            if (shown != null) {
                String text = shown.description;
                if (text != null && !StringHelpers.isBlank(text)) {
                    description = text;
                }
            }
            composer.startReplaceableGroup(1803467853);
            if (description != null) {
                TextStyle2 descriptionStyle = createTextStyle(20, 28, FontWeight.Normal, 0.0F, composer, 8);
                // The description width is capped at 880.
                TextComposable.Text(description, ColorUtils.widthIn(base, 0.0F, 880, 1), ChannelGuideUi.DescriptionColor, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 4, 0, null, descriptionStyle, composer, 432, 3120, 55288);
            }
            composer.endGroup(false);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps the three arguments, the incoming flags and the tag 24.
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new RestartLambda(guideContent, itemSpan, map, changed, 24);
        }
    }

    /**
     * Lays out one channel's programmes as tiles inside a box. Each tile is offset and sized by
     * its minutes inside the window multiplied by pxPerMinute. An empty list shows a single
     * placeholder box instead. Nine slots run from 0x6 for programmes up to 0x6000000 for
     * modifier.
     */
    public static final void programmeTimeline(List programmes, long windowStart, long windowEnd, long now, float pxPerMinute,
            boolean focusedCell, long timelineEnd, boolean emptyMessage, Modifier4 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-974943917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(programmes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(windowStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(windowEnd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(now) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(pxPerMinute) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusedCell) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(timelineEnd) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(emptyMessage) ? 8388608 : 4194304;
        }
        // The modifier slot is computed inside the skip test itself. 38347922 is 0x2492492: bit 0
        // clear and every one of the nine slots unchanged.
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(modifier) ? 67108864 : 33554432) : dirty)
                & 0x2492493) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 base = EmptyModifier.INSTANCE;
            // The outer box wraps the caller's modifier plus padding and places its children at
            // the top start.
            Modifier4 padded = PaddingModifier.symmetricPaddingDefault(modifier, 0.0F, 5, 1);
            BiasAlignment topStart = StreamMediaUtils.BoxTopStart;
            AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(topStart, false);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, padded);
            Columns.INSTANCE.getClass();
            ProvidedDefault constructor = ColumnLayout.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ColumnLayout.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer hashValue = compositeKeyHash;
            NodeSetter setKeyHash = ColumnLayout.SetCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, hashValue, setKeyHash);
            NodeHook attachHook = ColumnLayout.AttachHook;
            NodeUpdater.applyHook(composer, attachHook);
            NodeSetter setModifier = ColumnLayout.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // An empty list draws one rounded placeholder that fills the box. Otherwise each
            // programme overlapping the window becomes a positioned tile.
            if (programmes.isEmpty()) {
                composer.startReplaceableGroup(-820448591);
                Modifier4 emptyPadded = PaddingModifier.paddingDefault(ColorUtils.fillMaxSize, 0.0F, 0.0F, 3, 0.0F, 11);
                float cornerRadius = 8;
                // Placeholder corners have radius 8. When focusedCell is set, the placeholder uses
                // the focused surface colour and a 2-wide accent border; otherwise it uses the
                // plain surface colour. Padding is 12.
                Modifier4 emptyModifier = PaddingModifier.symmetricPaddingDefault(
                        Backgrounds.background(Clip.clip(emptyPadded, CornerShapes.allCorners(cornerRadius)),
                                focusedCell ? ColorPalette.SurfaceFocused : ColorPalette.Surface, Shapes.Rectangle)
                                .then(focusedCell ? Borders.border(base, 2, ColorPalette.Accent, CornerShapes.allCorners(cornerRadius)) : base),
                        12, 0.0F, 2);
                AlignmentSpec emptyPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.BoxCenterStart, false);
                long emptyKeyHash = composer.contextId;
                int emptyCompositeKeyHash = (int) (emptyKeyHash ^ emptyKeyHash >>> 32);
                StateMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier4 emptyMaterialized = ComposeNodeFactory.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, emptyPolicy);
                NodeUpdater.set(composer, setLocals, emptyLocals);
                NodeUpdaterHelpers.updateKeyHash(emptyCompositeKeyHash, composer, setKeyHash, composer, attachHook);
                NodeUpdater.set(composer, setModifier, emptyMaterialized);
                composer.startReplaceableGroup(-1246074784);
                // The placeholder text appears only when emptyMessage is false; when it is true,
                // the box is drawn empty.
                if (!emptyMessage) {
                    TextStyle2 emptyStyle = createTextStyle(18, 24, FontWeight.Medium, 0.0F, composer, 8);
                    TextComposable.Text("No information", null, ColorPalette.TextMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, emptyStyle, composer, 6, 3072, 57338);
                }
                // Closes, in order, the text group, the placeholder node and the empty-branch
                // group.
                GroupHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceableGroup(-819466666);
                FillModifier fill = ColorUtils.fillMaxSize;
                AlignmentSpec listPolicy = AlignmentModifiers.alignmentFor(topStart, false);
                long listKeyHash = composer.contextId;
                int listCompositeKeyHash = (int) (listKeyHash ^ listKeyHash >>> 32);
                StateMap listLocals = composer.currentCompositionLocalMap();
                Modifier4 listMaterialized = ComposeNodeFactory.materialize(composer, fill);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, listPolicy);
                NodeUpdater.set(composer, setLocals, listLocals);
                NodeUpdaterHelpers.updateKeyHash(listCompositeKeyHash, composer, setKeyHash, composer, attachHook);
                NodeUpdater.set(composer, setModifier, listMaterialized);
                composer.startReplaceableGroup(-1246047480);
                for (EpgProgramme programme : (List<EpgProgramme>) programmes) {
                    // Start and end in minutes from the window start, clipped to the window
                    float startMinutes = (Math.max(programme.start, windowStart) - windowStart) / 60000.0F;
                    long end = programme.end;
                    float endMinutes = (Math.min(end, windowEnd) - windowStart) / 60000.0F;
                    // A programme that ends before the window, starts after it or has zero length
                    // gets endMinutes <= startMinutes and is skipped. For window 10:00–12:00, a
                    // 09:30–10:45 programme gives startMinutes 0 and endMinutes 45, while
                    // 12:30–13:00 gives 150 and 120 and is dropped.
                    if (!(endMinutes <= startMinutes)) {
                        long start = programme.start;
                        boolean live;
                        if (start <= now && end > now) {
                            live = true;
                        } else {
                            live = false;
                        }
                        // past also uses the exclusive end, so a programme ending exactly at now
                        // is past and not live.
                        boolean past = end <= now;
                        boolean focused;
                        // A tile is focused only inside the focused cell, and only when
                        // timelineEnd lies in [start, end).
                        if (focusedCell && timelineEnd >= start && timelineEnd < end) {
                            focused = true;
                        } else {
                            focused = false;
                        }
                        // The width leaves a 3-pixel gap and never drops below 2. At pxPerMinute
                        // 4, the 45-minute example gives 45 * 4 - 3 = 177, and its x offset is 0 *
                        // 4 = 0.
                        float width = AppHelpers2.coerceAtLeast((endMinutes - startMinutes) * pxPerMinute - 3.0F, 2.0F);
                        // Details are shown for live or focused tiles and for any tile at least 72
                        // wide. At 4 pixels per minute that means at least 18.75 minutes, since
                        // (72 + 3) / 4 = 18.75.
                        programmeTile(programme, live, past, focused, live || focused || width >= 72.0F,
                                ColorUtils.width(ComposeNodeFactory.offsetX(base, startMinutes * pxPerMinute), width).then(ColorUtils.fillMaxHeight),
                                composer, 0);
                    }
                }
                GroupHelpers.endGroups(composer, false, true, false);
            }
            // Closes the outer box node.
            composer.endGroup(true);
        }
        // The restart object carries all nine arguments and the incoming flags.
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new TimelineRestartLambda(programmes, windowStart, windowEnd, now, pxPerMinute, focusedCell, timelineEnd,
                    emptyMessage, modifier, changed);
        }
    }

    /**
     * Top-level guide panel: a column over a fixed background holding the programme details, a
     * weighted duration card and a one-line key hint. Nothing is drawn when the state has no
     * guide.
     */
    public static final void controlsHint(GuideContent uiState, Map map, DisposableOwner now, Modifier4 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1186676662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(map) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(now) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ItemSpan guide = uiState.guide;
            // On the no-guide path the restart group must still be closed before returning. The
            // scope then gets a ControlsLambda tagged 0, instead of the tag 1 used at the end of
            // the normal path.
            if (guide == null) {
                RecompositionMetrics scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.pendingTask = new ControlsLambda(uiState, map, now, modifier, changed, 0);
                }
                return;
            }
            Modifier4 background = Backgrounds.background(modifier, Colors.color(3674736907L), Shapes.Rectangle);
            LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.Top, StreamMediaUtils.ColumnStart, composer, 0);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, background);
            Columns.INSTANCE.getClass();
            ProvidedDefault constructor = ColumnLayout.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ColumnLayout.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer hashValue = compositeKeyHash;
            NodeSetter setKeyHash = ColumnLayout.SetCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, hashValue, setKeyHash);
            NodeHook attachHook = ColumnLayout.AttachHook;
            NodeUpdater.applyHook(composer, attachHook);
            NodeSetter setModifier = ColumnLayout.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // uiState's bits (0xe) stay in slot 0, and map's slot moves from 0x30 to 0x180 by
            // shifting left 3. The guide slot is left at zero, so programmeDetails asks the
            // composer about it.
            programmeDetails(uiState, guide, map, composer, dirty & 0xe | dirty << 3 & 0x380);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The duration card gets weight 1 and full width. dirty & 0x38e keeps uiState's and
            // now's slots where showDuration expects them, leaving cell and modifier for
            // showDuration to check itself.
            showDuration(uiState, guide, now,
                    ColorUtils.fillMaxWidth(new WeightModifier(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), composer,
                    dirty & 0x38e);
            Modifier4 hintModifier = ColorUtils.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 56;
            // Hint box: full width, padded 56 at the sides, 12 on top and 16 at the bottom.
            Modifier4 hintPadded = PaddingModifier.padding(hintModifier, horizontalPadding, 12, horizontalPadding, 16);
            AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.BoxTopStart, false);
            long hintKeyHash = composer.contextId;
            int hintCompositeKeyHash = (int) (hintKeyHash ^ hintKeyHash >>> 32);
            StateMap hintLocals = composer.currentCompositionLocalMap();
            Modifier4 hintMaterialized = ComposeNodeFactory.materialize(composer, hintPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, hintLocals);
            NodeUpdaterHelpers.updateKeyHash(hintCompositeKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, setModifier, hintMaterialized);
            TextStyle2 hintStyle = createTextStyle(15, 20, FontWeight.SemiBold, 0.01F, composer, 0);
            // Fixed hint text with arrow glyphs for the keys; it does not depend on uiState.
            TextComposable.Text("\u25b2\u25bc Channel     \u25c0\u25b6 Programme     OK Watch     Back Close", null, ColorPalette.TextMuted, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            // Closes the hint box, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ControlsLambda(uiState, map, now, modifier, changed, 1);
        }
    }

    /**
     * One guide row: a channel header of width BorderWidth beside a programme timeline, both
     * filling a row of height DialogWidth. The first ten parameters use slots 0x6 through
     * 0x30000000 of changed, and focused uses slot 0x6 of changed1. Skipping needs both words to
     * show no change.
     */
    public static final void channelRow(CatalogKey ch, List programmes, long windowStart, long windowEnd, long windowDuration,
            float labelWidth, float pxPerMinute, boolean inHeroBanner, long now, boolean isSelected, boolean focused, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-1197030467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(ch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(programmes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(windowStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(windowEnd) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(windowDuration) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(labelWidth) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(pxPerMinute) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(inHeroBanner) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(now) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changed(isSelected) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(focused) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 is 0x12492492: bit 0 clear and all ten slots unchanged. (dirty1 & 3) == 2
        // applies the same test to focused.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 rowModifier = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.DialogWidth);
            BoxLayout rowPolicy = BoxLayoutFactory.create(SizeFactory.Start, StreamMediaUtils.RowTop, composer, 0);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, rowModifier);
            Columns.INSTANCE.getClass();
            ProvidedDefault constructor = ColumnLayout.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ColumnLayout.SetResolvedCompositionLocals, locals);
            NodeUpdater.setCompositeKeyHash(composer, compositeKeyHash, ColumnLayout.SetCompositeKeyHash);
            NodeUpdater.applyHook(composer, ColumnLayout.AttachHook);
            NodeUpdater.set(composer, ColumnLayout.SetModifier, materialized);
            Modifier4 labelModifier = ColorUtils.width(base, ChannelGuideUi.BorderWidth);
            FillModifier fillHeight = ColorUtils.fillMaxHeight;
            // Header flags: ch's bits stay in place, inHeroBanner's slot moves from 0xc00000 to
            // 0x30 (>> 18), and isSelected's moves from 0x30000000 to 0x180 (>> 21). The modifier
            // slot is fixed at 0xc00.
            channelHeaderRow(ch, inHeroBanner, isSelected, labelModifier.then(fillHeight), composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll >> 18 & 0x70 | dirtyAll >> 21 & 0x380);
            Modifier4 timelineModifier = ColorUtils.width(base, pxPerMinute).then(fillHeight);
            int shifted = dirtyAll >> 6;
            // Arguments are passed by position, and each flag slot follows its argument. >> 3
            // moves slots 1 to 5 down by one, so programmes goes from 0x30 to 0x6. >> 6 moves
            // inHeroBanner to 0x30000 and now to 0x180000. focused moves from changed1's 0x6 to
            // 0xc00000. The modifier slot stays zero, so the timeline checks modifier itself.
            programmeTimeline(programmes, windowStart, windowEnd, windowDuration, labelWidth, inHeroBanner, now, focused, timelineModifier,
                    composer, dirtyAll >> 3 & 0xfffe | 0x70000 & shifted | shifted & 0x380000 | 0x1c00000 & dirty1 << 21);
            composer.endGroup(true);
        }
        // The restart object keeps all eleven arguments and both incoming flag words.
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new HeroBannerContent(ch, programmes, windowStart, windowEnd, windowDuration, labelWidth, pxPerMinute,
                    inHeroBanner, now, isSelected, focused, changed, changed1);
        }
    }

    /**
     * Draws a pill-shaped chip with the given label. When live, it uses an accent background with
     * on-accent text; otherwise, the primary text colour at 6% alpha behind secondary-coloured
     * text. label uses slot 0x6, checked through changedInstance, and live uses slot 0x30.
     */
    public static final void statusLabel(String label, boolean live, Composer composer, int changed) {
        composer.startRestartGroup(760283409);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changed(live) ? 32 : 16) : dirty;
        // (dirtyAll & 0x13) == 18 holds only when bit 0 is clear and both slots are unchanged.
        if ((dirtyAll & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 labelStyle = createTextStyle(13, 16, FontWeight.Bold, 0.04F, composer, 0);
            long textColor = live ? ColorPalette.OnAccent : ColorPalette.TextSecondary;
            // The label is padded 10 and 3 inside a background clipped to circular corners.
            TextComposable.Text(label,
                    PaddingModifier.symmetricPadding(Backgrounds.background(Clip.clip(EmptyModifier.INSTANCE, CornerShapes.createCircleCorners()),
                            live ? ColorPalette.Accent : ColorValue.withAlpha(0.06F, ColorPalette.TextPrimary), Shapes.Rectangle), 10, 3),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirtyAll & 0xe, 0, 65528);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the flags first, then the tag 2, then label and live.
            scope.pendingTask = new StatusLabelLambda(changed, 2, label, live);
        }
    }
}
