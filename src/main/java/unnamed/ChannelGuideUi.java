/*
 * Draws the screens of a TV live-channel player with Jetpack Compose: the channel guide grid and
 * its time scale, programme details, option pickers, stream information, and the pause, reconnect
 * and error overlays, plus the string and style helpers they share. The composables share one
 * shape: they fold their changed argument into per-argument dirty bits, skip the body when every
 * argument reads unchanged and the composer allows skipping, otherwise emit layout nodes, and
 * finally hand the recompose scope an object holding their arguments so the runtime can call them
 * again. Data flows in from GuideContent, CatalogKey channels, EpgProgramme entries, the player
 * and the view model. Helpers such as createTextStyle, rememberItemUri, uses24HourClock,
 * formatClock and formatDuration are called from inside those bodies and must run within an open
 * group of the composer they receive.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.content.res.Configuration;
import android.net.Uri;
import com.dordavan.core.domain.model.MediaItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import com.dordavan.core.domain.model.SourceTag;

public abstract class ChannelGuideUi {
    /**
     * Row height of the channel list, 78 units. The static block copies it to RowHeight, which
     * ChannelItem uses as each row's fixed height, and to several other aliases.
     */
    public static final float ROW_HEIGHT;
    /**
     * Gap of 4 between rows. It is also copied into iconSize, GuidePadding, IconSize,
     * verticalPadding and RowSpacing.
     */
    public static final float ROW_SPACING;
    /**
     * Width of the channel column, 148. It is copied into cornerRadius, GuideInset, CardWidth and
     * channelColumnWidth, so changing it changes all of them.
     */
    public static final float CHANNEL_COLUMN_WIDTH;
    /**
     * 300 wide. Through the BorderWidth alias it becomes the width of the ChannelHeader column in
     * channelRow, and it is also copied into borderWidth.
     */
    public static final float DETAIL_PANEL_WIDTH;
    /**
     * Header height of 52. It is also copied into cardWidth, GuideGap, ContentSpacing, itemSpacing
     * and headerHeight.
     */
    public static final float HEADER_HEIGHT;
    /**
     * 76 units. Through the DialogWidth alias it becomes the height of every channelRow in the
     * guide grid, and it is also copied into dialogWidth.
     */
    public static final float LOGO_WIDTH;
    /**
     * 290 units. Its only alias is CornerRadius, which programmeDetails uses as the fixed height
     * of its header block.
     */
    public static final float SIDE_PANEL_WIDTH;
    /**
     * Primary text colour at 86% opacity. It is read under the names DescriptionColor (programme
     * descriptions) and HighlightColor (subtitle of a selected ChannelItem).
     */
    public static final long SECONDARY_TEXT_COLOR;
    /**
     * Lower-camel aliases. Each holds the base constant assigned to it in the static block, which
     * can differ from what its name suggests: cardWidth is HEADER_HEIGHT (52) and dialogWidth is
     * LOGO_WIDTH (76).
     */
    public static final float buttonSize;
    public static final float iconSize;
    public static final float cornerRadius;
    public static final float borderWidth;
    public static final float cardWidth;
    public static final float dialogWidth;
    public static final long highlightColor;
    /**
     * Upper-camel aliases read elsewhere in this class: RowHeight (78) sizes ChannelItem,
     * HighlightColor tints a selected subtitle, and CardWidth holds the 148 column width.
     */
    public static final float RowHeight;
    public static final float ButtonSize;
    public static final float CardWidth;
    public static final float ContentSpacing;
    public static final float CornerRadius;
    public static final float DialogWidth;
    public static final float IconSize;
    public static final long HighlightColor;
    /**
     * Guide* aliases, plus the three names whose values are used as sizes other than their names:
     * BorderWidth 300, DialogWidth 76, CornerRadius 290.
     */
    public static final float GuideSpacing;
    public static final float GuidePadding;
    public static final float GuideInset;
    public static final float BorderWidth;
    public static final float GuideGap;
    public static final long DescriptionColor;
    /**
     * Padding and spacing aliases: horizontalPadding is 78, verticalPadding 4, itemSpacing 52.
     */
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float itemSpacing;
    // Names that the guide screen's callers read these values by.
    public static final float RowSpacing;
    /**
     * Lower-camel copies of the column width, header height and row height, so that callers using
     * these names read the same numbers as the upper-case constants.
     */
    public static final float channelColumnWidth;
    public static final float headerHeight;
    public static final float rowHeight;

    static {
        // The seven base values are assigned first because every alias below reads one of them. A
        // blank static final read before its assignment in this initializer would not compile.
        ROW_HEIGHT = 78;
        ROW_SPACING = 4;
        CHANNEL_COLUMN_WIDTH = 148;
        DETAIL_PANEL_WIDTH = 300;
        HEADER_HEIGHT = 52;
        LOGO_WIDTH = 76;
        SIDE_PANEL_WIDTH = 290;
        // Derived from ColorPalette.textPrimary, so it changes with the palette's primary text
        // colour and keeps its hue at 86% opacity.
        SECONDARY_TEXT_COLOR = ColorValue.withAlpha(0.86F, ColorPalette.textPrimary);
        // The same seven sizes and one colour under the names the other parts of this class use.
        // Each name takes the value at its place in the list that declares it; where two lists
        // disagree the one whose code reads the value decides (DialogWidth and RowHeight are row
        // heights, BorderWidth a channel label width, CornerRadius the details header height).
        buttonSize = ROW_HEIGHT;
        iconSize = ROW_SPACING;
        cornerRadius = CHANNEL_COLUMN_WIDTH;
        borderWidth = DETAIL_PANEL_WIDTH;
        cardWidth = HEADER_HEIGHT;
        dialogWidth = LOGO_WIDTH;
        highlightColor = SECONDARY_TEXT_COLOR;
        RowHeight = ROW_HEIGHT;
        HighlightColor = SECONDARY_TEXT_COLOR;
        GuideSpacing = ROW_HEIGHT;
        GuidePadding = ROW_SPACING;
        GuideInset = CHANNEL_COLUMN_WIDTH;
        BorderWidth = DETAIL_PANEL_WIDTH;
        GuideGap = HEADER_HEIGHT;
        DialogWidth = LOGO_WIDTH;
        CornerRadius = SIDE_PANEL_WIDTH;
        DescriptionColor = SECONDARY_TEXT_COLOR;
        ButtonSize = ROW_HEIGHT;
        IconSize = ROW_SPACING;
        CardWidth = CHANNEL_COLUMN_WIDTH;
        ContentSpacing = HEADER_HEIGHT;
        horizontalPadding = ROW_HEIGHT;
        verticalPadding = ROW_SPACING;
        itemSpacing = HEADER_HEIGHT;
        RowSpacing = ROW_SPACING;
        channelColumnWidth = CHANNEL_COLUMN_WIDTH;
        headerHeight = HEADER_HEIGHT;
        rowHeight = ROW_HEIGHT;
    }

    /**
     * Shows a fading latency badge during live playback. A remembered state holds the clock, and
     * each composition recomputes the distance to lastLiveProgramEndEpochMs. LiveLatencyContent is
     * made visible while that distance is just above zero or larger than the target allows, and it
     * receives targetMinutes, the computed latency and the edge flag.
     */
    public static final void LiveLatencyIndicator(int targetMinutes, long lastLiveProgramEndEpochMs, Modifier4 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-151167325);
        int dirty;
        // Each argument owns a slot in changed: targetMinutes bits 1–2 (mask 6), the end time
        // 0x30, the modifier 0x180. An empty slot means the caller does not know whether the value
        // changed, so the composer compares it and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(targetMinutes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(lastLiveProgramEndEpochMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the 2, 16 and 128 bits. Only 146 (all three unchanged, bit 0
        // clear) allows the skip. Example: a changed targetMinutes gives 4|16|128 = 148, and 148 &
        // 0x93 = 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-42522918);
            // True only when the end-time slot holds 32, meaning lastLiveProgramEndEpochMs
            // changed. The clock state is then recreated from a fresh currentTimeMillis reading
            // instead of keeping the old one.
            boolean edgeChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            // On first composition the slot holds the empty marker, so the state is created there.
            // Later compositions reuse it unless the end time moved.
            if (edgeChanged || remembered == empty) {
                remembered = ComposeHelpers.mutableStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            ObservableState nowState = (ObservableState) remembered;
            // Every replace group opened around a remembered value is closed right after it. This
            // keeps the slot groups balanced so that the next remembered value is found at the
            // same position on recomposition.
            composer.end(false);
            Long effectKey = lastLiveProgramEndEpochMs;
            composer.startReplaceGroup(-42519387);
            // ClockTicker is handed nowState. Its block is rebuilt only when that state object
            // differs, so the effect always refers to the state this composition reads.
            boolean stateChanged = composer.changed(nowState);
            Object tickerValue = composer.rememberedValue();
            if (stateChanged || tickerValue == empty) {
                tickerValue = new ClockTicker(nowState, null);
                composer.updateRememberedValue(tickerValue);
            }
            SuspendBlock ticker = (SuspendBlock) tickerValue;
            composer.end(false);
            // Shifting right by three moves the modifier's slot (0x180) to 0x30, the
            // second-argument position of animatedVisibility. There it is masked with 0x70 and
            // merged into that call's flags.
            int shiftedDirty = dirty >> 3;
            // The effect is keyed on the end time, so a new lastLiveProgramEndEpochMs starts it
            // over with the block built above.
            EffectRunner.launchedEffect(composer, ticker, effectKey);
            // Positive while the live end lies ahead of the clock. Example: an end 10 000 ms after
            // the current reading gives realLatencyMs = 10 000, and an end already past gives a
            // negative value.
            long realLatencyMs = lastLiveProgramEndEpochMs - ((Number) nowState.getValue()).longValue();
            // Equivalent to realLatencyMs > targetMinutes × 60 000 − 15 000. With targetMinutes 5
            // it holds once the end is more than 285 000 ms (4 min 45 s) ahead. With 0 it holds
            // for any latency above −15 000 ms.
            boolean behindTarget = ((Number) nowState.getValue()).longValue()
                    < lastLiveProgramEndEpochMs - targetMinutes * 60000L + 15000L;
            boolean behindEdge;
            // Edge window: latencies from 1 to 30 000 ms inclusive. A latency of 0, a negative one
            // and 30 001 all fall outside it.
            if (1L <= realLatencyMs && realLatencyMs < 30001L) {
                behindEdge = true;
            } else {
                behindEdge = false;
            }
            // The badge is visible if either test passes. Example with targetMinutes 5: 10 000 ms
            // sets behindEdge, 120 000 ms fails both and the badge fades out, and 300 000 ms
            // passes behindTarget. The fade in and out run whenever the combined flag flips.
            PaddingModifier.animatedVisibility(behindTarget || behindEdge, modifier, FadeTransitions.fadeIn(null, 3),
                    FadeTransitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(1923538635,
                            new LiveLatencyContent(targetMinutes, realLatencyMs, behindEdge), composer),
                    composer, shiftedDirty & 0x70 | 0x30d80, 16);
        }
        // When the composer returns a scope, it gets a LiveLatencyRecompose with the same three
        // arguments and the caller's original changed value, not dirty. A restart therefore
        // compares every argument again.
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateBlock = new LiveLatencyRecompose(targetMinutes, changed, lastLiveProgramEndEpochMs, modifier);
        }
    }

    /**
     * Draws a rounded chip with the status icon and the text, both in the accent colour.
     * highlighted only raises the border's opacity from 0.4 to 0.85 of the accent.
     */
    public static final void StatusChip(String text, boolean highlighted, Modifier4 modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1563023256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, which reads as unchanged, so only text and
        // highlighted decide skipping. When composing, the modifier argument is not read: the chip
        // is built on ModifierCompanion.instance, and that base, not the argument, goes into the
        // restart object.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(highlighted) ? 32 : 16) : dirty) | 0x180;
        Modifier4 usedModifier;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier4 base = ModifierCompanion.instance;
            RoundedShape shape = CornerShapes.fullyRounded();
            // The background colour uses the fully rounded shape, and the border below uses the
            // same shape, so the outline follows the fill's edge. 16 and 10 of inner padding are
            // applied last, inside the border.
            Modifier4 background = BackgroundModifier.background(
                    PaddingModifier.paddingDefaults(base, 56, 44, 0.0F, 0.0F, 12), UiHelpers2.color(3423078667L), shape);
            long accent = ColorPalette.accent;
            Modifier4 chipModifier = PaddingModifier.paddingSymmetric(
                    AlphaModifier.border(background, 1, ColorValue.withAlpha(highlighted ? 0.85F : 0.4F, accent), shape),
                    16, 10);
            VerticalAlignment alignment = Alignments.centerVertically;
            // A row that places the icon and the text 8 apart and centres them vertically.
            BoxLayout rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.spacedBy(8), alignment, composer, 54);
            // Emit the layout node: reuse or create it, then apply its properties.
            long keyHash = composer.compoundKeyHash;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, chipModifier);
            Jz constructor = ComposeNodeKeys.constructor;
            // startReusableNode is paired with the end(true) after the text. In between, inserting
            // decides whether a new node is created or the existing one is reused and only its
            // properties are set again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composer, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            ComposeHelpers.setCompositeKeyHash(composer, compoundKey, ComposeNodeKeys.setCompositeKeyHash);
            ComposeHelpers.reconcile(composer, ComposeNodeKeys.applyOnDeactivatedNodeAssertion);
            ComposeHelpers.set(composer, ComposeNodeKeys.setModifier, materialized);
            AnimatedTextKt.icon(PlayerUiUtils.statusIcon(), null, SizeModifiers.size(base, 18), accent, composer, 432, 0);
            // dirtyAll & 0xe passes text's own slot to the first argument position of the text
            // call, so a string already known to be unchanged is not compared a second time.
            TextComposable.text(text, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    createTextStyle(15, 20, FontWeight.strong, 0.01F, composer, 0), composer, dirtyAll & 0xe, 0, 65530);
            // Closes the row node opened above. The restart object then receives the base modifier
            // because the argument was not used.
            composer.end(true);
            usedModifier = base;
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            // StatusChipRecompose gets the caller's changed value and a defaults value of 0 along
            // with the arguments.
            recomposer.updateBlock = new StatusChipRecompose(changed, 0, usedModifier, text, highlighted);
        }
    }

    /**
     * Ties the stop action to two lifecycle hooks: an ON_STOP observer, and a disposable effect
     * that lasts as long as this call stays in composition. Both are built from a state that
     * always holds the newest stop, so a caller passing a new lambda each time does not
     * re-register anything.
     */
    public static final void LifecycleStopHandler(Clock2 stop, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stop, "stop");
        composer.startRestartGroup(1290081995);
        // Only bit 0 and the stop slot's unchanged bit are tested: (x & 3) == 2 means stop is
        // unchanged and no recomposition was forced.
        if ((((changed & 6) == 0 ? (composer.changedInstance(stop) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberUpdatedState returns the same state object on every composition and writes
            // the newest stop into it. The remembered observer and dispose lambdas below are
            // therefore built once and read the current value through it.
            ObservableState currentStop = ComposeHelpers.rememberUpdatedState(stop, composer);
            LifecycleEvent event = LifecycleEvent.ON_STOP;
            composer.startReplaceGroup(1654388430);
            boolean stateChanged = composer.changed(currentStop);
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            if (stateChanged || remembered == empty) {
                remembered = new StateActionLambda(currentStop, 17);
                composer.updateRememberedValue(remembered);
            }
            Clock2 observer = (Clock2) remembered;
            composer.end(false);
            LifecycleEffects.onLifecycleEvent(event, null, observer, composer, 6);
            // Keyed on Unit, the disposable effect starts once when this call enters composition
            // and its onDispose runs only when the call leaves. Because onDispose reads
            // currentStop, it sees whatever stop was passed most recently.
            Unit key = Unit.INSTANCE;
            composer.startReplaceGroup(1654389724);
            boolean stateChangedAgain = composer.changed(currentStop);
            Object disposeValue = composer.rememberedValue();
            if (stateChangedAgain || disposeValue == empty) {
                disposeValue = new StateDisposeLambda(currentStop, 14);
                composer.updateRememberedValue(disposeValue);
            }
            OneArgFunction onDispose = (OneArgFunction) disposeValue;
            composer.end(false);
            EffectRunner.disposableEffect(key, onDispose, composer);
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            // ActionRecomposeLambda receives stop and the original changed value, so a restart
            // re-enters with the same comparison state.
            recomposer.updateBlock = new ActionRecomposeLambda(stop, changed, 3);
        }
    }

    /**
     * Builds a 560-wide, full-height panel listing seven stream facts: resolution, dynamic range,
     * video codec, frame rate, audio, buffer health and connection. The facts are read from the
     * player's selected tracks and buffer, kept as a remembered list, and recomputed when the
     * channel key or the bitrateTick value changes. A remembered BitrateEstimator block, launched
     * keyed on player and key, is handed that counter and the frame-rate cache.
     */
    public static final void StreamInfoPanel(PlayerHolder player, GuideContent guide, Map frameRateCache,
            Modifier4 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1713871947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(guide) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(frameRateCache) ? 256 : 128;
        }
        // Four slots, up to 0xc00. 0x493 keeps bit 0 and the four unchanged bits (2, 16, 128,
        // 1024), so 1170 = 2+16+128+1024 means nothing changed and skipping is allowed.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 base = ModifierCompanion.instance;
            // The Android Context is read from the local-context composition local. It is used
            // only for the connectivity lookup further down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-783625405);
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            // bitrateTick starts at 0 and is remembered without keys, so it survives channel and
            // player changes. Only its value drives the rows cache below.
            if (remembered == empty) {
                remembered = ComposeHelpers.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            ObservableState bitrateTick = (ObservableState) remembered;
            composer.end(false);
            CatalogKey channel = guide.currentChannel();
            String key;
            // The key is the channel's label. With no current channel, or a null label, it falls
            // back to '#' plus guide.index, e.g. '#3' for index 3. The same string keys the
            // frame-rate lookup, the effect and the rows cache.
            if (channel == null || (key = ItemHelpers.channelLabel(channel)) == null) {
                key = "#" + guide.index;
            }
            composer.startReplaceGroup(-783610095);
            // A new FrameRateSettings is made when the player or the key changes. Its mode is
            // seeded with whatever frameRateCache holds for the key, and that mode is later read
            // as the requested frame rate.
            boolean keyChanged = composer.changed(player) | composer.changed(key);
            Object modeValue = composer.rememberedValue();
            if (keyChanged || modeValue == empty) {
                // Map.get yields null for a key not yet cached. The mode then stays null and the
                // frame-rate row falls back to the format's rate or a loading state.
                FrameRateInfo cachedInfo = (FrameRateInfo) frameRateCache.get(key);
                FrameRateSettings settings = new FrameRateSettings();
                modeValue = settings;
                settings.mode = cachedInfo;
                composer.updateRememberedValue(modeValue);
            }
            FrameRateSettings frameRateMode = (FrameRateSettings) modeValue;
            composer.end(false);
            composer.startReplaceGroup(-783601174);
            boolean playerChanged = composer.changed(player);
            Object stateValue = composer.rememberedValue();
            // EstimatorState is per player: a new player gets a fresh state, while a channel
            // change on the same player keeps the existing one.
            if (playerChanged || stateValue == empty) {
                stateValue = new EstimatorState();
                composer.updateRememberedValue(stateValue);
            }
            EstimatorState state = (EstimatorState) stateValue;
            composer.end(false);
            composer.startReplaceGroup(-783597590);
            // The effect block is rebuilt when any of these five inputs differs. State, player,
            // mode and cache are compared by identity, so filling the same cache map in place does
            // not rebuild it, while a new map instance does.
            boolean effectInputsChanged = composer.changedInstance(state) | composer.changed(key)
                    | composer.changedInstance(player) | composer.changedInstance(frameRateMode)
                    | composer.changedInstance(frameRateCache);
            Object effectValue = composer.rememberedValue();
            if (effectInputsChanged || effectValue == empty) {
                BitrateEstimator estimator = new BitrateEstimator(state, key, player, frameRateMode, frameRateCache,
                        bitrateTick, null);
                composer.updateRememberedValue(estimator);
                effectValue = estimator;
            }
            SuspendBlock bitrateEffect = (SuspendBlock) effectValue;
            composer.end(false);
            // Launched with player and key as its keys, so switching either the player or the
            // channel starts the estimator again with the current block.
            EffectRunner.launchedEffectWithKeys(player, key, bitrateEffect, composer);
            // Reading the tick here makes this composition depend on it. A new value recomposes
            // the panel and, through tickChanged, invalidates the cached rows.
            int tick = ((Number) bitrateTick.getValue()).intValue();
            composer.startReplaceGroup(-783561131);
            boolean tickChanged = composer.changedInt(tick);
            boolean rowsInvalid = composer.changed(key) | tickChanged;
            Object rowsValue = composer.rememberedValue();
            // Everything up to updateRememberedValue runs only when the key or the tick changed.
            // Between those events the previous list is reused even if the player's tracks changed
            // in the meantime.
            if (rowsInvalid || rowsValue == empty) {
                FrameRateInfo modeInfo = frameRateMode.mode;
                Integer requestedFps;
                // The cached rate is a fallback: it is shown only when the selected video format
                // reports no frame rate of its own.
                if (modeInfo != null) {
                    requestedFps = modeInfo.fps;
                } else {
                    requestedFps = null;
                }
                // Track type 2 is read into videoFormat and type 1 into audioFormat. Either is
                // null when no track of that type is selected.
                AudioFormat3 videoFormat = findSelectedItem(player, 2);
                AudioFormat3 audioFormat = findSelectedItem(player, 1);
                String connectionLabel = "\u2014";
                int width;
                int height;
                String resolution;
                // Both dimensions must be positive. Otherwise, as when there is no video at all,
                // the row shows a dash.
                if (videoFormat != null && (width = videoFormat.width) > 0 && (height = videoFormat.height) > 0) {
                    // The height is rounded down to the nearest listed class: 1080 gives '1080p',
                    // 800 gives '720p', 540 gives '480p'. Below 480 the raw height goes through
                    // intWithSuffix. Example: 1920 × 1080 reads '1920 × 1080  ·  1080p'.
                    resolution = width + " \u00d7 " + height + "  \u00b7  " + (height >= 2160 ? "2160p"
                            : height >= 1080 ? "1080p"
                            : height >= 720 ? "720p" : height >= 576 ? "576p" : height >= 480 ? "480p"
                            : StringUtils.intWithSuffix(height, "p"));
                } else {
                    resolution = "\u2014";
                }
                Pair2 resolutionRow = new Pair2("Resolution", resolution);
                boolean hasVideo = videoFormat != null;
                String mimeType = videoFormat != null ? videoFormat.sampleMimeType : null;
                String codecs;
                if (videoFormat != null) {
                    codecs = videoFormat.codecs;
                } else {
                    codecs = null;
                }
                ColorDescription colorInfo;
                int colorTransfer;
                // Without colorInfo the transfer defaults to 3, which reaches the final SDR branch
                // below.
                if (videoFormat != null && (colorInfo = videoFormat.colorInfo) != null) {
                    colorTransfer = colorInfo.transfer;
                } else {
                    colorTransfer = 3;
                }
                String dynamicRange;
                if (!hasVideo) {
                    dynamicRange = "\u2014";
                } else {
                    // The first dynamic-range label takes priority over the transfer value. It
                    // applies when the MIME type is the dedicated one, or when one comma-separated
                    // entry of codecs, after trimming, starts case-insensitively with one of
                    // DolbyVisionCodecs.prefixes.
                    boolean dolbyVision = Intrinsics.areEqual(mimeType, "video/dolby-vision");
                    if (!dolbyVision && codecs != null) {
                        List codecParts = StringsKt.split(codecs, new char[]{','}, 0, 6);
                        if (!codecParts.isEmpty()) {
                            // The labelled break leaves both loops at the first match, so later
                            // codec entries and prefixes are not examined once one matches.
                            search:
                            for (String part : (List<String>) codecParts) {
                                List prefixes = DolbyVisionCodecs.prefixes;
                                if (!(prefixes instanceof Collection) || !prefixes.isEmpty()) {
                                    Iterator iterator = prefixes.iterator();
                                    while (iterator.hasNext()) {
                                        String prefix = (String) iterator.next();
                                        CharSequence trimmed = StringsKt.trim(part);
                                        if (TextMatch.startsWith(trimmed.toString(), prefix, true)) {
                                            dolbyVision = true;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Order of checks: the codec-based label first, then transfer 6 as HDR10,
                    // transfer 7 as HLG, and anything else SDR. When there is no video track this
                    // point is never reached and the row shows a dash.
                    dynamicRange = dolbyVision ? "Dolby Vision"
                            : colorTransfer == 6 ? "HDR10" : colorTransfer == 7 ? "HLG" : "SDR";
                }
                Pair2 dynamicRangeRow = new Pair2("Dynamic range", dynamicRange);
                String videoMime;
                if (videoFormat != null) {
                    videoMime = videoFormat.sampleMimeType;
                } else {
                    videoMime = null;
                }
                String codecLabel;
                if (videoMime != null) {
                    // Known MIME types map to display names. Any other type falls back to the
                    // format's codecs string or, if that is null, to the part after the last '/'
                    // upper-cased with Locale.ROOT. Example: 'video/x-custom' with no codecs gives
                    // 'X-CUSTOM'.
                    switch (videoMime) {
                        case "video/av01":
                            codecLabel = "AV1";
                            break;
                        case "video/hevc":
                            codecLabel = "H.265 (HEVC)";
                            break;
                        case "video/mpeg2":
                            codecLabel = "MPEG-2";
                            break;
                        case "video/mp4v-es":
                            codecLabel = "MPEG-4";
                            break;
                        case "video/avc":
                            codecLabel = "H.264";
                            break;
                        case "video/x-vnd.on2.vp9":
                            codecLabel = "VP9";
                            break;
                        default:
                            // videoMime was read from videoFormat, so videoFormat is non-null on
                            // this path and its codecs can be read directly.
                            codecLabel = videoFormat.codecs;
                            if (codecLabel == null) {
                                codecLabel = StringsKt.substringAfterLast('/', videoMime, videoMime).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(codecLabel, "toUpperCase(...)");
                            }
                            break;
                    }
                } else {
                    codecLabel = "\u2014";
                }
                Pair2 codecRow = new Pair2("Video codec", codecLabel);
                float fpsValue;
                if (videoFormat != null) {
                    fpsValue = videoFormat.frameRate;
                } else {
                    fpsValue = 0.0F;
                }
                // True when a video track exists and the player is an ExoPlayer, so the rate may
                // still arrive. It is consulted only when neither the format nor the cache
                // supplies a rate.
                boolean awaitingFrameRate = videoFormat != null && player instanceof ExoPlayer;
                String frameRateLabel;
                if (fpsValue > 0.0F) {
                    // Rates within 0.005 of a whole number print as integers, e.g. 25.0 through
                    // intWithSuffix(25, ' fps'). Others keep two decimals under Locale.ROOT, so
                    // 29.97 reads '29.97 fps' and 23.976 reads '23.98 fps'.
                    int intFps = (int) fpsValue;
                    frameRateLabel = Math.abs(fpsValue - intFps) < 0.005F ? StringUtils.intWithSuffix(intFps, " fps")
                            : String.format(Locale.ROOT, "%.2f fps", Arrays.copyOf(new Object[]{Float.valueOf(fpsValue)}, 1));
                } else {
                    // A null value is shown as a loading indicator.
                    frameRateLabel = requestedFps != null ? requestedFps + " fps" : awaitingFrameRate ? null : "\u2014";
                }
                Pair2 frameRateRow = new Pair2("Frame rate", frameRateLabel);
                String audioLabel;
                // With no selected audio track the row shows a dash. Otherwise up to three parts
                // are joined with ' · ': codec, channel layout and bitrate, and any part that is
                // null is dropped.
                if (audioFormat == null) {
                    audioLabel = "\u2014";
                } else {
                    String audioMime = audioFormat.sampleMimeType;
                    String audioCodec;
                    // A null audio MIME type falls back to the format's codecs string and then to
                    // the word 'Audio'.
                    if (audioMime != null) {
                        switch (audioMime) {
                            case "audio/vorbis":
                                audioCodec = "Vorbis";
                                break;
                            case "audio/mp4a-latm":
                                audioCodec = "AAC";
                                break;
                            case "audio/ac3":
                                audioCodec = "AC-3";
                                break;
                            case "audio/eac3":
                                audioCodec = "E-AC-3";
                                break;
                            case "audio/mpeg":
                                audioCodec = "MP3";
                                break;
                            case "audio/opus":
                                audioCodec = "Opus";
                                break;
                            default:
                                audioCodec = StringsKt.substringAfterLast('/', audioMime, audioMime).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(audioCodec, "toUpperCase(...)");
                                break;
                        }
                    } else {
                        audioCodec = audioFormat.codecs;
                        if (audioCodec == null) {
                            audioCodec = "Audio";
                        }
                    }
                    // Channel counts 1, 2, 6 and 8 get names (Mono, Stereo, 5.1, 7.1). Other
                    // positive counts go through intWithSuffix with 'ch'. Zero or a negative count
                    // gives null, which listOfNotNull removes.
                    int chCount = audioFormat.channelCount;
                    String channelLabel = chCount != 1
                            ? chCount != 2 ? chCount != 6 ? chCount != 8
                            ? chCount > 0 ? StringUtils.intWithSuffix(chCount, "ch") : null : "7.1" : "5.1" : "Stereo"
                            : "Mono";
                    // The bitrate is integer-divided by 1000: 192 000 becomes 192. Only values of
                    // 0 or less are left out, so a bitrate of 999 still yields a part with 0.
                    int bitrate = audioFormat.bitrate;
                    audioLabel = CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{audioCodec, channelLabel,
                            bitrate > 0 ? StringUtils.intWithSuffix(bitrate / 1000, " kbps") : null}), " \u00b7 ", null,
                            null, null, 62);
                }
                Pair2 audioRow = new Pair2("Audio", audioLabel);
                // The player must be a PlayerImpl or the cast throws ClassCastException.
                // verifyApplicationThread is called before playbackInfo is read.
                PlayerImpl playerImpl = (PlayerImpl) player;
                playerImpl.verifyApplicationThread();
                // The buffered duration in µs becomes ms through usToMs, then seconds with one
                // decimal: 12 500 000 µs gives 12 500 ms and '12.5 s'. This String.format uses the
                // default locale, so the decimal mark may be a comma.
                String bufferHealth = String.format("%.1f s", Arrays.copyOf(new Object[]{
                        Float.valueOf(StringUtils2.usToMs(playerImpl.playbackInfo.totalBufferedDurationUs) / 1000.0F)}, 1));
                Pair2 bufferRow = new Pair2("Buffer health", bufferHealth);
                // Any exception from the connectivity lookup is caught and ignored, and the row
                // keeps its initial dash.
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager cm;
                    if (systemService instanceof ConnectivityManager) {
                        cm = (ConnectivityManager) systemService;
                    } else {
                        cm = null;
                    }
                    Network active;
                    if (cm != null) {
                        active = cm.getActiveNetwork();
                    } else {
                        active = null;
                    }
                    NetworkCapabilities nc;
                    if (active != null) {
                        nc = cm.getNetworkCapabilities(active);
                    } else {
                        nc = null;
                    }
                    // Three outcomes: no ConnectivityManager keeps the dash; a manager without an
                    // active network or its capabilities gives 'Offline'; otherwise the first
                    // matching transport wins, in the order 1 Wi-Fi, 3 Ethernet, 0 Cellular, with
                    // 'Network' for anything else.
                    if (nc == null) {
                        if (cm != null) {
                            connectionLabel = "Offline";
                        }
                    } else {
                        connectionLabel = nc.hasTransport(1) ? "Wi-Fi"
                                : nc.hasTransport(3) ? "Ethernet"
                                : nc.hasTransport(0) ? "Cellular" : "Network";
                    }
                } catch (Exception e) {}
                // The list order is the display order. The panel draws the rows top to bottom with
                // a divider under each.
                rowsValue = CollectionsUtil.listOf(new Pair2[]{resolutionRow, dynamicRangeRow, codecRow, frameRateRow,
                        audioRow, bufferRow, new Pair2("Connection", connectionLabel)});
                composer.updateRememberedValue(rowsValue);
            }
            Iterable rows = (List) rowsValue;
            composer.end(false);
            CatalogKey sourceChannel = guide.currentChannel();
            composer.startReplaceGroup(-783557491);
            String sourceLabel;
            if (sourceChannel == null) {
                sourceLabel = null;
            } else {
                // The source line is the resolved title, prefixed with the number and ' · ' when
                // the channel has one, then concatenated with ' — live source'. For channel 7
                // titled 'News' the prefix step gives '7 · News'.
                String title = rememberItemUri(sourceChannel.mediaItem, composer).title;
                Number channelNumber = sourceChannel.channelNumber;
                if (channelNumber != null) {
                    title = channelNumber.intValue() + " \u00b7 " + title;
                }
                sourceLabel = StringUtils.concat(title, " \u2014 live source");
            }
            composer.end(false);
            FontWeight titleWeight = FontWeight.strong;
            // Values use the 17/22 strong style switched to a monospace family, so digits in the
            // values have equal widths. Defaults 8 zeroes the letter spacing.
            TextStyle2 valueStyle = TextStyle.copy(createTextStyle(17, 22, titleWeight, 0.0F, composer, 8), 0L, 0L, null,
                    FontFamilies.monospace, null, 0L, 0L, null, null, 16777183);
            // The caller's modifier gets a fixed width of 560 and then full height before the
            // background and padding are added.
            Modifier4 sized = SizeModifiers.width(modifier, 560).then(ModifierUtils.FillMaxHeight);
            long panelColor = UiHelpers2.color(4111734556L);
            Shape rectangle = Shapes.rectangle;
            Modifier4 panelBackground = BackgroundModifier.background(sized, panelColor, rectangle);
            float inset = 40;
            Modifier4 panelModifier = PaddingModifier.padding(panelBackground, inset, 56, inset, inset);
            LayoutBox columnPolicy = LayoutBuilder.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, panelModifier);
            Jz constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            ComposeHelpers.setCompositeKeyHash(composer, compoundKey, ComposeNodeKeys.setCompositeKeyHash);
            ComposeHelpers.reconcile(composer, ComposeNodeKeys.applyOnDeactivatedNodeAssertion);
            ComposeHelpers.set(composer, ComposeNodeKeys.setModifier, materialized);
            TextStyle headingStyle = createTextStyle(28, 34, titleWeight, -0.01F, composer, 0);
            TextComposable.text("Stream info", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headingStyle, composer, 6, 0, 65530);
            // The source line and the 4-high spacer above it appear only when there is a current
            // channel.
            composer.startReplaceGroup(734369642);
            if (sourceLabel != null) {
                Spacers.spacer(composer, SizeModifiers.height(base, 4));
                TextStyle sourceStyle = createTextStyle(15, 20, FontWeight.regular, 0.01F, composer, 0);
                TextComposable.text(sourceLabel, null, ColorPalette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sourceStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeModifiers.height(base, 20));
            composer.startReplaceGroup(734377224);
            // Each row puts the label at the left and the value at the right, pushed apart by
            // spaceBetween. Below each row comes a 1-high divider at 8% of the primary text
            // colour.
            for (Pair2 row : (Iterable<Pair2>) rows) {
                String label = (String) row.first;
                String value = (String) row.second;
                Modifier4 rowModifier = PaddingModifier.paddingSymmetricDefaults(SizeModifiers.fillMaxWidth(base, 1.0F),
                        0.0F, 14, 1);
                VerticalAlignment alignment = Alignments.centerVertically;
                BoxLayout rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.spaceBetween, alignment, composer, 54);
                long rowKeyHash = composer.compoundKeyHash;
                int rowCompoundKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier4 rowMaterialized = ComposeNodeFactory.materializeModifier(composer, rowModifier);
                Jz rowConstructor = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                ComposeHelpers.set(composer, ComposeNodeKeys.setResolvedCompositionLocals, rowLocalMap);
                ComposeHelpers.setCompositeKeyHash(composer, rowCompoundKey, ComposeNodeKeys.setCompositeKeyHash);
                ComposeHelpers.reconcile(composer, ComposeNodeKeys.applyOnDeactivatedNodeAssertion);
                ComposeHelpers.set(composer, ComposeNodeKeys.setModifier, rowMaterialized);
                TextStyle labelStyle = createTextStyle(15, 20, FontWeight.regular, 0.01F, composer, 0);
                TextComposable.text(label, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                // A null value can come only from the frame-rate row. It draws animated loading
                // dots in the value style instead of text.
                if (value != null) {
                    composer.startReplaceGroup(829020125);
                    TextComposable.text(value, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 1, 0, null, valueStyle, composer, 0, 3072, 57338);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(442387393);
                    drawLoadingDots(valueStyle, composer, 0);
                    composer.end(false);
                }
                composer.end(true);
                Boxes.box(BackgroundModifier.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1),
                        ColorValue.withAlpha(0.08F, ColorPalette.textPrimary), rectangle), composer, 0);
            }
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 (coerceAtMost leaves it unchanged) lets the spacer take the column's
            // remaining height. This pushes the footer line to the bottom of the panel.
            float weight = RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE);
            Spacers.spacer(composer, new SpacerWeight(weight, true));
            TextStyle footerStyle = createTextStyle(15, 20, FontWeight.regular, 0.01F, composer, 0);
            TextComposable.text("Updating live     Back to close", null, ColorPalette.textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 6, 0, 65530);
            // Closes the column node opened before the heading. Every row node inside it was
            // closed inside the loop.
            composer.end(true);
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateBlock = new StreamInfoRecompose(player, guide, frameRateCache, modifier, changed, 8);
        }
    }

    /**
     * Draws label centred in a fully rounded pill with a 1-wide border at 60% of the accent and 22
     * by 12 of inner padding. The chain is built on the caller's modifier.
     */
    public static final void SectionHeader(String label, Modifier4 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-276965289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Two slots: 0x13 keeps bit 0 plus the unchanged bits of label (2) and modifier (16), so
        // 18 means neither changed.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is padded, then clipped to the rounded shape, filled, bordered and
            // padded again. Clipping before the fill keeps the background inside the rounded
            // outline even though the fill itself uses a rectangle.
            Modifier4 headerModifier = PaddingModifier.paddingSymmetric(AlphaModifier.border(
                    BackgroundModifier.background(ClipModifier.clip(
                            PaddingModifier.paddingDefaults(modifier, 0.0F, 0.0F, 0.0F, 56, 7), CornerShapes.fullyRounded()),
                            UiHelpers2.color(3859483920L), Shapes.rectangle),
                    1, ColorValue.withAlpha(0.6F, ColorPalette.accent), CornerShapes.fullyRounded()), 22, 12);
            BoxLayoutFactory boxPolicy = AlignmentModifiers.boxPolicy(Alignments.center, false);
            long keyHash = composer.compoundKeyHash;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, headerModifier);
            Jz constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composer, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            ComposeHelpers.setCompositeKeyHash(composer, compoundKey, ComposeNodeKeys.setCompositeKeyHash);
            ComposeHelpers.reconcile(composer, ComposeNodeKeys.applyOnDeactivatedNodeAssertion);
            ComposeHelpers.set(composer, ComposeNodeKeys.setModifier, materialized);
            TextStyle labelStyle = createTextStyle(15, 20, FontWeight.strong, 0.01F, composer, 0);
            TextComposable.text(label, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelStyle, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateBlock = new SectionHeaderRecompose(label, modifier, changed, 4);
        }
    }

    /**
     * Builds the ChannelLabel of a media item from one name string. A custom name from
     * appSettings.customNameFor takes precedence over the item's stored title, and each source
     * goes through its own ChannelNames parser. The label is made from the parser's outcome and
     * stagedScope.
     */
    public static final ChannelLabel resolveItemUri(MediaItem item, AppSettings appSettings) {
        NameRules rules = ChannelNames.defaultRules;
        String stored = item.title;
        String userDefined = appSettings.customNameFor(item);
        ParsedName parsed;
        // Any non-null custom name bypasses the stored title entirely. Only a null return from
        // customNameFor lets the stored title through.
        if (userDefined != null) {
            parsed = ChannelNames.fromUserDefined(userDefined);
        } else {
            parsed = ChannelNames.fromStored(stored);
        }
        return new ChannelLabel(parsed.outcome, parsed.stagedScope);
    }


    /**
     * Reads the app settings from LocalAppSettings and resolves the label inside its own replace
     * group. No result is cached: resolveItemUri runs again on every composition of the caller.
     */
    public static final ChannelLabel rememberItemUri(MediaItem item, Composer composer) {
        composer.startReplaceGroup(-192962930);
        ChannelLabel label = resolveItemUri(item, (AppSettings) composer.consume(LocalAppSettings.local));
        composer.endGroup(false);
        return label;
    }


    /**
     * Shows items in a full-width lazy column spaced 12 apart and scrolls to currentIdx whenever
     * it changes. The item content block decides how each entry is drawn and is rebuilt when
     * items, currentIdx or isSearchActive change.
     */
    public static final void MediaListContent(
            ArrayList items,
            int currentIdx,
            boolean isSearchActive,
            Modifier4 modifier,
            Composer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(196544591);

        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(items) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInt(currentIdx) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedBoolean(isSearchActive) ? 256 : 128; }
        // The modifier slot is forced to 3072, both bits, which counts as unchanged. The modifier
        // argument is then never read: the list is built on ColorPalette.base, which is also what
        // the restart object receives.
        $dirty |= 3072;

        Modifier4 restartModifier;
        // 1171 = 1 + 2 + 16 + 128 + 1024. Skipping requires bit 0 clear and all four unchanged
        // bits set.
        if (($dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            VE0 extensionBuilder = ColorPalette.base;
            // The scroll state starts at index 0 and is remembered across compositions, so the
            // list keeps its position between recompositions.
            ListScrollState listState = ListStates.rememberState(0, composer, 3);
            Integer it = currentIdx;
            composer.startReplaceGroup(-1927058509);
            // (dirty & 112) == 32 is the currentIdx slot reporting changed. Together with a new
            // listState it rebuilds ScrollToIndexEffect with the current index.
            boolean invalid = composer.changed(listState) | (($dirty & 112) == 32);
            java.lang.Object it_2 = composer.rememberedValue();
            EmptyMarker it_3 = ComposerCompanion.empty;
            if (invalid || it_2 == it_3) {
                EffectBlock value = new ScrollToIndexEffect(listState, currentIdx, null);
                composer.updateRememberedValue(value);
                it_2 = value;
            }
            EffectBlock listTransform = (EffectBlock) it_2;
            composer.endGroup(false);
            // Keyed on currentIdx, so each new index starts the scroll effect again. The first
            // composition runs it once for the initial index.
            ConnectionFieldList.launchedEffect(composer, listTransform, it);
            Modifier4 fillModifier = ModifierUtils.fillMaxWidth(extensionBuilder, 1f);
            SpacedArrangement arrangement = SizeFactory.spacedBy(12);
            composer.startReplaceGroup(-1927047114);
            // changedInstance compares items by identity. Adding to or removing from the same
            // ArrayList does not rebuild the content block.
            boolean invalid_1 = composer.changedInstance(items)
                    | (($dirty & 896) == 256)
                    | ($dirty & 112) == 32;
            java.lang.Object it_4 = composer.rememberedValue();
            if (invalid_1 || it_4 == it_3) {
                ListContentBlock lambda = new ScrollStateLambda(currentIdx, 1, items, isSearchActive);
                composer.updateRememberedValue(lambda);
                it_4 = lambda;
            }
            ListContentBlock itemContent = (ListContentBlock) it_4;
            composer.endGroup(false);
            CoroutineLauncher.lazyColumn(
                    fillModifier, listState, null, false,
                    arrangement, null, null, false, null, itemContent, composer,
                    24576, 492);
            restartModifier = extensionBuilder;
        }

        ComposeNodeHolder rt = composer.endRestartGroup();
        if (rt != null) { rt.pendingTask = new ListRestartBlock(items, currentIdx, isSearchActive, restartModifier, $changed); }
    }


    /**
     * One tab of the library bar: an icon and a one-line label on a rounded background at least 52
     * high. Selection switches to the accent fill with onAccent ink and drops the border. The
     * Favourite group with showBadge becomes the 'Favourited' variant with the favourite icon.
     */
    public static final void LibraryTab(
            ComposableContent group, boolean selected, boolean showBadge,
            Composer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(915222342);

        if (($changed & 6) == 0) { $dirty |= composer.changed(group) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedBoolean(selected) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedBoolean(showBadge) ? 256 : 128; }

        // The body runs when any argument changed or skipping is not allowed. The final else
        // branch skips to the group end.
        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            // Only the Favourite group with showBadge set takes the favourite path. Every other
            // group ignores showBadge.
            boolean isFavourite = (group == ComposableContent.Favourite) && showBadge;
            VE0 extensionBuilder = ColorPalette.base;
            Modifier4 minSizeModifier = SizeModifiers.minHeight(extensionBuilder, 52);
            float cornerDp = (float) 12;
            Modifier4 shapedModifier = CoroutineUtils.clip(minSizeModifier, CornerShapes.rounded(cornerDp));
            // Selected tabs use the accent colour. Unselected ones use 5% of onSurface, plus the
            // 1-wide, 8% border appended below.
            long highlightBg = selected ? AnimationSpecs2.accent : ColorValue.withAlpha(0.05f, AnimationSpecs2.onSurface);
            Modifier4 highlightedModifier = ModifierBuilder.background(shapedModifier, highlightBg, Shapes.rectangle);
            // The border is appended only for unselected tabs. The selected branch appends
            // ColorPalette.base instead.
            Modifier4 borderedModifier = highlightedModifier.then(
                    selected ? extensionBuilder : Borders.border(extensionBuilder, 1,
                            ColorValue.withAlpha(0.08f, AnimationSpecs2.onSurface), CornerShapes.rounded(cornerDp)));
            Modifier4 paddedModifier = PaddingModifier.paddingSymmetric(borderedModifier, 18, 0.0f, 2);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            SpacedArrangement arrangement = SizeFactory.spacedBy(8);
            RowMeasurePolicy colMeasurePolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 54);
            long colComposeState = composer.compoundKeyHash;
            int colModifier = (int) (colComposeState >>> 32 ^ colComposeState);
            StateMap colAppliedModifier = composer.currentLocals();
            Modifier4 colModifier_1 = ComposeNodeFactory.materializeModifier(composer, paddedModifier);
            Jz constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, colMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, colAppliedModifier);
            NodeUpdater.updateKeyHash(composer, Integer.valueOf(colModifier), ColumnLayout.keyHashSetter);
            NodeUpdater.init(composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, colModifier_1);
            // Vector icons are built on first use and cached in static fields
            TextStyle3 tabVector;
            if (isFavourite) {
                tabVector = FavouriteIcons.favouriteIcon();
            } else {
                // Icons are chosen by group ordinal 0–11. Ordinals 0, 2 and 3 are built here on
                // first use; the others come from helper functions. Any ordinal outside 0–11
                // throws UnmatchedBranchException.
                switch (group.ordinal()) {
                    case 0:
                        {
                            tabVector = CommonHelpers.gridViewIcon;
                            if (tabVector != null) {
                                break;
                            }
                            // A 24 × 24 viewport. The path draws four 8-unit squares at (3,3),
                            // (3,13), (13,3) and (13,13), each followed by a 4-unit square inside
                            // it.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(ColorValues.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.lineTo(11.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-8.0F);
                            path.lineTo(3.0F, 13.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.lineTo(21.0F, 3.0F);
                            path.horizontalLineRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.lineTo(15.0F, 5.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-8.0F);
                            path.horizontalLineRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 1, fill);
                            tabVector = vectorBuilder.build();
                            // Stored in CommonHelpers.gridViewIcon, so later calls take the early
                            // break above and do not build the path again.
                            CommonHelpers.gridViewIcon = tabVector;
                            break;
                        }
                    case 1:
                        tabVector = IconCache.secondTabIcon();
                        break;
                    case 2:
                        {
                            tabVector = VectorIcons.layersIcon;
                            if (tabVector != null) {
                                break;
                            }
                            // Built the same way and cached in VectorIcons.layersIcon after the
                            // first build.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillDefault = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValues.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(11.99F, 18.54F);
                            path.lineRelative(-7.37F, -5.73F);
                            path.lineTo(3.0F, 14.07F);
                            path.lineRelative(9.0F, 7.0F);
                            path.lineRelative(9.0F, -7.0F);
                            path.lineRelative(-1.63F, -1.27F);
                            path.lineRelative(-7.38F, 5.74F);
                            path.close();
                            path.moveTo(12.0F, 16.0F);
                            path.lineRelative(7.36F, -5.73F);
                            path.lineTo(21.0F, 9.0F);
                            path.lineRelative(-9.0F, -7.0F);
                            path.lineRelative(-9.0F, 7.0F);
                            path.lineRelative(1.63F, 1.27F);
                            path.lineTo(12.0F, 16.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 0, fill);
                            tabVector = vectorBuilder.build();
                            VectorIcons.layersIcon = tabVector;
                            break;
                        }
                    case 3:
                        {
                            tabVector = VectorIcons.dvrIcon;
                            if (tabVector != null) {
                                break;
                            }
                            // Built once and cached in VectorIcons.dvrIcon. Later calls read the
                            // cached vector and break out immediately.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.Dvr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillDefault = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValues.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(21.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.curveRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineRelative(12.0F);
                            path.curveRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineRelative(5.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-2.0F);
                            path.horizontalLineRelative(5.0F);
                            path.curveRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                            path.lineTo(23.0F, 5.0F);
                            path.curveRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(21.0F, 17.0F);
                            path.lineTo(3.0F, 17.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.horizontalLineRelative(18.0F);
                            path.verticalLineRelative(12.0F);
                            path.close();
                            path.moveTo(19.0F, 8.0F);
                            path.lineTo(8.0F, 8.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(11.0F);
                            path.lineTo(19.0F, 8.0F);
                            path.close();
                            path.moveTo(19.0F, 12.0F);
                            path.lineTo(8.0F, 12.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(11.0F);
                            path.verticalLineRelative(-2.0F);
                            path.close();
                            path.moveTo(7.0F, 8.0F);
                            path.lineTo(5.0F, 8.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(2.0F);
                            path.lineTo(7.0F, 8.0F);
                            path.close();
                            path.moveTo(7.0F, 12.0F);
                            path.lineTo(5.0F, 12.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(2.0F);
                            path.verticalLineRelative(-2.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 0, fill);
                            tabVector = vectorBuilder.build();
                            VectorIcons.dvrIcon = tabVector;
                            break;
                        }
                    case 4:
                        tabVector = IconRegistry.fifthTabIcon();
                        break;
                    case 5:
                        tabVector = CommonHelpers.sixthTabIcon();
                        break;
                    case 6:
                        tabVector = CompositionHelpers.seventhTabIcon();
                        break;
                    case 7:
                        tabVector = VectorIcons.eighthTabIcon();
                        break;
                    case 8:
                        tabVector = IconRegistry.ninthTabIcon();
                        break;
                    case 9:
                        tabVector = FavouriteIcons.favouriteIcon();
                        break;
                    case 10:
                        tabVector = IconSupplier.eleventhTabIcon();
                        break;
                    case 11:
                        tabVector = FavouriteIcons.twelfthTabIcon();
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }
            }
            // Icon and label share one colour: onAccent when selected, muted otherwise.
            long iconColor_colA = selected ? AnimationSpecs2.onAccent : AnimationSpecs2.muted;
            AnimatedTextKt.icon(tabVector, null, SizeModifiers.size(extensionBuilder, 22),
                    iconColor_colA, composer, 432, 0);
            // The caption comes from tabLabel by ordinal, except for the favourite variant, which
            // always reads 'Favourited'.
            String tabLabelText = isFavourite ? "Favourited" : tabLabel(group);
            TextStyle2 tabTypography = createTextStyle(15, 20, FontWeight.Medium, 0.01f, composer, 0);
            long textColor_colB = selected ? AnimationSpecs2.onAccent : AnimationSpecs2.muted;
            TextComposable.text(tabLabelText, null, textColor_colB, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, tabTypography, composer, 0, 3072, 57338);

            // Closes the row node before the restart handling. The skip branch below reaches the
            // same point without emitting anything.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeNodeHolder rt = composer.endRestartGroup();
        if (rt != null) { rt.pendingTask = new ComposableDispatcher2(group, selected, showBadge, $changed, 4); }
    }


    /**
     * Root composable that gathers the view model's and playback controller's holders as states,
     * prepares remembered helpers (a shared map, two focus requesters, the player and a disposable
     * holder), runs the stop, sleep and search-focus effects, and draws SleepTimerContent under a
     * density scaled to a 1920-wide layout. Every collected state is handed to the content unread,
     * except where noted.
     */
    public static final void SleepTimerScreen(
            LiveChannelViewModel viewModel,
            Clock2 onExit,
            Clock2 onSleepExpired,
            UiComposer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(-686677974);

        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(viewModel) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInstance(onExit) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedInstance(onSleepExpired) ? 256 : 128; }

        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            // collectAsState makes this composition depend on each holder, so a new value from any
            // of them recomposes the whole function.
            OG0 state_repeatMode = ModifierBuilder.collectAsState(viewModel.uiStateHolder, composer, 0);
            OG0 state_accountHint = ModifierBuilder.collectAsState(viewModel.toastHolder, composer, 0);

            composer.startReplaceGroup(1030260394);
            java.lang.Object it = composer.rememberedValue();
            EmptyMarker it_1 = ComposerCompanion.empty;
            // slate is one LinkedHashMap remembered without keys, so it lives as long as this
            // call. It is handed to the content as mutable storage that survives recompositions
            // and keeps insertion order.
            if (it == it_1) {
                java.lang.Object value = new LinkedHashMap<>();
                composer.updateRememberedValue(value);
                it = value;
            }
            Map slate = (Map) it;
            composer.endGroup(false);

            OG0 state_previewMediaId = ModifierBuilder.collectAsState(viewModel.busyHolder, composer, 0);

            LivePlaybackController playbackController = viewModel.playerController;
            OG0 state_selectedGroup = ModifierBuilder.collectAsState(playbackController.isBufferingHolder, composer, 0);
            OG0 state_selectedCategory = ModifierBuilder.collectAsState(playbackController.playbackStateHolder, composer, 0);
            OG0 state_isPlaying = ModifierBuilder.collectAsState(playbackController.trackStateHolder, composer, 0);
            OG0 state_resolvedUri = ModifierBuilder.collectAsState(viewModel.zappingHolder, composer, 0);
            OG0 state_brokenIds = ModifierBuilder.collectAsState(viewModel.errorHolder, composer, 0);
            OG0 state_channels = ModifierBuilder.collectAsState(viewModel.channelsHolder, composer, 0);

            Number num_sharedState = (Number) ModifierBuilder.collectAsState(viewModel.sharedState, composer, 0).getValue();
            int sharedId = num_sharedState.intValue();
            composer.startReplaceGroup(1030299234);
            // The player is fetched from getOrCreatePlayer again only when the sharedState value
            // changes. Other recompositions reuse the remembered PlayerHolder.
            boolean invalid = composer.changedInt(sharedId);
            java.lang.Object it_2 = composer.rememberedValue();
            if (invalid || it_2 == it_1) {
                java.lang.Object value = playbackController.getOrCreatePlayer();
                composer.updateRememberedValue(value);
                it_2 = value;
            }
            PlayerHolder player = (PlayerHolder) it_2;
            composer.endGroup(false);

            GuideUiState uiState = (GuideUiState) state_repeatMode.getValue();

            // Any UI state other than GuideContent leaves guideContent null, and the zone then
            // falls back to Live.
            GuideContent guideContent = uiState instanceof GuideContent ? (GuideContent) uiState : null;
            SourceKindSet groupName = guideContent != null ? guideContent.zone : null;
            if (groupName == null) { groupName = SourceKindSet.Live; }

            composer.startReplaceGroup(1030310376);
            java.lang.Object it_3 = composer.rememberedValue();
            // disposableOwner is created once with a ProvidedValueFactory(15) as its value. The
            // content receives the holder itself, whose value field can be reassigned later.
            if (it_3 == it_1) {
                ValueHolder holder = new ValueHolder();
                holder.value = new ProvidedValueFactory(15);
                composer.updateRememberedValue(holder);
                it_3 = holder;
            }
            ValueHolder disposableOwner = (ValueHolder) it_3;
            composer.endGroup(false);
            composer.startReplaceGroup(1030322282);
            // The stop action is rebuilt only for a new view model. LifecycleStopHandler reads it
            // through an updated state, so a rebuild does not register the lifecycle hooks again.
            boolean invalid_1 = composer.changedInstance(viewModel);
            java.lang.Object it_4 = composer.rememberedValue();
            if (invalid_1 || it_4 == it_1) {
                Clock2 value = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(value);
                it_4 = value;
            }
            Clock2 onStopSave = (Clock2) it_4;
            composer.endGroup(false);
            // Called with changed 0, so LifecycleStopHandler compares onStopSave itself.
            LifecycleStopHandler(onStopSave, composer, 0);

            SearchPanelState searchState = guideContent != null ? guideContent.search : null;
            // Search counts as active only in the Search zone, with a non-null search panel whose
            // active flag is set.
            boolean isSearchActive = (groupName == SourceKindSet.Search) && searchState != null && searchState.active;

            Boolean zappingKey = (Boolean) state_resolvedUri.getValue();
            composer.startReplaceGroup(1030337906);
            // The effect is rebuilt when the zapping state object or onSleepExpired changes;
            // (dirty & 896) == 256 is that slot reporting changed. It is launched keyed on the
            // current zapping Boolean, so each flip of that value starts it again.
            boolean invalid_2 = composer.changed(state_resolvedUri)
                    | (($dirty & 896) == 256);
            java.lang.Object it_5 = composer.rememberedValue();
            if (invalid_2 || it_5 == it_1) {
                EffectBlock effect = new SleepExpiryEffect(null, onSleepExpired, state_resolvedUri);
                composer.updateRememberedValue(effect);
                it_5 = effect;
            }
            EffectBlock effectBlock = (EffectBlock) it_5;
            composer.endGroup(false);
            ConnectionFieldList.launchedEffect(composer, effectBlock, zappingKey);

            composer.startReplaceGroup(1030339817);
            java.lang.Object it_6 = composer.rememberedValue();
            if (it_6 == it_1) {
                it_6 = ComposeHelpers.newFocusRequester(composer);
            }
            FocusRequester defaultFocusRequester_categories = (FocusRequester) it_6;
            java.lang.Object it_7 = ComposeGroups.nextGroupValue(1030341481, composer, false);
            if (it_7 == it_1) {
                it_7 = ComposeHelpers.newFocusRequester(composer);
            }
            FocusRequester defaultFocusRequester_groups = (FocusRequester) it_7;
            composer.endGroup(false);

            // The focus manager comes from LocalErrors.focusManager. It is an input of both the
            // search-focus effect and the back handler below.
            FocusManagerHandle focusManagerHandle = (FocusManagerHandle) composer.consume(LocalErrors.focusManager);
            Boolean searchActiveKey = isSearchActive;
            Boolean searchEditingKey = null;
            if (searchState != null) {
                searchEditingKey = searchState.editing;
            }
            composer.startReplaceGroup(1030351712);
            // The focus block is rebuilt when the search flag, the search state instance or the
            // focus manager changes. It is launched with two keys, isSearchActive and
            // searchState.editing, and a change of either starts it again.
            boolean invalid_3 = composer.changedBoolean(isSearchActive)
                    | composer.changedInstance(searchState)
                    | composer.changed(focusManagerHandle);
            java.lang.Object it_8 = composer.rememberedValue();
            if (invalid_3 || it_8 == it_1) {
                EffectBlock effect = new SearchFocusEffect(
                        isSearchActive, searchState, focusManagerHandle,
                        defaultFocusRequester_groups, defaultFocusRequester_categories, null);
                composer.updateRememberedValue(effect);
                it_8 = effect;
            }
            EffectBlock focusEffectBlock = (EffectBlock) it_8;
            composer.endGroup(false);
            ConnectionFieldList.launchedEffectTwoKeys(searchActiveKey, searchEditingKey, focusEffectBlock, composer);

            composer.startReplaceGroup(1030379015);
            boolean invalid_4 = composer.changedInstance(searchState)
                    | composer.changed(focusManagerHandle)
                    | composer.changedInstance(viewModel);
            java.lang.Object it_9 = composer.rememberedValue();
            if (invalid_4 || it_9 == it_1) {
                Clock2 dismissHandler = new SwitchedCoroutine(
                        searchState, focusManagerHandle, viewModel, 12);
                composer.updateRememberedValue(dismissHandler);
                it_9 = dismissHandler;
            }
            Clock2 onDismissRequest = (Clock2) it_9;
            composer.endGroup(false);
            // Back is intercepted only while search is active. It then calls the remembered
            // dismiss handler built from the search state, focus manager and view model.
            CoroutineLauncher.backHandler(isSearchActive, onDismissRequest, composer, 0, 0);

            // Scale the density so the layout is sized for a 1920-wide screen
            composer.startReplaceGroup(1030403625);
            LoadingStateFactory loadingStateFactory = LocalErrors.density;
            // The screen width comes from the Configuration local in dp and is converted to px
            // with the outer, unscaled density read from the same local that is overridden below.
            float maxWidthPx = ((DensityScale) composer.consume(loadingStateFactory))
                    .dpToPx(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp);
            composer.endGroup(false);
            // Example: a 1280-px-wide screen gives scale 1280 / 1920 ≈ 0.667, and 1920 px gives
            // exactly 1. A width of 0 or less keeps a scale of 1.
            float scale = maxWidthPx > 0f ? (maxWidthPx * 1f) / 1920f : 1f;

            // Only the density local is overridden, with ScaledDensity(scale, 1f). Content inside
            // the lambda reads the scaled value; nothing outside this call is affected.
            CompositionHelpers.provide(loadingStateFactory.provides(new ScaledDensity(scale, 1f)),
                    ComposableLambdas.composableLambda(1835566314,
                            new SleepTimerContent(defaultFocusRequester_categories, isSearchActive, groupName, viewModel,
                                    state_brokenIds, onExit, disposableOwner, player, guideContent, slate,
                                    state_selectedGroup, state_selectedCategory, state_repeatMode, state_previewMediaId,
                                    state_channels, defaultFocusRequester_groups, focusManagerHandle, state_isPlaying,
                                    state_accountHint),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeNodeHolder rt = composer.endRestartGroup();
        if (rt != null) { rt.pendingTask = new ItemActionHandler(viewModel, onExit, onSleepExpired, $changed, 25); }
    }


    /**
     * A card row for one catalog entry: an optional channel number in accent, then a column with
     * the resolved display name and the source pill from renderChannelLabel. brokenIds goes
     * straight through to renderChannelLabel as its lookup map.
     */
    public static final void MediaItemRow(CatalogKey series, Map brokenIds, Modifier4 modifier, UiComposer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(11817390);

        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(series) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInstance(brokenIds) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changed(modifier) ? 256 : 128; }

        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            VE0 extensionBuilder = ColorPalette.base;
            Modifier4 railModifier = PaddingModifier.paddingDefaults(modifier, 56, 44, 0.0f, 0.0f, 12);
            // 14 serves both as the corner radius of the card and as the spacing between the
            // number and the column.
            float cornerDp = (float) 14;
            Modifier4 shapedCard = CoroutineUtils.clip(railModifier, CornerShapes.rounded(cornerDp));
            long cardSurface = UiHelpers2.color(3423078667L);
            Modifier4 backgroundedCard = ModifierBuilder.background(shapedCard, cardSurface, Shapes.rectangle);
            long borderColor = AnimationSpecs2.onSurface;
            Modifier4 borderedCard = Borders.border(backgroundedCard, 1,
                    ColorValue.withAlpha(0.12f, borderColor), CornerShapes.rounded(cornerDp));
            Modifier4 contentModifier = PaddingModifier.paddingSymmetric(borderedCard, 18, 12);

            VerticalAlignment verticalCenter = Alignments.centerVertically;
            SpacedArrangement rowArrangement = SizeFactory.spacedBy(cornerDp);
            RowMeasurePolicy colMeasurePolicy = RowLayout.measurePolicy(rowArrangement, verticalCenter, composer, 54);
            long colComposeState = composer.compoundKeyHash;
            int colModifier = (int) (colComposeState >>> 32 ^ colComposeState);
            StateMap colAppliedModifier = composer.currentLocals();
            Modifier4 colModifier_1 = ComposeNodeFactory.materializeModifier(composer, contentModifier);
            Jz constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, colMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, colAppliedModifier);
            NodeUpdater.updateKeyHash(composer, Integer.valueOf(colModifier), ColumnLayout.keyHashSetter);
            NodeUpdater.init(composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, colModifier_1);
            composer.startReplaceGroup(-1883106685);
            // The number is drawn only when series.number is non-null. Without it the column is
            // the row's first child.
            Number channelNumber = series.number;
            if (channelNumber != null) {
                String numberText = String.valueOf(channelNumber.intValue());
                TextStyle2 typo_h1 = createTextStyle(28, 34, FontWeight.semiBold, 0f, composer, 8);
                TextComposable.text(numberText, null, AnimationSpecs2.accent, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, typo_h1, composer, 0, 0, 65530);
            }

            composer.endGroup(false);
            ColumnMeasurePolicy rowMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long compose_state_rowComposeState = composer.compoundKeyHash;
            int rowModifier = (int) (compose_state_rowComposeState >>> 32 ^ compose_state_rowComposeState);
            StateMap rowAppliedModifier = composer.currentLocals();
            Modifier4 rowModifier_1 = ComposeNodeFactory.materializeModifier(composer, extensionBuilder);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, rowMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, rowAppliedModifier);
            StringUtils.updateKeyHashAndInit(rowModifier, composer, ColumnLayout.keyHashSetter, composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, rowModifier_1);
            ChannelLabel resolvedUri = rememberItemUri(series.item, composer);
            TextStyle2 typo_default = createTextStyle(20, 26, FontWeight.Medium, 0f, composer, 8);
            TextComposable.text(resolvedUri.displayName, null, borderColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, typo_default, composer, 0, 3072, 57338);
            // $dirty & 126 forwards the slots of series and brokenIds (bits 1–6) unchanged,
            // because renderChannelLabel takes the same two values in the same positions.
            renderChannelLabel(series, brokenIds, null, composer, $dirty & 126);
            // Closes the inner column and then the outer row, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeNodeHolder rt = composer.endRestartGroup();
        if (rt != null) { rt.pendingTask = new ChannelRowRestart(series, brokenIds, modifier, $changed, 0); }
    }


    /**
     * Returns an id for the media item at the player's current window: its playback URI as a
     * string when the item has a local configuration with a URI, else its mediaId. An empty
     * timeline gives null.
     */
    public static final String currentMediaId(PlayerHolder cs) {
        QueueMediaItem currentMedia;
        String id = null;
        // cs must implement both SupplierFunction and PlayerEngine, or one of the casts throws
        // ClassCastException. The SupplierFunction's window field is passed to getWindow as the
        // object to fill.
        SupplierFunction mediaTimeline = (SupplierFunction) cs;
        PlayerEngine exoPlayer = (PlayerEngine) mediaTimeline;
        MediaTimeline exoPlayerTimeline = exoPlayer.currentTimeline();
        if (exoPlayerTimeline.isEmpty()) {
            currentMedia = null;
        } else {
            currentMedia = exoPlayerTimeline.getWindow(exoPlayer.currentWindowIndex(), mediaTimeline.window, 0L).mediaItem;
        }
        if (currentMedia != null) {
            PlaybackProperties exoPlayerQueueItem = currentMedia.localConfiguration;
            if (exoPlayerQueueItem != null) {
                Uri uri = exoPlayerQueueItem.uri;
                if (uri != null) {
                    id = uri.toString();
                    if (id != null) {
                        return id;
                    }
                }
            }
            // Reached when the item has no local configuration or no URI. The mediaId is returned
            // as the fallback.
            id = currentMedia.mediaId;
        }
        return id;
    }


    /**
     * Formats currentMillis in the default locale and time zone, with 'HH:mm' when uses24HourClock
     * is true and 'h:mm a' otherwise. Example: fourteen past two in the afternoon reads '14:14' or
     * '2:14 PM', with the AM/PM marker following the locale.
     */
    public static final String formatClock(long currentMillis, UiComposer composer) {
        long k = currentMillis;
        composer.startReplaceGroup(168242384);
        String grammarName = uses24HourClock(composer) ? "HH:mm" : "h:mm a";
        String ck = new SimpleDateFormat(grammarName, Locale.getDefault()).format(new Date(k));
        composer.endGroup(false);
        return ck;
    }


    /**
     * Turns a programme's length into '1h 30m', '2h' or '45m'. The length is stop − start in whole
     * minutes (integer division, floored at 0 by atLeast), split into hours and leftover minutes;
     * the variables minute and sec hold those two. Example: 95 minutes gives 1 and 35, so '1h
     * 35m'. 120 gives '2h'. 59 999 ms or a stop before start gives '0m'.
     */
    public static final String formatDuration(EpgProgramme epgProgramme) {
        long duration = epgProgramme.stop - epgProgramme.start;
        long totalMinutes = AppHelpers2.atLeast(duration / 60000L, 0L);
        long minute = totalMinutes / 60;
        long sec = totalMinutes % 60;
        return minute > 0 && sec > 0 ? minute + "h " + sec + "m"
                : minute > 0 ? minute + "h"
                : sec + "m";
    }


    /**
     * Decides the clock style. The setting '12h' gives false and '24h' gives true. Any other
     * value, null included, falls back to the default locale's country: the seven listed countries
     * get 12-hour, all others 24-hour. Example: a setting of 'auto' with country US gives false,
     * and with DE gives true.
     */
    public static final boolean uses24HourClock(UiComposer composer) {
        boolean matches;
        composer.startReplaceGroup(1082296390);
        String timeformat = ((LocalSettings) composer.consume(LocalSettingsKey.current)).timeFormat;
        if (Intrinsics.areEqual(timeformat, "12h")) {
            matches = false;
        } else if (Intrinsics.areEqual(timeformat, "24h")) {
            matches = true;
        } else {
            matches = !SetFactory.setOf(new String[]{"US", "CA", "AU", "PH", "EG", "MY", "SA"})
                    .contains(Locale.getDefault().getCountry());
        }
        composer.endGroup(false);
        return matches;
    }

    // Composables and helpers for the live channel guide: labels, text styles,
    // channel and programme rows, and small status views.

   public static final String tabLabel(ComposableContent action) {
      String label;
      // Maps each ComposableContent ordinal 0–11 to its tab caption; ordinal 8 is 'Favourite' and
      // 9 'Favourites'. Any other ordinal throws IllegalEnumException, so a new constant needs a
      // case here and in LibraryTab's icon switch.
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
    * Builds a TextStyle2 from the theme's body style with the given font size, line height, weight
    * and letter spacing, converting sizes with FontWeight2.toSp. Bit 8 of defaults replaces
    * letterSpacing with 0, which is why many callers pass 8. A null weight throws through
    * checkNotNullParameter.
    */
   public static final TextStyle2 createTextStyle(int fontSize, int lineHeight, FontWeight weight, float letterSpacing, Composer composer, int defaults) {
      Intrinsics.checkNotNullParameter(weight, "weight");
      composer.startReplaceGroup(2025926250);
      float spacing;
      // Example: createTextStyle(20, 26, w, 0.5F, c, 8) uses spacing 0, while the same call with
      // defaults 0 uses 0.5.
      if ((defaults & 8) != 0) {
         spacing = 0.0F;
      } else {
         spacing = letterSpacing;
      }

      // The base style comes from TypographyProvider.local, so the result follows the typography
      // of the nearest provider. The read happens inside this method's own replace group.
      TextStyle2 base = ((TypographyStyles)composer.consume(TypographyProvider.local)).body;
      long size = FontWeight2.toSp(fontSize);
      long height = FontWeight2.toSp(lineHeight);
      TextStyle2 style = TextStyle2.copy(base, 0L, size, weight, null, null, FontWeight2.textUnit(spacing, 8589934592L), height, null, null, 16646009);
      composer.end(false);
      return style;
   }

   /**
    * Two catalog keys denote the same channel when their items share the id and their sources
    * share both id and name. Intrinsics.areEqual counts two nulls as equal. A null argument
    * throws, reported under the names 'a' and 'b'.
    */
   public static final boolean isSameChannel(CatalogKey first, CatalogKey second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      MediaItem firstItem = first.item;
      String firstId = firstItem.id;
      MediaItem secondItem = second.item;
      // Channel numbers and titles are not compared, so an entry that is renumbered or renamed but
      // comes from the same source still matches.
      if (Intrinsics.areEqual(firstId, secondItem.id) && Intrinsics.areEqual(firstItem.source.id, secondItem.source.id) && Intrinsics.areEqual(firstItem.source.name, secondItem.source.name)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the format of the first selected track of the given type. Groups are scanned in order
    * and tracks within a group by index. A group of the right type with nothing selected is passed
    * over, and no selected track of that type gives null. StreamInfoPanel passes 2 for its video
    * format and 1 for its audio.
    */
   public static final TrackFormat findSelectedItem(PlayerHolder player, int trackType) {
      // The player must be a PlayerHolderImpl, or the cast throws ClassCastException.
      ImmutableListIterator iterator = ((PlayerHolderImpl)player).currentTracks().groups.listIterator(0);
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

      while (iterator.hasNext()) {
         TrackGroupState group = (TrackGroupState)iterator.next();
         if (group.trackGroup.type == trackType) {
            int length = group.length;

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
    * Estimates how many list items fit in the viewport: viewport length divided by the item pitch,
    * truncated, at least 1. Example: offsets 0 and 90 in a 0–900 viewport give 10, and a 60-long
    * viewport gives 0, raised to 1. With nothing visible, fallback is returned as is, without the
    * minimum of 1.
    */
   public static final int visibleItemCount(ItemState listState, int fallback) {
      Intrinsics.checkNotNullParameter(listState, "listState");
      GridNode layoutInfo = listState.layoutInfo();
      int count;
      if (((List)layoutInfo.visibleItems).isEmpty()) {
         count = fallback;
      } else {
         Object items = layoutInfo.visibleItems;
         int itemSize;
         // With two or more items the pitch is offset[1] − offset[0], which counts the spacing
         // between items. A single item's own size does not include spacing.
         if (((List)items).size() >= 2) {
            itemSize = ((GridChild)((List)items).get(1)).offset - ((GridChild)((List)items).get(0)).offset;
         } else {
            itemSize = ((GridChild)CollectionUtils.first((List)items)).size;
         }

         // atLeast(itemSize, 1.0F) keeps a zero or negative pitch from dividing by zero, and the
         // int cast truncates the float quotient.
         count = (int)((layoutInfo.viewportEnd - layoutInfo.viewportStart) / AppHelpers2.atLeast(itemSize, 1.0F));
         if (count < 1) {
            return 1;
         }
      }

      return count;
   }

   /**
    * Builds 'start – stop · duration' in the user's clock style, e.g. '20:00 – 21:30 · 1h 30m' or
    * '8:00 PM – 9:30 PM · 1h 30m'. Times use the default locale and time zone, and the duration
    * comes from formatDuration.
    */
   public static final String formatTimeRange(EpgProgramme programme, Composer composer) {
      composer.startReplaceGroup(1321083617);
      String pattern;
      // The composer is cast to UiComposer for uses24HourClock. A Composer that is not one throws
      // ClassCastException.
      if (uses24HourClock((UiComposer) composer)) {
         pattern = "HH:mm";
      } else {
         pattern = "h:mm a";
      }

      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
      StringBuilder builder = new StringBuilder();
      builder.append(format.format(new Date(programme.start)));
      builder.append(" – ");
      builder.append(format.format(new Date(programme.stop)));
      builder.append(" · ");
      builder.append(formatDuration(programme));
      String text = builder.toString();
      composer.end(false);
      return text;
   }

   /**
    * Lays out content.items in a 660-wide, full-height lazy list. The item content comes from
    * GuideListContent, built from the content, the callback and the items.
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

      // 147 is bit 0 plus the 2, 16 and 128 bits. 146 means all three arguments are unchanged.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List items = content.items;
         LazyLists.list(ModifierUtils.width(modifier, 660).then(ModifierUtils.FillMaxHeight), null, false, ComposableLambdas.composableLambda(632720365, new GuideListContent(content, callback, items, 0), composer), composer, 3072, 6);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new ItemActionHandler(content, callback, modifier, changed, 21);
      }
   }

   /**
    * Draws a channel's logo tile: a box clipped to radius 8, filled, and bordered in accent when
    * selected or in 12% primary text otherwise. It holds a StatusChip.render of the item's label
    * and badge, coloured by the item's source name. A null channel or badge throws on entry.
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
         // The clip comes before the background, so the fill follows the rounded corners. The
         // border then uses the same radius.
         Modifier3 background = ModifierBuilder.background(CoroutineUtils.clip(modifier, CornerShapes.rounded(corner)), UiHelpers2.color(2148010251L), Shapes.rectangle);
         long borderColor;
         if (selected) {
            borderColor = AnimationSpecs2.accent;
         } else {
            borderColor = ColorValue.withAlpha(0.12F, AnimationSpecs2.textPrimary);
         }

         Modifier3 boxModifier = Borders.border(background, 1, borderColor, CornerShapes.rounded(corner));
         AlignmentSpec policy = AlignmentModifiers.alignmentFor(Alignments.center, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, boxModifier);
         Columns.companion.getClass();
         Jz factory = ColumnLayout.constructor;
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
         // chipColor is derived from the source name, so every item from one source shares a
         // colour whatever channel it is.
         long chipColor = ColorHelpers.colorFor(item.source.name);
         float padding = 5;
         TextStyle2 style = createTextStyle(15, 20, FontWeight.Bold, 0.03F, composer, 0);
         long textColor;
         if (selected) {
            textColor = AnimationSpecs2.accent;
         } else {
            textColor = AnimationSpecs2.textPrimary;
         }

         // dirtyAll & 112 passes the badge's slot through to render's second position, where the
         // badge sits as well.
         StatusChip.render(label, badge, chipColor, ModifierUtils.fillMaxSize, padding, style, textColor, false, null, composer, dirtyAll & 112 | 27648, 384);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new RestartBlock(channel, badge, selected, modifier, changed, 6);
      }
   }

   /**
    * One row of the channel list: an optional number, the ChannelRow logo tile, a weighted column
    * with the title (plus optional titleExtra) and the subtitle, and at the end either trailing or
    * a ProgressBar for programme. Defaulted arguments are resolved inside: title from the resolved
    * label, badge from its badge, subtitle from the programme's title, dimSubtitle false and
    * trailing null.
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

      // Defaults bits: 0x40 title, 0x80 badge, 0x200 subtitle, 0x400 dimSubtitle, 0x800 trailing.
      // A defaulted argument's slot is filled with both bits, which counts as unchanged, since its
      // value does not come from the caller.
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

      // 0x6000000 forces titleExtra's slot to unchanged. titleExtra is never compared, so a new
      // lambda alone does not rerun the body.
      int dirtyAll = dirty | 0x6000000;
      if ((changed & 0x30000000) == 0) {
         // A defaulted subtitle is also marked unchanged here (268435456). Its bits are cleared
         // again with 0x8fffffff on both default-resolution paths, leaving the slot at 0 so later
         // callees compare the substituted title.
         dirtyAll |= (defaults & 0x200) == 0 && composer.changed(subtitle) ? 536870912 : 268435456;
      }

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
      // Twelve arguments need two ints of slots, with dimSubtitle and trailing in dirty1. Skipping
      // requires every unchanged bit of dirtyAll (0x12492492) and of dirty1 (0x12), and bit 0
      // clear in both.
      if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         titleText = title;
         badgeText = badge;
         subtitleText = subtitle;
         trailingContent = trailing;
         titleExtraContent = titleExtra;
      } else {
         // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed is
         // set and the defaults are still valid, the arguments are taken as given instead of
         // recomputing fallbacks.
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
            if ((defaults & 0x200) != 0) {
               // The default subtitle is the programme's title, or null when there is no
               // programme, in which case no subtitle line is drawn.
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
         // labels supplies the fallback badge and title. It is resolved on every composition of
         // this row.
         ChannelLabel labels = rememberItemUri(channel.item, composer);
         VE0 base = ColorPalette.base;
         Modifier3 rowModifier = ModifierUtils.height(ModifierUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.RowHeight);
         float corner = 12;
         long backgroundColor;
         // selected wins over focused: 14% accent versus 5% primary text, otherwise transparent.
         // Only selected adds the 1.5-wide accent border.
         if (selected) {
            backgroundColor = ColorValue.withAlpha(0.14F, AnimationSpecs2.accent);
         } else if (focused) {
            backgroundColor = ColorValue.withAlpha(0.05F, AnimationSpecs2.textPrimary);
         } else {
            backgroundColor = ColorValue.Transparent;
         }

         Modifier3 background = ModifierBuilder.background(CoroutineUtils.clip(rowModifier, CornerShapes.rounded(corner)), backgroundColor, Shapes.rectangle)
               .then(selected ? Borders.border(base, (float)1.5, AnimationSpecs2.accent, CornerShapes.rounded(corner)) : base);
         float spacing = 16;
         // 16 of horizontal padding, and the same 16 between the row's children.
         Modifier3 padded = PaddingModifier.paddingSymmetric(background, spacing, 0.0F, 2);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(spacing), centerVertically, composer, 54);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 rowMaterialized = ComposeNodeFactory.materialize(composer, padded);
         Columns.companion.getClass();
         Jz factory = ColumnLayout.constructor;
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
         d5 reuseUpdate = ColumnLayout.reuseUpdate;
         NodeUpdater.apply(composer, reuseUpdate);
         LayoutKey setModifier = ColumnLayout.setModifier;
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         ButtonScope rowScope = ButtonScope.instance;
         composer.startReplaceGroup(-616150995);
         // The number slot is 40 wide whenever showNumber is set. A channel without a number draws
         // an empty string there, so titles of numbered and unnumbered rows start at the same x.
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
         // Channel's bits pass as they are, and selected's slot (0x30) is shifted left three to
         // ChannelRow's third slot (0x180). The badge slot is 0, so ChannelRow compares the badge
         // itself, and 0xc00 marks its modifier unchanged. The tile is 62 × 46.
         ChannelRow(channel, badgeText == null ? labels.badge : badgeText, selected, SizeModifiers.sizeOf(base, 62, 46), composer, dirtyAll << 3 & 0x380 | (dirtyAll & 0xe | 0xc00));
         Modifier3 columnModifier = rowScope.weight(base, 1.0F, true);
         LayoutBox columnPolicy = ComposableWrapper2.columnPolicy(SizeFactory.top, Alignments.start, composer, 0);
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
         BoxLayout titleRowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(8), centerVertically, composer, 54);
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
         // A supplied title buffer is used as it is. Null wraps the resolved label's title in a
         // new TextBuffer.
         TextBuffer titleValue = titleText == null ? new TextBuffer(labels.title) : titleText;
         TextStyle2 titleStyle = createTextStyle(20, 26, FontWeight.SemiBold, 0.0F, composer, 8);
         // The title is dimmed to textSecondary only when the row is neither selected nor focused.
         long titleColor = !selected && !focused ? AnimationSpecs2.textSecondary : AnimationSpecs2.textPrimary;
         TextKt.textAnnotated(titleValue, rowScope.weight(base, 1.0F, false), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, titleStyle, composer, 0, 3120, 120824);
         composer.startReplaceGroup(1573572013);
         if (titleExtraContent != null) {
            // dirtyAll >> 24 & 0xe moves titleExtra's own slot (bits 25–27) into the lambda's
            // first position.
            titleExtraContent.invoke(composer, dirtyAll >> 24 & 0xe);
         }

         composer.end(false);
         composer.end(true);
         composer.startReplaceGroup(-2048656069);
         if (subtitleText != null) {
            TextStyle2 subtitleStyle = createTextStyle(17, 22, FontWeight.Medium, 0.01F, composer, 0);
            long subtitleColor;
            // dimSubtitle takes priority over selection: textMuted first, then HighlightColor for
            // a selected row, else textSecondary.
            if (dimSubtitle) {
               subtitleColor = AnimationSpecs2.textMuted;
            } else if (selected) {
               subtitleColor = HighlightColor;
            } else {
               subtitleColor = AnimationSpecs2.textSecondary;
            }

            AnimatedTextKt.show(subtitleText, selected, PaddingModifier.paddingDefaults(ModifierUtils.fillMaxWidth(base, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13), subtitleStyle, subtitleColor, 2000, 2500, composer, dirtyAll & 0x70 | 0x1b0180, 0);
         }

         composer.end(false);
         composer.end(true);
         // trailing replaces the progress bar. With neither trailing nor programme, the row ends
         // after the text column.
         if (trailingContent != null) {
            composer.startReplaceGroup(-616084943);
            // dirty1 >> 3 & 0xe moves trailing's slot (0x30) into the lambda's first position.
            trailingContent.invoke(composer, dirty1 >> 3 & 0xe);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1918742378);
            if (programme != null) {
               // dirtyAll >> 9 & 0x70 moves now's slot (0x6000) to ProgressBar's second slot
               // (0x30). The programme's slot is left 0, so ProgressBar compares it.
               ProgressBar(programme, now, composer, dirtyAll >> 9 & 0x70);
            }

            composer.end(false);
         }

         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object receives the resolved titleText, badgeText, subtitleText and
         // trailingContent together with the original defaults mask.
         scope.pendingTask = new ChannelItemRestart(channel, selected, focused, programme, now, showNumber, titleText, badgeText, titleExtraContent, subtitleText, dimSubtitle, trailingContent, changed, changed1, defaults);
      }
   }

   /**
    * A loading icon 20 in size, in the muted text colour, sized from the caller's modifier.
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
    * Centres 'No live channels' in a box that fills the available space. There are no arguments to
    * compare, so a changed of 0 with skipping allowed is enough to skip.
    */
   public static final void EmptyState(int changed, Composer composer) {
      composer.startRestartGroup(696929821);
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillModifier fill = ModifierUtils.fillMaxSize;
         AlignmentSpec policy = AlignmentModifiers.alignmentFor(Alignments.center, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, fill);
         Columns.companion.getClass();
         Jz factory = ColumnLayout.constructor;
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
    * One programme cell of the guide grid: a rounded box whose fill shows its state, with the
    * title at centre-start when showTitle is set. Fill priority: current and focused → 30% accent;
    * current → surfaceCurrent; dimmed → 40% surface; focused → surfaceFocused; else surface.
    * Current cells also get a 2-wide accent border.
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

      // 74899 is bit 0 plus the six unchanged bits (2, 16, 128, 1024, 8192, 65536). 74898 is those
      // six alone.
      if ((dirtyAll & 74899) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier3 base = ColorPalette.base;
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

         // The border is appended after the background and before the 10 of horizontal padding, so
         // the padding insets the title, not the border.
         cellModifier = PaddingModifier.paddingSymmetric(cellModifier.then(border), 10, 0.0F, 2);
         AlignmentSpec policy = AlignmentModifiers.alignmentFor(Alignments.CenterStart, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash >>> 32 ^ keyHash);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, cellModifier);
         Columns.companion.getClass();
         Jz factory = ColumnLayout.constructor;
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
         if (showTitle) {
            TextStyle2 style = createTextStyle(18, 24, FontWeight.Medium, 0.0F, composer, 8);
            long textColor;
            // Dimmed cells write the title in textMuted, all others in textPrimary.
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
    * The label column of a guide row: an optional number 36 wide, the ChannelRow tile at 54 × 38
    * with the resolved badge, and the title taking the remaining width with weight 1. The title
    * uses textPrimary when selected and textSecondary otherwise.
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
         VE0 base = ColorPalette.base;
         ChannelLabel labels = rememberItemUri(channel.item, composer);
         float vertical = (float)8;
         Modifier3 padded = PaddingModifier.padding(modifier, 56, vertical, 12, vertical);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(10), centerVertically, composer, 54);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         StateMap locals = composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeFactory.materialize(composer, padded);
         Columns.companion.getClass();
         Jz factory = ColumnLayout.constructor;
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
         Modifier3 chipModifier = SizeModifiers.sizeOf(base, 54, 38);
         // dirtyAll & 14 keeps channel's slot, and dirtyAll << 3 & 896 moves selected to
         // ChannelRow's third slot. 3072 marks ChannelRow's modifier unchanged. The badge slot
         // stays 0 and is compared there.
         ChannelRow(channel, labels.badge, selected, chipModifier, composer, dirtyAll & 14 | 3072 | dirtyAll << 3 & 896);
         TextStyle2 titleStyle = createTextStyle(18, 24, FontWeight.SemiBold, 0.0F, composer, 8);
         long titleColor;
         if (selected) {
            titleColor = AnimationSpecs2.textPrimary;
         } else {
            titleColor = AnimationSpecs2.textSecondary;
         }

         // inlined weight check of the row scope
         if (!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
         }

         // coerceAtMost caps the weight at Float.MAX_VALUE, which leaves 1 as it is, so the title
         // gets all width left after the number and tile.
         WeightModifier weight = new WeightModifier(AppHelpers2.atMost(1.0F, Float.MAX_VALUE), true);
         TextKt.text(labels.title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
         composer.end(true);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.pendingTask = new ChannelFlagsRestart(channel, selected, showNumber, modifier, changed, 4);
      }
   }


    /**
     * Wraps a ContentCard around DurationCardContent. The card content receives the window length
     * in minutes, the guide state, the cell and now.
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
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Length of the visible window in minutes, at least one
            float durationMinutes = AppHelpers2.coerceAtLeast((cell.windowEnd - cell.windowStart) / 60000L, 1L);
            // Example: a window of 10 800 000 ms gives 180, and one shorter than a minute gives 1.
            // dirty >> 9 & 0xe moves the modifier's slot (0xc00) into the card's first position.
            Cards.ContentCard(modifier, null, false,
                    ComposableLambdas.composableLambda(484311794, new DurationCardContent(durationMinutes, uiState, cell, now), composer),
                    composer, dirty >> 9 & 0xe | 0xc00, 6);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ItemActionHandler(uiState, cell, now, modifier, changed, 9);
        }
    }

    /**
     * Header block of the full guide for the focused cell: channel number, name, logo and a status
     * pill in one row, then the programme's title, time range and description. The programme is
     * the one covering itemSpan.focusedTime in that channel's list, with a fallback to the playing
     * channel's current programme while loading.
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
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            List channels = guideContent.channels;
            // getOrNull gives null for an index outside channels. That null leads to the 'Guide'
            // name and the 'Focus a channel' title.
            CatalogKey channel = (CatalogKey) CollectionUtils.getOrNull(itemSpan.channelIndex, channels);
            Iterable channelProgrammes;
            if (channel != null) {
                String key = ItemHelpers.keyOf(channel);
                // Programmes are looked up by the channel's key. A missing entry behaves like an
                // empty list.
                channelProgrammes = (List) itemSpan.programmes.get(key);
            } else {
                channelProgrammes = null;
            }
            // Programme that covers the focused time, if any
            Iterator iterator = (channelProgrammes == null ? EmptyList.EMPTY : channelProgrammes).iterator();
            long focusedTime;
            Object candidate;
            EpgProgramme programme;
            // Stops at the first programme with start ≤ focusedTime < stop, and candidate ends as
            // null if none covers it. Example: 20:00–21:00 and 21:00–22:00 with focus at 21:00
            // picks the second, since stop is exclusive.
            do {
                boolean hasNext = iterator.hasNext();
                focusedTime = itemSpan.focusedTime;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                programme = (EpgProgramme) candidate;
            } while (programme.start > focusedTime || programme.stop <= focusedTime);
            EpgProgramme shown = (EpgProgramme) candidate;
            boolean loading = itemSpan.loading;
            if (shown == null) {
                // Fall back to the current programme of the playing channel
                if (loading && channel != null && itemSpan.channelIndex == guideContent.playingChannelIndex) {
                    shown = guideContent.now;
                    // guideContent.now is kept only if it also covers focusedTime. This fallback
                    // runs only while loading, for a known channel that is the playing one.
                    if (shown == null || shown.start > focusedTime || shown.stop <= focusedTime) {
                        shown = null;
                    }
                } else {
                    shown = null;
                }
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The height is CornerRadius, which holds SIDE_PANEL_WIDTH (290), so the block keeps
            // one height whatever text it holds.
            Modifier4 sized = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.CornerRadius);
            float horizontalPadding = 56;
            Modifier4 padded = PaddingModifier.padding(sized, horizontalPadding, 44, horizontalPadding, 18);
            LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(8), StreamMediaUtils.ColumnStart, composer, 6);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, padded);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.Constructor;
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
            Modifier4 rowModifier = ColorUtils.heightIn(base, 26, 0.0F, 2);
            VerticalAlignment centerVertically = StreamMediaUtils.RowCenter;
            BoxLayout rowPolicy = BoxLayoutFactory.create(SizeFactory.spacedBy(12), centerVertically, composer, 54);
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
            HashUtils.setKeyHashAndInit(rowCompositeKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            composer.startReplaceableGroup(-640735513);
            // The number appears only when showChannelNumbers is on and the channel has a number.
            if (guideContent.showChannelNumbers) {
                Number number;
                if (channel != null) {
                    number = channel.number;
                } else {
                    number = null;
                }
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
                channelName = rememberItemUri(channel.mediaItem, composer).title;
            }
            composer.endGroup(false);
            // Without a focused channel the name line reads 'Guide'.
            String nameText = channelName == null ? "Guide" : channelName;
            FontWeight semiBold = FontWeight.SemiBold;
            TextStyle2 nameStyle = createTextStyle(20, 26, semiBold, 0.0F, composer, 8);
            long primaryColor = ColorPalette.TextPrimary;
            TextComposable.Text(nameText, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle,
                    composer, 0, 3120, 55290);
            composer.startReplaceableGroup(-640720165);
            if (channel != null) {
                // dirtyAll >> 3 & 0x70 moves the map's slot (0x180) into the logo's second
                // position (0x30).
                channelLogo(channel, map, null, composer, dirtyAll >> 3 & 0x70);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-640718028);
            if (shown != null) {
                long start = shown.start;
                long nowTime = guideContent.nowMillis;
                boolean live;
                // Compared with guideContent.nowMillis: 'ON NOW' for start ≤ now < stop, 'LATER'
                // for a future start, otherwise 'EARLIER'. Only the live case gets the accent
                // pill.
                if (start <= nowTime && shown.stop > nowTime) {
                    live = true;
                } else {
                    live = false;
                }
                statusLabel(live ? "ON NOW" : start > nowTime ? "LATER" : "EARLIER", live, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            String empty = "";
            String title;
            if (shown == null || (title = shown.title) == null) {
                // Fallback order: no channel gives 'Focus a channel', still loading gives an empty
                // title, anything else 'No information'. A programme with a null title takes the
                // same fallback.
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
            // With no programme the time line is drawn as an empty string, so the Text element is
            // present in both cases.
            String timeLine = timeText != null ? timeText : empty;
            TextStyle2 timeStyle = createTextStyle(15, 20, semiBold, 0.01F, composer, 0);
            long secondaryColor = ColorPalette.TextSecondary;
            TextComposable.Text(timeLine, ColorUtils.heightIn(base, 20, 0.0F, 2), secondaryColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, timeStyle, composer, 48, 3072, 57336);
            if (shown != null) {
                String text = shown.description;
                // Null or blank descriptions are dropped. A shown one is capped at 880 wide.
                if (text != null && !StringHelpers.isBlank(text)) {
                    description = text;
                }
            }
            composer.startReplaceableGroup(1803467853);
            if (description != null) {
                TextStyle2 descriptionStyle = createTextStyle(20, 28, FontWeight.Normal, 0.0F, composer, 8);
                TextComposable.Text(description, ModifierUtils.widthIn(base, 0.0F, 880, 1), ChannelGuideUi.DescriptionColor, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 4, 0, null, descriptionStyle, composer, 432, 3120, 55288);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new RestartLambda(guideContent, itemSpan, map, changed, 24);
        }
    }

    /**
     * Draws one channel's programmes as tiles placed along x inside a box with 5 of vertical
     * padding. Each programme is clipped to [windowStart, windowEnd], converted to minutes from
     * windowStart and scaled by pxPerMinute for both offset and width. An empty list draws a
     * single placeholder cell instead.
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
        // Nine slots. 0x2492493 is bit 0 plus their unchanged bits, and 38347922 (0x2492492) is
        // those bits alone.
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(modifier) ? 67108864 : 33554432) : dirty)
                & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 base = EmptyModifier.INSTANCE;
            Modifier4 padded = PaddingModifier.paddingSymmetric(modifier, 0.0F, 5, 1);
            BiasAlignment topStart = StreamMediaUtils.BoxTopStart;
            AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(topStart, false);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, padded);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.Constructor;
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
            // For an empty list, one rounded cell fills the row, in focused colours with a 2-wide
            // accent border when focusedCell is set. 'No information' appears only when
            // emptyMessage is false.
            if (programmes.isEmpty()) {
                composer.startReplaceableGroup(-820448591);
                Modifier4 emptyPadded = PaddingModifier.paddingDefaults(ModifierUtils.fillMaxSize, 0.0F, 0.0F, 3, 0.0F, 11);
                float cornerRadius = 8;
                Modifier4 emptyModifier = PaddingModifier.paddingSymmetric(
                        BackgroundModifier.background(ClipModifier.clip(emptyPadded, CornerShapes.allCorners(cornerRadius)),
                                focusedCell ? ColorPalette.SurfaceFocused : ColorPalette.Surface, Shapes.rectangle)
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
                HashUtils.setKeyHashAndInit(emptyCompositeKeyHash, composer, setKeyHash, composer, attachHook);
                NodeUpdater.set(composer, setModifier, emptyMaterialized);
                composer.startReplaceableGroup(-1246074784);
                if (!emptyMessage) {
                    TextStyle2 emptyStyle = createTextStyle(18, 24, FontWeight.Medium, 0.0F, composer, 8);
                    TextComposable.Text("No information", null, ColorPalette.TextMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, emptyStyle, composer, 6, 3072, 57338);
                }
                HashUtils.endNodes(composer, false, true, false);
            } else {
                composer.startReplaceableGroup(-819466666);
                FillModifier fill = ModifierUtils.fillMaxSize;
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
                HashUtils.setKeyHashAndInit(listCompositeKeyHash, composer, setKeyHash, composer, attachHook);
                NodeUpdater.set(composer, setModifier, listMaterialized);
                composer.startReplaceableGroup(-1246047480);
                for (EpgProgramme programme : (List<EpgProgramme>) programmes) {
                    // Start and end in minutes from the window start, clipped to the window
                    float startMinutes = (Math.max(programme.start, windowStart) - windowStart) / 60000.0F;
                    long end = programme.stop;
                    float endMinutes = (Math.min(end, windowEnd) - windowStart) / 60000.0F;
                    // Programmes wholly outside the window, or of zero length after clipping, give
                    // endMinutes ≤ startMinutes and are skipped. Example: window 20:00–23:00 and
                    // programme 19:30–20:30 give start 0 and end 30.
                    if (!(endMinutes <= startMinutes)) {
                        long start = programme.start;
                        boolean live;
                        // live means start ≤ now < end, and past means it ended at or before now.
                        // Both use the unclipped times.
                        if (start <= now && end > now) {
                            live = true;
                        } else {
                            live = false;
                        }
                        boolean past = end <= now;
                        boolean focused;
                        // focused needs focusedCell and timelineEnd within [start, end), the same
                        // half-open rule as live.
                        if (focusedCell && timelineEnd >= start && timelineEnd < end) {
                            focused = true;
                        } else {
                            focused = false;
                        }
                        // Width in px minus 3, which leaves a 3 px gap before the next tile's
                        // offset, floored at 2. Example: 30 minutes at 6 px per minute gives 177,
                        // and 10 minutes gives 57.
                        float width = AppHelpers2.coerceAtLeast((endMinutes - startMinutes) * pxPerMinute - 3.0F, 2.0F);
                        // Titles show on live or focused tiles, or on tiles at least 72 wide. At 6
                        // px per minute a past 10-minute programme (57 wide) hides its title.
                        programmeTile(programme, live, past, focused, live || focused || width >= 72.0F,
                                ColorUtils.width(ComposeNodeFactory.offsetX(base, startMinutes * pxPerMinute), width).then(ModifierUtils.FillMaxHeight),
                                composer, 0);
                    }
                }
                HashUtils.endNodes(composer, false, true, false);
            }
            composer.endGroup(true);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new TimelineRestartLambda(programmes, windowStart, windowEnd, now, pxPerMinute, focusedCell, timelineEnd,
                    emptyMessage, modifier, changed);
        }
    }

    /**
     * The full guide overlay: a column on a tinted background with programmeDetails on top, the
     * duration card in the remaining height, and a one-line key hint at the bottom. Without
     * uiState.guide nothing is drawn.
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
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ItemSpan guide = uiState.guide;
            // The early return must still end the restart group and attach a restart object, here
            // ControlsLambda with 0, or the composer's groups would be left open. The normal path
            // below uses 1.
            if (guide == null) {
                RecompositionMetrics scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.pendingTask = new ControlsLambda(uiState, map, now, modifier, changed, 0);
                }
                return;
            }
            Modifier4 background = BackgroundModifier.background(modifier, UiHelpers2.color(3674736907L), Shapes.rectangle);
            LayoutBox columnPolicy = StyleHolder.rememberStyle(Arrangements.Top, StreamMediaUtils.ColumnStart, composer, 0);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, background);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.Constructor;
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
            // uiState's slot passes as it is, and the map's slot (0x30) moves to programmeDetails'
            // third slot (0x180). The itemSpan slot is 0, so guide is compared there.
            programmeDetails(uiState, guide, map, composer, dirty & 0xe | dirty << 3 & 0x380);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted, full-width modifier gives the duration card all the height left
            // between the details and the hint. dirty & 0x38e passes the slots of uiState and now
            // and leaves those of cell and modifier at 0.
            showDuration(uiState, guide, now,
                    ColorUtils.fillMaxWidth(new WeightModifier(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), composer,
                    dirty & 0x38e);
            Modifier4 hintModifier = ColorUtils.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 56;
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
            HashUtils.setKeyHashAndInit(hintCompositeKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, setModifier, hintMaterialized);
            TextStyle2 hintStyle = createTextStyle(15, 20, FontWeight.SemiBold, 0.01F, composer, 0);
            // A fixed key hint; the arrow glyphs are written as escapes.
            TextComposable.Text("\u25b2\u25bc Channel     \u25c0\u25b6 Programme     OK Watch     Back Close", null, ColorPalette.TextMuted, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ControlsLambda(uiState, map, now, modifier, changed, 1);
        }
    }

    /**
     * One full row of the guide grid, DialogWidth (76) high: ChannelHeader in a BorderWidth (300)
     * wide column, then programmeTimeline, both filling the row's height. Eleven arguments need
     * two changed ints; dirty1 holds focused.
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
        // Skips only if all ten slots of dirtyAll and focused's slot in dirty1 read unchanged,
        // with bit 0 clear in both.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 rowModifier = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0F), ChannelGuideUi.DialogWidth);
            BoxLayout rowPolicy = BoxLayoutFactory.create(Arrangements.start, StreamMediaUtils.RowTop, composer, 0);
            long keyHash = composer.contextId;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.currentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, rowModifier);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.Constructor;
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
            FillModifier fillHeight = ModifierUtils.FillMaxHeight;
            // The flags passed to both callees are rebuilt by shifting this row's slots into the
            // callees' argument positions. They must be reworked whenever either callee's
            // parameter list or this one changes.
            ChannelHeader(ch, inHeroBanner, isSelected, labelModifier.then(fillHeight), composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll >> 18 & 0x70 | dirtyAll >> 21 & 0x380);
            Modifier4 timelineModifier = ColorUtils.width(base, pxPerMinute).then(fillHeight);
            int shifted = dirtyAll >> 6;
            programmeTimeline(programmes, windowStart, windowEnd, windowDuration, labelWidth, inHeroBanner, now, focused, timelineModifier,
                    composer, dirtyAll >> 3 & 0xfffe | 0x70000 & shifted | shifted & 0x380000 | 0x1c00000 & dirty1 << 21);
            composer.endGroup(true);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new HeroBannerContent(ch, programmes, windowStart, windowEnd, windowDuration, labelWidth, pxPerMinute,
                    inHeroBanner, now, isSelected, focused, changed, changed1);
        }
    }

    /**
     * A small pill label, 13/16 bold with 0.04 spacing and 10 by 3 of padding. live uses the
     * accent fill with onAccent ink; otherwise a 6% primary fill with secondary ink.
     * programmeDetails passes it 'ON NOW', 'LATER' or 'EARLIER'.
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
        // 0x13 is bit 0 plus the unchanged bits of label and live.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 labelStyle = createTextStyle(13, 16, FontWeight.Bold, 0.04F, composer, 0);
            long textColor = live ? ColorPalette.OnAccent : ColorPalette.TextSecondary;
            TextComposable.Text(label,
                    PaddingModifier.symmetricPadding(BackgroundModifier.background(ClipModifier.clip(EmptyModifier.INSTANCE, CornerShapes.createCircleCorners()),
                            live ? ColorPalette.Accent : ColorValue.withAlpha(0.06F, ColorPalette.TextPrimary), Shapes.rectangle), 10, 3),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirtyAll & 0xe, 0, 65528);
        }
        RecompositionMetrics scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new StatusLabelLambda(changed, 2, label, live);
        }
    }

    /*
     * Composables for the TV guide screen: time grid, date header, programme details,
     * channel logo, loading dots and the up-next block.
     */


    // ── Composables ───────────────────────────────────────────────────────────────

    public static final void drawTimeGrid(final long windowStart, final long windowEnd, final float pxPerMin, final long nowMs, Modifier4 modifier, UiComposer composer, final int changed) {
        // Draws the half-hour time labels above the programme grid, in a box that fills its
        // height. Ticks run every 1 800 000 ms from the rounded start up to and including
        // windowEnd. Each label sits at (tick − windowStart) minutes × pxPerMin, and the tick
        // whose half hour contains nowMs is semi-bold in accent.
        composer.startRestartGroup(-901679409);
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changedLong(windowStart) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedLong(windowEnd) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedFloat(pxPerMin) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changedLong(nowMs) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus five unchanged bits (2, 16, 128, 1024, 8192). 9362 means all five
        // arguments are unchanged.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final VE0 base = ColorPalette.base;
            boolean use24 = uses24HourClock(composer);
            // First tick: the window start rounded up to a whole half hour
            long roundedStart = ((windowStart + 1799999L) / 1800000L) * 1800000L;
            final Modifier4 modifierZIndex = modifier.then(UiHelpers2.fillMaxHeightModifier);
            AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.topStart, false);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierZIndex);
            final Jz constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, alignment);
            NodeUpdater.set(composer, ColumnLayout.setLocalMap, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash(composer, Integer.valueOf(iCurrentCompositeKeyHash), ColumnLayout.setKeyHash);
            NodeUpdater.initialize(composer, ColumnLayout.initializer);
            NodeUpdater.set(composer, ColumnLayout.setModifier, modifierMaterializeModifier);
            final ContentStyles contentStyles = ContentStyles.instance;
            composer.startReplaceGroup(-301334198);

            // A tick equal to windowEnd is still drawn. When the rounded start is already past
            // windowEnd, no label appears.
            for (long tickMs = roundedStart; tickMs <= windowEnd; tickMs += 1800000L) {
                // Example: a tick 20 minutes after windowStart at 8 px per minute sits at x = 160.
                float xPx = (tickMs - windowStart) / 60000F * pxPerMin;
                // Half-open: a nowMs exactly on the next tick belongs to that tick, not to this
                // one.
                boolean isNow = tickMs <= nowMs && nowMs < tickMs + 1800000L;
                // formatTimeLabel receives nowMs and the clock style along with the tick.
                String label = DateRenderer.formatTimeLabel(tickMs, nowMs, use24);
                final FontWeight fontWeight = isNow ? FontWeight.semiBold : FontWeight.regular;
                TextStyle2 textStyle = createTextStyle(14, 18, fontWeight, 0.01F, composer, 0);
                long textColor = isNow ? AnimationSpecs2.accent : AnimationSpecs2.textMuted;
                Modifier4 modifierVisible = ComposeNodeFactory.offset(base, xPx);
                Modifier4 modifierQ = PaddingModifier.paddingDefaults(modifierVisible, 6, 0.0F, 0.0F, 0.0F, 14);
                Modifier4 modifierA = contentStyles.align(modifierQ, StreamMediaUtils.centerStart);
                TextComposable.text(label, modifierA, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57336);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TimeGridRestarter(windowStart, windowEnd, pxPerMin, nowMs, modifier, changed, 1);
        }
    }

    /**
     * A right-aligned column with the current time (36/42 medium, from formatClock) over an
     * abbreviated weekday-day-month line in secondary ink, both for nowMs. The modifier argument
     * is not read: 48 forces its slot to unchanged and the column is built on ColorPalette.base.
     */
    public static final void drawDateHeader(final long nowMs, Modifier4 modifier, UiComposer composer, final int changed) {
        final Modifier4 modifier2;
        composer.startRestartGroup(182599407);
        // 19 (0x13) needs bit 0 clear and the unchanged bits of nowMs and of the forced modifier
        // slot.
        if (((((changed & 6) == 0 ? changed | (composer.changedLong(nowMs) ? 4 : 2) : changed) | 48) & 19) == 18 && composer.getSkipping()) {

            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            final VE0 base = ColorPalette.base;
            Modifier4 modifierMaterializeModifier = PaddingModifier.paddingDefaults(base, 0, 40, 56, 0.0F, 9);
            Alignment2 alignment = StreamMediaUtils.end;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(SizeFactory.top, alignment, composer, 48);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierMaterializeModifier);
            final Jz constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, layoutBoxRememberStyle);
            NodeUpdater.set(composer, ColumnLayout.setLocalMap, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash(composer, Integer.valueOf(iCurrentCompositeKeyHash), ColumnLayout.setKeyHash);
            NodeUpdater.initialize(composer, ColumnLayout.initializer);
            NodeUpdater.set(composer, ColumnLayout.setModifier, modifierMaterializeModifier2);
            String label = formatClock(nowMs, composer);
            final FontWeight fontWeight = FontWeight.Medium;
            TextStyle2 textStyle = createTextStyle(36, 42, fontWeight, 0.0F, composer, 8);
            long textColor = AnimationSpecs2.textPrimary;
            TextComposable.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(755927483);
            // 'EEE d MMM' gives the abbreviated weekday, the day of the month and the abbreviated
            // month, all in the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
            String label2 = sdf.format(new Date(nowMs));
            composer.end(false);
            TextStyle2 textStyle2 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
            long textColor2 = AnimationSpecs2.textSecondary;
            TextComposable.text(label2, null, textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            composer.end(true);

            modifier2 = base;
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            // LongModifierRestarter receives nowMs and the modifier used, which after composing is
            // ColorPalette.base rather than the argument.
            pairT.pendingTask = new LongModifierRestarter(changed, 5, nowMs, modifier2);
        }
    }

    /**
     * Hero details for the selected entry: a vertical gradient into the background colour, a
     * header row (number, logo tile, title with clock, source pill), a row with the duration card
     * and the up-next block, then either the entry list or a loader. Without a selected entry
     * nothing is drawn.
     */
    public static final void drawItemDetails(final GuideContent item, final Map channelLabelMap, Modifier4 modifier, UiComposer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1369501231);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(channelLabelMap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final VE0 base = ColorPalette.base;
            CatalogKey entry = item.selectedEntry();
            // As in controlsHint, the early return still ends the restart group and registers
            // GuideContentRestarter with 0 before leaving.
            if (entry == null) {
                ComposeNodeHolder pairT = composer.endRestartGroup();
                if (pairT != null) {
                    pairT.pendingTask = new GuideContentRestarter(item, channelLabelMap, modifier, changed, 0);
                }
                return;
            }
            ChannelLabel channelLabel = rememberItemUri(entry.mediaItem, composer);
            Modifier4 modifierC = UiHelpers2.fillMaxWidth(modifier, 1.0F);
            Float startStop = 0.0F;
            long wv = ColorValue.Transparent;
            ColorValue wv1 = new ColorValue(wv);
            // Gradient stops: transparent at 0, 92% of the background at 0.45, full background at
            // 1. The top of the block is therefore see-through and its lower part covers what lies
            // behind it.
            EntityEntry lo = new EntityEntry(startStop, wv1);
            Float midStop = 0.45F;
            long gs = AnimationSpecs2.background;
            long midColor = ColorValue.withAlpha(0.92F, gs);
            ColorValue wv2 = new ColorValue(midColor);
            EntityEntry lo1 = new EntityEntry(midStop, wv2);
            Float endStop = 1.0F;
            ColorValue wv3 = new ColorValue(gs);
            EntityEntry[] entityEntryArr = {lo, lo1, new EntityEntry(endStop, wv3)};
            float fU = 0.0F;
            Modifier4 modifierN = ModifierBuilder.brushBackground(modifierC, ArrangementPolicy.verticalGradient(entityEntryArr, fU, fU, 14), null, 6);
            float fB = 64;
            Modifier4 modifierP = PaddingModifier.padding(modifierN, fB, 120, fB, 28);
            ArrangementPolicy columnStyleA = SizeFactory.top;
            Alignment2 alignment = StreamMediaUtils.start;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(columnStyleA, alignment, composer, 0);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierP);
            final Jz constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, layoutBoxRememberStyle);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier);
            Modifier4 modifierC2 = UiHelpers2.fillMaxWidth(base, 1.0F);
            VerticalBias verticalCov = StreamMediaUtils.centerVertically;
            BoxLayout measurePolicyA = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, verticalCov, composer, 48);
            long jCurrentCompositeKeyHash2 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            final StateMap currentCompositionLocalMap2 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierC2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey row1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, row1, measurePolicyA);
            final LayoutKey row2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, row2, currentCompositionLocalMap2);
            final LayoutKey row4 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash2, composer, row4, composer, column6);
            final LayoutKey row5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, row5, modifierMaterializeModifier2);
            final ColumnFactory columnFactory = ColumnFactory.instance;
            Modifier4 modifierA = columnFactory.weight(base, 1.0F, true);
            float gap = 22;
            SpacedArrangement rowStyleG = SizeFactory.spacedBy(gap);
            BoxLayout measurePolicyA2 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG, verticalCov, composer, 54);
            long jCurrentCompositeKeyHash3 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash3 = (int) (jCurrentCompositeKeyHash3 ^ (jCurrentCompositeKeyHash3 >>> 32));
            final StateMap currentCompositionLocalMap3 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier3 = ComposeNodeFactory.materializeModifier(composer, modifierA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column0 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column0, measurePolicyA2);
            final LayoutKey column1_2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column1_2, currentCompositionLocalMap3);
            final LayoutKey column3_2 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash3, composer, column3_2, composer, column6);
            final LayoutKey column4_2 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column4_2, modifierMaterializeModifier3);
            composer.startReplaceGroup(-1823772062);
            Number channel = entry.number;
            if (channel != null) {
                String label = String.valueOf(channel.intValue());
                // The number is the largest text of the block: 64 in size, line height 60, spacing
                // −0.02, in accent.
                TextStyle2 textStyle = createTextStyle(64, 60, FontWeight.semiBold, -0.02F, composer, 0);
                long textColor = AnimationSpecs2.accent;
                TextComposable.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            // The logo tile gets the label's shortName. 0 flags make drawItemTitle compare both
            // values.
            drawItemTitle(entry, channelLabel.shortName, null, composer, 0);
            SpacedArrangement rowStyleG2 = SizeFactory.spacedBy(6);
            LayoutBox layoutBoxRememberStyle2 = StyleHolder.rememberStyle(rowStyleG2, alignment, composer, 6);
            long jCurrentCompositeKeyHash4 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash4 = (int) (jCurrentCompositeKeyHash4 ^ (jCurrentCompositeKeyHash4 >>> 32));
            final StateMap currentCompositionLocalMap4 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier4 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1, layoutBoxRememberStyle2);
            final LayoutKey box2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2, currentCompositionLocalMap4);
            final LayoutKey box4 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash4, composer, box4, composer, column6);
            final LayoutKey box5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5, modifierMaterializeModifier4);
            SpacedArrangement rowStyleG3 = SizeFactory.spacedBy(20);
            VerticalBias verticalCM = StreamMediaUtils.top;
            BoxLayout measurePolicyA3 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG3, verticalCM, composer, 6);
            long jCurrentCompositeKeyHash5 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash5 = (int) (jCurrentCompositeKeyHash5 ^ (jCurrentCompositeKeyHash5 >>> 32));
            final StateMap currentCompositionLocalMap5 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier5 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1_2 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1_2, measurePolicyA3);
            final LayoutKey box2_2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2_2, currentCompositionLocalMap5);
            final LayoutKey box4_2 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash5, composer, box4_2, composer, column6);
            final LayoutKey box5_2 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5_2, modifierMaterializeModifier5);
            ColorSpec2 baseline = ColorPalette2.baseline;
            Modifier4 modifierA2 = columnFactory.weight(new ColorSpec(baseline), 1.0F, false);
            final FontWeight fontWeight = FontWeight.Medium;
            TextStyle2 textStyle2 = createTextStyle(28, 34, fontWeight, -0.01F, composer, 0);
            long textColor = AnimationSpecs2.textPrimary;
            TextComposable.text(channelLabel.title, modifierA2, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55288);
            // The clock shows item.nowMillis, the guide's time, not a fresh device reading.
            String label2 = formatClock(item.nowMillis, composer);
            ColorSpec colorSpec = new ColorSpec(baseline);
            TextStyle2 textStyle22 = createTextStyle(20, 26, fontWeight, 0.01F, composer, 0);
            long textColor1 = AnimationSpecs2.textSecondary;
            TextComposable.text(label2, colorSpec, textColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65528);
            composer.end(true);
            // dirty & 112 passes channelLabelMap's slot to renderChannelLabel's second position,
            // where its map argument sits. The entry's slot is 0 and is compared there.
            renderChannelLabel(entry, channelLabelMap, null, composer, dirty & 112);
            HashUtils.endNodes(composer, true, true, true);
            Spacers.spacer(composer, UiHelpers2.height(base, 26));
            Modifier4 modifierC3 = UiHelpers2.fillMaxWidth(base, 1.0F);
            Modifier4 modifierQ = PaddingModifier.paddingDefaults(modifierC3, 0.0F, 0.0F, 156, 0.0F, 11);
            SpacedArrangement rowStyleG4 = SizeFactory.spacedBy(56);
            BoxLayout measurePolicyA4 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG4, verticalCM, composer, 6);
            long jCurrentCompositeKeyHash6 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash6 = (int) (jCurrentCompositeKeyHash6 ^ (jCurrentCompositeKeyHash6 >>> 32));
            final StateMap currentCompositionLocalMap6 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier6 = ComposeNodeFactory.materializeModifier(composer, modifierQ);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1_3 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1_3, measurePolicyA4);
            final LayoutKey box2_3 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2_3, currentCompositionLocalMap6);
            final LayoutKey box4_3 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash6, composer, box4_3, composer, column6);
            final LayoutKey box5_3 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5_3, modifierMaterializeModifier6);
            Modifier4 modifierA3 = columnFactory.weight(base, 1.0F, true);
            // The duration card takes the weighted width, and drawUpNextSection sits beside it 505
            // wide, with 48 marking its modifier slot unchanged.
            showDuration(item, modifierA3, composer, dirty & 14);
            Modifier4 modifierL = UiHelpers2.width(base, 505);
            drawUpNextSection(item.next, modifierL, composer, 48);
            composer.end(true);
            Spacers.spacer(composer, UiHelpers2.height(base, 24));
            // The list appears only once item.loaded is true. Until then a centred CircularLoader
            // stands in its place after 14 of spacing.
            if (item.loaded) {
                composer.startReplaceGroup(-778490940);
                Spacers.spacer(composer, UiHelpers2.height(base, gap));
                String selectionKey = ItemHelpers.keyOf(entry);
                // True when the entry's key is among markedKeys. It is passed in
                // MediaListContent's isSearchActive position.
                boolean isSel = item.markedKeys.contains(selectionKey);
                ArrayList programs = ItemHelpers.entriesOf(item);
                // The selected index is clamped into the list's bounds. For example, 7 with five
                // entries becomes 4. An empty list gives 0.
                int selectedIdx = AppHelpers2.coerceIn(item.selectedIndex, 0, Math.max(programs.size() - 1, 0));

                // Called with changed 0 and a null modifier. MediaListContent does not read its
                // modifier.
                MediaListContent(programs, selectedIdx, isSel, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-777516796);
                Spacers.spacer(composer, UiHelpers2.height(base, 14));
                Alignment2 horizontal = StreamMediaUtils.centerHorizontally;
                CircularLoader(new AlignmentNodeElement(horizontal), composer, 0);
                composer.end(false);
            }
            composer.end(true);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new GuideContentRestarter(item, channelLabelMap, modifier, changed, 1);
        }
    }

    /**
     * The logo tile of an entry: an 84 × 60 box with radius 10, filled and bordered at 14% of the
     * primary text colour. It holds LabelledText with the item's display name, channelLabel and
     * the item's accent colour.
     */
    public static final void drawItemTitle(final CatalogKey channel, final String channelLabel, Modifier4 modifier, UiComposer composer, final int changed) {
        int dirty;
        Modifier4 modifier2;
        composer.startRestartGroup(-1285049255);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = dirty;
        if ((changed & 48) == 0) {
            dirty2 |= composer.changed(channelLabel) ? 32 : 16;
        }
        // The modifier argument is always replaced by the default one
        dirty2 |= 384;
        if ((dirty2 & 147) == 146 && composer.getSkipping()) {

            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            final VE0 base = ColorPalette.base;
            Modifier4 logoSize = UiHelpers2.height(UiHelpers2.width(base, 84), 60);
            float radius = 10;
            Modifier4 modifierO = ClipModifiers.clip(logoSize, CornerShapes.rounded(radius));
            long bg = ColorUtils.fromArgb(2148010251L);
            Modifier4 modifierO2 = BackgroundModifier.background(modifierO, bg, Shapes.rectangle);
            long textColor = AnimationSpecs2.textPrimary;
            long borderColor = ColorValue.withAlpha(0.14F, textColor);
            Modifier4 modifierR = Borders.border(modifierO2, 1, borderColor, CornerShapes.rounded(radius));
            AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.center, false);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierR);
            final Jz constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, alignment);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier);
            MediaItem mediaItem = channel.mediaItem;
            String labelText = mediaItem.displayName();
            long accentColor = ColorConversions.toColor(mediaItem.accent.value);
            final FontWeight fontWeight = FontWeight.semiBold;
            TextStyle2 textStyle = createTextStyle(22, 26, fontWeight, 0.0F, composer, 8);
            // (dirty2 & 112) forwards channelLabel's slot to the second position, matching
            // LabelledText's second argument.
            LabelledText.show(labelText, channelLabel, accentColor, UiHelpers2.fillMaxSizeModifier, 8, textStyle, textColor, false, null, composer, (dirty2 & 112) | 27648, 384);
            composer.end(true);

            modifier2 = base;
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new ItemActionHandler(channel, channelLabel, modifier2, changed, 23);
        }
    }

    /**
     * Three dots for a value still loading, in the given style, with a static ellipsis when
     * reduced motion is on. A counter state starting at 0 is handed to PeriodicCounter, and its
     * value modulo 4 indexes DotPattern.counts to decide how many dots are opaque.
     */
    public static final void drawLoadingDots(final TextStyle2 style, Composer composer, final int changed) {
        composer.startRestartGroup(1370996602);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(style) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(277974776);
            // reducedMotion is read from LocalSettingsKey.key. On that path the replace group
            // opened here is closed first and then the restart group, before the early return.
            if (((LocalSettings) composer.consume(LocalSettingsKey.key)).reducedMotion) {
                // Static ellipsis instead of the animated dots
                TextComposable.text("\u2026", null, AnimationSpecs2.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 6, ((dirty << 18) & 3670016) | 3072, 57338);
                // Closes the settings group before ending the restart group, matching the order in
                // which they were opened.
                composer.end(false);
                ComposeNodeHolder pairT = composer.endRestartGroup();
                if (pairT != null) {
                    pairT.pendingTask = new TextStyleRestarter(changed, 0, style);
                }
                return;
            }
            composer.end(false);
            int dot = 0;
            Object objL = ComposerGroups.enterGroupRemembered(277980031, composer, false);
            EmptyMarker2 emptyMarker = ComposerCompanion.empty;
            if (objL == emptyMarker) {
                objL = ComposeHelpers.mutableStateOf(0);
                composer.updateRememberedValue(objL);
            }
            MutableValue mutableState = (MutableValue) objL;
            composer.end(false);
            UnitValue unit = UnitValue.instance;
            composer.startReplaceGroup(277981893);
            Object objP = composer.rememberedValue();
            if (objP == emptyMarker) {
                objP = new PeriodicCounter(mutableState, null);
                composer.updateRememberedValue(objP);
            }
            SuspendBlock counterBlock = (SuspendBlock) objP;
            composer.end(false);
            // Keyed on a constant unit, so the counter effect runs as long as the dots stay in
            // composition and is not started again.
            EffectRunner.launchedEffect(composer, counterBlock, unit);
            int iIntValue = ((Number) mutableState.getValue()).intValue();
            // Example: a counter value of 6 gives index 2, so DotPattern.counts[2] dots are
            // opaque. The index cycles 0, 1, 2, 3 as the value grows.
            int dotCount = DotPattern.counts[iIntValue % 4];
            TextBuilder builder = new TextBuilder();

            // Three dots; the ones past the current count are transparent
            for (; dot < 3; dot++) {
                // All three dots are always emitted, the ones past the count transparent, so the
                // text keeps the same width while the count changes.
                long color = dot < dotCount ? AnimationSpecs2.textMuted : ColorValue.Transparent;
                int spanIdx = builder.pushStyle(new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // pop in finally keeps the style stack balanced even if append throws.
                try {
                    builder.text.append('.');
                } finally {
                    builder.pop(spanIdx);
                }
            }
            // (dirty << 21) & 29360128 moves style's slot into the style position of the annotated
            // text call.
            TextComposable.annotatedText(builder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, style, composer, 0, ((dirty << 21) & 29360128) | 3072, 122878);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TextStyleRestarter(changed, 1, style);
        }
    }

    /**
     * Up-next block: a 'NEXT' outline pill beside the start time, then the title (up to two lines)
     * and the duration. A null programme shows 'No information' in muted ink and leaves out the
     * time and duration.
     */
    public static final void drawUpNextSection(final EpgProgramme nextProgram, Modifier4 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(763121683);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(nextProgram) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final VE0 base = ColorPalette.base;
            // A zero-width transparent border draws no visible outline.
            Modifier4 modifierR = Borders.border(modifier, 0, ColorValue.Transparent, Shapes.rectangle);
            Modifier4 modifierMaterializeModifier = PaddingModifier.paddingDefaults(modifierR, 28, 0.0F, 0.0F, 0.0F, 14);
            SpacedArrangement columnStyleG = SizeFactory.spacedBy(8);
            Alignment2 alignment = StreamMediaUtils.start;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(columnStyleG, alignment, composer, 6);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierMaterializeModifier);
            final Jz constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, layoutBoxRememberStyle);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier2);
            float badgePadding = 10;
            SpacedArrangement rowStyleG2 = SizeFactory.spacedBy(badgePadding);
            VerticalBias verticalCov = StreamMediaUtils.centerVertically;
            BoxLayout measurePolicyA = BoxLayoutFactory.rowMeasurePolicy(rowStyleG2, verticalCov, composer, 54);
            long jCurrentCompositeKeyHash2 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            final StateMap currentCompositionLocalMap2 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier3 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey row1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, row1, measurePolicyA);
            final LayoutKey row2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, row2, currentCompositionLocalMap2);
            final LayoutKey row4 = ColumnLayout.setKeyHash;
            HashUtils.setKeyHashAndInit(iCurrentCompositeKeyHash2, composer, row4, composer, column6);
            final LayoutKey row5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, row5, modifierMaterializeModifier3);
            TextStyle2 textStyle = createTextStyle(13, 16, FontWeight.semiBold, 0.04F, composer, 0);
            long textColor = AnimationSpecs2.textSecondary;
            Modifier4 modifierC = ClipModifiers.clip(base, CornerShapes.roundedFull());
            long primaryColor = AnimationSpecs2.textPrimary;
            Modifier4 modifierR2 = Borders.border(modifierC, 1, ColorValue.withAlpha(0.18F, primaryColor), CornerShapes.roundedFull());
            Modifier4 badgePaddingModifier = PaddingModifier.paddingSymmetric(modifierR2, badgePadding, 3);
            TextComposable.text("NEXT", badgePaddingModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
            composer.startReplaceGroup(289806176);
            if (nextProgram != null) {
                String timeText = formatClock(nextProgram.start, composer);
                TextStyle2 textStyle2 = createTextStyle(15, 20, FontWeight.Medium, 0.01F, composer, 0);
                TextComposable.text(timeText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
            // The title falls back to 'No information' both for no programme and for a programme
            // with a null title. The muted colour below applies only to the first case.
            String label = nextProgram != null ? nextProgram.title : null;
            if (label == null) {
                label = "No information";
            }
            FontWeight fontWeight = FontWeight.Medium;
            TextStyle2 textStyle3 = createTextStyle(20, 26, fontWeight, 0.0F, composer, 8);
            long textColor3 = nextProgram != null ? primaryColor : AnimationSpecs2.textMuted;
            TextComposable.text(label, null, textColor3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle3, composer, 0, 3120, 55290);
            composer.startReplaceGroup(1154246687);
            if (nextProgram != null) {
                String durationText = formatDuration(nextProgram);
                TextStyle2 textStyle4 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
                long textColor4 = AnimationSpecs2.textMuted;
                TextComposable.text(durationText, null, textColor4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TimeRemaining(nextProgram, modifier, changed, 21);
        }
    }


    /**
     * A dialog panel for one option list: title, optional subtitle, one row per option or 'No
     * options available.' when the list is empty, and a key hint pushed to the bottom. A row is
     * focused when its index equals focusedIndex and selected when it equals dialog.selectedIndex.
     * Focus colours win over selection, and a selected row adds a check mark.
     */
    public static final void OptionsPicker(OptionsDialog dialog, int focusedIndex, YE0 modifier, Xy composer, int changed) {
        composer.d0(515301776);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(dialog) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(focusedIndex) ? 32 : 16;
        }
        // Skip when none of the arguments changed
        if ((((changed & 384) == 0 ? i | (composer.f(modifier) ? 256 : 128) : i) & 147) == 146 && composer.E()) {
            // Reached only when (i & 147) == 146: bit 0 clear and all three unchanged bits (2, 16,
            // 128) set.
            composer.V();
        } else {
            VE0 companion = VE0.b;
            YE0 sized = ah1.l(modifier, 540).h(ah1.b);
            long background = r42.d(4111734556L);
            b80 rectangle = Bd0.o;
            YE0 withBackground = v42.o(sized, background, rectangle);
            float padding = 40;
            YE0 padded = JL0.P(withBackground, padding, 56, padding, padding);
            mm1 top = Kd.c;
            bi start = je.A;
            ow columnPolicy = nw.a(top, start, composer, 0);
            long hash = composer.T;
            int i3 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, padded);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, columnPolicy);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i3;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            String str = dialog.title;
            Ww1 textStyleCreateTextStyle$default = createTextStyle(28, 34, U10.o, -0.01F, composer, 0);
            zw1.b(str, null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default, composer, 0, 0, 65530);
            composer.b0(1074748158);
            String str2 = dialog.subtitle;
            if (str2 != null) {
                gj0.b(composer, ah1.d(companion, 4));
                Ww1 textStyleCreateTextStyle$default2 = createTextStyle(15, 20, U10.n, 0.01F, composer, 0);
                zw1.b(str2, null, AnimationSpecs2.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default2, composer, 0, 0, 65530);
            }
            composer.p(false);
            gj0.b(composer, ah1.d(companion, 28));
            ArrayList list = dialog.options;
            if (list.isEmpty()) {
                composer.b0(-1042305404);
                Ww1 textStyleCreateTextStyle$default3 = createTextStyle(20, 26, U10.n, 0.0F, composer, 8);
                zw1.b("No options available.", null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(-1042106415);
                ow columnPolicy2 = nw.a(Kd.g(8), start, composer, 6);
                long hash2 = composer.T;
                int i4 = (int) (hash2 ^ hash2 >>> 32);
                JQ0 compositionLocalMapL2 = composer.l();
                YE0 ye1C2 = Rf0.O(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(b);
                } else {
                    composer.p0();
                }
                bj0.x(composer, e, columnPolicy2);
                bj0.x(composer, d, compositionLocalMapL2);
                bj0.s(composer, i4, f);
                bj0.u(composer, g);
                bj0.x(composer, c1, ye1C2);
                composer.b0(412798129);
                int i5 = 0;
                // i5 counts indices from 0, and i6 is the next index, assigned back at the end of
                // each iteration.
                for (Object obj : list) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        Ov.C0();
                        throw null;
                    }
                    String str3 = (String) obj;
                    // Both flags can be true at once. The row then takes the focused fill and ink,
                    // and the check mark is drawn in onAccent.
                    boolean focused = i5 == focusedIndex;
                    boolean selected = i5 == dialog.selectedIndex;
                    YE0 rowModifier = JL0.O(v42.o(Km.o(ah1.d(ah1.c(companion, 1.0F), 60), Q81.b(12)),
                            focused ? AnimationSpecs2.accent : selected ? AnimationSpecs2.accentMuted : Wv.f, rectangle), 20, 0.0F, 2);
                    ci centerVertically = je.y;
                    b91 rowPolicy = Z81.a(Kd.e, centerVertically, composer, 54);
                    long hash3 = composer.T;
                    int i9 = (int) (hash3 ^ hash3 >>> 32);
                    JQ0 compositionLocalMapL3 = composer.l();
                    YE0 ye1C3 = Rf0.O(composer, rowModifier);
                    My.b.getClass();
                    Jz b2 = Ly.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(b2);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, rowPolicy);
                    bj0.x(composer, Ly.d, compositionLocalMapL3);
                    bj0.s(composer, i9, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, ye1C3);
                    // Rows that are neither selected nor focused use U10.n; either flag switches
                    // the weight to U10.o.
                    Ww1 textStyleCreateTextStyle$default4 = createTextStyle(20, 26, !selected && !focused ? U10.n : U10.o, 0.0F, composer, 8);
                    // Ink: onAccent when focused, accent when only selected, otherwise
                    // textPrimary.
                    long j = focused ? AnimationSpecs2.onAccent : selected ? AnimationSpecs2.accent : AnimationSpecs2.textPrimary;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    zw1.b(str3, new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleCreateTextStyle$default4, composer, 0, 3120, 55288);
                    composer.b0(-427846410);
                    if (selected) {
                        Ww1 textStyleCreateTextStyle$default5 = createTextStyle(20, 26, U10.p, 0.0F, composer, 8);
                        zw1.b("\u2713", null, focused ? AnimationSpecs2.onAccent : AnimationSpecs2.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default5, composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                    i5 = i6;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            gj0.b(composer, new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true));
            Ww1 textStyleCreateTextStyle$default6 = createTextStyle(15, 20, U10.n, 0.01F, composer, 0);
            zw1.b("▲▼ Move     OK Apply     Back Close", null, AnimationSpecs2.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default6, composer, 6, 0, 65530);
            composer.p(true);
        }
        // Restart this group with the same arguments on recomposition
        W01 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new IndexedRecomposeCallback(dialog, focusedIndex, modifier, changed, 4);
        }
    }

    /**
     * Now-playing summary from content.now: a 'NOW' pill with the time range, the title, a
     * TimeRemaining bar and a description when there is one. Without a current programme only the
     * pill and 'No information' appear.
     */
    public static final void ProgramInfoSection(GuideContent content, YE0 modifier, Xy composer, int changed) {
        composer.d0(-1935814899);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(content) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.f(modifier) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            EpgProgramme epgProgrammeF = content.now;
            ow columnPolicy = nw.a(Kd.g(8), je.A, composer, 6);
            long hash = composer.T;
            int i3 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, columnPolicy);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i3;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            composer.b0(-236075850);
            composer.b0(-977449180);
            b80 b80Var = Bd0.o;
            if (epgProgrammeF == null) {
                Ww1 textStyleCreateTextStyle$default = createTextStyle(13, 16, U10.p, 0.04F, composer, 0);
                long j = AnimationSpecs2.onAccent;
                zw1.b("NOW", JL0.N(v42.o(Km.o(companion, CornerShapes.pill()), AnimationSpecs2.accent, b80Var), 10, 3), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default, composer, 6, 0, 65528);
                Ww1 textStyleCreateTextStyle$default2 = createTextStyle(20, 26, U10.o, 0.0F, composer, 8);
                zw1.b("No information", null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleCreateTextStyle$default2, composer, 6, 3072, 57338);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                ci centerVertically = je.y;
                b91 b91VarA3 = Z81.a(Kd.g(12), centerVertically, composer, 54);
                long hash2 = composer.T;
                int i5 = (int) (hash2 ^ hash2 >>> 32);
                JQ0 compositionLocalMapL3 = composer.l();
                YE0 ye1C3 = Rf0.O(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(b);
                } else {
                    composer.p0();
                }
                bj0.x(composer, e, b91VarA3);
                bj0.x(composer, d, compositionLocalMapL3);
                bj0.s(composer, i5, f);
                bj0.u(composer, g);
                bj0.x(composer, c1, ye1C3);
                U10 fontWeight = U10.p;
                Ww1 textStyleCreateTextStyle$default3 = createTextStyle(13, 16, fontWeight, 0.04F, composer, 0);
                long j2 = AnimationSpecs2.onAccent;
                zw1.b("NOW", JL0.N(v42.o(Km.o(companion, CornerShapes.pill()), AnimationSpecs2.accent, b80Var), 10, 3), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 6, 0, 65528);
                String strFormatTimeRange = formatTimeRange(epgProgrammeF, composer);
                Ww1 textStyleCreateTextStyle$default4 = createTextStyle(15, 20, U10.o, 0.01F, composer, 0);
                zw1.b(strFormatTimeRange, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default4, composer, 0, 0, 65530);
                composer.p(true);
                Ww1 textStyleCreateTextStyle$default5 = createTextStyle(40, 46, fontWeight, -0.015F, composer, 0);
                long j3 = AnimationSpecs2.textPrimary;
                zw1.b(epgProgrammeF.title, null, j3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleCreateTextStyle$default5, composer, 0, 3120, 55290);
                // TimeRemaining uses content.nowMillis as its clock, so progress follows the
                // guide's time.
                TimeRemaining(epgProgrammeF, content.nowMillis, composer, 0);
                String str = epgProgrammeF.description;
                if (str == null || vq1.m0(str)) {
                    str = null;
                }
                composer.b0(-977364990);
                if (str != null) {
                    Ww1 textStyleCreateTextStyle$default6 = createTextStyle(18, 26, U10.m, 0.0F, composer, 8);
                    zw1.b(str, ah1.m(companion, 0.0F, 1000, 1), j3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyleCreateTextStyle$default6, composer, 48, 3120, 55288);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new RecomposeCallback(content, modifier, changed, 22);
        }
    }

    /**
     * Full-screen pause card: an icon, 'Paused', the elapsed pause time as 'Paused m:ss' in
     * accent, a line saying where playback resumes, and a key hint. The elapsed time is (state
     * value − j) / 1000 seconds, floored at 0. The state is created once from j and handed to
     * PauseClockTicker.
     */
    public static final void PausedOverlay(SelectionState overlay, long j, YE0 modifier, Xy composer, int changed) {
        composer.d0(1739885354);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(overlay) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.e(j) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            composer.b0(-479273613);
            int timeBits = i & 112;
            // timeBits == 32 is j's slot reporting changed. A new j reads overlay.get() again and
            // rebuilds the ticker.
            boolean zD = timeBits == 32;
            Object objP = composer.P();
            Qk empty = Py.a;
            if (zD || objP == empty) {
                Object result;
                try {
                    // overlay must implement SupplierFunction, or the cast throws. Anything thrown
                    // by get() is captured and leads to the fallback below, and a successful
                    // result must be a Boolean for the cast that follows.
                    result = ((SupplierFunction) overlay).get();
                } catch (Throwable th) {
                    result = bj0.j(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A failed lookup falls back to resuming at the live edge
                objP = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
                composer.m0(objP);
            }
            boolean zBooleanValue = (Boolean) objP;
            composer.p(false);
            composer.b0(-479269956);
            Object objP2 = composer.P();
            // Created once without a key, so a later j does not reset this state; only the ticker
            // is rebuilt.
            if (objP2 == empty) {
                objP2 = gi0.S(j);
                composer.m0(objP2);
            }
            OG0 mutableState = (OG0) objP2;
            composer.p(false);
            Long key = j;
            composer.b0(-479267360);
            boolean zD2 = timeBits == 32;
            Object objP3 = composer.P();
            if (zD2 || objP3 == empty) {
                objP3 = new PauseClockTicker(j, mutableState, null);
                composer.m0(objP3);
            }
            Z20 function2 = (Z20) objP3;
            composer.p(false);
            aI.n(composer, function2, key);
            // Example: a state value 125 000 ms past j gives 125 s. A value before j clamps to 0.
            long jI = RangeUtils.coerceAtLeast((((Number) mutableState.getValue()).longValue() - j) / 1000L, 0L);
            YE0 modifier3 = v42.o(modifier, r42.d(2566914048L), Bd0.o);
            oA0 oA0VarD = dj.d(je.s, false);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, modifier3);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, oA0VarD);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i2;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            bi centerHorizontally = je.B;
            ow columnPolicy = nw.a(Kd.g(12), centerHorizontally, composer, 54);
            long hash2 = composer.T;
            int i3 = (int) (hash2 ^ hash2 >>> 32);
            JQ0 compositionLocalMapL2 = composer.l();
            YE0 ye1C2 = Rf0.O(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, e, columnPolicy);
            bj0.x(composer, d, compositionLocalMapL2);
            bj0.s(composer, i3, f);
            bj0.u(composer, g);
            bj0.x(composer, c1, ye1C2);
            ka0 ka0Var = qi0.s();
            long j3 = AnimationSpecs2.textPrimary;
            p90.a(ka0Var, null, ah1.h(companion, 72), j3, composer, 432, 0);
            zw1.b("Paused", null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    createTextStyle(36, 42, U10.p, -0.015F, composer, 0), composer, 6, 0, 65530);
            long secondsPerMinute = 60;
            long j5 = jI / secondsPerMinute;
            long j6 = jI % secondsPerMinute;
            // Minutes are not capped at 59: 3725 s reads 'Paused 62:05'. The format uses the
            // default locale.
            String str2 = String.format("Paused %d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j6)}, 2));
            U10 fontWeight = U10.o;
            Ww1 textStyleCreateTextStyle$default2 = createTextStyle(18, 24, fontWeight, 0.01F, composer, 0);
            zw1.b(str2, null, AnimationSpecs2.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default2, composer, 0, 0, 65530);
            // The resume line depends only on the Boolean from overlay, remembered until j
            // changes.
            String str = zBooleanValue ? "Resumes where you left off" : "Resumes at the live edge";
            Ww1 textStyleCreateTextStyle$default3 = createTextStyle(16, 22, U10.n, 0.0F, composer, 8);
            zw1.b(str, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 0, 0, 65530);
            gj0.b(composer, ah1.d(companion, 10));
            Ww1 textStyleCreateTextStyle$default4 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
            zw1.b("OK Resume      ▲▼ Change channel      Back Exit", null, AnimationSpecs2.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default4, composer, 6, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        W01 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new PausedOverlayRecompose(overlay, j, modifier, changed);
        }
    }

    /**
     * A small track with an accent fill whose width fraction is the elapsed share of the programme
     * at time j. The share is (j − start) / max(stop − start, 1), passed with bounds 0 and 1 to
     * Ci0.m. Example: start 0, stop 3 600 000 and j 900 000 give 0.25.
     */
    public static final void ProgressBar(EpgProgramme program, long j, Composer composer, int changed) {
        composer.d0(-22210292);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(program) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.e(j) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long j2 = program.stop;
            long j3 = program.start;
            // The denominator is kept at least 1 ms, so a zero-length or inverted programme does
            // not divide by zero.
            float fM = Ci0.m((float) (j - j3) / RangeUtils.coerceAtLeast(j2 - j3, 1L), 0.0F, 1.0F);
            YE0 track = ah1.d(ah1.l(VE0.b, 56), 4);
            float radius = 3;
            YE0 modifierO = Km.o(track, Q81.b(radius));
            long trackColor = Wv.b(0.16F, AnimationSpecs2.textPrimary);
            b80 rectangle = Bd0.o;
            YE0 modifierO2 = v42.o(modifierO, trackColor, rectangle);
            oA0 oA0VarD = dj.d(je.o, false);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C2 = Rf0.O(composer, modifierO2);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, oA0VarD);
            bj0.x(composer, Ly.d, compositionLocalMapL);
            bj0.s(composer, i2, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, ye1C2);
            dj.a(v42.o(Km.o(ah1.c(ah1.b, fM), Q81.b(radius)), AnimationSpecs2.accent, rectangle), composer, 0);
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new ProgrammeBarRecompose(program, j, changed, 1);
        }
    }

    /**
     * A wide progress track and a '<n> min left' label in accent for the programme at time j. The
     * fill uses the same share as ProgressBar.
     */
    public static final void TimeRemaining(EpgProgramme program, long j, Xy composer, int changed) {
        composer.d0(1725425963);
        int i;
        if ((changed & 6) == 0) {
            i = changed | (composer.h(program) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.e(j) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long j2 = program.stop;
            long j3 = program.start;
            float fM = Ci0.m((float) (j - j3) / RangeUtils.coerceAtLeast(j2 - j3, 1L), 0.0F, 1.0F);
            // Minutes left are (stop − j) / 60 000 with integer division, floored at 0: 14.5
            // minutes left reads '14 min left', and an ended programme reads '0 min left'.
            long jI = RangeUtils.coerceAtLeast((program.stop - j) / 60000L, 0L);
            ci centerVertically = je.y;
            Id spacing = Kd.g(14);
            VE0 companion = VE0.b;
            b91 b91VarA = Z81.a(spacing, centerVertically, composer, 54);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, companion);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, b91VarA);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i2;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            YE0 modifierD = ah1.d(ah1.l(companion, 360), 6);
            float radius = 4;
            YE0 clipped = Km.o(modifierD, Q81.b(radius));
            long trackColor = Wv.b(0.18F, AnimationSpecs2.textPrimary);
            b80 rectangle = Bd0.o;
            YE0 modifierO = v42.o(clipped, trackColor, rectangle);
            oA0 oA0VarD = dj.d(je.o, false);
            long hash2 = composer.T;
            int i3 = (int) (hash2 ^ hash2 >>> 32);
            JQ0 compositionLocalMapL2 = composer.l();
            YE0 ye1C2 = Rf0.O(composer, modifierO);
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, e, oA0VarD);
            bj0.x(composer, d, compositionLocalMapL2);
            bj0.s(composer, i3, f);
            bj0.u(composer, g);
            bj0.x(composer, c1, ye1C2);
            YE0 filled = Km.o(ah1.c(ah1.b, fM), Q81.b(radius));
            long j5 = AnimationSpecs2.accent;
            dj.a(v42.o(filled, j5, rectangle), composer, 0);
            composer.p(true);
            zw1.b(jI + " min left", null, j5, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, createTextStyle(15, 20, U10.o, 0.01F, composer, 0), composer, 0, 0, 65530);
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new ProgrammeBarRecompose(program, j, changed, 0);
        }
    }


    /**
     * A pill naming the item's source: the servers map's value for the SourceTag if present, else
     * providerLabel of the tag id. The text is 13/16 on one line, at most 200 wide.
     */
    public static final void renderChannelLabel(CatalogKey channel, Map servers, YE0 modifier, Xy $composer, int $changed) {
        $composer.d0(-1410419733);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.h(channel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        YE0 scopeModifier;
        // The modifier parameter is always treated as defaulted here.
        if ((((($changed & 0x30) == 0 ? $dirty | ($composer.h(servers) ? 32 : 16) : $dirty) | 0x180) & 0x93) == 146 && $composer.E()) {
            $composer.V();
            scopeModifier = modifier;
        } else {
            VE0 companion = VE0.b;
            SourceTag sourceTag = channel.item.sourceTag;
            String tagId = sourceTag.id;
            // The map is queried with the SourceTag object itself, so the lookup depends on
            // SourceTag's equals and hashCode, not on the id string.
            String mapped = (String) servers.get(sourceTag);
            String label = mapped == null ? ProviderUtilsKt.providerLabel(tagId) : mapped;
            YE0 pillModifier = JL0.N(v42.o(Km.o(companion, CornerShapes.pill()), Wv.b(0.05F, AnimationSpecs2.textPrimary), Bd0.o), 10, 4);
            ci verticalAlignment = je.y;
            b91 rowPolicy = Z81.a(Kd.g(6), verticalAlignment, $composer, 54);
            long keyHash = $composer.T;
            int compoundKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            JQ0 localMap = $composer.l();
            YE0 materialized = Rf0.O($composer, pillModifier);
            Jz constructor = Ly.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            bj0.x($composer, Ly.e, rowPolicy);
            bj0.x($composer, Ly.d, localMap);
            bj0.s($composer, compoundKeyHash, Ly.f);
            bj0.u($composer, Ly.g);
            bj0.x($composer, Ly.c, materialized);
            Ww1 style = createTextStyle(13, 16, U10.p, 0.04F, $composer, 0);
            long ink = AnimationSpecs2.textSecondary;
            zw1.b(label, ah1.m(companion, 0.0F, 200, 1), ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    $composer, 48, 3120, 55288);
            $composer.p(true);
            scopeModifier = companion;
        }
        W01 scope = $composer.t();
        if (scope != null) {
            scope.d = new RestartHandler(channel, servers, scopeModifier, $changed, 1);
        }
    }

    /**
     * Overlay for the reconnect and failure states. Phase ordinal 0 shows a bare indicator when
     * quiet, otherwise a 'Reconnecting…' card with the attempt count. Ordinal 1 shows an error
     * card with an icon, headline, body, optional detail and key hint. Any other ordinal throws.
     * The channel name comes from the passed item, or from ChannelDirectory by state.channelTitle
     * when no item is passed.
     */
    public static final void renderPlaybackStatus(LiveReconnect state, MediaItem channel, YE0 modifier, Xy $composer, int $changed) {
        $composer.d0(-424250420);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(channel) ? 32 : 16;
        }
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.f(modifier) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.E()) {
            $composer.V();
        } else {
            VE0 companion = VE0.b;
            $composer.b0(294872138);
            String channelName;
            if (channel == null) {
                channelName = null;
            } else {
                channelName = rememberItemUri(channel, $composer).name;
            }
            $composer.p(false);
            if (channelName == null) {
                channelName = ChannelDirectory.lookup(state.channelTitle).name;
            }
            int ordinal = state.phase.ordinal();
            di contentAlignment = je.s;
            b80 rectangle = Bd0.o;
            String detail = state.detail;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw xG0.l(294880642, $composer, false);
                }
                $composer.b0(553810871);
                ErrorType errorType = state.errorType;
                // NETWORK and UNKNOWN, like a null type, read as a lost connection and get
                // 'Connection lost'. Any other type gets 'Can't play this channel'.
                boolean isErrorKind = errorType != null && errorType != ErrorType.NETWORK && errorType != ErrorType.UNKNOWN;
                int noMapping = -1;
                int mapping;
                // WhenMappings turns the enum's ordinal into case numbers, and -1 stands for no
                // type, which lands in every default branch below.
                if (errorType == null) {
                    mapping = -1;
                } else {
                    mapping = WhenMappings.$EnumSwitchMapping$0[errorType.ordinal()];
                }
                ka0 imageVector;
                // Icon by case: 1 is the lock, 2 or 3 the error outline, and anything else the
                // Wi-Fi-off icon. Each vector is built on first use and stored in the static field
                // it was read from.
                if (mapping != 1) {
                    if (mapping != 2 && mapping != 3) {
                        imageVector = Ci0.f;
                        if (imageVector == null) {
                            ja0 imageVectorBuilderB3 = new ja0("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i4 = JZ1.a;
                            li1 solidColor3 = new li1(Wv.b);
                            w5 pathBuilder3 = new w5(2, false);
                            pathBuilder3.v(22.99f, 9.0f);
                            pathBuilder3.n(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                            pathBuilder3.u(2.52f, 2.52f);
                            pathBuilder3.o(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                            pathBuilder3.u(2.0f, -2.0f);
                            pathBuilder3.m();
                            pathBuilder3.v(18.99f, 13.0f);
                            pathBuilder3.o(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                            pathBuilder3.u(3.53f, 3.53f);
                            pathBuilder3.u(0.96f, -0.97f);
                            pathBuilder3.m();
                            pathBuilder3.v(2.0f, 3.05f);
                            pathBuilder3.t(5.07f, 6.1f);
                            pathBuilder3.n(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                            pathBuilder3.u(1.99f, 2.0f);
                            pathBuilder3.o(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                            pathBuilder3.u(2.24f, 2.24f);
                            pathBuilder3.n(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                            pathBuilder3.A(0.01f);
                            pathBuilder3.t(6.99f, 15.0f);
                            pathBuilder3.o(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                            pathBuilder3.t(18.98f, 20.0f);
                            pathBuilder3.u(1.27f, -1.26f);
                            pathBuilder3.t(3.29f, 1.79f);
                            pathBuilder3.t(2.0f, 3.05f);
                            pathBuilder3.m();
                            pathBuilder3.v(9.0f, 17.0f);
                            pathBuilder3.u(3.0f, 3.0f);
                            pathBuilder3.u(3.0f, -3.0f);
                            pathBuilder3.o(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                            pathBuilder3.m();
                            ja0.a(imageVectorBuilderB3, pathBuilder3.l, 0, solidColor3);
                            imageVector = imageVectorBuilderB3.b();
                            Ci0.f = imageVector;
                        }
                    } else {
                        imageVector = qT1.i;
                        if (imageVector == null) {
                            ja0 imageVectorBuilderB2 = new ja0("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i3 = JZ1.a;
                            li1 solidColor2 = new li1(Wv.b);
                            w5 pathBuilder2 = new w5(2, false);
                            pathBuilder2.v(11.0f, 15.0f);
                            pathBuilder2.s(2.0f);
                            pathBuilder2.A(2.0f);
                            pathBuilder2.s(-2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(11.0f, 7.0f);
                            pathBuilder2.s(2.0f);
                            pathBuilder2.A(6.0f);
                            pathBuilder2.s(-2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(11.99f, 2.0f);
                            pathBuilder2.n(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder2.x(4.47f, 10.0f, 9.99f, 10.0f);
                            pathBuilder2.n(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            pathBuilder2.w(17.52f, 2.0f, 11.99f, 2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(12.0f, 20.0f);
                            pathBuilder2.o(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            pathBuilder2.x(3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder2.x(8.0f, 3.58f, 8.0f, 8.0f);
                            pathBuilder2.x(-3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder2.m();
                            ja0.a(imageVectorBuilderB2, pathBuilder2.l, 0, solidColor2);
                            imageVector = imageVectorBuilderB2.b();
                            qT1.i = imageVector;
                        }
                    }
                } else {
                    imageVector = ProviderUtilsKt.lockIcon;
                    if (imageVector == null) {
                        ja0 imageVectorBuilderB = new ja0("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = JZ1.a;
                        li1 solidColor = new li1(Wv.b);
                        w5 pathBuilder = new w5(2, false);
                        pathBuilder.v(18.0f, 8.0f);
                        pathBuilder.s(-1.0f);
                        pathBuilder.t(17.0f, 6.0f);
                        pathBuilder.o(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.w(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.t(6.0f, 8.0f);
                        pathBuilder.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.A(10.0f);
                        pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.s(12.0f);
                        pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.t(20.0f, 10.0f);
                        pathBuilder.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.m();
                        pathBuilder.v(12.0f, 17.0f);
                        pathBuilder.o(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.x(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.x(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.x(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.m();
                        pathBuilder.v(15.1f, 8.0f);
                        pathBuilder.t(8.9f, 8.0f);
                        pathBuilder.t(8.9f, 6.0f);
                        pathBuilder.o(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.o(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.A(2.0f);
                        pathBuilder.m();
                        ja0.a(imageVectorBuilderB, pathBuilder.l, 0, solidColor);
                        imageVector = imageVectorBuilderB.b();
                        ProviderUtilsKt.lockIcon = imageVector;
                    }
                }
                String headline = isErrorKind ? "Can't play this channel" : "Connection lost";
                String body = state.message;
                // A message from the state takes precedence. Otherwise the body follows the same
                // cases: 1 protected, 2 couldn't play with a retry hint, 3 not playable now,
                // default lost connection. Example for case 3: channel 'News' gives 'News isn't
                // playable right now.'
                if (body == null) {
                    int messageMapping = errorType != null ? WhenMappings.$EnumSwitchMapping$0[errorType.ordinal()] : noMapping;
                    if (messageMapping != 1) {
                        String prefix;
                        String suffix;
                        if (messageMapping != 2) {
                            if (messageMapping == 3) {
                                body = channelName.concat(" isn't playable right now.");
                            } else {
                                prefix = "Lost connection to ";
                                suffix = ".";
                                body = ComposeHelpers.concat(prefix, channelName, suffix);
                            }
                        } else {
                            prefix = "Couldn't play ";
                            suffix = ". Try again or pick another channel.";
                            body = ComposeHelpers.concat(prefix, channelName, suffix);
                        }
                    } else {
                        body = channelName.concat(" is protected and can't be played here.");
                    }
                }
                YE0 modifier$iv = v42.o(modifier, r42.d(3422552064L), rectangle);
                oA0 boxPolicy = dj.d(contentAlignment, false);
                long keyHash = $composer.T;
                int keyHash$iv = (int) (keyHash ^ keyHash >>> 32);
                JQ0 currentCompositionLocalMap$iv2 = $composer.l();
                YE0 modifier$iv2 = Rf0.O($composer, modifier$iv);
                Jz constructor$iv = Ly.b;
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor$iv);
                } else {
                    $composer.p0();
                }
                Kb setMeasurePolicy = Ly.e;
                bj0.x($composer, setMeasurePolicy, boxPolicy);
                Kb setLocalMap = Ly.d;
                bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv2);
                Integer boxedKeyHash = keyHash$iv;
                Kb setKeyHash = Ly.f;
                bj0.s($composer, boxedKeyHash, setKeyHash);
                d5 reuse = Ly.g;
                bj0.u($composer, reuse);
                Kb setModifier = Ly.c;
                bj0.x($composer, setModifier, modifier$iv2);
                YE0 modifier2 = ah1.l(companion, 760);
                float cornerSize = 20;
                YE0 modifier3 = v42.o(Km.o(modifier2, Q81.b(cornerSize)), r42.d(4111734556L), rectangle);
                long textColor = AnimationSpecs2.textPrimary;
                YE0 modifier4 = JL0.N(rV1.R(modifier3, 1, Wv.b(0.12f, textColor), Q81.b(cornerSize)), 56, 48);
                bi horizontalAlignment = je.B;
                ow columnPolicy = nw.a(Kd.g(14), horizontalAlignment, $composer, 54);
                long columnKeyHash = $composer.T;
                int compoundKeyHash$iv2 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                JQ0 currentCompositionLocalMap$iv3 = $composer.l();
                YE0 modifier$iv22 = Rf0.O($composer, modifier4);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor$iv);
                } else {
                    $composer.p0();
                }
                bj0.x($composer, setMeasurePolicy, columnPolicy);
                bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv3);
                HashUtils.setKeyHashAndInit(compoundKeyHash$iv2, $composer, setKeyHash, $composer, reuse);
                bj0.x($composer, setModifier, modifier$iv22);
                long accent = AnimationSpecs2.accent;
                p90.a(imageVector, null, ah1.h(companion, 46), accent, $composer, 432, 0);
                zw1.b(headline, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        createTextStyle(32, 38, U10.p, -0.015f, $composer, 0), $composer, 0, 0, 65530);
                TextStyleHolder: {
                }
                Ww1 style2 = createTextStyle(18, 26, U10.n, 0.0f, $composer, 8);
                zw1.b(body, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, new Wu1(3), 0L, 2, false, 3, 0, null, style2,
                        $composer, 0, 3120, 54778);
                $composer.b0(1322862668);
                if (detail != null) {
                    zw1.b(detail, null, accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            createTextStyle(15, 20, U10.o, 0.02f, $composer, 0), $composer, 0, 3120, 55290);
                }
                $composer.p(false);
                gj0.b($composer, ah1.d(companion, 8));
                Ww1 hintStyle = createTextStyle(15, 20, U10.o, 0.01f, $composer, 0);
                zw1.b("OK Try again      ▲▼ Change channel      Back Exit", null, AnimationSpecs2.textHint, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 65530);
                xG0.A($composer, true, true, false);
            } else {
                $composer.b0(294888232);
                // quiet shows only the indicator, centred in the caller's modifier, with no card
                // or text.
                if (state.quiet) {
                    $composer.b0(551558070);
                    oA0 boxPolicy2 = dj.d(contentAlignment, false);
                    long keyHash2 = $composer.T;
                    int keyHash$iv2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    JQ0 currentCompositionLocalMap$iv4 = $composer.l();
                    YE0 modifier$iv5 = Rf0.O($composer, modifier);
                    Jz constructor$iv2 = Ly.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv2);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, Ly.e, boxPolicy2);
                    bj0.x($composer, Ly.d, currentCompositionLocalMap$iv4);
                    bj0.s($composer, keyHash$iv2, Ly.f);
                    bj0.u($composer, Ly.g);
                    bj0.x($composer, Ly.c, modifier$iv5);
                    qY0.a(null, AnimationSpecs2.accent, 0.0f, 0L, 0, $composer, 0, 29);
                    $composer.p(true);
                    $composer.p(false);
                } else {
                    $composer.b0(294893967);
                    oA0 boxPolicy3 = dj.d(contentAlignment, false);
                    long keyHash3 = $composer.T;
                    int keyHash$iv3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    JQ0 currentCompositionLocalMap$iv5 = $composer.l();
                    YE0 modifier$iv6 = Rf0.O($composer, modifier);
                    Jz constructor$iv3 = Ly.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    Kb setMeasurePolicy = Ly.e;
                    bj0.x($composer, setMeasurePolicy, boxPolicy3);
                    Kb setLocalMap = Ly.d;
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv5);
                    Integer boxedKeyHash = keyHash$iv3;
                    Kb setKeyHash = Ly.f;
                    bj0.s($composer, boxedKeyHash, setKeyHash);
                    d5 reuse = Ly.g;
                    bj0.u($composer, reuse);
                    Kb setModifier = Ly.c;
                    bj0.x($composer, setModifier, modifier$iv6);
                    float cornerSize = 16;
                    YE0 modifier$iv7 = v42.o(Km.o(companion, Q81.b(cornerSize)), r42.d(3859483920L), rectangle);
                    long accent = AnimationSpecs2.accent;
                    YE0 modifier23 = rV1.R(modifier$iv7, 1, Wv.b(0.5f, accent), Q81.b(cornerSize));
                    float spinnerSize = 30;
                    YE0 modifier$iv8 = JL0.N(modifier23, spinnerSize, 22);
                    ci verticalAlignment = je.y;
                    b91 rowPolicy = Z81.a(Kd.g(20), verticalAlignment, $composer, 54);
                    long rowKeyHash = $composer.T;
                    int compoundKeyHash$iv3 = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    JQ0 currentCompositionLocalMap$iv6 = $composer.l();
                    YE0 modifier$iv23 = Rf0.O($composer, modifier$iv8);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, setMeasurePolicy, rowPolicy);
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv6);
                    HashUtils.setKeyHashAndInit(compoundKeyHash$iv3, $composer, setKeyHash, $composer, reuse);
                    bj0.x($composer, setModifier, modifier$iv23);
                    qY0.a(ah1.h(companion, spinnerSize), accent, 3, 0L, 0, $composer, 390, 24);
                    ow columnPolicy = nw.a(Kd.g(4), je.A, $composer, 6);
                    long columnKeyHash = $composer.T;
                    int compoundKeyHash$iv4 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    JQ0 currentCompositionLocalMap$iv7 = $composer.l();
                    YE0 modifier$iv24 = Rf0.O($composer, companion);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, setMeasurePolicy, columnPolicy);
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv7);
                    HashUtils.setKeyHashAndInit(compoundKeyHash$iv4, $composer, setKeyHash, $composer, reuse);
                    bj0.x($composer, setModifier, modifier$iv24);
                    Ww1 style22 = createTextStyle(24, 30, U10.p, -0.01f, $composer, 0);
                    zw1.b("Reconnecting…", null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style22, $composer, 6, 0, 65530);
                    // The attempt line is channelName with '  ·  attempt ', then state.attempt, '
                    // of ' and state.maxAttempts appended in that order.
                    String text4 = lK.Q(channelName, "  ·  attempt ").append(state.attempt).append(" of ").append(state.maxAttempts).toString();
                    Ww1 style23 = createTextStyle(15, 20, U10.n, 0.01f, $composer, 0);
                    zw1.b(text4, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style23,
                            $composer, 0, 3120, 55290);
                    $composer.b0(-1974483989);
                    if (detail != null) {
                        zw1.b(detail, null, accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                createTextStyle(14, 18, U10.o, 0.02f, $composer, 0), $composer, 0, 3120, 55290);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(false);
                }
                $composer.p(false);
            }
        }
        W01 updateScope = $composer.t();
        if (updateScope != null) {
            updateScope.d = new ItemActionHandler(state, channel, modifier, $changed, 22);
        }
    }

    // Names the guide's callers use (PlayerScreenContent2, BoxWithConstraintsLambda): each hands on
    // to the member above whose argument list it matches.

    /** The guide's text style under the name the channel grid calls; see {@link #createTextStyle}. */
    public static final TextStyleSpec textStyle(int fontSize, int lineHeight, FontWeight weight, float letterSpacing, Composer composer, int defaults) {
        // The cast throws ClassCastException if the TextStyle2 from createTextStyle is not also a
        // TextStyleSpec.
        return (TextStyleSpec) createTextStyle(fontSize, lineHeight, weight, letterSpacing, composer, defaults);
    }

    /** The time scale above the programme grid; see {@link #drawTimeGrid}. */
    public static final void TimeScale(long windowStart, long windowEnd, float pxPerMin, long nowMs, Modifier4 modifier, UiComposer composer, int changed) {
        // Arguments pass through in the same order, including the caller's changed value.
        drawTimeGrid(windowStart, windowEnd, pxPerMin, nowMs, modifier, composer, changed);
    }

    /** The picker of one option list (audio, subtitles, sleep timer, aspect); see {@link #OptionsPicker}. */
    public static final void optionPicker(OptionsDialog dialog, int focusedIndex, Modifier modifier, Composer composer, int changed) {
        // modifier must be a YE0 and composer an Xy, or the casts throw ClassCastException.
        OptionsPicker(dialog, focusedIndex, (YE0) modifier, (Xy) composer, changed);
    }

    /** The options panel of the player; see {@link #ContentSection}. */
    public static final void optionsPanel(GuideContent content, Callback2 callback, Modifier modifier, Composer composer, int changed) {
        // modifier must be a Modifier3, or the cast throws ClassCastException.
        ContentSection(content, callback, (Modifier3) modifier, composer, changed);
    }

    /** The stream information panel of the player; see {@link #StreamInfoPanel}. */
    public static final void guidePanel(PlayerHolder player, GuideContent guide, Map frameRateCache, Modifier modifier, Composer composer, int changed) {
        // modifier must be a Modifier4, or the cast throws ClassCastException.
        StreamInfoPanel(player, guide, frameRateCache, (Modifier4) modifier, composer, changed);
    }

    /** The title shown while zapping between channels; see {@link #SectionHeader}. */
    public static final void zappingTitle(String label, Modifier modifier, Composer composer, int changed) {
        // modifier must be a Modifier4, or the cast throws ClassCastException.
        SectionHeader(label, (Modifier4) modifier, composer, changed);
    }

    /** The full guide overlay (details, duration card and controls hint); see {@link #controlsHint}. */
    public static final void fullGuide(GuideContent content, Map channelLabels, DisposableOwner onAction, Modifier modifier, Composer composer, int changed) {
        // modifier must be a Modifier4, or the cast throws ClassCastException. The arguments keep
        // their positions.
        controlsHint(content, channelLabels, onAction, (Modifier4) modifier, composer, changed);
    }

    /** The panel shown while the guide is pending; see {@link #EmptyState}. */
    public static final void loadingPanel(int changed, Composer composer) {
        // Same argument order as EmptyState, with changed first and composer second.
        EmptyState(changed, composer);
    }
}
