/*
 * Renders a summary strip for one source row: a row of bordered cards holding a Type card, a
 * Status card and one card per account detail, followed by an optional caption. SourceSummary
 * works out the account cards once per row value. It picks the fields from the source type, fills
 * each with a pending, unavailable or resolved value, and stores the result as a Strip in the
 * composer's remembered slot. LabeledRow draws each card, placing an optional leading element
 * beside an uppercase label and a trailing element. HealthIcon maps a health state to an icon,
 * building each vector the first time it is needed and caching it in a static field for later
 * calls. Each composable wraps its work in a restart group and registers a block that runs it
 * again with the same arguments on recomposition.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Abstract and with only static members, so it serves as a container for the composable functions
 * below rather than a type to instantiate.
 */
public abstract class SourceSummaryContent {
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingLarge;
    public static final float SpacingXLarge;

    static {
        // The four spacing values are copied once, when this class initialises, from the link
        // content class's matching constants, so both classes share one spacing scale.
        SpacingSmall = PlexLinkContent.SpacingSmall;
        SpacingMedium = PlexLinkContent.SpacingMedium;
        SpacingLarge = PlexLinkContent.SpacingLarge;
        SpacingXLarge = PlexLinkContent.SpacingXLarge;
    }

    /**
     * The low bits of i carry the caller's change state for healthState. Unknown gives a blank
     * 14-unit spacer so the layout keeps its width, and any state not matched below throws.
     */
    public static final void HealthIcon(HealthState healthState, Composer composer, int i) {
        composer.startRestartGroup(-1251766981);
        // If the caller has not already settled the parameter's slot (bits 1 and 2 both clear), 4
        // is OR-ed in when the instance changed and 2 when it did not. The body is skipped only
        // when the resulting low two bits equal 2, meaning unchanged, and the composer also allows
        // skipping.
        if ((((i & 6) == 0 ? (composer.changedInstance(healthState) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector imageVector;
            // Each built-in icon is cached in a static field on another class. The first call
            // builds the vector and stores it, and later calls reuse it, so the path data below
            // runs at most once per cached field unless that field is reset to null.
            if (healthState instanceof HealthyLatency) {
                imageVector = ModifierBuilder.checkCircleIcon;
                if (imageVector == null) {
                    // A 24 by 24 vector. The path draws an outer disc of radius 10 centred at
                    // 12,12, cuts an inner disc of radius 8 from it to leave a ring, then adds a
                    // check mark as a separate closed shape.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = ImageVectorDefaults.flag;
                    FillBrush fillBrush = new FillBrush(ColorValue.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder(2, false);
                    pathBuilder.moveTo(12.0F, 2.0F);
                    pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0F, 20.0F);
                    pathBuilder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    pathBuilder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                    pathBuilder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                    pathBuilder.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(16.59F, 7.58F);
                    pathBuilder.lineTo(10.0F, 14.17F);
                    pathBuilder.lineToRelative(-2.59F, -2.58F);
                    pathBuilder.lineTo(6.0F, 13.0F);
                    pathBuilder.lineToRelative(4.0F, 4.0F);
                    pathBuilder.lineToRelative(8.0F, -8.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.nodes, 0, fillBrush);
                    imageVector = imageVectorBuilder.build();
                    ModifierBuilder.checkCircleIcon = imageVector;
                }
            } else if (healthState.equals(PendingState2.INSTANCE)) {
                // The pending icon is the same ring as the check icon plus three filled dots, each
                // added as its own path with the same default colour.
                imageVector = DelayHelper.pendingIcon;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Pending", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = ImageVectorDefaults.flag;
                    long defaultColor;
                    FillBrush fillBrush = new FillBrush(defaultColor = ColorValue.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder(2, false);
                    pathBuilder.moveTo(12.0F, 2.0F);
                    pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    pathBuilder.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                    pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    pathBuilder.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0F, 20.0F);
                    pathBuilder.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    pathBuilder.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                    pathBuilder.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    pathBuilder.curveTo(20.0F, 16.42F, 16.42F, 20.0F, 12.0F, 20.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.nodes, 0, fillBrush);
                    FillBrush fillBrush2 = new FillBrush(defaultColor);
                    // Each dot is drawn from its centre: a move to the centre, a relative move 1.5
                    // left, then two half-circle arcs of radius 1.5, first 3 to the right and then
                    // 3 back. With centres at x 7, 12 and 17 on y 12, this gives three dots of
                    // diameter 3.
                    ArrayList leftDot = new ArrayList<>(32);
                    leftDot.add(new MoveTo(7.0F, 12.0F));
                    leftDot.add(new RelativeMoveTo(-1.5F, 0.0F));
                    leftDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    leftDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, leftDot, 0, fillBrush2);
                    FillBrush fillBrush3 = new FillBrush(defaultColor);
                    ArrayList middleDot = new ArrayList<>(32);
                    middleDot.add(new MoveTo(12.0F, 12.0F));
                    middleDot.add(new RelativeMoveTo(-1.5F, 0.0F));
                    middleDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    middleDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, middleDot, 0, fillBrush3);
                    FillBrush fillBrush4 = new FillBrush(defaultColor);
                    ArrayList rightDot = new ArrayList<>(32);
                    rightDot.add(new MoveTo(17.0F, 12.0F));
                    rightDot.add(new RelativeMoveTo(-1.5F, 0.0F));
                    rightDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    rightDot.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, rightDot, 0, fillBrush4);
                    imageVector = imageVectorBuilder.build();
                    DelayHelper.pendingIcon = imageVector;
                }
            } else if (healthState.equals(NotSignedInState.INSTANCE)) {
                // Not-signed-in and error states share the same warning icon, whose building and
                // caching happen in that helper.
                imageVector = WarningIconCache.warningIcon();
            } else if (healthState instanceof ErrorState2) {
                imageVector = WarningIconCache.warningIcon();
            } else if (healthState.equals(CrashedSync.INSTANCE)) {
                // A crashed sync and a lack of playable content share one icon taken from the
                // image helper.
                imageVector = AsyncImageKt.loadingIcon();
            } else if (healthState instanceof NoPlayableContent) {
                imageVector = AsyncImageKt.loadingIcon();
            } else if (healthState.equals(InactiveState.INSTANCE)) {
                // The power icon is a vertical bar from y 3 to 13 at x 11 to 13, plus an open arc
                // of radius 9 with an inner edge of radius 7 that leaves a gap at the top around
                // the bar.
                imageVector = StreamUtils.powerIcon;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = ImageVectorDefaults.flag;
                    FillBrush fillBrush = new FillBrush(ColorValue.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder(2, false);
                    pathBuilder.moveTo(13.0F, 3.0F);
                    pathBuilder.horizontalLineToRelative(-2.0F);
                    pathBuilder.verticalLineToRelative(10.0F);
                    pathBuilder.horizontalLineToRelative(2.0F);
                    pathBuilder.lineTo(13.0F, 3.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(17.83F, 5.17F);
                    pathBuilder.lineToRelative(-1.42F, 1.42F);
                    pathBuilder.curveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                    pathBuilder.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                    pathBuilder.reflectiveCurveToRelative(-7.0F, -3.13F, -7.0F, -7.0F);
                    pathBuilder.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                    pathBuilder.lineTo(6.17F, 5.17F);
                    pathBuilder.curveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                    pathBuilder.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                    pathBuilder.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                    pathBuilder.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.nodes, 0, fillBrush);
                    imageVector = imageVectorBuilder.build();
                    StreamUtils.powerIcon = imageVector;
                }
            } else {
                // Equality is checked last, after the instanceof branches, so that only the exact
                // Unknown singleton reaches the null icon. Any other unmatched state throws.
                if (!healthState.equals(UnknownState.INSTANCE)) {
                    throw new IllegalState(0);
                }
                imageVector = null;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The two branches sit in separate replace groups with distinct keys, so switching
            // between spacer and icon swaps whole groups instead of reusing the other branch's
            // slots.
            if (imageVector == null) {
                composer.startReplaceGroup(-1826169011);
                Spacers.spacer(composer, SizeModifiers.size(base, 14));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1826106174);
                long tint = AppColors.iconTint;
                // Drawn at size 14 in the shared icon tint, with no content description. This
                // matches the spacer size so that rows with and without an icon line up.
                IconComposable.icon(imageVector, null, SizeModifiers.size(base, 14), tint, composer, 432, 0);
                composer.end(false);
            }
        }
        // A null scope means nothing read during this call can trigger a recomposition, so no
        // restart block is needed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda4(healthState, i, 0);
        }
    }

    /**
     * Lays out one card: a rounded, bordered row with an optional leading element, then a column
     * holding the uppercase label above the trailing element. Bits of i come in 3-bit slots per
     * parameter: label in bits 1 to 2, modifier 4 to 5, content 7 to 8, trailing 10 to 11.
     */
    public static final void LabeledRow(String label, Modifier modifier, ComposableContent content, ComposableBlock trailing, Composer composer, int i) {
        composer.startRestartGroup(1201940101);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int dirty2 = (i & 0xc00) == 0 ? dirty | (composer.changedInstance(trailing) ? 2048 : 1024) : dirty;
        // 0x493 masks bit 0 plus the unchanged bit of each of the four slots (2, 16, 128, 1024).
        // It equals 1170, which is 0x492, only when all four parameters are unchanged and bit 0 is
        // clear, and only then may the card be skipped.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The value 10 serves both as the corner radius of the card shape and as the gap
            // between the leading element and the text column.
            float cornerRadius = 10;
            RoundedShape shape = RoundedShapes.rounded(cornerRadius);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            SpacedArrangement arrangement = Arrangements.spacedBy(cornerRadius);
            // The caller's modifier comes first, then background and a 1-unit border on the
            // rounded shape, then padding of 14 and 8. Because the padding comes after the border
            // in the chain, it sits inside the border.
            Modifier rowModifier = PaddingModifiers.padding(
                    BorderModifiers.border(ModifierBuilder.background(modifier, AppColors.cardBackground, shape), 1, AppColors.cardBorder, shape),
                    14, 8);
            // The row spaces its children by 10 and centres them vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing the high 32 bits into the low
            // 32, giving the key hash set on the layout node.
            int rowKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.constructor;
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below update its measure policy, locals, key hash
            // and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, rowHash, setKeyHash);
            NodeAction nodeAction = NodeSetters.nodeAction;
            NodeUpdater.apply(composer, nodeAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // The optional leading content gets its own replace group, so its presence or absence
            // does not shift the slots of the column that follows.
            composer.startReplaceGroup(572389290);
            if (content != null) {
                // Shifting right by 6 and masking with 0xe moves content's change slot from bits 7
                // to 9 down to bits 1 to 3, which is where the lambda expects its own first slot.
                content.invoke(composer, dirty2 >> 6 & 0xe);
            }
            composer.end(false);
            // The inner column stacks the label and trailing element with a gap of 2 and aligns
            // them to the start.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
            long keyHash2 = composer.compoundKeyHash;
            int columnKeyHash = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            // Performs the key-hash set and node action for the column in one call, matching the
            // separate steps used for the row above.
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, nodeAction);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // Locale.ROOT keeps the uppercase label the same whatever the device's default locale,
            // avoiding locale-specific case rules.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            // Copies the typography's label style with the label font weight and a letter spacing
            // of 1 sp. Other properties keep the theme's values.
            TextStyle labelStyle = TextStyle.copyDefault(((AppTypography) composer.consume(TypographyLocals.localTypography)).labelStyle, 0L, 0L,
                    FontWeights.labelWeight, null, null, TextUnits.sp(1), 0L, null, null, 16777083);
            TextComposables.text(upperLabel, null, AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle,
                    composer, 0, 3072, 57338);
            // trailing has no null check, unlike content, so callers must always pass it. Its
            // change slot at bits 10 to 12 is shifted down to bits 1 to 3 the same way.
            trailing.invoke(composer, dirty2 >> 9 & 0xe);
            // The two end(true) calls close the column node and then the row node, in the reverse
            // of the order they were started. Changing this order would leave the node tree
            // unbalanced.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument, so a recomposition of this scope draws the
            // card again with the same label, modifier and lambdas.
            scope.block = new ComposableDispatcher3(label, modifier, content, trailing, i, 15);
        }
    }

    /**
     * A row whose type is null draws nothing. It still closes its restart group and registers a
     * restart block before returning early.
     */
    public static final void SourceSummary(SourceRow row, Composer composer, int i) {
        composer.startRestartGroup(-1869115412);
        // Uses the same skip test as HealthIcon, applied to the row parameter's slot.
        if ((((i & 6) == 0 ? (composer.changedInstance(row) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SourceType type = row.type;
            if (type == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SourceLambda(row, i, 0);
                }
                return;
            }
            composer.startReplaceGroup(822389615);
            // The strip is recomputed only when the row value changed or the slot is still empty.
            // Otherwise the stored Strip is reused as-is.
            boolean changed = composer.changed(row);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.Empty) {
                // Current time, time zone and locale are read once per computation, so every card
                // in one strip is judged against the same moment. Texts such as Today or In 3 days
                // stay as computed until the row changes.
                long now = System.currentTimeMillis();
                TimeZone zone = TimeZone.getDefault();
                Locale locale = Locale.getDefault();
                int typeIndex;
                if (type == null) {
                    typeIndex = -1;
                } else {
                    // The ordinal is mapped through a lookup table to a small case index. Only
                    // indexes 1 and 2 produce account cards.
                    typeIndex = SourceTypeMappings.SWITCH_MAP[type.ordinal()];
                }
                InfoField expires = InfoField.EXPIRES;
                InfoField plan = InfoField.PLAN;
                build: {
                    List fields;
                    // Index 1 shows connections then expiry, and index 2 shows plan then expiry.
                    // Any other index gives an empty strip with no caption.
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            EmptyCollection empty = EmptyCollection.INSTANCE;
                            remembered = new Strip(empty, null);
                            break build;
                        }
                        fields = CollectionUtils2.listOf(new InfoField[]{plan, expires});
                    } else {
                        fields = CollectionUtils2.listOf(new InfoField[]{InfoField.CONNECTIONS, expires});
                    }
                    NotSignedInState notSignedIn = NotSignedInState.INSTANCE;
                    HealthState health = row.health;
                    String message;
                    // When the health state explains why details cannot be checked, every field
                    // shows as unavailable and the matching sentence becomes the caption. Other
                    // states fall through to the fetch checks.
                    if (health.equals(notSignedIn)) {
                        message = "Account details need a successful sign-in.";
                    } else if (health instanceof ErrorState2) {
                        message = "Account details can't be checked while the server can't be reached.";
                    } else if (health.equals(InactiveState.INSTANCE)) {
                        message = "Account details are only checked while this source is on.";
                    } else {
                        message = null;
                    }
                    UnavailableValue unavailable = UnavailableValue.INSTANCE;
                    if (message != null) {
                        // The capacity hint is the field list's size, or 10 if that size cannot be
                        // read from the collection.
                        int capacity = CollectionUtils3.collectionSizeOrDefault(fields, 10);
                        ArrayList items = new ArrayList<>(capacity);
                        for (InfoField field : (List<InfoField>) fields) {
                            items.add(new InfoItem(field, unavailable));
                        }
                        remembered = new Strip(items, message);
                    } else if (!row.accountFetched) {
                        // While the account fetch has not finished, every field shows as pending
                        // and no caption is given.
                        int capacity = CollectionUtils3.collectionSizeOrDefault(fields, 10);
                        ArrayList items = new ArrayList<>(capacity);
                        for (InfoField field : (List<InfoField>) fields) {
                            PendingValue pending = PendingValue.INSTANCE;
                            items.add(new InfoItem(field, pending));
                        }
                        remembered = new Strip(items, null);
                    } else {
                        AccountInfo account = row.account;
                        // A completed fetch with no account data shows all fields as unavailable,
                        // with a caption saying the details are unavailable.
                        if (account == null) {
                            int capacity = CollectionUtils3.collectionSizeOrDefault(fields, 10);
                            ArrayList items = new ArrayList<>(capacity);
                            for (InfoField field : (List<InfoField>) fields) {
                                items.add(new InfoItem(field, unavailable));
                            }
                            remembered = new Strip(items, "Account details aren't available right now.");
                        } else {
                            SourceType mac = SourceType.MAC;
                            String planName = account.plan;
                            // For MAC sources a plan name that is neither null nor blank adds PLAN
                            // to the field list, which gives three cards. A non-null plan name still
                            // passes the null check in the plan branch and is shown as it is.
                            if (type == mac && planName != null && !StringHelpers.isBlank(planName)) {
                                fields = CollectionUtils.plus(plan, fields);
                            }
                            int capacity = CollectionUtils3.collectionSizeOrDefault(fields, 10);
                            ArrayList items = new ArrayList<>(capacity);
                            for (InfoField field : (List<InfoField>) fields) {
                                int ordinal = field.ordinal();
                                InfoValue value;
                                resolve: {
                                    // The field's ordinal picks the source. 0 resolves from the
                                    // connection counts, 1 from the plan name and 2 from the
                                    // expiry, and any other ordinal throws.
                                    if (ordinal != 0) {
                                        Tone neutral = Tone.NEUTRAL;
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new IllegalState(0);
                                            }
                                            // Unlimited expiry shows as Unlimited in the neutral
                                            // tone. Free text is shown in the value's default
                                            // tone, and a date is judged by how far away it is.
                                            // Any other expiry kind throws.
                                            ExpiryValue expiry = account.expiry;
                                            if (expiry.equals(UnlimitedExpiry.INSTANCE)) {
                                                value = new StatusValue("Unlimited", neutral);
                                            } else if (!(expiry instanceof TextValue)) {
                                                if (!(expiry instanceof ExpiryDate)) {
                                                    throw new IllegalState(0);
                                                }
                                                // remaining is milliseconds until expiry, measured
                                                // from the now captured above.
                                                long expiryMillis = ((ExpiryDate) expiry).millis;
                                                long remaining = expiryMillis - now;
                                                // A past or current expiry (remaining of zero or
                                                // less) shows the expiry date in the danger tone.
                                                if (remaining <= 0L) {
                                                    DateFormat format = new SimpleDateFormat("d MMM yyyy", locale);
                                                    format.setTimeZone(zone);
                                                    String date = format.format(new Date(expiryMillis));
                                                    Tone danger = Tone.DANGER;
                                                    value = new StatusValue(date, danger);
                                                } else {
                                                    Tone warning = Tone.WARNING;
                                                    // Less than 86,400,000 ms (one day) left shows Today
                                                    // in the warning tone.
                                                    if (remaining < 86400000L) {
                                                        value = new StatusValue("Today", warning);
                                                    } else if (remaining <= 604800000L) {
                                                        // Up to 604,800,000 ms (seven days) left shows whole
                                                        // days, rounded down, in the warning tone. For
                                                        // example, 2.5 days (216,000,000 ms) gives In 2
                                                        // days, exactly 7 days gives In 7 days, and a count
                                                        // of 1 uses the singular form.
                                                        long days = remaining / 86400000L;
                                                        String text = days == 1L ? "In 1 day" : "In " + days + " days";
                                                        value = new StatusValue(text, warning);
                                                    } else {
                                                        // More than seven days left shows the date in the
                                                        // neutral tone. The pattern gives day, short month
                                                        // name and four-digit year in the captured locale
                                                        // and zone.
                                                        DateFormat format = new SimpleDateFormat("d MMM yyyy", locale);
                                                        format.setTimeZone(zone);
                                                        String date = format.format(new Date(expiryMillis));
                                                        value = new StatusValue(date, neutral);
                                                    }
                                                }
                                            } else {
                                                // Free-text expiry uses the single-argument
                                                // constructor, so it gets that constructor's default
                                                // tone rather than one chosen here.
                                                String text = ((TextValue) expiry).text;
                                                value = new StatusValue(text);
                                            }
                                        } else if (planName != null) {
                                            // A plan name is shown as-is in the neutral tone. A
                                            // null name shows as unavailable.
                                            value = new StatusValue(planName, neutral);
                                        } else {
                                            value = unavailable;
                                        }
                                    } else {
                                        // The connection count is trimmed and parsed as an int. A
                                        // null, unparseable or negative count shows as
                                        // unavailable, and zero is allowed.
                                        String count = account.connectionCount;
                                        if (count != null) {
                                            String trimmedCount = StringHelpers.trim(count).toString();
                                            if (trimmedCount != null) {
                                                Integer used = NumberParser.toIntOrNull(trimmedCount);
                                                if (used != null) {
                                                    if (used.intValue() < 0) {
                                                        used = null;
                                                    }
                                                    if (used != null) {
                                                        int usedValue = used;
                                                        String maxConnections = account.maxConnections;
                                                        // A maximum is shown only when it parses to a value
                                                        // above zero. For example, used 3 and max 5 give 3
                                                        // of 5, while a max of 0, a negative max or an
                                                        // unparseable max falls back to the bare used count.
                                                        if (maxConnections != null) {
                                                            String trimmedMax = StringHelpers.trim(maxConnections).toString();
                                                            if (trimmedMax != null) {
                                                                Integer max = NumberParser.toIntOrNull(trimmedMax);
                                                                if (max != null) {
                                                                    if (max.intValue() <= 0) {
                                                                        max = null;
                                                                    }
                                                                    if (max != null) {
                                                                        // break resolve skips the fallback below, which
                                                                        // would otherwise overwrite this value with the bare
                                                                        // count.
                                                                        String text = usedValue + " of "
                                                                                + max.intValue();
                                                                        value = new StatusValue(text);
                                                                        break resolve;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when no usable maximum exists. A used
                                                        // count of 3 shows simply as 3.
                                                        String text = String.valueOf(usedValue);
                                                        value = new StatusValue(text);
                                                    } else {
                                                        value = unavailable;
                                                    }
                                                } else {
                                                    value = unavailable;
                                                }
                                            } else {
                                                value = unavailable;
                                            }
                                        } else {
                                            value = unavailable;
                                        }
                                    }
                                }
                                items.add(new InfoItem(field, value));
                            }
                            remembered = new Strip(items, null);
                        }
                    }
                }
                // Stores the new strip so later compositions with the same row skip the whole
                // derivation above.
                composer.updateRememberedValue(remembered);
            }
            // Every path above that can reach here leaves a Strip in remembered, either freshly
            // built and stored or read back from this group's slot.
            Strip strip = (Strip) remembered;
            composer.end(false);
            // An outer column with a gap of 6 holds the card row and, below it, the optional
            // caption.
            SpacedArrangement columnArrangement = Arrangements.spacedBy(6);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignments.start, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, base);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, columnHash, setKeyHash);
            NodeAction nodeAction = NodeSetters.nodeAction;
            NodeUpdater.apply(composer, nodeAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            SpacedArrangement rowArrangement = Arrangements.spacedBy(10);
            // The card row fills the available width, spaces cells by 10 and aligns them to the
            // top. Each cell has weight 1, so the cells share the width equally.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.top, composer, 6);
            long keyHash2 = composer.compoundKeyHash;
            int rowKeyHash = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, nodeAction);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The Type and Status cells come first. Their leading and trailing lambdas are
            // remembered under fixed keys for this call site and take the row, or the type, as
            // their captured values.
            LabeledRow("Type", rowScope.weight(base, 1.0F, true), ComposableLambdas.remember(333359369, new SourceRowLambda(row, 0), composer),
                    ComposableLambdas.remember(-27100342, new ScreenContentRenderer(4, type), composer), composer, 3462);
            LabeledRow("Status", rowScope.weight(base, 1.0F, true), ComposableLambdas.remember(897780530, new SourceRowLambda(row, 1), composer),
                    ComposableLambdas.remember(-1906618061, new SourceRowLambda(row, 2), composer), composer, 3462);
            composer.startReplaceGroup(-1008797478);
            // One card per strip item, labelled with the field's label. The leading and trailing
            // lambdas each capture the item.
            for (Iterator iterator = ((Iterable) strip.cards).iterator(); iterator.hasNext();) {
                InfoItem item = (InfoItem) iterator.next();
                LabeledRow(item.field.label, rowScope.weight(base, 1.0F, true),
                        ComposableLambdas.remember(416407628, new InfoItemLambda(item, 0), composer),
                        ComposableLambdas.remember(280380331, new InfoItemLambda(item, 1), composer), composer, 3456);
            }
            composer.end(false);
            composer.startReplaceGroup(-1008787334);
            // Pad the row with spacers so it always holds four cells.
            int missing = 2 - ((List) strip.cards).size();
            // missing is 2 minus the card count. For example, zero cards gives two spacers, two
            // cards gives none, and three cards gives -1, so the loop adds nothing.
            for (int index = 0; index < missing; index++) {
                Spacers.spacer(composer, rowScope.weight(base, 1.0F, true));
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(1449632722);
            String caption = strip.caption;
            // The caption, when present, appears below the card row in the muted colour and the
            // theme's caption style.
            if (caption != null) {
                TextStyle captionStyle = ((AppTypography) composer.consume(TypographyLocals.localTypography)).captionStyle;
                TextComposables.text(caption, null, AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65530);
            }
            composer.end(false);
            // Closes the outer column node. The card row's node was closed earlier, after the
            // spacers, and the caption's replace group just before this call.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the early return, which passes 0 as its last argument, this block passes 1.
            scope.block = new SourceLambda(row, i, 1);
        }
    }
}
