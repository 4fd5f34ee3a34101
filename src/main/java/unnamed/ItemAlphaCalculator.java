/*
 * Computes a GestureState for each scope it is invoked with. When the value from scope.a() is
 * among the selected ids, it reads a running offset kept per route in alphaCache. It shifts that
 * offset by one when a() and c() have different routes, stores it under c()'s route, and builds
 * the state from the keyOf, sizeOf and stateOf functions. Otherwise it returns a fixed state with
 * NONE sources and a zero offset.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemAlphaCalculator extends LambdaBase implements V20 {

    /**
     * Route-to-offset map written on every selected invocation; entries are never removed here.
     */
    public final Map alphaCache;

    public final FocusStateHolder focusState;

    public final V20 keyOf;

    public final V20 sizeOf;

    public final V20 stateOf;

    public final StateAccess selectedIds;

    public final OG0 isScrolling;

    public ItemAlphaCalculator(Map map, FocusStateHolder focusStateHolder, V20 function1, V20 function12, V20 function13, StateAccess stateAccess, OG0 mutableState) {
        super(1);
        this.alphaCache = map;
        this.focusState = focusStateHolder;
        this.keyOf = function1;
        this.sizeOf = function12;
        this.stateOf = function13;
        this.selectedIds = stateAccess;
        this.isScrolling = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        kc scope = (kc) obj;
        boolean contains = ((List) this.selectedIds.getValue()).contains(scope.a());
        float offset = 0.0f;
        GestureState gestureState;
        if (contains) {
            String route = ((NavBackStackEntry2) scope.a()).route;
            Map map = this.alphaCache;
            // A route with no entry starts at 0, and 0 is stored for it at once.
            Float cached = (Float) map.get(route);
            if (cached != null) {
                offset = cached;
            } else {
                map.put(((NavBackStackEntry2) scope.a()).route, 0.0f);
            }
            if (!AppHelpers3.areEqual(((NavBackStackEntry2) scope.c()).route, ((NavBackStackEntry2) scope.a()).route)) {
                // Example: a cached 2 for route A moving to route B becomes 3 when not focused and
                // not scrolling, or 1 otherwise.
                if (!(Boolean) this.focusState.focused.getValue() && !(Boolean) this.isScrolling.getValue()) {
                    offset += 1.0f;
                } else {
                    offset -= 1.0f;
                }
            }
            Float boxed = offset;
            // Stored under c()'s route, so a later invocation starting from that route continues
            // from this value; when both routes match, the value is written back unchanged.
            map.put(((NavBackStackEntry2) scope.c()).route, boxed);
            EnterExitSource enterExitSource = (EnterExitSource) this.keyOf.invoke(scope);
            ExitSource exitSource = (ExitSource) this.sizeOf.invoke(scope);
            ValueWithFlag valueWithFlag = (ValueWithFlag) this.stateOf.invoke(scope);
            gestureState = new GestureState(enterExitSource, exitSource, offset, valueWithFlag);
        } else {
            EnterExitSource enterExitSource = EnterExitSource.NONE;
            ExitSource exitSource = ExitSource.NONE;
            int transitionDefault = TransitionDefaults.defaultValue;
            SpecPresets preset = SpecPresets.standard;
            ValueWithFlag valueWithFlag = new ValueWithFlag(true, preset);
            gestureState = new GestureState(enterExitSource, exitSource, 0.0f, valueWithFlag);
        }
        return gestureState;
    }
}
