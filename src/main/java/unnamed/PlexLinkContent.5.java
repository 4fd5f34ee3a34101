/*
 * Builds the screens of an account-linking flow as composable functions that drive a composer
 * directly: a row showing which subtitle stream is selected, a bordered card with a title, the
 * link-code panel and an error panel with buttons. The functions share one pattern. Each opens a
 * restart group and works out change bits per argument from the caller's $changed mask and the
 * composer. It skips its body when nothing changed and the composer allows skipping; otherwise it
 * emits layout nodes. It then registers a lambda that can rerun it with the same arguments. The
 * link and error panels both use ActionButton and pass on the change bits of the callbacks and
 * focus requester they forward.
 */
package unnamed;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class PlexLinkContent {
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingLarge;
    public static final float SpacingXLarge;

    /**
     * Draws a full-width row that can be focused and clicked, with the title on one side and the
     * selected stream's label on the other. The shown value comes from selectedSubtitle, then
     * sourceState.selectedId, then the first stream's id. A click goes through a SwitchedCoroutine
     * built from the streams, the callback and that resolved id. Bits 16 and 32 of $default mark
     * the fifth and sixth arguments as omitted, and omitted ones become null.
     */
    public static final void SourceSelector(
            final String title,
            final String selectedSubtitle,
            final SubtitleState sourceState,
            final V20 onSubtitleSelected,
            O00 focusRequester,
            O00 autoFocusRequester,
            Xy composer,
            final int $changed,
            final int $default
    ) {
        O00 focusRequester2;
        O00 autoFocusRequester2;
        int flags;
        composer.startRestartGroup(482854276);
        int changed = $changed;
        // Each argument owns a three-bit slot in $changed. When the caller left a slot empty, the
        // composer is asked and the slot gets its higher bit for changed or its lower bit for
        // unchanged; for the title slot that is 4 or 2.
        if (($changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = $changed;
        }
        String resolvedSelection = selectedSubtitle;
        if (($changed & 48) == 0) {
            flags |= (composer.changed(selectedSubtitle) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(sourceState) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onSubtitleSelected) ? 2048 : 1024);
        }
        // An omitted fifth argument gets both bits of its slot (24576), so it is never compared.
        // The fifth parameter is held in autoFocusRequester2 and the sixth in focusRequester2 from
        // here on.
        if (($default & 16) != 0) {
            flags |= 24576;
            autoFocusRequester2 = focusRequester;
        } else if (($changed & 24576) == 0) {
            autoFocusRequester2 = focusRequester;
            flags |= (composer.changed(autoFocusRequester2) ? 16384 : 8192);
        } else {
            autoFocusRequester2 = focusRequester;
        }
        if (($default & 32) != 0) {
            flags |= 196608;
            focusRequester2 = autoFocusRequester;
        } else if (($changed & 196608) == 0) {
            focusRequester2 = autoFocusRequester;
            flags |= (composer.changed(focusRequester2) ? 131072 : 65536);
        } else {
            focusRequester2 = autoFocusRequester;
        }

        // 74899 selects bit 0 plus the unchanged bit of all six slots. The body is skipped only
        // when each slot reports unchanged, bit 0 is clear and the composer permits skipping. A
        // new title, for example, gives 4 instead of 2 in its slot, so the test fails and the body
        // runs.
        if ((flags & 74899) != 74898 || !composer.getSkipping()) {
            // Defaults are applied only after the skip test, so the change bits above were
            // computed on the arguments as they were passed.
            if (($default & 16) != 0) {
                autoFocusRequester2 = null;
            }
            if (($default & 32) != 0) {
                focusRequester2 = null;
            }

            final List<SubtitleStream> subtitleStreams = sourceState.streams;
            // With no stream list nothing is drawn. The restart group is closed at once and a
            // ScreenLambda tagged 1 instead of 0 is installed before returning.
            if (subtitleStreams == null) {
                final W01 recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new ScreenLambda(title, selectedSubtitle, sourceState, onSubtitleSelected, autoFocusRequester2, focusRequester2, $changed, $default, 1);
                    return;
                }
                return;
            }

            // A blank selection falls back to the state's default, then to the first stream
            if (UIConstants.isBlank(selectedSubtitle)) {
                final String defaultSelection = sourceState.selectedId;
                // Example: streams with ids "a" and "b", an empty selection and a null selectedId
                // resolve to "a". A non-blank selection is kept as given, even when no stream has
                // that id.
                resolvedSelection = defaultSelection == null
                        ? ((SubtitleStream) CollectionUtils.first(subtitleStreams)).id
                        : defaultSelection;
            }

            // Linear search for the first stream whose id equals the resolved selection; match is
            // left null once the iterator is exhausted.
            final Iterator iterator = subtitleStreams.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((SubtitleStream) match).id.equals(resolvedSelection));
            final SubtitleStream selectedStream = (SubtitleStream) match;
            // When no stream matches, the id itself is displayed, so an unknown selection "x"
            // shows as "x".
            final String displayLabel = selectedStream != null ? selectedStream.label : resolvedSelection;

            final VerticalAlignmentSpec verticalAlignment = je.ColumnAlignment;
            Modifier3 modifier = ModifierCompanion.empty;
            Modifier3 fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Modifier3 focusModifier;
            // A focusRequester modifier is added only when a requester exists; otherwise the empty
            // modifier is chained, which adds nothing.
            if (focusRequester2 == null || (focusModifier = ModifierExtensions.focusRequester(modifier, focusRequester2)) == null) {
                focusModifier = modifier;
            }

            Modifier3 combined = fillModifier.then(focusModifier);
            final float cardSpacing = 12;
            // Full width, the optional focus requester and a clip with 12 rounded corners are
            // combined in that order before focus properties and the card effect go on top.
            Modifier3 padded = Km.clip(combined, CornerShapes.rounded(cardSpacing));

            composer.startReplaceGroup(1072399043);
            // 57344 covers the fifth argument's slot, and 16384 in it means the composer reported
            // a change. The remembered FocusPropertiesAction is rebuilt then or on first
            // composition, and reused otherwise. An omitted argument carries 24576 and so never
            // triggers a rebuild.
            boolean shouldUseDarkened = (flags & 57344) == 16384;
            Object rememberedAction = composer.rememberedValue();
            if (shouldUseDarkened || rememberedAction == ComposerDefaults.Empty) {
                rememberedAction = new FocusPropertiesAction(autoFocusRequester2, 10);
                composer.updateRememberedValue(rememberedAction);
            }

            final V20 focusAction = (V20) rememberedAction;
            composer.end(false);

            final Modifier3 focusedModifier = FocusCardModifiers.focusableCard(ListFactory.focusProperties(padded, focusAction), 1.0f, 0L, cardSpacing, false, false, composer, 22);

            composer.startReplaceGroup(1072404155);
            // The click handler is rebuilt when the stream list instance, the resolved id or the
            // callback changes (slot mask 7168 equal to 2048). These keys are what keep a
            // remembered handler from acting on stale streams or a stale selection.
            boolean changedState = composer.changedInstance(subtitleStreams)
                    | composer.changed(resolvedSelection)
                    | (flags & 7168) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (changedState || rememberedClick == ComposerDefaults.Empty) {
                rememberedClick = new SwitchedCoroutine(subtitleStreams, onSubtitleSelected, resolvedSelection, 18);
                composer.updateRememberedValue(rememberedClick);
            }
            final ActionCallback clickAction = (ActionCallback) rememberedClick;
            composer.end(false);

            // Clickable wraps the focused card, and padding of 22 and 8 is then added around that
            // chain.
            final Modifier3 clickableModifier = ComposeHelpers.padding(EffectRunner.clickable(focusedModifier, false, null, clickAction, 15), 22, 8);

            final LayoutMeasure columnMeasurePolicy = RowMeasurer.measurePolicy(RowPolicy.start, verticalAlignment, composer, 48);
            // The 64-bit compound key is folded into an int by XORing its high and low halves;
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            final long layoutId = composer.compoundKeyHash;
            final int layoutHash = (int) (layoutId ^ (layoutId >>> 32));
            final JQ0 layoutLocals = composer.currentLocalMap();
            Modifier3 finalModifier = ComposeNodeHelper.materialize(composer, clickableModifier);
            final LayoutNodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // While the composer is inserting, a new node is created from the factory; on
            // recomposition the existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Setters run in the order measure policy, local map, key hash, attach callback and
            // finally the materialized modifier; each node built below follows the same order.
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, columnMeasurePolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, layoutLocals);
            bj0.setHash(composer, Integer.valueOf(layoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.update(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, finalModifier);
            final ButtonScope columnScope = ButtonScope.instance;
            final ThemeLocal themeLocal = LocalAppTheme.local;
            final TextStyle2 titleTypography = ((AppTheme) composer.consume(themeLocal)).itemLabel;
            // Title and value each get weight 1 with fill set. flags & 14 forwards the title's
            // change bits into the first slot of the Text call.
            zw1.Text(title, columnScope.weight(modifier, 1.0f, true), ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography, composer, flags & 14, 0, 65528);

            final TextStyle2 subtitleTypography = ((AppTheme) composer.consume(themeLocal)).itemValue;
            TextAlignment endAlignment = new TextAlignment(6);
            zw1.Text(displayLabel, columnScope.weight(modifier, 1.0f, true), ColorPalette.textSecondary, 0L, null, null, null, 0L, null, endAlignment, 0L, 2, false, 1, 0, null, subtitleTypography, composer, 0, 3120, 54776);
            // Closes the row node begun with startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The skipped path and the drawn path both register a ScreenLambda tagged 0 with the
        // original $changed and $default.
        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda(title, selectedSubtitle, sourceState, onSubtitleSelected, autoFocusRequester2, focusRequester2, $changed, $default, 0);
        }
    }

    /**
     * Draws a card whose outer modifier is headerTrailing, with a bold section title above
     * whatever content emits; children are spaced 6 apart. content is invoked inside the card node
     * with TypographyProvider.instance as its first argument.
     */
    public static final void TitleCard(final String title, final Modifier3 headerTrailing, final Modifier2 content, Xy composer, final int $changed) {
        int flags;
        composer.startRestartGroup(1782637028);
        if (($changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changed(headerTrailing) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(content) ? 256 : 128);
        }

        // 147 covers bit 0 and the unchanged bits of the three slots. The card is skipped only
        // when title, modifier and content all report unchanged.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            final ModifierCompanion modifier = ModifierCompanion.empty;
            final PaddingModifierHolder padding = CornerShapes.rounded(11);
            final float cardSpacing = 6;
            final RowIdentifier spacedBy = RowPolicy.spacedBy(cardSpacing);
            // Background and the 1-unit border use the same rounded-11 shape, so the border
            // follows the fill's corners. Padding of 6 and 8 is applied last, inside the border.
            final Modifier3 composed = ComposeHelpers.padding(ModifierExtensions.border(BackgroundModifier.background(headerTrailing, ColorPalette.cardBackground, padding), 1, ColorPalette.cardBorder, padding), cardSpacing, 8);

            final LayoutBox rowMeasurePolicy = StyleHolder.measurePolicy(spacedBy, je.horizontalStart, composer, 6);
            final long layoutId = composer.compoundKeyHash;
            final int layoutHash = (int) (layoutId ^ (layoutId >>> 32));
            final JQ0 layoutLocals = composer.currentLocalMap();
            Modifier3 finalModifier = ComposeNodeHelper.materialize(composer, composed);
            final LayoutNodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, layoutLocals);
            bj0.setHash(composer, Integer.valueOf(layoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.update(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            final TypographyProvider typography = TypographyProvider.instance;
            final TextStyle2 titleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).sectionTitle;
            // Copies the section title style with bold weight; the style from the theme is
            // otherwise unchanged.
            final TextStyle2 boldTitle = TextStyle2.copy(titleTypography, 0L, 0L, FontWeight2.bold, null, null, 0L, 0L, null, null, 16777211);

            zw1.Text(title, ComposeHelpers.paddingSymmetric(modifier, 16, 0.0f, 2), ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldTitle, composer, (flags & 14) | 48, 0, 65528);

            // The content's slot (mask 896) is shifted right by three into the lambda's second
            // slot (mask 112), and 6 fills the first slot.
            content.invoke(typography, composer, 6 | (flags >> 3 & 112));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleCardLambda(title, headerTrailing, content, $changed, 1);
        }
    }

    /**
     * Shows the pairing screen. A weighted text column holds a heading, instructions, the
     * upper-cased code, its expiry and a button row. Next to it, a centered column holds
     * SourceIcon for the link address and a caption. Cancel is always shown and receives
     * cancelFocusRequester; Manual appears only when onManualEntry is non-null.
     */
    public static final void LinkCodeContent(
            final LinkPin info,
            final O00 cancelFocusRequester,
            final ActionCallback onCancel,
            final ActionCallback onManualEntry,
            Xy composer,
            final int $changed
    ) {
        int flags;
        composer.startRestartGroup(-1364980385);
        if (($changed & 6) == 0) {
            flags = (composer.changedInstance(info) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changed(cancelFocusRequester) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(onCancel) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onManualEntry) ? 2048 : 1024);
        }

        // 1171 covers bit 0 and the unchanged bits of the four slots. info is compared by
        // instance, so a new LinkPin with equal fields still triggers recomposition.
        if ((flags & 1171) != 1170 || !composer.getSkipping()) {
            final RowIdentifier startSpacer = RowPolicy.spacedBy(40);
            final VerticalAlignmentSpec startAlignment = je.ColumnAlignment;
            final ModifierCompanion startModifier = ModifierCompanion.empty;
            final float buttonSpacing = 12;
            // The outer row fills the width, with padding 0 and 12 given to paddingSymmetric; its
            // children are spaced 40 apart.
            Modifier3 startingWith = ComposeHelpers.paddingSymmetric(SizeModifiers.fillMaxWidthModifier, 0.0f, buttonSpacing, 1);

            final LayoutMeasure startRowPolicy = RowMeasurer.measurePolicy(startSpacer, startAlignment, composer, 54);
            final long startLayoutId = composer.compoundKeyHash;
            final int startLayoutHash = (int) (startLayoutId ^ (startLayoutId >>> 32));
            final JQ0 startLocals = composer.currentLocalMap();
            final Modifier3 startMaterialized = ComposeNodeHelper.materialize(composer, startingWith);
            final LayoutNodeFactory startConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, startRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, startLocals);
            bj0.setHash(composer, Integer.valueOf(startLayoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.update(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, startMaterialized);

            final RowIdentifier columnSpacer = RowPolicy.spacedBy(14);
            final float columnWeight = 1.0f;
            // A weight that is not positive fails here, before the weighted modifier is built;
            // coerceAtMost then caps the value at Float.MAX_VALUE.
            if (!(columnWeight > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The text column's only modifier is this weight of 1 with fill set to true.
            final SizeConstraint weightedAspectRatio = new SizeConstraint(FlowUtils.coerceAtMost(columnWeight, Float.MAX_VALUE), true);
            final LayoutBox columnPolicy = StyleHolder.measurePolicy(columnSpacer, je.horizontalStart, composer, 6);
            final long columnLayoutId = composer.compoundKeyHash;
            final int columnLayoutHash = (int) (columnLayoutId ^ (columnLayoutId >>> 32));
            final JQ0 columnLocals = composer.currentLocalMap();
            final Modifier3 columnMaterialized = ComposeNodeHelper.materialize(composer, weightedAspectRatio);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, columnLocals);
            NodeHelpers.setHashAndAttach(columnLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, columnMaterialized);

            final TextStyle2 titleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).headline;
            zw1.Text("Sign in to Plex", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography, composer, 6, 0, 65530);

            final String instructionMessage = NodeHelpers.concat("On your phone or computer, go to ", UIConstants.removePrefix("https://plex.tv/link", "https://"),
                    " and enter this code:");
            final TextStyle2 instructionTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).body;
            zw1.Text(instructionMessage, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, instructionTypography, composer, 0, 0, 65530);

            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device language, so an "i" in the
            // code becomes "I" even under a Turkish locale.
            final String formattedCode = info.code.toUpperCase(locale);

            final TextStyle2 codeStyle = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.local)).display, 0L, 0L, null, null, null, Progressions.sp(10), 0L, null, null, 16777087);
            zw1.Text(formattedCode, null, ColorPalette.accent, 0L, null, FontWeight2.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 196608, 0, 65498);

            // formatTime turns info.expiresIn into text once per composition, so the shown value
            // updates only when this function recomposes.
            final String expiryMessage = "Code expires in " + formatTime(info.expiresIn);
            final TextStyle2 expiryTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).footnote;
            final long expiryColor = ColorPalette.textMuted;
            zw1.Text(expiryMessage, null, expiryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, expiryTypography, composer, 0, 0, 65530);

            final RowIdentifier actionSpacer = RowPolicy.spacedBy(buttonSpacing);
            final LayoutMeasure actionRowPolicy = RowMeasurer.measurePolicy(actionSpacer, je.verticalTop, composer, 6);
            final long actionLayoutId = composer.compoundKeyHash;
            final int actionLayoutHash = (int) (actionLayoutId ^ (actionLayoutId >>> 32));
            final JQ0 actionLocals = composer.currentLocalMap();
            final Modifier3 actionMaterialized = ComposeNodeHelper.materialize(composer, startModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, actionRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, actionLocals);
            NodeHelpers.setHashAndAttach(actionLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, actionMaterialized);

            // 54 fills Cancel's first two slots. onCancel's slot (mask 896) moves left nine into
            // mask 458752, and the focus requester's slot (mask 112) moves left fifteen into mask
            // 3670016: ActionButton's sixth and seventh parameters.
            ActionButton("Cancel", false, false, false, null, onCancel, cancelFocusRequester, false, composer, ((flags << 9) & 458752) | 54 | ((flags << 15) & 3670016), 156);

            // The optional Manual button sits in its own replace group, so its appearing or
            // disappearing is kept to that group.
            composer.startReplaceGroup(1040626144);
            if (onManualEntry != null) {
                ActionButton("Manual", false, false, false, null, onManualEntry, null, false, composer, 54, 220);
            }
            composer.end(false);
            // The first end(false) closes the Manual replace group. The two end(true) calls then
            // close the button row and the text column, which returns to the outer row before the
            // icon column is added.
            composer.end(true);
            composer.end(true);

            composer.startReplaceGroup(-411138739);
            // The icon column centers its children horizontally and spaces them 8 apart.
            final HorizontalAlignmentSpec iconAlignment = je.horizontalCenter;
            final RowIdentifier iconSpacer = RowPolicy.spacedBy(8);
            final LayoutBox iconRowPolicy = StyleHolder.measurePolicy(iconSpacer, iconAlignment, composer, 54);
            final long iconLayoutId = composer.compoundKeyHash;
            final int iconLayoutHash = (int) (iconLayoutId ^ (iconLayoutId >>> 32));
            final JQ0 iconLocals = composer.currentLocalMap();
            final Modifier3 iconMaterialized = ComposeNodeHelper.materialize(composer, startModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, iconRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, iconLocals);
            NodeHelpers.setHashAndAttach(iconLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, iconMaterialized);

            // SourceIcon gets the full link URL and a size of 190.
            SourceIcon("https://plex.tv/link", 190, null, composer, 48);

            zw1.Text("or scan to open", null, expiryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).caption, composer, 6, 0, 65530);
            BoxLayoutFactory.endNodes(composer, true, false, true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableDispatcher3 tagged 18 keeps the four arguments and $changed for a restart.
            endRestartGroup.block = new ComposableDispatcher3((Object) info, (Object) cancelFocusRequester, (Object) onCancel, (Object) onManualEntry, $changed, 18);
        }
    }

    /**
     * Shows a "Sign-in problem" heading, the message and a button row. With showActions the row
     * holds a retry button labelled with the label and given the focus requester, then Cancel;
     * without it, only Cancel appears and it takes the focus. Bits 32, 64 and 128 of $default mark
     * the last three arguments as omitted, and they then become null, "Try again" and false.
     */
    public static final void RetryErrorContent(
            final String message,
            final boolean showActions,
            final O00 cancelFocusRequester,
            final ActionCallback onRetry,
            final ActionCallback onCancel,
            ActionCallback onManualEntry,
            String confirmLabel,
            boolean allowRetry,
            Xy composer,
            int $changed,
            final int $default
    ) {
        ActionCallback manualEntry = onManualEntry;
        String label = confirmLabel;
        boolean retry = allowRetry;

        int flags;
        composer.startRestartGroup(-2141484551);
        if (($changed & 6) == 0) {
            flags = (composer.changed(message) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changedFlag(showActions) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changed(cancelFocusRequester) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onRetry) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            flags |= (composer.changedInstance(onCancel) ? 16384 : 8192);
        }
        // Omitted trailing arguments get both bits of their slot, such as 196608 for
        // onManualEntry, so the composer is never asked about them.
        if (($default & 32) != 0) {
            flags |= 196608;
        } else if (($changed & 196608) == 0) {
            flags |= (composer.changedInstance(manualEntry) ? 131072 : 65536);
        }
        if (($default & 64) != 0) {
            flags |= 1572864;
        } else if (($changed & 1572864) == 0) {
            flags |= (composer.changed(label) ? 1048576 : 524288);
        }
        if (($default & 128) != 0) {
            flags |= 12582912;
        } else if (($changed & 12582912) == 0) {
            flags |= (composer.changedFlag(retry) ? 8388608 : 4194304);
        }

        // 4793491 covers bit 0 and the unchanged bits of all eight slots, the three defaultable
        // ones included.
        if ((flags & 4793491) != 4793490 || !composer.getSkipping()) {
            if (($default & 32) != 0) {
                manualEntry = null;
            }
            if (($default & 64) != 0) {
                label = "Try again";
            }
            if (($default & 128) != 0) {
                retry = false;
            }

            final RowIdentifier errorSpacer = RowPolicy.spacedBy(18);
            final ModifierCompanion errorModifier = ModifierCompanion.empty;
            Modifier3 paddedError = ComposeHelpers.paddingSides(SizeModifiers.fillMaxWidthModifier, 0.0f, 30, 0.0f, 0.0f, 13);

            final LayoutBox errorRowPolicy = StyleHolder.measurePolicy(errorSpacer, je.horizontalStart, composer, 6);
            final long errorLayoutId = composer.compoundKeyHash;
            final int errorLayoutHash = (int) (errorLayoutId ^ (errorLayoutId >>> 32));
            final JQ0 errorLocals = composer.currentLocalMap();
            final Modifier3 errorMaterialized = ComposeNodeHelper.materialize(composer, paddedError);
            final LayoutNodeFactory errorConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(errorConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, errorRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, errorLocals);
            bj0.setHash(composer, Integer.valueOf(errorLayoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.update(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, errorMaterialized);

            final TextStyle2 errorTitleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).headline;
            zw1.Text("Sign-in problem", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorTitleTypography, composer, 6, 0, 65530);

            final TextStyle2 errorMessageTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).body;
            final long messageColor = ColorPalette.textSecondary;

            composer.startReplaceGroup(-533027412);
            Modifier3 messageModifier;
            // Only when retry is true does the message get a semantics modifier. Its
            // SemanticsLambda is built from a constant and remembered on first use, so it never
            // needs rebuilding.
            if (retry) {
                composer.startReplaceGroup(-533026186);
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == ComposerDefaults.Empty) {
                    rememberedSemantics = new SemanticsLambda(17);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                final V20 semanticsBlock = (V20) rememberedSemantics;
                composer.end(false);
                messageModifier = SemanticsModifiers.semantics(errorModifier, false, semanticsBlock);
            } else {
                messageModifier = errorModifier;
            }
            composer.end(false);
            // flags & 14 hands the message's change bits to the Text call.
            zw1.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorMessageTypography, composer, flags & 14, 0, 65528);

            final RowIdentifier buttonSpacer = RowPolicy.spacedBy(12);
            final LayoutMeasure buttonRowPolicy = RowMeasurer.measurePolicy(buttonSpacer, je.verticalTop, composer, 6);
            final long buttonLayoutId = composer.compoundKeyHash;
            final int buttonLayoutHash = (int) (buttonLayoutId ^ (buttonLayoutId >>> 32));
            final JQ0 buttonLocals = composer.currentLocalMap();
            final Modifier3 buttonMaterialized = ComposeNodeHelper.materialize(composer, errorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(errorConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, buttonRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, buttonLocals);
            NodeHelpers.setHashAndAttach(buttonLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, buttonMaterialized);

            if (showActions) {
                composer.startReplaceGroup(2054926483);
                // The label's slot (mask 3670016) shifts right 18 into the first slot, and 432
                // fills slots two and three. onRetry's slot shifts into the sixth and the focus
                // requester's into the seventh, matching the arguments passed.
                ActionButton(label, false, true, false, null, onRetry, cancelFocusRequester, false, composer,
                        (flags >> 18 & 14) | 432 | (flags << 6 & 458752) | (3670016 & flags << 12), 152);
                // In this branch Cancel gets no focus requester. Only onCancel's slot (mask 57344)
                // moves left three into the sixth slot.
                ActionButton("Cancel", false, false, false, null, onCancel, null, false, composer, (flags << 3 & 458752) | 54, 220);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2055274737);
                // Without actions, Cancel is the sole button, so it takes cancelFocusRequester.
                // The requester's change bits move left twelve into the seventh slot.
                ActionButton("Cancel", false, false, false, null, onCancel, cancelFocusRequester, false, composer, (flags << 3 & 458752) | 54 | (flags << 12 & 3670016),
                        156);
                composer.end(false);
            }

            composer.startReplaceGroup(66304022);
            // Manual is added after the other buttons only when a callback exists; an omitted
            // argument has already been turned into null.
            if (manualEntry != null) {
                ActionButton("Manual", false, false, false, null, manualEntry, null, false, composer, 54, 220);
            }
            BoxLayoutFactory.endNodes(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores manualEntry, label and retry after defaults were filled
            // in, together with the original $changed and $default.
            endRestartGroup.block = new RetryContentLambda(message, showActions, cancelFocusRequester, onRetry, onCancel, manualEntry, label, retry, $changed, $default);
        }
    }

}
