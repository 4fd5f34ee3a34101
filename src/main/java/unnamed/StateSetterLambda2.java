/*
 * One Function1 whose behaviour is chosen by a switch index fixed at construction, with every
 * branch working on the same MutableState. Most branches store the incoming value, or the value or
 * flag read from a ValueEvent, into that state and return Unit. A few do more: branch 0 steps a
 * text size down by one, branch 6 adds a clamped delta to an integer, branch 14 returns a
 * DisposableEffectResult for the state, and branch 16 installs a key handler on the receiver
 * instead of writing the state.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class StateSetterLambda2 implements Function1 {
    public final int switchId;
    public final MutableState state;

    public StateSetterLambda2(MutableState mutableState, int i) {
        this.switchId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Indexes above 28, and negative ones, fall to the default branch, which stores the
        // event's flag as a Boolean.
        switch (this.switchId) {
            case 0:
                GlyphSet glyphSet = (GlyphSet) obj;
                Intrinsics.checkNotNullParameter(glyphSet, "result");
                // Acts only when the high 32 bits of result.range, its start, are below the glyph
                // count; e.g. a range starting at 5 over 8 glyphs passes, while one starting at 8
                // changes nothing.
                if (((int) (glyphSet.range >> 32)) < glyphSet.glyphs.count) {
                    long packed = ((TextUnit) mutableState.getValue()).packedValue;
                    long packed2 = AuthScreens.TINY_SPACING;
                    TextUnitType[] textUnitTypeArr = TextUnit.units;
                    // Bits 32 to 39 of a packed TextUnit hold its unit type; a zero there in
                    // either the current size or the TINY_SPACING threshold is reported as an
                    // Unspecified operand.
                    int i = (packed & 0xff00000000L) == 0 || (0xff00000000L & packed2) == 0 ?
                            0 : 1;
                    if (i == 0) {
                        ErrorReporter.report("Cannot perform operation for Unspecified type.");
                    }
                    // The two sizes must also use matching unit types, otherwise the mismatch is
                    // reported with both type names.
                    if (!TextUnitType.matches(TextUnit.unitOf(packed), TextUnit.unitOf(packed2))) {
                        ErrorReporter.report("Cannot perform operation for " + TextUnitType.describe(TextUnit.unitOf(packed)) + " and " + TextUnitType.describe(TextUnit.unitOf(packed2)));
                    }
                    // The size shrinks by exactly 1 only while strictly above the threshold, and
                    // it is re-read from state before subtracting; e.g. 14 over a smaller
                    // threshold becomes 13, while a size equal to the threshold stays put. The
                    // decremented value is re-packed with the constant type argument passed to
                    // packFloat.
                    if (Float.compare(TextUnit.floatValue(packed), TextUnit.floatValue(packed2)) > 0) {
                        long packFloat = CoroutineUtilsKt.packFloat(
                                TextUnit.floatValue(((TextUnit) mutableState.getValue()).packedValue) - 1, 4294967296L);
                        mutableState.setValue(new TextUnit(packFloat));
                    }
                }
                return unit;
            case 1:
                // Branches 1 to 3, 7, 8, 12, 13, 15, 18, 20, 22 to 25 and 27 all store the event's
                // value unchanged; each checkNotNull rejects a null event before any write.
                ValueEvent valueEvent = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent, "it");
                mutableState.setValue(valueEvent.value());
                return unit;
            case 2:
                ValueEvent valueEvent2 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent2, "it");
                mutableState.setValue(valueEvent2.value());
                return unit;
            case 3:
                ValueEvent valueEvent3 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent3, "it");
                mutableState.setValue(valueEvent3.value());
                return unit;
            case 4:
                // String branches 4, 5, 9, 17 and 19 store the text as given after rejecting null.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                float f = ArticleTextsKt.WIDTH;
                mutableState.setValue(str);
                return unit;
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                float f2 = ArticleTextsKt.WIDTH;
                mutableState.setValue(str2);
                return unit;
            case 6:
                // Unboxing the Integer argument makes a null delta throw NullPointerException
                // before the state is touched.
                int intValue = (Integer) obj;
                float f3 = ArticleTextsKt.WIDTH;
                // Adds the delta to the current integer and clamps to [-720, 720]; e.g. 700 plus
                // 50 gives 720, and -700 minus 50 gives -720.
                mutableState.setValue(
                        Integer.valueOf(
                                AppHelpers2.clamp(((Number) mutableState.getValue()).intValue() + intValue,
                                        -720, 720)));
                return unit;
            case 7:
                ValueEvent valueEvent4 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent4, "it");
                mutableState.setValue(valueEvent4.value());
                return unit;
            case 8:
                ValueEvent valueEvent5 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent5, "it");
                mutableState.setValue(valueEvent5.value());
                return unit;
            case 9:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                float f4 = GuideComposablesKt.LargeTileSize;
                mutableState.setValue(str3);
                return unit;
            case 10:
                // Branches 10 and 11 store the MediaItem or RailKind object itself.
                MediaItem mediaItem = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                mutableState.setValue(mediaItem);
                return unit;
            case 11:
                RailKind railKind = (RailKind) obj;
                Intrinsics.checkNotNullParameter(railKind, "it");
                mutableState.setValue(railKind);
                return unit;
            case 12:
                ValueEvent valueEvent6 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent6, "it");
                mutableState.setValue(valueEvent6.value());
                return unit;
            case 13:
                ValueEvent valueEvent7 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent7, "it");
                mutableState.setValue(valueEvent7.value());
                return unit;
            case 14:
                // The only branch that returns something other than Unit: a DisposableEffectResult
                // built from 13 and the state.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposableEffectResult(13, mutableState);
            case 15:
                ValueEvent valueEvent8 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent8, "it");
                mutableState.setValue(valueEvent8.value());
                return unit;
            case 16:
                LayoutState keyEvents = (LayoutState) obj;
                Intrinsics.checkNotNullParameter(keyEvents, "$this$dpadKeyEvents");
                // Writes no state here; it sets the receiver's endSlot to a KeyEventHandler over
                // the same state with index 18, replacing any handler already there.
                keyEvents.endSlot = new KeyEventHandler(mutableState, 18);
                return unit;
            case 17:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                return unit;
            case 18:
                ValueEvent valueEvent9 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent9, "it");
                mutableState.setValue(valueEvent9.value());
                return unit;
            case 19:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState.setValue(str5);
                return unit;
            case 20:
                ValueEvent valueEvent10 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent10, "it");
                mutableState.setValue(valueEvent10.value());
                return unit;
            case 21:
                Boolean checked = (Boolean) obj;
                // booleanValue runs only for its side effect: a null argument throws
                // NullPointerException here, so null is never stored; branch 28 does the same.
                checked.booleanValue();
                mutableState.setValue(checked);
                return unit;
            case 22:
                ValueEvent valueEvent11 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent11, "it");
                mutableState.setValue(valueEvent11.value());
                return unit;
            case 23:
                ValueEvent valueEvent12 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent12, "it");
                mutableState.setValue(valueEvent12.value());
                return unit;
            case 24:
                ValueEvent valueEvent13 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent13, "it");
                mutableState.setValue(valueEvent13.value());
                return unit;
            case 25:
                ValueEvent valueEvent14 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent14, "it");
                mutableState.setValue(valueEvent14.value());
                return unit;
            case 26:
                ValueEvent valueEvent15 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent15, "it");
                // Stores the event's flag, not its value, as a Boolean.
                mutableState.setValue(Boolean.valueOf(valueEvent15.flag()));
                return unit;
            case 27:
                ValueEvent valueEvent16 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent16, "it");
                mutableState.setValue(valueEvent16.value());
                return unit;
            case 28:
                Boolean checked2 = (Boolean) obj;
                checked2.booleanValue();
                mutableState.setValue(checked2);
                return unit;
            default:
                ValueEvent valueEvent17 = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent17, "it");
                boolean flag = valueEvent17.flag();
                float f5 = SettingsUi.panelWidth;
                mutableState.setValue(Boolean.valueOf(flag));
                return unit;
        }
    }
}
