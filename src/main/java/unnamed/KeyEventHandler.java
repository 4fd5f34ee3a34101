/*
 * Turns a key event into a Boolean "handled" result by calling optional callbacks held in the
 * LayoutState bindings. Media keys with a bound action fire once per press. The select keys use
 * swallowState to tell a tap from a held press when endSlot is bound. BACK or ESCAPE with
 * alignment bound use repeatState, so only a held press triggers alignment. Left, right,
 * fast-forward and rewind first try DpadKeyEventLambda.handleDpadKey with their own FlagPair. What
 * remains maps directional, select and back keys to slots on type 2 events. The two state objects
 * persist across calls, so the events of one press must arrive in order.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {
    public final LayoutState bindings;
    /**
     * isEnabled marks a select press in progress since its first event; isVisible marks that
     * repeats followed it.
     */
    public final ToggleState2 swallowState;
    /**
     * repeated becomes true when the back key's type 2 event carries a repeat count above 0.
     */
    public final RepeatFlag repeatState;
    /**
     * These four states go to handleDpadKey for left, right, fast-forward and rewind, in field
     * order.
     */
    public final FlagPair downHandler;
    public final FlagPair upHandler;
    public final FlagPair pressHandler;
    public final FlagPair longPressHandler;

    public KeyEventHandler(LayoutState layoutState, ToggleState2 handler, RepeatFlag gestureHandlerCommonState, FlagPair swiperHandlerState, FlagPair swiperHandlerState2, FlagPair swiperHandlerState3, FlagPair swiperHandlerState4) {
        this.bindings = layoutState;
        this.swallowState = handler;
        this.repeatState = gestureHandlerCommonState;
        this.downHandler = swiperHandlerState;
        this.upHandler = swiperHandlerState2;
        this.pressHandler = swiperHandlerState3;
        this.longPressHandler = swiperHandlerState4;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean showsLastIcon;
        KeyEvent event = ((KeyEventWrapper)obj).nativeEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        long key = Comparisons.keyOf(event.getKeyCode());
        Clock2 s = null;
        if (KeyCodes.isSame(key, KeyCodes.MEDIA_PLAY_PAUSE)) {
            s = this.bindings.firstPlacement;
        }
        else if (KeyCodes.isSame(key, KeyCodes.MEDIA_PLAY)) {
            s = this.bindings.secondPlacement;
        }
        else if (KeyCodes.isSame(key, KeyCodes.MEDIA_PAUSE)) {
            s = this.bindings.thirdPlacement;
        }
        else if (KeyCodes.isSame(key, KeyCodes.MEDIA_FAST_FORWARD)) {
            // Fast-forward fires footerSlot directly only when contentLambda is unset; otherwise
            // it goes to the handleDpadKey path below.
            Clock2 overlaySlot = this.bindings.footerSlot;
            if(this.bindings.contentLambda != null) {
                overlaySlot = null;
            }
            s = overlaySlot;
        }
        else if (KeyCodes.isSame(key, KeyCodes.MEDIA_REWIND)) {
            // Likewise, rewind fires headerSlot directly only when measureLambda is unset.
            Clock2 y = this.bindings.headerSlot;
            if(this.bindings.measureLambda != null) {
                y = null;
            }
            s = y;
        }
        Boolean ret;
        if (s == null) {
            long key2 = Comparisons.keyOf(event.getKeyCode());
            // This branch is taken only when endSlot is bound; otherwise the select keys reach
            // selectSlot in the generic mapping.
            if((KeyCodes.isSame(key2, KeyCodes.DIRECTION_CENTER) ||
                    KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.ENTER) ||
                    KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.NUMPAD_ENTER))
                    && bindings.endSlot != null) {
                // Tells a click from a long press of the select key.
                int type = ComposeNodeFactory.getType(event);
                PressOutcome outcome = PressOutcome.Swallow;
                ToggleState2 promptGate = this.swallowState;
                // Trace of a tap: type 2 with repeat 0 sets isEnabled, then type 1 sees isVisible
                // false and picks FireClick. A held press has a type 2 repeat that sets isVisible,
                // so type 1 picks FireLong. Both flags reset on type 1.
                if(TooltipDefaultKt.isEventType(type, 2)) {
                    int gc = event.getRepeatCount();
                    if(gc == 0) {
                        promptGate.isEnabled = true;
                        promptGate.isVisible = false;
                    }
                    else {
                        if(promptGate.isEnabled) {
                            promptGate.isVisible = true;
                        }
                    }
                }
                else if(TooltipDefaultKt.isEventType(type, 1)) {
                    // A type 1 event without a recorded start keeps Swallow, so it returns true.
                    if(promptGate.isEnabled) {
                        boolean act = promptGate.isVisible;
                        promptGate.isEnabled = false;
                        promptGate.isVisible = false;
                        outcome = act ? PressOutcome.FireLong : PressOutcome.FireClick;
                    }
                }
                else {
                    outcome = PressOutcome.Ignore;
                }

                // Ordinal 0 returns true, 1 calls selectSlot, 2 calls endSlot and 3 returns false;
                // which outcome has which ordinal follows PressOutcome's declaration order.
                int k15 = outcome.ordinal();
                switch(k15) {
                    case 0: {
                        return true;
                    }
                    case 1: {
                        Clock2 keyCheck = bindings.selectSlot;
                        // An unbound selectSlot yields false.
                        return keyCheck != null ? ((Boolean)keyCheck.invoke()).booleanValue() : (false);
                    }
                    case 2: {
                        Clock2 requiredCode = bindings.endSlot;
                        // endSlot was already checked non-null when this branch was entered.
                        Intrinsics.checkNotNull(requiredCode);
                        return ((Boolean)requiredCode.invoke()).booleanValue();
                    }
                    case 3: {
                        return false;
                    }
                    default: {
                        throw new IllegalState(0);
                    }
                }
            }
            else {
                long key3 = Comparisons.keyOf(event.getKeyCode());

                // && binds tighter than ||, so the generic path runs unless the key is BACK or
                // ESCAPE and alignment is bound.
                if (!KeyCodes.isSame(key3, KeyCodes.BACK) && !KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.ESCAPE) || bindings.alignment == null) {
                    if (KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.DIRECTION_LEFT)) {
                        KeyRepeatHandler q5 = bindings.firstMeasure;
                        if (q5 != null) {
                            // A null result falls through to the later checks, so a left press can
                            // still reach topSlot below.
                            ret = DpadKeyEventLambda.handleDpadKey(event, downHandler, q5, bindings.topSlot, bindings.overlaySlot);
                            if(ret != null) {
                                return ret;
                            }
                        }
                    }
                    if (KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.DIRECTION_RIGHT)) {
                        KeyRepeatHandler i2 = bindings.secondMeasure;
                        if (i2 != null) {
                            ret = DpadKeyEventLambda.handleDpadKey(event, upHandler, i2, bindings.bottomSlot, bindings.overlaySlot);
                            if(ret != null) {
                                return ret;
                            }
                        }
                    }
                    if (KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.MEDIA_FAST_FORWARD)) {
                        Function1 f2 = bindings.contentLambda;
                        if (f2 != null) {
                            ret = DpadKeyEventLambda.handleDpadKey(event, pressHandler, f2, bindings.footerSlot, bindings.extraSlot);
                            if(ret != null) {
                                return ret;
                            }
                        }
                    }
                    if (KeyCodes.isSame(Comparisons.keyOf(event.getKeyCode()), KeyCodes.MEDIA_REWIND)) {
                        Function1 trg = bindings.measureLambda;
                        if (trg != null) {
                            ret = DpadKeyEventLambda.handleDpadKey(event, longPressHandler, trg, bindings.headerSlot, bindings.extraSlot);
                            if(ret != null) {
                                return ret;
                            }
                        }
                    }
                    // Only type 2 events reach the slot mapping, and repeats are included because
                    // the repeat count is not checked here.
                    if (!TooltipDefaultKt.isEventType(ComposeNodeFactory.getType(event), 2)) {
                        return false;
                    }
                    long key5 = Comparisons.keyOf(event.getKeyCode());
                    Clock2 final3 = null;
                    if (KeyCodes.isSame(key5, KeyCodes.DIRECTION_UP)) {
                        final3 = this.bindings.leadingSlot;
                    }
                    else if (KeyCodes.isSame(key5, KeyCodes.DIRECTION_DOWN)) {
                        final3 = this.bindings.trailingSlot;
                    }
                    else if (KeyCodes.isSame(key5, KeyCodes.DIRECTION_LEFT)) {
                        final3 = this.bindings.topSlot;
                    }
                    else if (KeyCodes.isSame(key5, KeyCodes.DIRECTION_RIGHT)) {
                        final3 = this.bindings.bottomSlot;
                    }
                    else if (KeyCodes.isSame(key5, KeyCodes.DIRECTION_CENTER) || KeyCodes.isSame(key5, KeyCodes.ENTER) || KeyCodes.isSame(key5, KeyCodes.NUMPAD_ENTER)) {
                        final3 = this.bindings.selectSlot;
                    }
                    else if (KeyCodes.isSame(key5, KeyCodes.BACK) || KeyCodes.isSame(key5, KeyCodes.ESCAPE)) {
                        final3 = this.bindings.startSlot;
                    }
                    // A key with no mapping, or with an unbound slot, yields false.
                    return ((final3 != null) ? ((Boolean)final3.invoke()).booleanValue() : (false));
                }
                // Back path: only a press that repeated before its type 1 event calls alignment.
                int type = ComposeNodeFactory.getType(event);
                boolean visible = TooltipDefaultKt.isEventType(type, 2);
                RepeatFlag hn = this.repeatState;
                if(visible) {
                    int rep = event.getRepeatCount();
                    hn.getClass();
                    hn.repeated = (rep > 0);
                    showsLastIcon = Boolean.valueOf(false);
                }
                else {
                    boolean down = TooltipDefaultKt.isEventType(type, 1);
                    if(down) {
                        boolean shouldPrompt = hn.repeated;
                        hn.repeated = false;
                        if(shouldPrompt) {
                            LongPressAction pm = this.bindings.alignment;
                            // alignment is known to be non-null, because this path needs it bound.
                            Intrinsics.checkNotNull(pm);
                            // alignment's result becomes the answer; a short back press returns
                            // false.
                            shouldPrompt = (Boolean)pm.invoke();
                        }
                        showsLastIcon = shouldPrompt;
                    }
                    else {
                        showsLastIcon = Boolean.valueOf(false);
                    }
                }
                ret = showsLastIcon;
            }
        }
        else {
            // Fires once on the first key down and swallows repeats and key ups.
            boolean handled = true;
            boolean down = TooltipDefaultKt.isEventType(ComposeNodeFactory.getType(event), 2);
            int repeatCount = event.getRepeatCount();
            // Fire is chosen only for type 2 with repeat count 0.
            int ordinal = (down && repeatCount == 0 ? RepeatAction.Fire : RepeatAction.Swallow).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalState(0);
                }
            }
            else {
                handled = (Boolean)s.invoke();
            }
            ret = handled;
        }

        return ret;
    }
}
