/*
 * Composable building blocks for picking a source type and showing its media. SourceList draws an
 * optional heading, then one SourceRow per SourceKind entry. SourceMediaList hands a remembered
 * content builder to a lazy column. ActionChip, statusBadge, sectionTitle and bodyText draw
 * smaller pieces. Each composable opens a restart group, folds per-argument change bits into a
 * flags word, and skips its body when nothing changed and the composer allows skipping. After
 * closing the group it registers an update object that can re-run it with the same arguments.
 * formatTime, instanceKey and healthLabel are plain helpers that take no composer.
 */
package unnamed;

public abstract class PlexLinkContent {
	public static final float panelDimension;
	public static final float itemDimension;
	/**
	 * Upper width bound for the SourceList column, which otherwise fills the available width.
	 */
	public static final float sourceListMaxWidth;
	/**
	 * Upper width bound for the SourceMediaList lazy column, which otherwise fills the available
	 * width.
	 */
	public static final float mediaListMaxWidth;

	// MARK: Source selection
	public static final void SourceRow(final SourceKind kind, final ActionCallback onClick, final FocusRequester focus, final Composer composer, int flags) {
		// Each argument owns two bits of flags: kind 0x6, onClick 0x30, focus 0x180. Where the
		// caller left a slot at zero, the composer is asked about that argument and the higher bit
		// (4, 32, 256) is set for changed or the lower (2, 16, 128) for unchanged.
		composer.startRestartGroup(889290228);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(kind) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changedInstance(onClick) ? 32 : 16;
		}
		// Skips recomposition when no parameter changed.
		if ((((flags & 0x180) == 0 ? flags2 | (composer.changed(focus) ? 256 : 128) : flags2) & 0x93) == 146 && composer.getSkipping()) {
			// The mask 0x93 keeps bit 0 plus the low bit of each slot. The value 146 (2 + 16 +
			// 128) means every argument reported unchanged.
			composer.skipToGroupEnd();
		} else {
			VerticalAlignment centerVertically = Alignments.centerVertically;
			// The same 14 is the corner radius of the clip and highlight and also the gap between
			// the dot and the text column.
			float cornerRadius = 14;
			SpacedArrangement rowSpacing = Arrangements.spacedBy(cornerRadius);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Modifier fullWidth = Sizing.fillMaxWidth(base, 1.0F);
			Modifier focusModifier;
			// With no FocusRequester, or if the extension yields null, the bare companion modifier
			// stands in so the chain still composes.
			if (focus == null || (focusModifier = ModifierExtras.focusRequester(base, focus)) == null) {
				focusModifier = base;
			}
			// The focus requester is chained before the clip, so the rounded clip covers the whole
			// row including the focus target.
			Modifier clipped = Clipping.clip(fullWidth.then(focusModifier), CornerShapes.rounded(cornerRadius));
			long surface = ColorPalette.surface;
			RectShape rectangle = Shapes.RECTANGLE;
			// Built inside out: clip, surface background, focus highlight, clickable calling
			// onClick. The symmetric padding of 22 and 10 comes last, so it sits inside the
			// clickable and highlighted area.
			Modifier rowModifier = LayoutModifiers.paddingSymmetric(Clickables.clickable(FocusEffects.focusHighlight(Backgrounds.background(clipped, surface, rectangle), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null, onClick, 15), 22,
					10);
			// Row: colour dot followed by the title and description column.
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
			long rowHash = composer.compoundKeyHash;
			// The 64-bit compound key is folded to an int by XORing its high and low halves; this
			// int is stored on the node.
			int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
			LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			// When the composer is inserting, a fresh node is made from the factory; otherwise the
			// node already at this position is reused. Either way the setters below refresh its
			// policy, locals, key hash and modifier.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
			NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
			NodeSetter setLocals = NodeSetters.setLocals;
			NodeUpdater.set(composer, setLocals, rowLocals);
			NodeSetter setKeyHash = NodeSetters.setKeyHash;
			NodeUpdater.setKeyHash(composer, rowKeyHash, setKeyHash);
			NodeReconciler reconcile = NodeSetters.reconcile;
			NodeUpdater.reconcile(composer, reconcile);
			NodeSetter setModifier = NodeSetters.setModifier;
			NodeUpdater.set(composer, setModifier, rowMaterialized);
			// A 12-unit circle filled with the colour parsed from kind.colorHex.
			Boxes.box(Backgrounds.background(Clipping.clip(Sizing.size(base, 12), CornerShapes.circle()), Colors.parseHex(kind.colorHex), rectangle), composer, 0);
			if (!(1.0F > 0.0)) {
				Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			// A weight of 1 with fill true gives the text column all row width left after the dot
			// and the 14 spacing.
			WeightElement weight = new WeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
			long columnHash = composer.compoundKeyHash;
			int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
			LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifiers.materializeModifier(composer, weight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
			NodeUpdater.set(composer, setLocals, columnLocals);
			// The same key-hash and reconcile steps as the row node, done through one helper call.
			ComposeInlineHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcile);
			NodeUpdater.set(composer, setModifier, columnMaterialized);
			CompositionLocalKey typography = LocalAppTheme.TYPOGRAPHY;
			TextAppearance titleStyle = ((AppTypography) composer.consume(typography)).titleMedium;
			long titleColor = ColorPalette.textPrimary;
			Texts.Text(kind.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
			TextAppearance subtitleStyle = ((AppTypography) composer.consume(typography)).labelLarge;
			long subtitleColor = ColorPalette.textMuted;
			Texts.Text(kind.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
			// These two ends close the column node and then the row node, matching the two
			// startReusableNode calls. Dropping one would leave the composer's node stack
			// unbalanced.
			composer.end(true);
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The update object lets the runtime re-invoke SourceRow with these same arguments
			// when this scope is invalidated.
			endRestartGroup.block = new SourceRowUpdate(flags, 2, onClick, kind, focus);
		}
	}

	public static final void sectionTitle(final String title, final Composer composer, int flags) {
		composer.startRestartGroup(1300443962);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(title) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		// Only one slot (bits 0x6) exists here. A masked value of 2 means the title is unchanged
		// and bit 0 is clear, so the body can be skipped.
		if ((flags2 & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The theme's small label style, copied with a semi-bold weight.
			TextAppearance textStyle = TextAppearance.copy(((AppTypography) composer.consume(LocalAppTheme.TYPOGRAPHY)).labelSmall, 0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, 0L, null, null, 16777211);
			long color = ColorPalette.textSecondary;
			// The title sits in a pill: a circle-clipped surfaceVariant background with 8 and 2
			// padding. flags2 & 0xe forwards the title's change bits to Text.
			Texts.Text(title, LayoutModifiers.paddingSymmetric(Backgrounds.background(Clipping.clip(ModifierCompanion.INSTANCE, CornerShapes.circle()), ColorPalette.surfaceVariant, Shapes.RECTANGLE), 8, 2), color, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 1, 0, null, textStyle, composer, flags2 & 0xe, 3456, 53240);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new UnavailableMessageUpdate(title, flags, 17);
		}
	}

	// MARK: Source selection
	public static final void SourceList(final Function1 onKindSelected, final FocusRequester initialFocus, final boolean hasActiveSources, final Composer composer, int flags) {
		composer.startRestartGroup(687816669);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changedInstance(onKindSelected) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changed(initialFocus) ? 32 : 16;
		}
		// flags3 gathers the slots of onKindSelected, initialFocus and hasActiveSources. The skip
		// test that follows is the same 146 check as in SourceRow.
		int flags3 = (flags & 0x180) == 0 ? flags2 | (composer.changed(hasActiveSources) ? 256 : 128) : flags2;
		if ((flags3 & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SpacedArrangement spacing = Arrangements.spacedBy(12);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			// The column fills the width but never grows past sourceListMaxWidth.
			Modifier widthLimit = Sizing.widthIn(Sizing.fillMaxWidthModifier, 0.0F, PlexLinkContent.sourceListMaxWidth, 1);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignments.start, composer, 6);
			long hash = composer.compoundKeyHash;
			int keyHash = (int) (hash ^ hash >>> 32);
			LocalValues locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifiers.materializeModifier(composer, widthLimit);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
			NodeUpdater.set(composer, NodeSetters.setLocals, locals);
			NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
			NodeUpdater.reconcile(composer, NodeSetters.reconcile);
			NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
			// A replace group wraps the optional heading, so it can appear or vanish between
			// compositions without disturbing the rows' slots.
			composer.startReplaceGroup(-1669098914);
			// The heading and hint are drawn only when hasActiveSources is true; otherwise the
			// list starts straight with the rows.
			if (hasActiveSources) {
				CompositionLocalKey typography = LocalAppTheme.TYPOGRAPHY;
				TextAppearance headlineStyle = ((AppTypography) composer.consume(typography)).headlineMedium;
				Texts.Text("Add a source", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
						composer, 6, 0, 65530);
				TextAppearance bodyStyle = ((AppTypography) composer.consume(typography)).bodyLarge;
				long hintColor = ColorPalette.textSecondary;
				Texts.Text("Choose a source type.", LayoutModifiers.padding(base, 0.0F, 0.0F, 0.0F, 8, 7), hintColor, 0L, null, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
			}
			composer.end(false);
			composer.startReplaceGroup(-1669083384);
			// Rows appear in the declaration order of SourceKind.entries, so the first entry is
			// the one that receives initialFocus.
			EnumEntriesList entries = SourceKind.entries;
			ListCursor cursor = new ListCursor(0, entries);
			int index = 0;
			while (cursor.hasNext()) {
				Object item = cursor.next();
				int nextIndex = index + 1;
				FocusRequester rowFocus = null;
				if (index < 0) {
					CollectionHelpers.throwIndexOverflow();
					throw null;
				}
				SourceKind kind = (SourceKind) item;
				composer.startReplaceGroup(-746044834);
				// The remembered click action is rebuilt when onKindSelected changed (slot bits
				// equal 4) or this row's kind changed. Otherwise the previous instance is reused,
				// keeping the callback identity stable so SourceRow can skip.
				boolean invalid = (flags3 & 0xe) == 4 | composer.changed(kind);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == ComposerDefaults.EMPTY) {
					// The action captures both onKindSelected and this row's kind.
					remembered = new SelectSourceAction(onKindSelected, 16, kind);
					composer.updateRememberedValue(remembered);
				}
				ActionCallback onClick = (ActionCallback) remembered;
				composer.end(false);
				// Only the first row takes the initial focus.
				if (index == 0) {
					rowFocus = initialFocus;
				}
				// Passing 0 as flags makes SourceRow ask the composer about every argument itself.
				SourceRow(kind, onClick, rowFocus, composer, 0);
				index = nextIndex;
			}
			composer.end(false);
			// Closes the column node. The two end(false) calls above closed the heading group and
			// the loop group.
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new SourceListUpdate(onKindSelected, initialFocus, hasActiveSources, flags, 2);
		}
	}

	// MARK: Utilities
	public static final void bodyText(final String message, final Composer composer, int flags) {
		composer.startRestartGroup(-1525328275);
		// The same single-slot skip test as sectionTitle, applied to message.
		if ((((flags & 6) == 0 ? (composer.changed(message) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Modifier boxModifier = Sizing.size(base, 14);
			// Centre alignment, so the 8-unit circle sits in the middle of the 14-unit box.
			BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
			long hash = composer.compoundKeyHash;
			int keyHash = (int) (hash ^ hash >>> 32);
			LocalValues locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifiers.materializeModifier(composer, boxModifier);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
			NodeUpdater.set(composer, NodeSetters.setLocals, locals);
			NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
			NodeUpdater.reconcile(composer, NodeSetters.reconcile);
			NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
			// message is handed to Colors.parseHex as the fill colour of the circle.
			Boxes.box(Backgrounds.background(Clipping.clip(Sizing.size(base, 8), CornerShapes.circle()), Colors.parseHex(message), Shapes.RECTANGLE), composer, 0);
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new UnavailableMessageUpdate(message, flags, 18);
		}
	}

	public static final String instanceKey(final UpstreamRef upstream) {
		// Joins upstream.type with "/" and then appends upstream.id.
		return StringHelpers.startWith(upstream.type, "/").append(upstream.id).toString();
	}

	/**
	 * Negative input clamps to 0 and minutes never roll over into hours. For example, 125 gives
	 * minutes 2 and seconds 5, padded on the left to two characters; 3725 gives 62 minutes.
	 */
	public static final String formatTime(final int seconds) {
		int total = 0;
		if (seconds >= 0) {
			total = seconds;
		}
		int minutes = total / 60;
		return minutes + ":" + TextPadding.padStart(2, String.valueOf(total % 60));
	}

	/**
	 * States with data are matched by instanceof and singletons by equals, in a fixed order.
	 * UnknownState gets a dash in muted colour, and any other state throws
	 * UnmatchedBranchException, so a new HealthState needs its own branch here.
	 */
	public static final Pair2 healthLabel(final HealthState health) {
		if (health instanceof HealthyLatency) {
			return new Pair2("Healthy", new Color2(ColorPalette.success));
		}
		if (health instanceof NoPlayableContent) {
			return new Pair2("Connected, no playable content", new Color2(ColorPalette.selectedBackground));
		}
		if (health.equals(PendingState.INSTANCE)) {
			return new Pair2("Checking…", new Color2(ColorPalette.textSecondary));
		}
		if (health.equals(NotSignedInState.INSTANCE)) {
			return new Pair2("Login failed", new Color2(ColorPalette.error));
		}
		if (health instanceof ErrorState) {
			return new Pair2("Unreachable", new Color2(ColorPalette.error));
		}
		if (health.equals(LoadingState.INSTANCE)) {
			return new Pair2("Sync paused", new Color2(ColorPalette.error));
		}
		if (health.equals(InactiveState.INSTANCE)) {
			return new Pair2("Disabled", new Color2(ColorPalette.textMuted));
		}
		if (!health.equals(UnknownState.INSTANCE)) {
			throw new UnmatchedBranchException(0);
		}
		return new Pair2("—", new Color2(ColorPalette.textMuted));
	}

	public static final void statusBadge(final StatusState status, final Composer composer, int flags) {
		long fill;
		composer.startRestartGroup(2008392816);
		// Single-slot skip test. Note that status is compared with changedInstance rather than
		// changed.
		if ((((flags & 6) == 0 ? (composer.changedInstance(status) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else if (status.equals(IdleStatus.INSTANCE)) {
			// Placeholder bar while no status is known yet.
			composer.startReplaceGroup(-1830842785);
			// A 72-by-14 bar whose corner radius of 7 is half its height, giving fully rounded
			// ends.
			Boxes.box(Backgrounds.background(Clipping.clip(Sizing.height(Sizing.width(LayoutModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, 3, 0.0F, 0.0F, 13), 72), 14), CornerShapes.rounded(7)), ColorPalette.surfaceVariant, Shapes.RECTANGLE), composer,
					0);
			composer.end(false);
		} else if (status.equals(UnavailableStatus.INSTANCE)) {
			// Each branch has its own replace-group key, so switching between status kinds
			// replaces the content rather than reusing slots.
			composer.startReplaceGroup(-1830832699);
			ColoredText("Not available", ColorPalette.textMuted, composer, 6);
			composer.end(false);
		} else {
			if (!(status instanceof LabeledStatus)) {
				// Any StatusState that is not Idle, Unavailable or Labeled aborts composition with
				// an error.
				throw ComposeErrors.unmatchedGroup(-1830846717, composer, false);
			}
			composer.startReplaceGroup(-1830822636);
			LabeledStatus labeledStatus = (LabeledStatus) status;
			// Level ordinals 0, 1 and 2 map to primary, warning and error colours. Any other
			// ordinal throws, so a new level needs a case here.
			switch (labeledStatus.level.ordinal()) {
				case 0:
					fill = ColorPalette.textPrimary;
					break;
				case 1:
					fill = ColorPalette.warning;
					break;
				case 2:
					fill = ColorPalette.error;
					break;
				default:
					throw new UnmatchedBranchException(0);
			}
			ColoredText(labeledStatus.label, fill, composer, 0);
			composer.end(false);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ContentRecipe(status, flags, 16);
		}
	}

	// MARK: Chips
	public static final void ActionChip(String label, boolean destructive, boolean selected, boolean compact, Modifier modifier, ActionCallback onClick, FocusRequester focus, boolean enabled, Composer composer,
			int flags, int defaults) {
		// label and onClick must be non-null; these checks throw before any group is opened.
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		composer.startRestartGroup(-1254686569);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(label) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changed(destructive) ? 32 : 16;
		}
		// defaults marks the arguments the caller omitted: 4 selected, 8 compact, 0x10 modifier,
		// 0x40 focus, 0x80 enabled. An omitted argument's slot gets both bits, counting as static,
		// and its value is replaced below with false, false, the companion modifier, null or true.
		int selectedDefault = defaults & 4;
		if (selectedDefault != 0) {
			flags2 |= 0x180;
		} else if ((flags & 0x180) == 0) {
			flags2 |= composer.changed(selected) ? 256 : 128;
		}
		int compactDefault = defaults & 8;
		if (compactDefault != 0) {
			flags2 |= 0xc00;
		} else if ((flags & 0xc00) == 0) {
			flags2 |= composer.changed(compact) ? 2048 : 1024;
		}
		int modifierDefault = defaults & 0x10;
		Modifier modifier2;
		if (modifierDefault != 0) {
			flags2 |= 0x6000;
			modifier2 = modifier;
		} else if ((flags & 0x6000) == 0) {
			modifier2 = modifier;
			flags2 |= composer.changed(modifier) ? 16384 : 8192;
		} else {
			modifier2 = modifier;
		}
		if ((0x30000 & flags) == 0) {
			flags2 |= composer.changedInstance(onClick) ? 131072 : 65536;
		}
		int focusDefault = defaults & 0x40;
		FocusRequester focus2;
		if (focusDefault != 0) {
			flags2 |= 0x180000;
			focus2 = focus;
		} else if ((0x180000 & flags) == 0) {
			focus2 = focus;
			flags2 |= composer.changed(focus) ? 1048576 : 524288;
		} else {
			focus2 = focus;
		}
		int enabledDefault = defaults & 0x80;
		if (enabledDefault != 0) {
			flags2 |= 0xc00000;
		} else if ((flags & 0xc00000) == 0) {
			flags2 |= composer.changed(enabled) ? 8388608 : 4194304;
		}
		// 0x492493 keeps bit 0 plus the low bit of all eight slots. 4793490 (0x492492) means every
		// argument reported unchanged.
		if ((flags2 & 0x492493) == 4793490 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (selectedDefault != 0) {
				selected = false;
			}
			if (compactDefault != 0) {
				compact = false;
			}
			Modifier base = ModifierCompanion.INSTANCE;
			if (modifierDefault != 0) {
				modifier2 = base;
			}
			if (focusDefault != 0) {
				focus2 = null;
			}
			enabled = enabledDefault != 0 ? true : enabled;
			composer.startReplaceGroup(-1224057723);
			Object remembered = composer.rememberedValue();
			EmptyValue empty = ComposerDefaults.EMPTY;
			if (remembered == empty) {
				// The focused flag is mutable state created once and remembered, so it outlives
				// recompositions. Changes to it recompose the chip.
				remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(remembered);
			}
			MutableState focused = (MutableState) remembered;
			composer.end(false);
			// Focus state drives the chip's colours and border.
			int showBorder = !((Boolean) focused.getValue()).booleanValue() && !selected ? 1 : 0;
			// Background precedence: focused and destructive gives error; focused alone gives
			// focusedBackground; selected gives selectedBackground; otherwise surfaceVariant.
			long background = ((Boolean) focused.getValue()).booleanValue() && destructive ? ColorPalette.error
					: ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.focusedBackground : selected ? ColorPalette.selectedBackground : ColorPalette.surfaceVariant;
			// Text is onFocused when the chip is focused or selected. Otherwise it is error for
			// destructive chips and textPrimary for the rest.
			long foreground = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.onFocused : selected ? ColorPalette.onFocused : destructive ? ColorPalette.error : ColorPalette.textPrimary;
			TextAppearance baseStyle;
			// compact picks titleSmall and the tighter 18 and 7 padding used below; otherwise
			// titleMedium with 24 and 8.
			if (compact) {
				composer.startReplaceGroup(-1224026067);
				baseStyle = ((AppTypography) composer.consume(LocalAppTheme.TYPOGRAPHY)).titleSmall;
			} else {
				composer.startReplaceGroup(-1224024754);
				baseStyle = ((AppTypography) composer.consume(LocalAppTheme.TYPOGRAPHY)).titleMedium;
			}
			composer.end(false);
			TextAppearance textStyle = TextAppearance.copy(baseStyle, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777211);
			Modifier focusModifier;
			if (focus2 == null || (focusModifier = ModifierExtras.focusRequester(base, focus2)) == null) {
				focusModifier = base;
			}
			Modifier merged = modifier2.then(focusModifier);
			float radius = 12;
			// The highlight is applied first, then the rounded clip, then the background, so the
			// fill follows the radius-12 corners.
			Modifier filled = Backgrounds.background(Clipping.clip(FocusEffects.focusHighlight(merged, 0.0F, ColorPalette.textPrimary, radius, true, false, composer, 37), CornerShapes.rounded(radius)), background, Shapes.RECTANGLE);
			Modifier border;
			if (showBorder != 0) {
				// The 1.5 accent border is drawn only when the chip is neither focused nor
				// selected.
				border = ModifierExtras.border(base, (float) 1.5, ColorPalette.accent, CornerShapes.rounded(radius));
			} else {
				border = base;
			}
			Modifier withBorder = filled.then(border);
			composer.startReplaceGroup(-1223944515);
			Object remembered2 = composer.rememberedValue();
			if (remembered2 == empty) {
				// The focus callback holding the focused state is created once and reused, so
				// onFocusChanged always receives the same instance.
				remembered2 = new FocusFlagSetter(focused, 2);
				composer.updateRememberedValue(remembered2);
			}
			Function1 onFocusChanged = (Function1) remembered2;
			composer.end(false);
			// A disabled chip passes enabled false to clickable and is drawn at half alpha. flags2
			// & 0xe forwards the label's change bits.
			Texts.Text(label, LayoutModifiers.paddingSymmetric(Clickables.clickable(LayoutModifiers.onFocusChanged(withBorder, onFocusChanged), enabled, null, onClick, 14).then(!enabled ? AlphaModifiers.alpha(base, 0.5F) : base), compact ? 18 : 24, compact ? 7 : 8),
					foreground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, flags2 & 0xe, 0, 65528);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// modifier2 and focus2 are passed on as they stand after defaults were filled in, when
			// the body ran.
			endRestartGroup.block = new ActionButtonUpdate(label, destructive, selected, compact, modifier2, onClick, focus2, enabled, flags, defaults);
		}
	}

	// MARK: Source media
	public static final void SourceMediaList(final SourceKind kind, final PlexLinkContent2 plexLink, final SourcesViewModel sourceSettings, final FocusRequester initialFocus, final ActionCallback onAction, final Composer composer, int flags) {
		// Five slots: kind 0x6, plexLink 0x30, sourceSettings 0x180, initialFocus 0xc00, onAction
		// 0x6000. The skip value 9362 (0x2492) is the low bit of all five.
		composer.startRestartGroup(1124635615);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(kind) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changedInstance(plexLink) ? 32 : 16;
		}
		if ((flags & 0x180) == 0) {
			flags2 |= composer.changedInstance(sourceSettings) ? 256 : 128;
		}
		if ((flags & 0xc00) == 0) {
			flags2 |= composer.changed(initialFocus) ? 2048 : 1024;
		}
		if ((flags & 0x6000) == 0) {
			flags2 |= composer.changedInstance(onAction) ? 16384 : 8192;
		}
		if ((flags2 & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(-1754081009);
			Object remembered = composer.rememberedValue();
			EmptyValue empty = ComposerDefaults.EMPTY;
			// The list's FocusRequester comes from the remembered slot, or from
			// rememberFocusRequester when that slot is still empty.
			FocusRequester listFocus = (FocusRequester) (remembered == empty ? ComposeInlineHelpers.rememberFocusRequester(composer) : remembered);
			composer.end(false);
			// The item count is taken separately, so a change in how many items kind yields also
			// rebuilds the content builder.
			int count = CollectionHelpers.sizeOf(kind.items());
			// The width is capped at mediaListMaxWidth, and focusGroup makes the list one focus
			// group, so focus moves among its items as a unit.
			Modifier listModifier = FocusGroups.focusGroup(Sizing.widthIn(Sizing.fillMaxWidthModifier, 0.0F, mediaListMaxWidth, 1));
			SpacedArrangement arrangement = Arrangements.spacedBy(10);
			ContentPadding contentPadding = LayoutModifiers.paddingValues(0.0F, 48, 7);
			composer.startReplaceGroup(-1754062686);
			// The content builder is rebuilt when kind, plexLink, count, sourceSettings,
			// initialFocus or onAction change. For kind, initialFocus and onAction, a caller slot
			// equal to its high value (4, 2048, 16384) counts as changed.
			boolean invalid = (flags2 & 0xe) == 4 | composer.changedInstance(plexLink) | composer.changed(count) | composer.changedInstance(sourceSettings) | (flags2 & 0x1c00) == 2048 | (flags2 & 0xe000) == 16384;
			Object remembered2 = composer.rememberedValue();
			if (invalid || remembered2 == empty) {
				MediaListContent mediaListContent = new MediaListContent(kind, plexLink, listFocus, sourceSettings, initialFocus, count, onAction);
				composer.updateRememberedValue(mediaListContent);
				remembered2 = mediaListContent;
			}
			Function1 content = (Function1) remembered2;
			composer.end(false);
			// The lazy column takes the capped modifier, the 10 spacing, the content padding and
			// the remembered builder that emits the items.
			LazyLists.lazyColumn(listModifier, null, contentPadding, false, arrangement, null, null, false, null, content, composer, 24966, 490);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new SourceEntryUpdate(kind, plexLink, sourceSettings, initialFocus, onAction, flags, 11);
		}
	}
}
