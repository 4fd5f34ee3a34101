/*
 * Draws a vertical navigation rail for the app's sections through explicit Composer calls.
 * navigationBar lays out a column with a logo and one navItem call per section, and each navItem
 * is a square icon button that reports clicks through onSelect and focus through onFocused. Both
 * functions follow the same protocol: open a restart group, pack per-parameter change bits into
 * dirty, skip when nothing changed, resolve omitted arguments, then register a block that reruns
 * them. Each vector icon built in this file is created on first use and kept in a static field.
 */
package unnamed;

public abstract class NavigationBarKt {
    /**
     * Width given to the rail column through SizeModifiers.width.
     */
    public static final float NavRailWidth = ((float) 56);
    /**
     * Side of the square that each navItem occupies.
     */
    public static final float NavItemSize = ((float) 40);
    public static final float NavItemSpacing = ((float) 20);

    /**
     * Renders one section button: it is styled as selected when item equals selected, and it
     * attaches focusRequester only when item equals focusTarget. changed packs three bits per
     * parameter after bit 0, in parameter order, and defaults bit 0x100 means needsAttention was
     * omitted.
     */
    public static final void navItem(ImageVector icon, String title, NavigationSection item, NavigationSection selected,
            Function1 onSelect, FocusRequester focusRequester, NavigationSection focusTarget, Function1 onFocused,
            boolean needsAttention, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1655239223);
        // Change-tracking bits for each parameter
        int dirty;
        // Slot 0 (icon) covers bits 1 to 3; mask 6 is zero only when the caller left the slot
        // undecided, and then the composer compares icon and stores 4 for changed or 2 for same.
        // Each later slot sits three bits higher, e.g. title uses mask 0x30 with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(item) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(focusTarget) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 8388608 : 4194304;
        }
        int needsAttentionDefault = defaults & 0x100;
        // An omitted needsAttention has its slot forced to 0x6000000, both low bits, so it is
        // never compared and never blocks skipping.
        if (needsAttentionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(needsAttention) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 plus the low bit of each of the nine slots. Equality with
        // 0x2492492 needs bit 0 clear and every slot marked same or constant, so a slot holding
        // only its changed bit (e.g. 4 for icon) prevents the skip.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Bit 0 of changed is set by the restart block; unless defaults were invalidated, the
            // defaults group is skipped and the already resolved arguments captured at restart are
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (needsAttentionDefault != 0) {
                needsAttention = false;
            }
            composer.endDefaults();
            // Selection is decided by comparing item and selected with ==.
            boolean isSelected = item == selected;
            composer.startReplaceGroup(1098572769);
            // itemDirty keeps slot 2 (item); the value 256 there means item was reported changed.
            int itemDirty = dirty & 0x380;
            // The click lambda captures item and onSelect, so it is rebuilt when either was
            // reported changed (256, 16384) or nothing is stored yet; otherwise the remembered
            // instance is reused.
            boolean clickInvalid = itemDirty == 256 | (0xe000 & dirty) == 16384;
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new Function0() {
                    @Override
                    public Object invoke() {
                        onSelect.invoke(item);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.end(false);
            Modifier4 base = ModifierCompanion.INSTANCE;
            // Every item is NavItemSize square, and only the item equal to focusTarget gets the
            // focus requester, and only when one was given; otherwise the unchanged base modifier
            // is chained.
            Modifier4 itemModifier = SizeModifiers.size(base, NavItemSize)
                    .then(item == focusTarget && focusRequester != null ? FocusModifiers.focusRequester(base, focusRequester) : base);
            composer.startReplaceGroup(1098585213);
            // Rebuilt when item or onFocused (8388608 in slot 7) was reported changed, matching
            // what the focus lambda captures.
            boolean focusInvalid = itemDirty == 256 | (dirty & 0x1c00000) == 8388608;
            Object focusValue = composer.rememberedValue();
            if (focusInvalid || focusValue == empty) {
                // The item reports itself to onFocused when it gains focus.
                focusValue = (Function1) focusState -> {
                    if (((ValueChange) focusState).getValue()) {
                        onFocused.invoke(item);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(focusValue);
            }
            Function1 onFocusChanged = (Function1) focusValue;
            composer.end(false);
            // The button is given the focus listener and focus scaling on top of itemModifier,
            // selected or unselected surface colours, and content built from needsAttention, icon
            // and title.
            AppHelpers.IconButton(onClick,
                    MediaUtils.focusableCardScale(ModifierSupport.onFocusChanged(itemModifier, onFocusChanged), 0.0F, 0L, 12,
                            false, false, (UiComposer) composer, 55),
                    false, SurfaceDefaults.colors(isSelected ? AppColors.selected : AppColors.unselected, 0L, composer, 13),
                    null, ComposableLambdas.composableLambda(1007585786, new NavItemContent(needsAttention, icon, title), composer),
                    composer, 196608, 20);
        }
        // When a restart scope is returned, its block reruns navItem with the same arguments.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved needsAttention is captured, so an omitted value stays false when the
            // block reruns.
            boolean attention = needsAttention;
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                // changed | 1 marks the rerun so the defaults block keeps the captured values;
                // defaults is passed unchanged.
                navItem(icon, title, item, selected, onSelect, focusRequester, focusTarget, onFocused, attention,
                        (Composer) restartComposer, ComposerUtils.changedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Slots follow parameter order: selected 0, onSelect 1, modifier 2, focusRequester 3,
     * focusTarget 4, onFocused 5, showCatchUp 6, needsAttention 7. defaults bits 8, 0x10 and 0x20
     * mark focusRequester, focusTarget and onFocused as omitted.
     */
    public static final void navigationBar(NavigationSection selected, Function1 onSelect, Modifier4 modifier,
            FocusRequester focusRequester, NavigationSection focusTarget, Function1 onFocused, boolean showCatchUp,
            boolean needsAttention, Composer composer, int changed, int defaults) {
        // A null onSelect fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-2065853411);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(selected) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        // The modifier slot is set to 0x180 on every call, so modifier is never compared and never
        // blocks skipping.
        dirty |= 0x180;
        int focusRequesterDefault = defaults & 8;
        FocusRequester requester = focusRequester;
        if (focusRequesterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        NavigationSection target = focusTarget;
        if ((changed & 0x6000) == 0) {
            // An omitted focusTarget gets 8192 without a comparison; its slot is cleared later
            // once the default is known.
            dirty |= (defaults & 0x10) == 0 && composer.changed(focusTarget) ? 16384 : 8192;
        }
        int onFocusedDefault = defaults & 0x20;
        Function1 focusCallback = onFocused;
        if (onFocusedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(showCatchUp) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(needsAttention) ? 8388608 : 4194304;
        }
        Modifier4 usedModifier;
        // 0x492493 covers bit 0 and the low bit of the eight slots. Skipping needs bit 0 clear and
        // every slot marked same or constant, as in navItem.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On skip, the arguments as passed are what the restart block captures.
            usedModifier = modifier;
        } else {
            composer.startDefaults();
            Modifier4 empty = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
                // The omitted focusTarget's slot is cleared here too, so its remapped bits read as
                // undecided in navItem.
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (focusRequesterDefault != 0) {
                    // With no focusRequester, no item attaches a requester.
                    requester = null;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    // An omitted focusTarget defaults to selected, so the requester attaches to
                    // the current section's button.
                    target = selected;
                }
                if (onFocusedDefault != 0) {
                    // The no-op callback is remembered, so later passes reuse the first instance
                    // instead of making a new one.
                    composer.startReplaceGroup(1024080823);
                    Object value = composer.rememberedValue();
                    if (value == ComposerCompanion.Empty) {
                        // The default onFocused ignores the focused section.
                        value = (Function1) section -> Unit.INSTANCE;
                        composer.updateRememberedValue(value);
                    }
                    focusCallback = (Function1) value;
                    composer.end(false);
                }
                // When defaults are resolved here, the rail starts from ModifierCompanion.INSTANCE
                // rather than the modifier argument.
                usedModifier = empty;
            }
            composer.endDefaults();
            // The rail fills the height and gets start, top and bottom inset padding. It then gets
            // the fixed NavRailWidth width and the rail background, and the whole column is
            // wrapped in a focus group.
            Modifier4 railModifier = usedModifier.then(SizeModifiers.fillMaxHeight);
            Intrinsics.checkNotNullParameter(railModifier, "<this>");
            float start = NavRailInsets.start;
            float vertical = NavRailInsets.vertical;
            Modifier4 columnModifier = GroupModifiers.focusGroup(ModifierSupport.paddingSymmetric(Backgrounds.background(
                    SizeModifiers.width(ModifierSupport.padding(railModifier, start, vertical, 0.0F, vertical, 4), NavRailWidth),
                    AppColors.railBackground, Shapes.rectangle), 0.0F, 20, 1));
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            // Children are centred horizontally and spaced 10 apart.
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(10), alignment, composer, 54);
            long keyHash = composer.compositeKeyHashCode;
            // Folds the 64-bit key into an int by XOR of its halves, e.g. 0x0000000100000002 gives
            // 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeSupport.materializeModifier(composer, columnModifier);
            NodeConstructor factory = NodeOps.constructor;
            composer.startReusableNode();
            // A layout node is created only while inserting; otherwise the existing node is
            // reused, and its measure policy, locals, key hash and modifier are written again
            // either way.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy);
            LayoutUpdater.set(composer, NodeOps.setCompositionLocalMap, localMap);
            LayoutUpdater.setCompositeKeyHash(composer, hash, NodeOps.setCompositeKeyHash);
            LayoutUpdater.update(composer, NodeOps.updateNode);
            LayoutUpdater.set(composer, NodeOps.setModifier, materialized);
            long logoSize = TextUnits.sp(18);
            AppMark.AppLogo(ModifierSupport.padding(empty, 8, 0.0F, 0.0F, 12, 6), logoSize, false, composer, 54, 4);
            ImageVector homeIcon = ModifierSupport.homeIcon();
            NavigationSection home = NavigationSection.Home;
            // Re-map this composable's change bits onto the parameter slots of navItem
            int shifted9 = dirty << 9;
            // selected moves from slot 0 (bits 1 to 3) to navItem's slot 3 (bits 10 to 12), and
            // onSelect from bits 4 to 6 to bits 13 to 15. E.g. changed selected (4) becomes 4 << 9
            // = 2048, navItem's changed value for that slot.
            int selectedBits = shifted9 & 0x1c00;
            int onSelectBits = shifted9 & 0xe000;
            // focusRequester, focusTarget and onFocused sit in slots 3, 4 and 5 here and in 5, 6
            // and 7 in navItem, six bits higher.
            int shifted6 = dirty << 6;
            int requesterBits = shifted6 & 0x70000;
            int targetBits = shifted6 & 0x380000;
            int onFocusedBits = shifted6 & 0x1c00000;
            // 0x1b0 marks title (0x30) and item (0x180) as constant, so navItem never compares
            // them. icon gets no bits and is compared inside navItem.
            int itemChanged = selectedBits | 0x1b0 | onSelectBits | requesterBits | targetBits | onFocusedBits;
            // defaults 256 lets needsAttention fall back to false for this item.
            navItem(homeIcon, "Home", home, selected, onSelect, requester, target, focusCallback, false, composer, itemChanged, 256);
            ImageVector liveTv = LiveTvIcon.cached;
            // The vector is built only when LiveTvIcon.cached is empty and is then stored there
            // for later compositions.
            if (liveTv == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LiveTv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(2, false);
                path.moveTo(21.0F, 6.0F);
                path.horizontalLineToRelative(-7.59F);
                path.lineToRelative(3.29F, -3.29F);
                path.lineTo(16.0F, 2.0F);
                path.lineToRelative(-4.0F, 4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.lineToRelative(-0.71F, 0.71F);
                path.lineTo(10.59F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(18.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(23.0F, 8.0F);
                path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(21.0F, 20.0F);
                path.lineTo(3.0F, 20.0F);
                path.lineTo(3.0F, 8.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                path.moveTo(9.0F, 10.0F);
                path.verticalLineToRelative(8.0F);
                path.lineToRelative(7.0F, -4.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                liveTv = builder.build();
                LiveTvIcon.cached = liveTv;
            }
            navItem(liveTv, "Guide", NavigationSection.Guide, selected, onSelect, requester, target, focusCallback, false, composer,
                    itemChanged, 256);
            // The optional Catch-up button gets its own replace group, so toggling showCatchUp
            // changes only this group's contents.
            composer.startReplaceGroup(-1882051306);
            if (showCatchUp) {
                navItem(ComposeSupport.catchUpIcon(), "Catch-up", NavigationSection.CatchUp, selected, onSelect, requester, target,
                        focusCallback, false, composer, itemChanged, 256);
            }
            composer.end(false);
            ImageVector movie = LayoutUpdater.movieIcon;
            // Built once and kept in LayoutUpdater.movieIcon.
            if (movie == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(2, false);
                path.moveTo(18.0F, 4.0F);
                path.lineToRelative(2.0F, 4.0F);
                path.horizontalLineToRelative(-3.0F);
                path.lineToRelative(-2.0F, -4.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineToRelative(2.0F, 4.0F);
                path.horizontalLineToRelative(-3.0F);
                path.lineToRelative(-2.0F, -4.0F);
                path.horizontalLineTo(8.0F);
                path.lineToRelative(2.0F, 4.0F);
                path.horizontalLineTo(7.0F);
                path.lineTo(5.0F, 4.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                movie = builder.build();
                LayoutUpdater.movieIcon = movie;
            }
            navItem(movie, "Movies", NavigationSection.Movies, selected, onSelect, requester, target, focusCallback, false, composer,
                    itemChanged, 256);
            ImageVector videoLibrary = VideoLibraryIcon.cached;
            // Built once and kept in VideoLibraryIcon.cached.
            if (videoLibrary == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(2, false);
                path.moveTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.close();
                path.moveTo(20.0F, 2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 14.5F);
                path.verticalLineToRelative(-9.0F);
                path.lineToRelative(6.0F, 4.5F);
                path.lineToRelative(-6.0F, 4.5F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                videoLibrary = builder.build();
                VideoLibraryIcon.cached = videoLibrary;
            }
            navItem(videoLibrary, "Series", NavigationSection.Series, selected, onSelect, requester, target, focusCallback, false,
                    composer, itemChanged, 256);
            navItem(SearchIcon.search(), "Search", NavigationSection.Search, selected, onSelect, requester, target, focusCallback,
                    false, composer, itemChanged, 256);
            if (!(1.0F > 0.0)) {
                InlineChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the free height, putting the settings button at the bottom
            // of the rail.
            Spacers.spacer(composer, new WeightModifier(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            ImageVector settings = SettingsIcon.cached;
            // Built once and kept in SettingsIcon.cached.
            if (settings == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(2, false);
                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                settings = builder.build();
                SettingsIcon.cached = settings;
            }
            // Only Settings passes needsAttention on, and its label gains the attention sentence.
            // Because that title varies, its changed value omits the 0x30 title bits.
            // needsAttention moves from slot 7 (bits 22 to 24) to slot 8 (bits 25 to 27), and
            // defaults 0 makes navItem use the given value.
            navItem(settings, needsAttention ? "Settings. A source needs attention." : "Settings", NavigationSection.Settings,
                    selected, onSelect, requester, target, focusCallback, needsAttention, composer,
                    selectedBits | 0x180 | onSelectBits | requesterBits | targetBits | onFocusedBits | (dirty << 3 & 0xe000000), 0);
            // Closes the column node opened by startReusableNode after all children are emitted.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier, requester, target and callback are captured, so a rerun,
            // whose defaults block is skipped via changed | 1, reuses them.
            Modifier4 restartModifier = usedModifier;
            FocusRequester restartRequester = requester;
            NavigationSection restartTarget = target;
            Function1 restartCallback = focusCallback;
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                navigationBar(selected, onSelect, restartModifier, restartRequester, restartTarget, restartCallback, showCatchUp,
                        needsAttention, (Composer) restartComposer, ComposerUtils.changedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
