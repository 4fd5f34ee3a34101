/*
 * Builds a details-screen action row in Compose: a primary play button, then an inner row of icon
 * buttons. ActionRow lays out a row node holding PlayButton and a second, start-padded row node.
 * That inner row holds an optional "From start" button, an optional "Pick Stream" button, a
 * watchlist toggle, a "Trailer" button and an optional overflow menu from MoreMenuButton. Each
 * composable opens a restart group, folds each parameter's change state into dirty flag words, and
 * skips its body when nothing changed. It then registers a restart task carrying its arguments.
 * Icon vectors are built on first use, stored in static fields on the icon holder classes and
 * reused afterwards, while the spacing constants below feed PlayButton's width and padding.
 */
package unnamed;

import com.dordavan.feature.details.shared.EpisodeMarkAction;

/**
 * Holds only static spacing values and static composables, so the class is never instantiated for
 * its behaviour; callers use the static members directly.
 */
public abstract class MovieActionButtons {

    /**
     * Base gap in dp. It also becomes ButtonSpacing and the start padding of the inner button row.
     */
    public static final float SmallSpacing;
    /**
     * Horizontal padding of the play button's content. It also counts twice towards
     * ActionRowHeight.
     */
    public static final float MediumSpacing;
    /**
     * Vertical content padding of the play button. It is copied from SmallSpacing, so it is 8.
     */
    public static final float ButtonSpacing;
    /**
     * An 18 dp term that is added into ActionRowHeight.
     */
    public static final float TextSpacing;
    /**
     * A 4 dp term that is added into ActionRowHeight.
     */
    public static final float TinySpacing;
    /**
     * Extra width added to the measured "Resume" label in PlayButton. Despite the name, it is used
     * as a width there, not a height.
     */
    public static final float ActionRowHeight;

    static {
        // Order matters: ButtonSpacing reads SmallSpacing, and ActionRowHeight reads
        // MediumSpacing, TextSpacing and TinySpacing, so all of them must be assigned first.
        SmallSpacing = 8;
        MediumSpacing = 16;
        float temp;
        temp = SmallSpacing;
        ButtonSpacing = temp;

        float temp1;
        temp1 = 18;
        TextSpacing = temp1;
        float temp2;
        temp2 = 4;
        TinySpacing = temp2;

        // Worked value: 16 * 2 + 18 + 4 = 54 dp.
        ActionRowHeight = (MediumSpacing * 2) + TextSpacing + TinySpacing;
    }

    /**
     * Parameters from modifier through onOptionsClick, except onStartOverClick, can be left to
     * defaults by setting bits 12 and 14 to 19 of defaults. Each bit number is the parameter's
     * zero-based position, so bit 12 (4096) is modifier and bit 19 (524288) is onOptionsClick.
     * onStartOverClick has no default bit; a null value hides the "From start" button. The two
     * changed words carry per-parameter change state in three-bit slots: the first ten parameters
     * use $changed and the next ten use $changed1.
     */
    public static final void ActionRow(final PlaybackStart state,
                                        final boolean isLoading,
                                        final boolean isWatchlisted,
                                        final boolean showPickStream,
                                        final boolean isStreamSelectable,
                                        String trailerUrl, Clock2 onPrimaryClick,
                                        Clock2 onSecondaryClick,
                                        Clock2 onPickStreamClick,
                                        Clock2 onWatchlistToggle,
                                        Clock2 onTrailerClick,
                                        FocusRequester primaryFocusRequester,
                                        Modifier4 modifier,
                                        Clock2 onStartOverClick,
                                        boolean showMoreMenu,
                                        Clock2 onWatchedClick,
                                        Clock2 onSearchChange,
                                        EpisodeMarkAction ratingInfo,
                                        String moreMenuTitle,
                                        Clock2 onOptionsClick,
                                        Composer $composer, int $changed, int $changed1, int defaults) {
        // Hold the effective arguments after defaults are resolved. Both the body and the restart
        // task use these instead of the raw parameters.
        Modifier4 modifier2;
        boolean showMoreMenu2;
        Clock2 onWatchedClick2;
        Clock2 onSearchChange2;
        EpisodeMarkAction ratingInfo2;
        String moreMenuTitle2;
        Clock2 onOptionsClick2;
        // Only these five must be non-null. onSecondaryClick, trailerUrl, onStartOverClick and the
        // defaulted parameters are not checked here.
        Intrinsics.checkNotNullParameter(onPrimaryClick, "onPrimaryClick");
        Intrinsics.checkNotNullParameter(onPickStreamClick, "onPickStreamClick");
        Intrinsics.checkNotNullParameter(onWatchlistToggle, "onWatchlistToggle");
        Intrinsics.checkNotNullParameter(onTrailerClick, "onTrailerClick");
        Intrinsics.checkNotNullParameter(primaryFocusRequester, "primaryFocusRequester");
        $composer.startRestartGroup(-705804098);
        int $dirty;
        // For each parameter slot, a caller that already knows the state (bits non-zero) is
        // trusted. Otherwise the composer compares the value with the one stored last time. The
        // result adds 4 when the value changed and 2 when it is the same, shifted into that
        // parameter's slot.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isLoading) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isWatchlisted) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(showPickStream) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isStreamSelectable) ? 16384 : 8192;
        }
        // trailerUrl is in slot 5, at bits 16 to 18: 131072 means changed and 65536 means same.
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(trailerUrl) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onPrimaryClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onSecondaryClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onPickStreamClick) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(onWatchlistToggle) ? 536870912 : 268435456;
        }
        int $dirty1;
        // Second flag word: onTrailerClick takes slot 0 here, primaryFocusRequester slot 1, and so
        // on up to onOptionsClick in slot 9.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(onTrailerClick) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(primaryFocusRequester) ? 32 : 16;
        }
        int modifierDefault = defaults & 4096;
        // A defaulted parameter has both slot bits set (0x180 here). This counts as unchanged, so
        // a default never prevents skipping.
        if (modifierDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changed(modifier) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changedInstance(onStartOverClick) ? 2048 : 1024;
        }
        int showMoreMenuDefault = defaults & 16384;
        if (showMoreMenuDefault != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 24576) == 0) {
            $dirty1 |= $composer.changed(showMoreMenu) ? 16384 : 8192;
        }
        int watchedClickDefault = defaults & 32768;
        if (watchedClickDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.changedInstance(onWatchedClick) ? 131072 : 65536;
        }
        int searchChangeDefault = defaults & 65536;
        if (searchChangeDefault != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer.changedInstance(onSearchChange) ? 1048576 : 524288;
        }
        int ratingInfoDefault = defaults & 131072;
        if (ratingInfoDefault != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 12582912) == 0) {
            $dirty1 |= $composer.changed(ratingInfo) ? 8388608 : 4194304;
        }
        int moreMenuTitleDefault = defaults & 262144;
        if (moreMenuTitleDefault != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 100663296) == 0) {
            $dirty1 |= $composer.changed(moreMenuTitle) ? 67108864 : 33554432;
        }
        int optionsClickDefault = defaults & 524288;
        if (optionsClickDefault != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 805306368) == 0) {
            $dirty1 |= $composer.changedInstance(onOptionsClick) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0, the forced-recompose bit, plus the "same" bit of every slot.
        // Equality with mask minus one therefore means nothing is forced and all ten slots in both
        // words reported "same". Only then, and only if the composer allows skipping, is the body
        // skipped.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // On a skip the incoming values are kept as-is, so the restart task below receives
            // what the caller passed.
            showMoreMenu2 = showMoreMenu;
            onWatchedClick2 = onWatchedClick;
            onSearchChange2 = onSearchChange;
            ratingInfo2 = ratingInfo;
            moreMenuTitle2 = moreMenuTitle;
            onOptionsClick2 = onOptionsClick;
            modifier2 = modifier;
        } else {
            // The sentinel that rememberedValue returns when a slot has never been written, used
            // to detect the first composition.
            Qk empty = ComposerCompanion.EMPTY;
            // Defaults: an empty modifier, no more menu, no-op callbacks, no rating info and an
            // empty title.
            modifier2 = modifierDefault != 0 ? ColorPalette.DEFAULT : modifier;
            showMoreMenu2 = showMoreMenuDefault != 0 ? false : showMoreMenu;
            if (watchedClickDefault != 0) {
                // Each defaulted callback lives in its own keyed replace group. The same
                // NoOpCallback instance is then returned on every recomposition, so
                // changedInstance checks in children keep seeing an unchanged lambda.
                $composer.startReplaceGroup(-2014189405);
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(0);
                    $composer.updateRememberedValue(remembered);
                }
                onWatchedClick2 = (Clock2) remembered;
                $composer.end(false);
            } else {
                onWatchedClick2 = onWatchedClick;
            }
            if (searchChangeDefault != 0) {
                $composer.startReplaceGroup(-2014188253);
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(0);
                    $composer.updateRememberedValue(remembered);
                }
                onSearchChange2 = (Clock2) remembered;
                $composer.end(false);
            } else {
                onSearchChange2 = onSearchChange;
            }
            ratingInfo2 = ratingInfoDefault != 0 ? null : ratingInfo;
            // moreMenuTitle falls back to an empty string, not null, so MoreMenuButton always
            // receives a String when the default is used.
            moreMenuTitle2 = moreMenuTitleDefault != 0 ? "" : moreMenuTitle;
            if (optionsClickDefault != 0) {
                $composer.startReplaceGroup(-2014162845);
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(0);
                    $composer.updateRememberedValue(remembered);
                }
                onOptionsClick2 = (Clock2) remembered;
                $composer.end(false);
            } else {
                onOptionsClick2 = onOptionsClick;
            }
            // Both row nodes use this 8 dp gap between children, which equals SmallSpacing.
            float spacing = 8;
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            // Moves the second flag word right by six bits. Later this lines up onWatchedClick and
            // onSearchChange with MoreMenuButton's slots 3 and 4.
            int $dirty1Shifted6 = $dirty1 >> 6;
            VerticalAlignment alignment = StreamMediaUtils.verticalAlignment;
            RowLayout rowPolicy = ComputedValueHelpers.rowPolicy(arrangement, alignment, $composer, 6);
            long keyHash = $composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves. The
            // result is stored on the node as its key hash.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            StateMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier4 row = ComposeNodeFactory.materialize($composer, modifier2);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.constructor;
            // Opens the outer row node. When the composer is inserting a new node is created; on
            // recomposition the existing node is reused. The setters then write measure policy,
            // composition locals, key hash and modifier onto whichever node is current.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            ComposeUpdaters.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            ComposeUpdaters.set($composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHashValue;
            NodeSetter setKeyHash = ColumnLayout.setKeyHash;
            ComposeUpdaters.setKeyHash($composer, keyHashBoxed, setKeyHash);
            d5 applyKeyHash = ColumnLayout.applyKeyHash;
            ComposeUpdaters.apply($composer, applyKeyHash);
            NodeSetter setModifier = ColumnLayout.setModifier;
            ComposeUpdaters.set($composer, setModifier, row);
            // Shifts that move caller flags into PlayButton's five slots at bits 1, 4, 7, 10 and
            // 13.
            int $dirtyShifted12 = $dirty >> 12;
            int $dirty1Shifted9 = $dirty1 << 9;
            // Flag packing example: & 0x7e passes state and isLoading through unchanged into slots
            // 0 and 1. onPrimaryClick at bits 19 to 21 shifted right by 12 lands at bits 7 to 9
            // (0x380), and onSecondaryClick at bits 22 to 24 lands at bits 10 to 12 (0x1c00).
            // primaryFocusRequester, in slot 1 of the second word at bits 4 to 6, shifted left by
            // 9 lands at bits 13 to 15 (0xe000). isLoading is passed as PlayButton's canResume.
            PlayButton(state, isLoading, onPrimaryClick, onSecondaryClick, primaryFocusRequester, $composer, $dirtyShifted12 & 0x1c00 | ($dirty & 0x7e | $dirtyShifted12 & 0x380) | $dirty1Shifted9 & 0xe000);
            // Only the first padding value, SmallSpacing (8 dp), is non-zero. This gap separates
            // the play button from the icon buttons.
            Modifier4 buttonsModifier = PaddingModifier.padding(ColorPalette.DEFAULT, SmallSpacing, 0.0f, 0.0f, 0.0f, 14);
            RowLayout buttonsPolicy = ComputedValueHelpers.rowPolicy(Arrangements.spacedBy(spacing), alignment, $composer, 6);
            long buttonsKeyHash = $composer.compoundKeyHash;
            int buttonsKeyHashValue = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            StateMap buttonsLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier4 buttonsRow = ComposeNodeFactory.materialize($composer, buttonsModifier);
            // Opens the inner row node, which stays open until the end of this branch. Every
            // button from here on is a child of it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdaters.set($composer, setMeasurePolicy, buttonsPolicy);
            ComposeUpdaters.set($composer, setLocalMap, buttonsLocalMap);
            // Reuses the setters fetched for the outer row. Both nodes are built from the same
            // constructor.
            CompositeKeyHelper.setKeyHash(buttonsKeyHashValue, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeUpdaters.set($composer, setModifier, buttonsRow);
            // Wraps the optional button in a keyed replace group. Whether or not the button is
            // present, the slot layout after it stays aligned across recompositions.
            $composer.startReplaceGroup(-851763158);
            if (onStartOverClick != null) {
                ImageVector replayIcon = ReplayIcon.cached;
                // Built once in a 24 by 24 viewport, then cached in a static field. Later
                // compositions skip the path construction.
                if (replayIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int $i$f$materialIcon = MaterialIconDefaults.token;
                    SolidFill fill = new SolidFill(ColorValue.iconFill);
                    IconPathBuilder path = new IconPathBuilder(2, false);
                    path.moveTo(12.0f, 5.0f);
                    path.verticalLineTo(1.0f);
                    path.lineTo(7.0f, 6.0f);
                    path.lineToRelative(5.0f, 5.0f);
                    path.verticalLineTo(7.0f);
                    path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                    path.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                    path.horizontalLineTo(4.0f);
                    path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(-3.58f, -8.0f, -8.0f, -8.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    replayIcon = builder.build();
                    ReplayIcon.cached = replayIcon;
                }
                // isLoading is used as this button's enabled flag. Shifting it left by 3 moves it
                // from bits 4 to 6 into the callee's slot 2 (0x380). onStartOverClick keeps slot 3
                // (0x1c00) unchanged. 0x30 marks the constant label as static, and the final 48
                // marks the callee's parameters 4 and 5 as defaulted.
                TvActionButtons.tvIconActionButton(replayIcon, "From start", isLoading, onStartOverClick, null, 0L, $composer, $dirty << 3 & 0x380 | 0x30 | $dirty1 & 0x1c00, 48);
            }
            $composer.end(false);
            $composer.startReplaceGroup(-851713551);
            if (showPickStream) {
                ImageVector menuIcon = MenuIcon.cached;
                if (menuIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int $i$f$materialIcon = MaterialIconDefaults.token;
                    SolidFill fill = new SolidFill(ColorValue.iconFill);
                    IconPathBuilder path = new IconPathBuilder(2, false);
                    path.moveTo(3.0f, 18.0f);
                    path.horizontalLineToRelative(18.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.lineTo(3.0f, 16.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    path.moveTo(3.0f, 13.0f);
                    path.horizontalLineToRelative(18.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.lineTo(3.0f, 11.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    path.moveTo(3.0f, 6.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(18.0f);
                    path.lineTo(21.0f, 6.0f);
                    path.lineTo(3.0f, 6.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    menuIcon = builder.build();
                    MenuIcon.cached = menuIcon;
                }
                // isStreamSelectable at bits 13 to 15, shifted right by 6, becomes slot 2 and
                // controls whether the button is enabled. onPickStreamClick at bits 25 to 27,
                // shifted right by 15, becomes slot 3.
                TvActionButtons.tvIconActionButton(menuIcon, "Pick Stream", isStreamSelectable, onPickStreamClick, null, 0L, $composer, $dirty >> 6 & 0x380 | 0x30 | $dirty >> 15 & 0x1c00, 48);
            }
            $composer.end(false);
            ImageVector watchlistIcon;
            // The icon depends on the current watchlist state. Each variant has its own cache, so
            // toggling never rebuilds a path after first use.
            if (isWatchlisted) {
                watchlistIcon = BookmarkIcon.cached;
                if (watchlistIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int $i$f$materialIcon = MaterialIconDefaults.token;
                    SolidFill fill = new SolidFill(ColorValue.iconFill);
                    IconPathBuilder path = new IconPathBuilder(2, false);
                    path.moveTo(17.0f, 3.0f);
                    path.horizontalLineTo(7.0f);
                    path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.lineTo(5.0f, 21.0f);
                    path.lineToRelative(7.0f, -3.0f);
                    path.lineToRelative(7.0f, 3.0f);
                    path.verticalLineTo(5.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    watchlistIcon = builder.build();
                    BookmarkIcon.cached = watchlistIcon;
                }
            } else {
                watchlistIcon = PaddingModifier.bookmarkAddIcon;
                if (watchlistIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BookmarkAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int $i$f$materialIcon = MaterialIconDefaults.token;
                    SolidFill fill = new SolidFill(ColorValue.iconFill);
                    IconPathBuilder path = new IconPathBuilder(2, false);
                    path.moveTo(21.0f, 7.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(7.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(3.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(7.0f);
                    path.close();
                    path.moveTo(19.0f, 21.0f);
                    path.lineToRelative(-7.0f, -3.0f);
                    path.lineToRelative(-7.0f, 3.0f);
                    path.verticalLineTo(5.0f);
                    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    path.lineToRelative(7.0f, 0.0f);
                    path.curveToRelative(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f);
                    path.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                    path.curveToRelative(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f);
                    path.verticalLineTo(21.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    watchlistIcon = builder.build();
                    PaddingModifier.bookmarkAddIcon = watchlistIcon;
                }
            }
            // This button is always enabled; only its label and tint change with isWatchlisted.
            // The final 16 marks just parameter 4 as defaulted, because the tint in parameter 5 is
            // supplied. 0x180 marks the constant enabled flag as static.
            TvActionButtons.tvIconActionButton(watchlistIcon, isWatchlisted ? "Watchlisted" : "Watchlist", true, onWatchlistToggle, null, isWatchlisted ? AnimationSpecs2.accentColor : AnimationSpecs2.mutedColor, $composer, $dirty >> 18 & 0x1c00 | 0x180, 16);
            ImageVector trailerIcon = SmartDisplayIcon.cached;
            if (trailerIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SmartDisplay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int $i$f$materialIcon = MaterialIconDefaults.token;
                SolidFill fill = new SolidFill(ColorValue.iconFill);
                IconPathBuilder path = new IconPathBuilder(2, false);
                path.moveTo(20.0f, 4.0f);
                path.horizontalLineTo(4.0f);
                path.curveTo(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.verticalLineTo(6.0f);
                path.curveTo(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                path.close();
                path.moveTo(9.5f, 16.5f);
                path.verticalLineToRelative(-9.0f);
                path.lineToRelative(7.0f, 4.5f);
                path.lineTo(9.5f, 16.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                // Assigns the cache and the local in one step. The next call then finds the cached
                // vector.
                trailerIcon = SmartDisplayIcon.cached = builder.build();
            }
            // Enabled only when trailerUrl is non-null. No flag bits are passed for that computed
            // value, so the callee compares it itself. onTrailerClick moves from the second word's
            // slot 0 into slot 3 through the left shift by 9.
            TvActionButtons.tvIconActionButton(trailerIcon, "Trailer", trailerUrl != null, onTrailerClick, null, 0L, $composer, $dirty1Shifted9 & 0x1c00 | 0x30, 48);
            $composer.startReplaceGroup(-851629122);
            if (showMoreMenu2) {
                // Shifting the second word right by 21 with 0x3fe moves ratingInfo, moreMenuTitle
                // and onOptionsClick into slots 0 to 2. The six-bit shift supplies onWatchedClick
                // (0x1c00) and onSearchChange (0xe000) for slots 3 and 4.
                MoreMenuButton(ratingInfo2, moreMenuTitle2, onOptionsClick2, onWatchedClick2, onSearchChange2, $composer, $dirty1 >> 21 & 0x3fe | $dirty1Shifted6 & 0x1c00 | $dirty1Shifted6 & 0xe000);
            }
            // The replace group around the more menu and both row nodes opened in this branch are
            // still open here. This call follows them, and it must run before endRestartGroup.
            FocusRequesterHelper.endNodeGroups($composer, false, true, true);
        }
        // A null scope means nothing read during this composition can trigger a re-run, so no
        // restart task is registered.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The task reruns ActionRow with the resolved values and the original flag words and
            // defaults mask. Those defaults are re-resolved to the same values on the rerun.
            scope.pendingTask = new PlayerScreenContent(state, isLoading, isWatchlisted, showPickStream, isStreamSelectable, trailerUrl, onPrimaryClick, onSecondaryClick, onPickStreamClick, onWatchlistToggle, onTrailerClick, primaryFocusRequester, modifier2, onStartOverClick, showMoreMenu2, onWatchedClick2, onSearchChange2, ratingInfo2, moreMenuTitle2, onOptionsClick2, $changed, $changed1, defaults);
        }
    }

    /**
     * Shows a "More" icon button and a popup menu whose visibility lives in composition state
     * local to this call. The menu content receives the rating info, title, the three callbacks
     * and the visibility state.
     */
    public static final void MoreMenuButton(final EpisodeMarkAction ratingInfo,
                                             final String title, final Clock2 onOptionsClick,
                                             final Clock2 onWatchedClick, final Clock2 onSearchChange,
                                             Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(-395086484);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(ratingInfo) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onOptionsClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onWatchedClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onSearchChange) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 and the "same" bits of the five slots. 9362 means nothing is
        // forced and every argument is unchanged.
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(14359545);
            Object remembered = $composer.rememberedValue();
            Qk empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                // Visibility starts false on first composition. It survives recompositions because
                // it is kept in the slot table.
                remembered = ComposeHelpers.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState menuVisible = (MutableState) remembered;
            $composer.end(false);
            ColorPalette modifier = ColorPalette.DEFAULT;
            AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.boxAlignment, false);
            long keyHash = $composer.compoundKeyHash;
            // Same key folding as in ActionRow, with the XOR operands swapped, which gives an
            // identical result.
            int keyHashValue = (int) (keyHash >>> 32 ^ keyHash);
            StateMap localMap = $composer.getCurrentCompositionLocalMap();
            // The box wraps both the button and the popup, so the popup is anchored to the
            // button's node.
            Modifier4 box = ComposeNodeFactory.materialize($composer, modifier);
            Columns.INSTANCE.getClass();
            Jz constructor = ColumnLayout.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdaters.set($composer, ColumnLayout.setMeasurePolicy, boxPolicy);
            ComposeUpdaters.set($composer, ColumnLayout.setLocalMap, localMap);
            ComposeUpdaters.setKeyHash($composer, keyHashValue, ColumnLayout.setKeyHash);
            ComposeUpdaters.apply($composer, ColumnLayout.applyKeyHash);
            ComposeUpdaters.set($composer, ColumnLayout.setModifier, box);
            ImageVector moreIcon = MoreIcons.secondaryLoader;
            if (moreIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int $i$f$materialIcon = MaterialIconDefaults.token;
                SolidFill fill = new SolidFill(ColorValue.iconFill);
                IconPathBuilder path = new IconPathBuilder(2, false);
                path.moveTo(6.0f, 10.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(18.0f, 10.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(12.0f, 10.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                moreIcon = builder.build();
                MoreIcons.secondaryLoader = moreIcon;
            }
            // Both toggles are remembered once around the same menuVisible state: one built with
            // true is the button's click handler, and one built with false is the popup's dismiss
            // handler. Their instances stay stable, which lets the button and popup skip.
            $composer.startReplaceGroup(-1817121463);
            Object rememberedOpen = $composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new MenuToggle(menuVisible, true);
                $composer.updateRememberedValue(rememberedOpen);
            }
            final Clock2 onMoreClick = (Clock2) rememberedOpen;
            $composer.end(false);
            // 3504 is 0xDB0, which marks slots 1 to 3 (label, enabled, click) as static. The label
            // and enabled flag are constants, and the click handler is remembered once.
            TvActionButtons.tvIconActionButton(moreIcon, "More", true, onMoreClick, null, 0L, $composer, 3504, 48);
            // Reading the state here subscribes this scope, so changing visibility recomposes
            // MoreMenuButton and re-evaluates the popup.
            boolean isMenuVisible = ((Boolean) menuVisible.getValue()).booleanValue();
            $composer.startReplaceGroup(-1817118518);
            Object rememberedDismiss = $composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new MenuToggle(menuVisible, false);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            final Clock2 onDismiss = (Clock2) rememberedDismiss;
            $composer.end(false);
            // The menu content lambda is remembered under a fixed key. It captures menuVisible
            // alongside the menu arguments, so items can change visibility too.
            PopupMenus.show(isMenuVisible, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(1317786711, new SeriesMoreMenu(ratingInfo, title, onOptionsClick, onWatchedClick, onSearchChange, menuVisible), $composer), $composer, 48, 48);
            // Closes the box node opened above. No end call inside this branch closes it earlier.
            $composer.end(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The flag word is passed as received, not the computed dirty value, so a rerun
            // re-checks each argument.
            scope.pendingTask = new MoreMenuRestart((Object) ratingInfo, (Object) title, (Object) onOptionsClick, (Object) onWatchedClick, (Object) onSearchChange, $changed, 0);
        }
    }

    /**
     * Writes a boxed boolean into the visibility state. Any composition that read the state is
     * invalidated and redraws the popup open or closed.
     */
    public static final void setMenuVisible(MutableState $menuVisible$delegate, boolean value) {
        $menuVisible$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Renders the primary chip with a label chosen from the playback state, a minimum width sized
     * for the longest label, focus-dependent colours and a click handler. That handler is rebuilt
     * only when its inputs change.
     */
    public static final void PlayButton(final PlaybackStart state,
                                         final boolean canResume,
                                         final Clock2 onPrimaryClick,
                                         final Clock2 onSecondaryClick,
                                         final FocusRequester focusRequester,
                                         Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(397707247);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(canResume) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onPrimaryClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onSecondaryClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(focusRequester) ? 16384 : 8192;
        }
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String label;
            // ResumeFrom gives "Resume", NoProgress gives "Play", NoSeriesProgress gives "Watch"
            // and null gives an ellipsis. Any other non-null state throws instead of showing a
            // label.
            if (state instanceof ResumeFrom) {
                label = "Resume";
            } else if (Intrinsics.areEqual(state, NoProgress.INSTANCE)) {
                label = "Play";
            } else if (Intrinsics.areEqual(state, NoSeriesProgress.INSTANCE)) {
                label = "Watch";
            } else {
                if (state != null) {
                    throw new WhenBranchException(0);
                }
                label = "\u2026";
            }
            $composer.startReplaceGroup(-68618477);
            Object remembered = $composer.rememberedValue();
            Qk empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                // Tracks focus so the container colour can switch to its focused variant. It
                // starts false.
                remembered = ComposeHelpers.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            $composer.end(false);
            TextMeasure textMeasurer = ComposeUpdaters.rememberTextMeasurer($composer);
            TextStyle2 labelStyle = ((TypographyStyles) $composer.consume(TypographyProvider.typographyLocal)).labelLarge;
            ScreenDensity density = (ScreenDensity) $composer.consume(LocalErrors.localDensity);
            $composer.startReplaceGroup(-68553076);
            // All three inputs are compared on every pass, using the single-bar OR so none is
            // short-circuited. A change in measurer, style or density forces the width to be
            // measured again.
            boolean inputsChanged = $composer.changed(textMeasurer) | $composer.changed(labelStyle) | $composer.changed(density);
            Object rememberedWidth = $composer.rememberedValue();
            // Also taken on first composition, when the slot is still empty.
            if (inputsChanged || rememberedWidth == empty) {
                // Minimum width fits the "Resume" label plus padding, so the button keeps its size when the label changes
                float width = density.toDp((int) (TextMeasure.measure(textMeasurer, "Resume", labelStyle, 0, 0L, 1020).size >> 32)) + ActionRowHeight;
                rememberedWidth = new DpValue(width);
                $composer.updateRememberedValue(rememberedWidth);
            }
            // Worked example: if "Resume" measures 120 px wide at density 2, the width is 60 + 54
            // = 114 dp. The size >> 32 step reads the width from the high half of the packed size.
            float collapsedWidth = ((DpValue) rememberedWidth).value;
            $composer.end(false);
            // A null state leaves the chip disabled while it shows the ellipsis label.
            boolean hasContent = state != null;
            // The minimum width applies only to width, so a longer label can still widen the chip.
            // The focus requester attaches here so callers can move focus to the play button.
            Modifier4 modifier = FocusModifiers.focusRequester(ColorUtils.minWidth(ColorPalette.DEFAULT, collapsedWidth, 0.0f, 2), focusRequester);
            $composer.startReplaceGroup(-68537141);
            Object rememberedFocus = $composer.rememberedValue();
            if (rememberedFocus == empty) {
                // Remembered once with the focus state, so the onFocusChanged modifier keeps the
                // same callback instance.
                rememberedFocus = new FocusedStateSetter(focused);
                $composer.updateRememberedValue(rememberedFocus);
            }
            Function1 onFocusChanged = (Function1) rememberedFocus;
            $composer.end(false);
            Modifier4 focusModifier = PaddingModifier.onFocusChanged(modifier, onFocusChanged);
            PaddingValues2 defaultPadding = ChipDefaults.defaultPadding;
            // Container colour: when canResume is false it is focusedSurfaceColor if focused, else
            // surfaceColor. When canResume is true it is focusedAccentColor if focused, else
            // accentColor. Content colour is onAccentColor when canResume is true and
            // onSurfaceColor otherwise.
            ChipColors colors = ChipDefaults.resolveColors((!canResume && ((Boolean) focused.getValue()).booleanValue()) ? AnimationSpecs2.focusedSurfaceColor : !canResume ? AnimationSpecs2.surfaceColor : ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.focusedAccentColor : AnimationSpecs2.accentColor, canResume ? AnimationSpecs2.onAccentColor : AnimationSpecs2.onSurfaceColor, $composer);
            // 16 dp horizontal and 8 dp vertical content padding.
            PaddingValues2 contentPadding = new PaddingValues2(MediumSpacing, ButtonSpacing, MediumSpacing, ButtonSpacing);
            $composer.startReplaceGroup(-68544257);
            // Each term checks for the "changed" pattern in one slot: 32 for canResume, 256 for
            // onPrimaryClick and 2048 for onSecondaryClick. For example, a changed canResume sets
            // bits 4 to 6 to 32, so invalid becomes 1 and the handler is rebuilt with the new
            // values.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 384) == 256 ? 1 : 0) | (($dirty & 3072) == 2048 ? 1 : 0);
            Object rememberedClick = $composer.rememberedValue();
            if (invalid != 0 || rememberedClick == empty) {
                rememberedClick = new PrimaryClickHandler(canResume, onPrimaryClick, onSecondaryClick, 0);
                $composer.updateRememberedValue(rememberedClick);
            }
            Clock2 onClick = (Clock2) rememberedClick;
            $composer.end(false);
            // The label text is remembered under a fixed key and captures the label chosen above.
            // hasContent is passed as the enabled argument.
            ChipRowKt.SelectableChipRow(onClick, focusModifier, hasContent, null, colors, null, null, contentPadding, null, ComposableLambdas.remember(37187551, new DetailsButtonText(label), $composer), $composer, 817889280, 360);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original flag word is stored, so a rerun of this scope re-compares each
            // argument.
            scope.pendingTask = new PlayButtonRestart(state, canResume, onPrimaryClick, onSecondaryClick, focusRequester, $changed);
        }
    }
}
