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

/**
 * Composable pieces for the channel guide and player overlays. Each follows the Compose
 * restart-group protocol: every parameter gets a bit slot in changed and dirty, and the function
 * reruns or skips based on those bits.
 */
public abstract class ChannelGuideUi {
    public static final float ROW_HEIGHT;
    public static final float ROW_SPACING;
    public static final float CHANNEL_COLUMN_WIDTH;
    public static final float DETAIL_PANEL_WIDTH;
    public static final float HEADER_HEIGHT;
    public static final float LOGO_WIDTH;
    public static final float SIDE_PANEL_WIDTH;
    public static final long SECONDARY_TEXT_COLOR;

    static {
        ROW_HEIGHT = 78;
        ROW_SPACING = 4;
        CHANNEL_COLUMN_WIDTH = 148;
        DETAIL_PANEL_WIDTH = 300;
        HEADER_HEIGHT = 52;
        LOGO_WIDTH = 76;
        SIDE_PANEL_WIDTH = 290;
        // Secondary text is the primary text color at 86% alpha, so it follows any change to
        // textPrimary.
        SECONDARY_TEXT_COLOR = ColorValue.withAlpha(0.86F, ColorPalette.textPrimary);
    }

    /**
     * Visible while playback is far from the live edge, or while the current live program ends
     * within 30 seconds. Example with targetMinutes 5: visible while now is more than 4 min 45 s
     * before lastLiveProgramEndEpochMs, or between 1 and 30,000 ms before it.
     */
    public static final void LiveLatencyIndicator(int targetMinutes, long lastLiveProgramEndEpochMs, Modifier4 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-151167325);
        int dirty;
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
        // Skips only when no recomposition is forced (bit 0 clear) and every parameter set its
        // unchanged bit (2, 16, 128). Any uncertain or changed parameter runs the body.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-42522918);
            // True only when the caller reported lastLiveProgramEndEpochMs as changed. The
            // remembered clock then restarts from the current time instead of keeping an old
            // reading.
            boolean edgeChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            if (edgeChanged || remembered == empty) {
                remembered = StateHelpers.mutableStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            ObservableState nowState = (ObservableState) remembered;
            composer.end(false);
            Long effectKey = lastLiveProgramEndEpochMs;
            composer.startReplaceGroup(-42519387);
            // The ticker is rebuilt only when the state object itself is replaced, which happens
            // together with the reset above.
            boolean stateChanged = composer.changed(nowState);
            Object tickerValue = composer.rememberedValue();
            if (stateChanged || tickerValue == empty) {
                tickerValue = new ClockTicker(nowState, null);
                composer.updateRememberedValue(tickerValue);
            }
            SuspendBlock ticker = (SuspendBlock) tickerValue;
            composer.end(false);
            int shiftedDirty = dirty >> 3;
            // Keyed on lastLiveProgramEndEpochMs, so a new program end cancels and relaunches the
            // ticker.
            EffectRunner.launchedEffect(composer, ticker, effectKey);
            // Positive while the program end is still ahead. Zero or negative once it has passed,
            // which keeps behindEdge false.
            long realLatencyMs = lastLiveProgramEndEpochMs - ((Number) nowState.getValue()).longValue();
            boolean behindTarget = ((Number) nowState.getValue()).longValue()
                    < lastLiveProgramEndEpochMs - targetMinutes * 60000L + 15000L;
            boolean behindEdge;
            // Covers 1 ms up to and including 30,000 ms before the program end.
            if (1L <= realLatencyMs && realLatencyMs < 30001L) {
                behindEdge = true;
            } else {
                behindEdge = false;
            }
            // dirty >> 3 moves the modifier bits from this function's third parameter slot to the
            // second, matching modifier's position in this call.
            PaddingModifier.animatedVisibility(behindTarget || behindEdge, modifier, FadeTransitions.fadeIn(null, 3),
                    FadeTransitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(1923538635,
                            new LiveLatencyContent(targetMinutes, realLatencyMs, behindEdge), composer),
                    composer, shiftedDirty & 0x70 | 0x30d80, 16);
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            // Compose calls this block to rerun the function with the same arguments when its
            // scope is invalidated. It is null when the group read no state.
            recomposer.updateBlock = new LiveLatencyRecompose(targetMinutes, changed, lastLiveProgramEndEpochMs, modifier);
        }
    }

    public static final void StatusChip(String text, boolean highlighted, Modifier4 modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1563023256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 sets the modifier slot to static, so the skip check counts it as unchanged and
        // only text and highlighted decide whether the chip is skipped.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(highlighted) ? 32 : 16) : dirty) | 0x180;
        Modifier4 usedModifier;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier4 base = ModifierCompanion.instance;
            RoundedShape shape = CornerShapes.fullyRounded();
            Modifier4 background = BackgroundModifier.background(
                    PaddingModifier.paddingDefaults(base, 56, 44, 0.0F, 0.0F, 12), ColorFactory.color(3423078667L), shape);
            long accent = ColorPalette.accent;
            Modifier4 chipModifier = PaddingModifier.paddingSymmetric(
                    AlphaModifier.border(background, 1, ColorValue.withAlpha(highlighted ? 0.85F : 0.4F, accent), shape),
                    16, 10);
            VerticalAlignment alignment = Alignments.centerVertically;
            BoxLayout rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.spacedBy(8), alignment, composer, 54);
            // Emit the layout node: reuse or create it, then apply its properties.
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, chipModifier);
            ProvidedDefault constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below update it.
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
            TextComposable.text(text, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    createTextStyle(15, 20, FontWeight.strong, 0.01F, composer, 0), composer, dirtyAll & 0xe, 0, 65530);
            composer.end(true);
            usedModifier = base;
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateBlock = new StatusChipRecompose(changed, 0, usedModifier, text, highlighted);
        }
    }

    /**
     * Registers an ON_STOP lifecycle observer and a disposal action. Both read stop through
     * remembered updated state.
     */
    public static final void LifecycleStopHandler(Clock2 stop, Composer composer, int changed) {
        // stop must be non-null, or this check throws.
        Intrinsics.checkNotNullParameter(stop, "stop");
        composer.startRestartGroup(1290081995);
        if ((((changed & 6) == 0 ? (composer.changedInstance(stop) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberUpdatedState keeps one state object and only updates its value. The
            // callbacks below therefore see the newest stop without being recreated.
            ObservableState currentStop = StateHelpers.rememberUpdatedState(stop, composer);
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
            // With Unit as the key, the effect runs once on entry and is disposed only when the
            // composable leaves the composition.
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
            recomposer.updateBlock = new ActionRecomposeLambda(stop, changed, 3);
        }
    }

    /**
     * Overlay listing stream properties for the current channel. player must be a PlayerImpl (it
     * is cast below), and this must run on that player's application thread.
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
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 base = ModifierCompanion.instance;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-783625405);
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = StateHelpers.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            ObservableState bitrateTick = (ObservableState) remembered;
            composer.end(false);
            CatalogKey channel = guide.currentChannel();
            String key;
            // Falls back to "#" plus the guide index, e.g. "#12", when there is no current channel
            // or it has no label.
            if (channel == null || (key = ItemHelpers.channelLabel(channel)) == null) {
                key = "#" + guide.index;
            }
            composer.startReplaceGroup(-783610095);
            boolean keyChanged = composer.changed(player) | composer.changed(key);
            Object modeValue = composer.rememberedValue();
            // Recreated per player and key. It is seeded with the cached frame-rate info for that
            // key, or null if nothing is cached.
            if (keyChanged || modeValue == empty) {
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
            // Estimator state starts fresh for each player instance.
            if (playerChanged || stateValue == empty) {
                stateValue = new EstimatorState();
                composer.updateRememberedValue(stateValue);
            }
            EstimatorState state = (EstimatorState) stateValue;
            composer.end(false);
            composer.startReplaceGroup(-783597590);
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
            EffectRunner.launchedEffectWithKeys(player, key, bitrateEffect, composer);
            // Reading the tick here subscribes this scope, so every change to bitrateTick
            // recomposes the panel and rebuilds the rows.
            int tick = ((Number) bitrateTick.getValue()).intValue();
            composer.startReplaceGroup(-783561131);
            boolean tickChanged = composer.changedInt(tick);
            boolean rowsInvalid = composer.changed(key) | tickChanged;
            Object rowsValue = composer.rememberedValue();
            // Rows are cached and rebuilt only when key or tick changes.
            if (rowsInvalid || rowsValue == empty) {
                FrameRateInfo modeInfo = frameRateMode.mode;
                Integer requestedFps;
                if (modeInfo != null) {
                    requestedFps = modeInfo.fps;
                } else {
                    requestedFps = null;
                }
                // Formats are looked up with media3's track-type values: 2 for video, 1 for audio.
                AudioFormat3 videoFormat = findSelectedItem(player, 2);
                AudioFormat3 audioFormat = findSelectedItem(player, 1);
                String connectionLabel = "\u2014";
                int width;
                int height;
                String resolution;
                // Needs a positive width and height. The height maps to the nearest lower standard
                // tier: 1920 × 1080 gives "1920 × 1080  ·  1080p", a height of 1440 also reads
                // 1080p, and 360 gives "360p".
                if (videoFormat != null && (width = videoFormat.width) > 0 && (height = videoFormat.height) > 0) {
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
                if (videoFormat != null && (colorInfo = videoFormat.colorInfo) != null) {
                    colorTransfer = colorInfo.transfer;
                } else {
                    // Missing color info counts as media3's SDR transfer (3). In media3, 6 is ST
                    // 2084 (PQ) and 7 is HLG.
                    colorTransfer = 3;
                }
                String dynamicRange;
                if (!hasVideo) {
                    dynamicRange = "\u2014";
                } else {
                    boolean dolbyVision = Intrinsics.areEqual(mimeType, "video/dolby-vision");
                    // Dolby Vision is detected by MIME type, or by any comma-separated codecs
                    // entry that starts with a listed prefix after trimming, ignoring case. It
                    // takes precedence over the transfer check.
                    if (!dolbyVision && codecs != null) {
                        List codecParts = StringsKt.split(codecs, new char[]{','}, 0, 6);
                        if (!codecParts.isEmpty()) {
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
                                            // Leaves both loops on the first match.
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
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
                            // videoFormat is non-null here because videoMime came from it. Unknown
                            // types fall back to the codecs string, then to the upper-cased MIME
                            // subtype, e.g. "video/vp8" becomes "VP8".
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
                boolean awaitingFrameRate = videoFormat != null && player instanceof ExoPlayer;
                String frameRateLabel;
                // Without a measured rate, the cached requested rate is used. With neither, an
                // ExoPlayer with a video track shows loading; anything else shows a dash.
                if (fpsValue > 0.0F) {
                    // Rates within 0.005 of a whole number print as integers: 25.0 gives "25 fps",
                    // and 29.97 gives "29.97 fps".
                    int intFps = (int) fpsValue;
                    frameRateLabel = Math.abs(fpsValue - intFps) < 0.005F ? StringUtils.intWithSuffix(intFps, " fps")
                            : String.format(Locale.ROOT, "%.2f fps", Arrays.copyOf(new Object[]{Float.valueOf(fpsValue)}, 1));
                } else {
                    // A null value is shown as a loading indicator.
                    frameRateLabel = requestedFps != null ? requestedFps + " fps" : awaitingFrameRate ? null : "\u2014";
                }
                Pair2 frameRateRow = new Pair2("Frame rate", frameRateLabel);
                String audioLabel;
                if (audioFormat == null) {
                    audioLabel = "\u2014";
                } else {
                    String audioMime = audioFormat.sampleMimeType;
                    String audioCodec;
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
                        // With no MIME type, the codecs string is used, then the generic "Audio".
                        audioCodec = audioFormat.codecs;
                        if (audioCodec == null) {
                            audioCodec = "Audio";
                        }
                    }
                    int chCount = audioFormat.channelCount;
                    // 1 gives Mono, 2 Stereo, 6 5.1 and 8 7.1. Other positive counts print as e.g.
                    // "4ch", and zero or negative counts drop out of the label.
                    String channelLabel = chCount != 1
                            ? chCount != 2 ? chCount != 6 ? chCount != 8
                            ? chCount > 0 ? StringUtils.intWithSuffix(chCount, "ch") : null : "7.1" : "5.1" : "Stereo"
                            : "Mono";
                    int bitrate = audioFormat.bitrate;
                    // Null parts are dropped before joining. Bitrate uses integer kbps: AAC with 2
                    // channels at 128000 gives "AAC · Stereo · 128 kbps".
                    audioLabel = CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{audioCodec, channelLabel,
                            bitrate > 0 ? StringUtils.intWithSuffix(bitrate / 1000, " kbps") : null}), " \u00b7 ", null,
                            null, null, 62);
                }
                Pair2 audioRow = new Pair2("Audio", audioLabel);
                // Throws ClassCastException unless player is a PlayerImpl.
                PlayerImpl playerImpl = (PlayerImpl) player;
                // Checks that this runs on the player's application thread before playbackInfo is
                // read.
                playerImpl.verifyApplicationThread();
                // Buffered duration in seconds with one decimal, e.g. 4,200,000 µs gives "4.2 s".
                // No locale is passed, so the default locale chooses the decimal separator.
                String bufferHealth = String.format("%.1f s", Arrays.copyOf(new Object[]{
                        Float.valueOf(StringUtils2.usToMs(playerImpl.playbackInfo.totalBufferedDurationUs) / 1000.0F)}, 1));
                Pair2 bufferRow = new Pair2("Buffer health", bufferHealth);
                // Any exception, such as a SecurityException when network-state permission is
                // missing, leaves the connection shown as a dash.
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
                    if (nc == null) {
                        // "Offline" appears only when the connectivity manager exists but reports
                        // no active network or no capabilities.
                        if (cm != null) {
                            connectionLabel = "Offline";
                        }
                    } else {
                        // In NetworkCapabilities, transport 1 is Wi-Fi, 3 is Ethernet and 0 is
                        // cellular. Wi-Fi wins when several apply.
                        connectionLabel = nc.hasTransport(1) ? "Wi-Fi"
                                : nc.hasTransport(3) ? "Ethernet"
                                : nc.hasTransport(0) ? "Cellular" : "Network";
                    }
                } catch (Exception e) {}
                // The order in this list is the display order.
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
                String title = rememberItemUri(sourceChannel.mediaItem, composer).title;
                Number channelNumber = sourceChannel.channelNumber;
                if (channelNumber != null) {
                    // Prefixes the channel number, giving labels like "7 · <title> — live source".
                    title = channelNumber.intValue() + " \u00b7 " + title;
                }
                sourceLabel = StringUtils.concat(title, " \u2014 live source");
            }
            composer.end(false);
            FontWeight titleWeight = FontWeight.strong;
            // Values use monospace so digits keep their width as they update.
            TextStyle valueStyle = TextStyle.copy(createTextStyle(17, 22, titleWeight, 0.0F, composer, 8), 0L, 0L, null,
                    FontFamilies.monospace, null, 0L, 0L, null, null, 16777183);
            Modifier4 sized = SizeModifiers.width(modifier, 560).then(SizeModifiers.fillMaxHeight);
            long panelColor = ColorFactory.color(4111734556L);
            RectShape rectangle = Shapes.rectangle;
            Modifier4 panelBackground = BackgroundModifier.background(sized, panelColor, rectangle);
            float inset = 40;
            Modifier4 panelModifier = PaddingModifier.padding(panelBackground, inset, 56, inset, inset);
            LayoutBox columnPolicy = LayoutBuilder.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, panelModifier);
            ProvidedDefault constructor = ComposeNodeKeys.constructor;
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
            composer.startReplaceGroup(734369642);
            if (sourceLabel != null) {
                SpacerRenderer.spacer(composer, SizeModifiers.height(base, 4));
                TextStyle sourceStyle = createTextStyle(15, 20, FontWeight.regular, 0.01F, composer, 0);
                TextComposable.text(sourceLabel, null, ColorPalette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sourceStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            SpacerRenderer.spacer(composer, SizeModifiers.height(base, 20));
            composer.startReplaceGroup(734377224);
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
                ProvidedDefault rowConstructor = ComposeNodeKeys.constructor;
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
                // A null value, which only the frame-rate row can produce, draws loading dots
                // instead of text.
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
                // A 1-unit divider at 8% alpha follows every row, including the last.
                BoxComposables.box(BackgroundModifier.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1),
                        ColorValue.withAlpha(0.08F, ColorPalette.textPrimary), rectangle), composer, 0);
            }
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE);
            // The weighted spacer takes the remaining height, pushing the footer to the bottom of
            // the panel.
            SpacerRenderer.spacer(composer, new SpacerWeight(weight, true));
            TextStyle footerStyle = createTextStyle(15, 20, FontWeight.regular, 0.01F, composer, 0);
            TextComposable.text("Updating live     Back to close", null, ColorPalette.textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 6, 0, 65530);
            composer.end(true);
        }
        Recomposer recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateBlock = new StreamInfoRecompose(player, guide, frameRateCache, modifier, changed, 8);
        }
    }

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
        // Skips only when nothing is forced and both label and modifier reported unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 headerModifier = PaddingModifier.paddingSymmetric(AlphaModifier.border(
                    BackgroundModifier.background(ClipModifier.clip(
                            PaddingModifier.paddingDefaults(modifier, 0.0F, 0.0F, 0.0F, 56, 7), CornerShapes.fullyRounded()),
                            ColorFactory.color(3859483920L), Shapes.rectangle),
                    1, ColorValue.withAlpha(0.6F, ColorPalette.accent), CornerShapes.fullyRounded()), 22, 12);
            BoxPolicy boxPolicy = BoxComposables.boxPolicy(Alignments.center, false);
            long keyHash = composer.compoundKeyHash;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, headerModifier);
            ProvidedDefault constructor = ComposeNodeKeys.constructor;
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
}
