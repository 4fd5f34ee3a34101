/*
 * A no-argument action over one MutableState, with behaviour chosen by the mode fixed at
 * construction. Most modes write the state (set true or false, flip a Boolean, or pick a
 * FocusedPane) and return Unit. The others read the state and return it, wrap it in a new object,
 * or run a stored Clock2. Modes that require a LoadedValue fail when none is stored.
 */
package unnamed;

import java.util.List;

public final class StateMutator implements Clock2 {
    public final int mode;
    public final MutableState state;

    public StateMutator(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 go through MovieActionButtons.setMenuVisible instead of writing
                // the state directly.
                MovieActionButtons.setMenuVisible(state, true);
                return unit;
            case 1:
                MovieActionButtons.setMenuVisible(state, false);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Flips the Boolean: it reads the value, negates it and writes it back, so true
                // becomes false and false becomes true. Modes 3 to 6, 15 and 23 do the same, and a
                // null stored value throws when unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 4:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 5:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 6:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 7:
                {
                    float itemSize = ContentRailSection.itemSize;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 8:
                {
                    // Modes 8, 9 and 22 return the stored LoadedValue. When it is null,
                    // Errors.illegalState is called and a NothingValueException is thrown, so
                    // these modes never return null.
                    LoadedValue value = (LoadedValue) state.getValue();
                    if (value == null) {
                        Errors.illegalState("Required value was null.");
                        throw new NothingValueException(0);
                    }
                    return value;
                }
            case 9:
                {
                    LoadedValue value = (LoadedValue) state.getValue();
                    if (value == null) {
                        Errors.illegalState("Required value was null.");
                        throw new NothingValueException(0);
                    }
                    return value;
                }
            case 10:
                // Mode 10 returns null when the state reference itself is null, and otherwise
                // returns the stored List.
                return state != null ? (List) state.getValue() : null;
            case 11:
                {
                    // Mode 11 returns the stored Boolean; the booleanValue call throws if the
                    // value is null.
                    Boolean value = (Boolean) state.getValue();
                    value.booleanValue();
                    return value;
                }
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                // Mode 18 clears the flag but returns Boolean.TRUE instead of Unit.
                return Boolean.TRUE;
            case 19:
                // Modes 19 and 21 wrap the stored function in a new ContentScope or SectionBuilder
                // on every call.
                return new ContentScope((Function1) state.getValue());
            case 20:
                // Mode 20 runs the stored Clock2 and casts its result to ItemProvider2.
                return (ItemProvider2) ((Clock2) state.getValue()).invoke();
            case 21:
                return new SectionBuilder((Function1) state.getValue());
            case 22:
                {
                    LoadedValue value = (LoadedValue) state.getValue();
                    if (value == null) {
                        Errors.illegalState("Required value was null.");
                        throw new NothingValueException(0);
                    }
                    return value;
                }
            case 23:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                // Modes 25 to 27 select the Content, Sidebar or Channels pane respectively.
                state.setValue(FocusedPane.Content);
                return unit;
            case 26:
                state.setValue(FocusedPane.Sidebar);
                return unit;
            case 27:
                state.setValue(FocusedPane.Channels);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                {
                    CastResult castResult = SafeCast.REQUEST_CODE_IMPORT_ENTRY;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
