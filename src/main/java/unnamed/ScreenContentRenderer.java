/*
 * Composable lambda whose kind chooses what to draw and what type the payload must be. Kind 0 uses
 * a ScrollHolder for a moving bar, kind 1 uses a List for the legal-notices screen, kind 2 uses a
 * SeasonInfo for a title, kind 3 uses a PanelState for a panel, and any other kind uses a
 * SourceDefaults for loading text. Every branch uses the same skip test before drawing.
 */
package unnamed;

import com.dordavan.core.domain.model.SeasonInfo;

import java.util.List;

public final class ScreenContentRenderer implements Function2 {
    public final int kind;
    /**
     * The payload is cast by kind, so a kind paired with a payload of the wrong type throws
     * ClassCastException when invoked.
     */
    public final Object payload;

    public ScreenContentRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                // It skips only when the low two bits of the mask equal 2 and the composer is
                // skipping; for example, masks 2 or 6 can skip, while 0, 1 and 3 always draw.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The horizontal offset is progress times 384 minus 96: progress 0 gives -96,
                    // progress 0.5 gives 96, and progress 1 gives 288, so the 96-unit bar travels
                    // across the width.
                    AlignmentModifiers.BoxContent(ModifierBuilder.background(CoroutineUtils.clip(ComposeNodeFactory.offsetX(ColorUtils.height(ColorUtils.fillWidth, 96.0f), ((Number) ((ScrollHolder) this.payload).progressState.getValue()).floatValue() * (288 + 96.0f) + -96.0f), CornerShapes.rounded(2)), AnimationSpecs2.accent, Shapes.rectangle), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    EmptyModifier modifier = EmptyModifier.instance;
                    FillModifier fillSize = ColorUtils.fillSize;
                    UiModifier background = ModifierBuilder.background(fillSize, AnimationSpecs2.background, Shapes.rectangle);
                    // The same 48 is used for both side paddings of the screen and for the list's
                    // content padding, so the text and the list rows line up.
                    float horizontalPadding = 48;
                    UiModifier padded = PaddingModifier.padding(background, horizontalPadding, 28, horizontalPadding, 0.0f, 8);
                    LayoutPolicy boxPolicy = AlignmentModifiers.boxMeasurePolicy(StreamMediaUtils.topStart, false);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier boxModifier = ComposeNodeFactory.materialize(composer, padded);
                    UiNodeCompanion.instance.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the setters that follow update whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // The box node receives its measure policy, locals, key hash, attach callback
                    // and modifier in that order, before any children are emitted.
                    ComposeNodeHelper.set(composer, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeNodeHelper.set(composer, setLocalMap, localMap);
                    Integer hashKey = hash;
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    ComposeNodeHelper.setKey(composer, hashKey, setCompositeKeyHash);
                    NodeCallback onAttach = NodeSetters.onAttach;
                    ComposeNodeHelper.runCallback(composer, onAttach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeNodeHelper.set(composer, setModifier, boxModifier);
                    // The column nested in the box goes through the same create-or-reuse and
                    // setter sequence, but its key-hash and attach steps are done by one helper
                    // call.
                    ColumnPolicy columnPolicy = StyleHolder.rememberStyle(SizeFactory.top, StreamMediaUtils.start, composer, 0);
                    long columnKeyHash = composer.compoundKeyHash;
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    LocalMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnModifier = ComposeNodeFactory.materialize(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelper.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeHelper.set(composer, setLocalMap, columnLocalMap);
                    HashUtils.setCompositeHash(columnHash, composer, setCompositeKeyHash, composer, onAttach);
                    ComposeNodeHelper.set(composer, setModifier, columnModifier);
                    CompositionLocalKey typographyLocal = TypographyProvider.typographyLocal;
                    TextStyleSpec displaySmall = ((TypographyStyles) composer.consume(typographyLocal)).displaySmall;
                    // The title uses the displaySmall style read from the typography local; the
                    // subtitle below uses bodyLarge in the secondary color with small vertical
                    // padding.
                    TextComposable.text("Legal notices", null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, displaySmall, composer, 6, 0, 65530);
                    TextStyleSpec bodyLarge = ((TypographyStyles) composer.consume(typographyLocal)).bodyLarge;
                    long secondaryColor = AnimationSpecs2.textSecondary;
                    TextComposable.text("Third-party software, data and artwork", PaddingModifier.padding(modifier, 0.0f, 2, 0.0f, 18, 5), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 54, 0, 65528);
                    UiModifier listModifier = ColorUtils.sizeIn(modifier, 0.0f, SizeDefaults.defaultValue, 1).then(ColorUtils.fillWidth);
                    PaddingSpec contentPadding = PaddingModifier.paddingValues(0.0f, horizontalPadding, 7);
                    // The remembered items lambda sits in its own replace group, which is closed
                    // with end(false) before the list is emitted.
                    composer.startReplaceGroup(-879858995);
                    List list = (List) this.payload;
                    boolean changed = composer.changed(list);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt only when the list has changed or nothing has been
                    // remembered yet, which is marked by the ComposerEmpty sentinel; otherwise the
                    // same instance is reused.
                    if (changed || remembered == ComposerEmpty.instance) {
                        remembered = new LazyListLambda(2, list);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 itemsContent = (Function1) remembered;
                    composer.end(false);
                    CoroutineHelper.lazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, itemsContent, composer, 390, 506);
                    // The two end(true) calls close the column node and then the box node,
                    // matching the two startReusableNode calls in reverse order.
                    composer.end(true);
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    SeasonInfo seasonInfo = (SeasonInfo) this.payload;
                    String str = seasonInfo.title;
                    // A missing title falls back to the season number; for example, number 3 gives
                    // "Season 3".
                    if (str == null) {
                        str = "Season " + seasonInfo.number;
                    }
                    TextComposable.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PanelComposables.Panel((PanelState) this.payload, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                UiComposer composer = (UiComposer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The loading text is drawn in the primary text color.
                    LoadingStateFactory.LoadingContent(((SourceDefaults) this.payload).text, AnimationSpecs2.textPrimary, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
