/*
 * Key handler for a bitrate slider; it returns TRUE when it consumes an event and FALSE to let it
 * pass on. On an event of type 2, the increase and decrease keys move the selected index by one
 * stop, call BitrateSliders.selectIndex and record the event time so that held-key repeats can be
 * throttled. Three other key codes are consumed without any change, and every other key passes.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyRepeatHandler implements Function1 {
    public final int maxIndex;
    public final MaxBitrateSlider slider;
    public final AnimatableInt selectedIndex;
    /**
     * Event time of the last accepted step; both directions read it for throttling and update it
     * whenever they step.
     */
    public final Tracker lastMoveTime;
    public final Function1 onSelect;

    public KeyRepeatHandler(int maxIndex, MaxBitrateSlider maxBitrateSlider, AnimatableInt animatableInt, Tracker settingsStorage, Function1 function1) {
        this.maxIndex = maxIndex;
        this.slider = maxBitrateSlider;
        this.selectedIndex = animatableInt;
        this.lastMoveTime = settingsStorage;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean consumedKeyPressed = KeyCodes.same(Comparisons.keyOf(keyEvent.getKeyCode()), KeyCodes.consumedKey);
        Function1 function1 = this.onSelect;
        MaxBitrateSlider maxBitrateSlider = this.slider;
        Tracker settingsStorage = this.lastMoveTime;
        int i = this.maxIndex;
        AnimatableInt animatableInt = this.selectedIndex;
        // These keys are reported as handled without changing the selection.
        if (!consumedKeyPressed && !KeyCodes.same(Comparisons.keyOf(keyEvent.getKeyCode()), KeyCodes.consumedKeyAlt) && !KeyCodes.same(Comparisons.keyOf(keyEvent.getKeyCode()), KeyCodes.consumedKeyExtra)) {
            if (KeyEventTypes.sameType(ComposeNodeFactory.eventType(keyEvent), 2)) {
                if (KeyCodes.same(Comparisons.keyOf(keyEvent.getKeyCode()), KeyCodes.increaseKey)) {
                    // The index is first clamped to 0..maxIndex. Stepping up also stops at the
                    // slider's last stop, stops.size() - 1.
                    int current = AppHelpers2.clamp(animatableInt.getIntValue(), 0, i);
                    int size = maxBitrateSlider.stops.size();
                    int repeatCount = keyEvent.getRepeatCount();
                    long eventTime = keyEvent.getEventTime();
                    // Example: with the last step at 1000 ms, a repeat at 1050 ms gives 50 < 90
                    // and the index stays, while a repeat at 1095 ms steps. A first press, with
                    // repeat count 0, steps at once.
                    long lastMove = settingsStorage.getLongValue();
                    KeyConsumed consumed = KeyConsumed.INSTANCE;
                    // Repeated presses within 90 ms of the last move are swallowed.
                    Object step = current < size + (-1) && (repeatCount <= 0 || eventTime - lastMove >= 90) ? new MoveTo(current + 1) : consumed;
                    if (step instanceof MoveTo) {
                        settingsStorage.setLongValue(keyEvent.getEventTime());
                        BitrateSliders.selectIndex(i, function1, maxBitrateSlider, animatableInt, ((MoveTo) step).index);
                        return Boolean.TRUE;
                    }
                    // At the last stop the key is still reported as handled, but the index does
                    // not change.
                    if (step.equals(consumed)) {
                        return Boolean.TRUE;
                    }
                    if (!step.equals(KeyIgnored.INSTANCE)) {
                        throw new IllegalState(0);
                    }
                } else if (KeyCodes.same(Comparisons.keyOf(keyEvent.getKeyCode()), KeyCodes.decreaseKey)) {
                    int current2 = AppHelpers2.clamp(animatableInt.getIntValue(), 0, i);
                    int repeatCount2 = keyEvent.getRepeatCount();
                    long eventTime2 = keyEvent.getEventTime();
                    long lastMove2 = settingsStorage.getLongValue();
                    KeyConsumed consumed2 = KeyConsumed.INSTANCE;
                    // At index 0, a first press yields KeyIgnored and ends in FALSE, passing the
                    // event on, while repeats there are consumed. Above 0 it follows the same 90
                    // ms rule as the increase key.
                    Object step2 = current2 <= 0 ?
                            repeatCount2 == 0 ? KeyIgnored.INSTANCE : consumed2 :
                            repeatCount2 <= 0
                                    || (eventTime2 - lastMove2 >= 90)
                                    ? new MoveTo(current2 - 1)
                                    : consumed2;

                    if (step2 instanceof MoveTo) {
                        settingsStorage.setLongValue(keyEvent.getEventTime());
                        BitrateSliders.selectIndex(i, function1, maxBitrateSlider, animatableInt, ((MoveTo) step2).index);
                        return Boolean.TRUE;
                    }
                    if (step2.equals(consumed2)) {
                        return Boolean.TRUE;
                    }
                    if (!step2.equals(KeyIgnored.INSTANCE)) {
                        throw new IllegalState(0);
                    }
                }
            }
            // Reached for other event types, for unhandled keys and for a first decrease press at
            // index 0.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
