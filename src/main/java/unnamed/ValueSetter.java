/*
 * One function type whose kind, fixed at construction, picks among thirty behaviours that mostly
 * write the argument into the shared MutableState. Most kinds store ValueChange.getValue(). Others
 * store the argument itself, derive a value, call a function held in the state, or build and
 * release a player view. Case 22 returns a Float and case 28 returns the new view; every other
 * case returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ValueSetter implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 runs the release branch at the end.
     */
    public final int kind;
    public final MutableState state;

    public ValueSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // A null argument is rejected by the check before the state is touched.
                ValueChange it = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                mutableState.setValue(it.getValue());
                return unit;
            case 1:
                ValueChange it2 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                mutableState.setValue(it2.getValue());
                return unit;
            case 2:
                ValueChange it3 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                mutableState.setValue(it3.getValue());
                return unit;
            case 3:
                ValueChange it4 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                mutableState.setValue(it4.getValue());
                return unit;
            case 4:
                // Kinds 4, 5 and 20 store the LayoutScope argument itself.
                mutableState.setValue((LayoutScope) obj);
                return unit;
            case 5:
                mutableState.setValue((LayoutScope) obj);
                return unit;
            case 6:
                ToggleState it5 = (ToggleState) obj;
                // Stores onValue when isOn is true, otherwise offValue.
                mutableState.setValue(it5.isOn ? it5.onValue : it5.offValue);
                return unit;
            case 7:
                List list = (List) obj;
                // Here a null state is tolerated, and the list is simply dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 8:
                ValueChange it6 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                mutableState.setValue(it6.getValue());
                return unit;
            case 9:
                TextFieldValue next = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(next, "next");
                WhitespaceNormalizer whitespaceNormalizer = ConstantsHolder.Companion;
                // Reads the current text from the state, which must hold a TextFieldValue.
                String text = ((TextFieldValue) mutableState.getValue()).annotatedString.text;
                String text2 = next.annotatedString.text;
                whitespaceNormalizer.getClass();
                Intrinsics.checkNotNullParameter(text, "current");
                Intrinsics.checkNotNullParameter(text2, "next");
                // Accepts the new text when it is at most 120 characters or not longer than the
                // current text. Example: with a current length of 130, a next length of 125 is
                // accepted and 131 is rejected; going from 90 to 100 is accepted.
                if (text2.length() <= 120 || text2.length() <= text.length()) {
                    mutableState.setValue(next);
                }
                return unit;
            case 10:
                ValueChange it7 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Stores whether the change is present, as a Boolean, instead of storing its
                // value.
                boolean present = it7.isPresent();
                Object stateDefault = StateDefaults.current;
                mutableState.setValue(Boolean.valueOf(present));
                return unit;
            case 11:
                ValueChange it8 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                mutableState.setValue(it8.getValue());
                return unit;
            case 12:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                mutableState.setValue(it9);
                return unit;
            case 13:
                ValueChange it10 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                mutableState.setValue(it10.getValue());
                return unit;
            case 14:
                ValueChange it11 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                mutableState.setValue(it11.getValue());
                return unit;
            case 15:
                ValueChange it12 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                mutableState.setValue(it12.getValue());
                return unit;
            case 16:
                LayoutState dpadKeyEvents = (LayoutState) obj;
                Intrinsics.checkNotNullParameter(dpadKeyEvents, "$this$dpadKeyEvents");
                // Does not write the state; instead it installs a StateMutator built with kind 18
                // over the state as the bottom slot.
                dpadKeyEvents.bottomSlot = new StateMutator(mutableState, 18);
                return unit;
            case 17:
                NavigationSection it13 = (NavigationSection) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                mutableState.setValue(it13);
                return unit;
            case 18:
                ValueChange it14 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                mutableState.setValue(it14.getValue());
                return unit;
            case 19:
                ValueChange it15 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                mutableState.setValue(it15.getValue());
                return unit;
            case 20:
                mutableState.setValue((LayoutScope) obj);
                return unit;
            case 21:
                ValueChange it16 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                mutableState.setValue(it16.getValue());
                return unit;
            case 22:
                Float value = (Float) obj;
                // The state holds a Function1. The argument is passed through it, and the numeric
                // result is returned as a Float.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke(value)).floatValue());
            case 23:
                ValueChange it17 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                mutableState.setValue(it17.getValue());
                return unit;
            case 24:
                ValueChange it18 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                mutableState.setValue(it18.getValue());
                return unit;
            case 25:
                ValueChange it19 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                mutableState.setValue(it19.getValue());
                return unit;
            case 26:
                ((Function1) mutableState.getValue()).invoke((Duration2) obj);
                return unit;
            case 27:
                ValueChange it20 = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                mutableState.setValue(it20.getValue());
                return unit;
            case 28:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // Builds the player view for the context, disables its controller, does not keep
                // content on reset, and sets a zero shutter color. It then stores the view and
                // returns it.
                ImageListener imageListener = new ImageListener(context);
                imageListener.setUseController(false);
                imageListener.setKeepContentOnPlayerReset(false);
                imageListener.setShutterBackgroundColor(0);
                mutableState.setValue(imageListener);
                return imageListener;
            default:
                ImageListener videoView = (ImageListener) obj;
                Intrinsics.checkNotNullParameter(videoView, "view");
                // Detaches the player and clears the stored reference.
                videoView.setPlayer(null);
                mutableState.setValue(null);
                return unit;
        }
    }
}
