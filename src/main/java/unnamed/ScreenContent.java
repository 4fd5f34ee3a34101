/*
 * Packs fourteen composable content lambdas into one Function3 class. Each static instance carries
 * a fixed id in $r8$classId, and invoke switches on that id to decide what to emit. Every call
 * gets a receiver scope, a Composer and an integer change mask, and each handled case casts these
 * and null-checks the receiver with Intrinsics. Apart from cases 2 and 5, a case then either emits
 * a text, header, spacer or switch, or calls skipToGroupEnd when the mask and the composer allow
 * skipping. Case 5 builds a layout node that holds remembered state and an optional progress
 * indicator. Handled ids return Unit, and id 14 falls through to null.
 */
package unnamed;

public final class ScreenContent implements Function3 {
    public static final ScreenContent removeButtonContent = new ScreenContent(0);
    public static final ScreenContent cancelButtonContent = new ScreenContent(1);
    public static final ScreenContent itemEditorContent = new ScreenContent(2);
    public static final ScreenContent grabHintContent = new ScreenContent(3);
    public static final ScreenContent emptyItemContent = new ScreenContent(4);
    public static final ScreenContent animatedVisibilityContent = new ScreenContent(5);
    public static final ScreenContent hiddenCategoriesContent = new ScreenContent(6);
    public static final ScreenContent showHideHintContent = new ScreenContent(7);
    public static final ScreenContent modifierContent = new ScreenContent(8);
    public static final ScreenContent priorityHeaderContent = new ScreenContent(9);
    public static final ScreenContent sourceOrderHintContent = new ScreenContent(10);
    public static final ScreenContent serverChooserContent = new ScreenContent(11);
    public static final ScreenContent plexHintContent = new ScreenContent(12);
    public static final ScreenContent xtreamHintContent = new ScreenContent(13);
    /**
     * Id 14 has no case in invoke, so calling this instance reaches the default branch and returns
     * null instead of Unit.
     */
    public static final ScreenContent unusedContent = new ScreenContent(14);
    /**
     * Set once in the constructor and read only by the switch in invoke. The statics use 0 to 14,
     * and any value outside 0 to 13 reaches the default branch.
     */
    public final int $r8$classId;

    public ScreenContent(int i) {
        this.$r8$classId = i;
    }

    /**
     * The three arguments must be the receiver scope, a Composer and a Number holding the change
     * mask; a wrong type fails its cast with ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ColumnFactory columnFactory = (ColumnFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnFactory, "$this$TextButton");
                // Skipping needs both the masked flags to equal 16 and the composer to report
                // skipping. For example, flags 16 give 16 & 17 = 16, so an idle composer skips,
                // while flags 17 give 17, so the text is always emitted.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Draws the label "Remove" in the error color, with every other text parameter
                    // left at its default.
                    TextComposable.text("Remove", null, AnimationSpecs2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Same shape as case 0, but the label reads "Cancel" and uses the secondary color.
            case 1:
                ColumnFactory columnFactory2 = (ColumnFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnFactory2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextComposable.text("Cancel", null, AnimationSpecs2.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Modifier4 modifier4 = (Modifier4) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier4, "it");
                // Emits nothing on either path; the only difference is whether skipToGroupEnd is
                // called before Unit is returned.
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                ChannelPair channelPair = (ChannelPair) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Reads labelMedium from the typography composition local that is current at
                    // this point, so the hint follows whatever theme an ancestor provides.
                    TextStyle2 textStyle2 = ((TypographyStyles) composer4.consume(TypographyProvider.typographyLocal)).labelMedium;
                    long j = AnimationSpecs2.hintColor;
                    TextComposable.text("OK to grab · ▲▼ to move · ▶ to show / hide", PaddingModifier.padding(ColorPalette.instance, 24, 6, 0.0f, 2, 4), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 54, 0, 65528);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ChannelPair channelPair2 = (ChannelPair) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair2, "$this$item");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // The only content for this item is one call to PaddingModifier.spacer with
                    // the value 6.
                    PaddingModifier.spacer(6, composer5);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier4 modifierBackground = ModifierBuilder.background(ColorUtils.fillMax, ColorValue.surface, Bd0.o);
                AlignmentSpec alignmentSpecAlignmentFor = AlignmentModifiers.alignmentFor(StreamMediaUtils.contentAlignment, false);
                // Folds the 64-bit compound key into an int hash
                long compoundKeyHash = composer6.compoundKeyHash;
                // Example: a key of 2^32 + 2 gives (2^32 + 2) ^ 1, whose low 32 bits are 3.
                int keyHashCode = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                StateMap stateMapCurrentLocals = composer6.getCurrentCompositionLocalMap();
                Modifier4 materializedModifier = ComposeNodeFactory.materialize(composer6, modifierBackground);
                Columns.defaults.getClass();
                Jz providedDefault = ColumnLayout.constructor;
                // The node has to exist before the setters below run. On first insertion it is
                // created with the column constructor, and on recomposition the existing node is
                // reused.
                composer6.startNode();
                if (composer6.inserting) {
                    composer6.createNode(providedDefault);
                } else {
                    composer6.useNode();
                }
                bj0.x(composer6, ColumnLayout.setMeasurePolicy, alignmentSpecAlignmentFor);
                bj0.x(composer6, ColumnLayout.setLocals, stateMapCurrentLocals);
                bj0.s(composer6, keyHashCode, ColumnLayout.setCompositeKeyHash);
                bj0.u(composer6, ColumnLayout.setResolver);
                bj0.x(composer6, ColumnLayout.setModifier, materializedModifier);
                // On first composition the slot holds the empty marker, so a MutableState set to
                // false is created and stored. Later compositions get that same object back, so
                // its value survives recomposition.
                composer6.startReplaceableGroup(1720236503);
                Object objRememberedValue = composer6.rememberedValue();
                EmptyMarker2 emptyMarker2 = ComposerCompanion.empty;
                if (objRememberedValue == emptyMarker2) {
                    objRememberedValue = ComposeHelpers.createMutableState(Boolean.FALSE);
                    composer6.updateRememberedValue(objRememberedValue);
                }
                MutableState mutableState = (MutableState) objRememberedValue;
                composer6.end(false);
                composer6.startReplaceableGroup(1720238807);
                // The effect object is remembered in the same way, in its own group, and is built
                // with the same state object.
                Object objRememberedValue2 = composer6.rememberedValue();
                if (objRememberedValue2 == emptyMarker2) {
                    objRememberedValue2 = new ProgressVisibilityEffect(mutableState, null);
                    composer6.updateRememberedValue(objRememberedValue2);
                }
                composer6.end(false);
                // Hands the remembered effect to ConnectionFieldList.runEffect with Unit as the
                // key argument.
                ConnectionFieldList.runEffect(composer6, (Function2) objRememberedValue2, unit);
                composer6.startReplaceableGroup(1720240477);
                // The circular indicator appears only while the remembered flag is true. Because
                // the flag starts false, the first composition shows nothing.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ProgressIndicator.CircularProgress(null, AnimationSpecs2.errorColor, 0.0f, 0L, 0, composer6, 0, 29);
                }
                composer6.end(false);
                // The three replaceable groups are each closed with end(false), and this end(true)
                // closes the node started above, so the start and end calls stay balanced.
                composer6.end(true);
                break;
            case 6:
                ChannelPair channelPair3 = (ChannelPair) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair3, "$this$item");
                if ((intValue6 & 17) != 16 || !composer7.getSkipping()) {
                    // Emits a section header explaining that this source shows nothing while all
                    // of its categories are hidden.
                    UiHelpers.SectionHeader("Nothing from this source will appear here while every category is hidden.", composer7, 6);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ChannelPair channelPair4 = (ChannelPair) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair4, "$this$item");
                if ((intValue7 & 17) != 16 || !composer8.getSkipping()) {
                    // Same hint pattern as case 3, but with a shorter text and different padding
                    // arguments.
                    TextStyle2 textStyle22 = ((TypographyStyles) composer8.consume(TypographyProvider.typographyLocal)).labelMedium;
                    long j2 = AnimationSpecs2.hintColor;
                    TextComposable.text("OK to show or hide", PaddingModifier.padding(ColorPalette.instance, 4, 0.0f, 0.0f, 2, 6), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer8, 54, 0, 65528);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Modifier4 modifier42 = (Modifier4) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier42, "m");
                // The Switch case first fills in whether the modifier changed when the caller left
                // bits 1 and 2 unset. For example, flags 0 with a changed modifier become 4, and 4
                // & 19 = 0, so the switch is emitted. Flags 16 with an unchanged modifier become
                // 18, which allows a skip.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer9.changed(modifier42) ? 4 : 2;
                }
                if ((intValue8 & 19) != 18 || !composer9.getSkipping()) {
                    // Forwards only bits 1 to 3 of the mask, ORed with 48. For example, flags 4
                    // pass 52 to Switch with the value false.
                    FlowUtil.Switch(modifier42, false, composer9, (intValue8 & 14) | 48, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                ChannelPair channelPair5 = (ChannelPair) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair5, "$this$item");
                if ((intValue9 & 17) != 16 || !composer10.getSkipping()) {
                    // Emits the label "Source priority" as the heading for this list item.
                    ModifierBuilder.label("Source priority", composer10, 6);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ChannelPair channelPair6 = (ChannelPair) obj;
                Composer composer11 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair6, "$this$item");
                if ((intValue10 & 17) != 16 || !composer11.getSkipping()) {
                    TextStyle2 textStyle23 = ((TypographyStyles) composer11.consume(TypographyProvider.typographyLocal)).bodySmall;
                    long j3 = AnimationSpecs2.hintColor;
                    ColorPalette colorPalette = ColorPalette.instance;
                    float f = 24;
                    // Emits the order hint in bodySmall with the hint color. The same value, 24,
                    // is passed for two of the padding arguments.
                    TextComposable.text("Watch tries sources in this order. OK to grab · ▲▼ to move", PaddingModifier.padding(colorPalette, f, 0.0f, f, 4, 2), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer11, 54, 0, 65528);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                ChannelPair channelPair7 = (ChannelPair) obj;
                Composer composer12 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair7, "$this$item");
                if ((intValue11 & 17) != 16 || !composer12.getSkipping()) {
                    TextStyle2 textStyle24 = ((TypographyStyles) composer12.consume(TypographyProvider.typographyLocal)).headlineMedium;
                    // Emits the screen title in headlineMedium with the primary color.
                    TextComposable.text("Choose servers", null, AnimationSpecs2.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer12, 6, 0, 65530);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                ChannelPair channelPair8 = (ChannelPair) obj;
                Composer composer13 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair8, "$this$item");
                if ((intValue12 & 17) != 16 || !composer13.getSkipping()) {
                    TextStyle2 textStyle25 = ((TypographyStyles) composer13.consume(TypographyProvider.typographyLocal)).bodyLarge;
                    long j4 = AnimationSpecs2.secondaryColor;
                    // Emits the introductory line for the server chooser in bodyLarge with the
                    // secondary color.
                    TextComposable.text("Add the Plex servers you want in Streamora.", PaddingModifier.padding(ColorPalette.instance, 0.0f, 0.0f, 0.0f, 6, 7), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle25, composer13, 54, 0, 65528);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                ChannelPair channelPair9 = (ChannelPair) obj;
                Composer composer14 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelPair9, "$this$item");
                if ((intValue13 & 17) != 16 || !composer14.getSkipping()) {
                    TextStyle2 textStyle26 = ((TypographyStyles) composer14.consume(TypographyProvider.typographyLocal)).bodySmall;
                    long j5 = AnimationSpecs2.secondaryColor;
                    // Emits a short notice in bodySmall that the entered URL will connect through
                    // the detected login type.
                    TextComposable.text("Detected Xtream login URL — connects via Xtream.", PaddingModifier.paddingHorizontal(ColorPalette.instance, 24, 2), j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle26, composer14, 54, 0, 65528);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Id 14 and any other unhandled id return null here, while every case above returns
            // Unit.
            default:
                return null;
        }
        // Every case that ends with break reaches this line and returns Unit.
        return unit;
    }
}
