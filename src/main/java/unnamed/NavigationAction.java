/*
 * Navigation callback with two variants: one fills in pop-up options on a navigate builder, the
 * other opens the view-all route for a rail key.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class NavigationAction implements Function1 {
    public final int variant;
    public final Navigator2 navigator;

    public NavigationAction(Navigator2 navigator2, int i) {
        this.variant = i;
        this.navigator = navigator2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Navigator2 navigator2 = this.navigator;
        switch (this.variant) {
            case 0:
                ParserState navigate = (ParserState) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                int rootId = NavGraphNode.rootId;
                // Pops back to the id of the last entry on the back stack, inclusively and saving
                // its state.
                navigate.popUpToId = AppHelpers3.lastOf(navigator2.getBackStack()).id;
                ToggleState toggleState = new ToggleState();
                toggleState.value = true;
                navigate.popUpToInclusive = toggleState.value;
                navigate.popUpToSaveState = true;
                navigate.rethrowAsFailure = true;
                return unit;
            default:
                // Uri.encode percent-escapes the key so it stays a single query value; for
                // example, "a b&c" becomes "a%20b%26c".
                String railKey = (String) obj;
                Intrinsics.checkNotNullParameter(railKey, "railKey");
                List rails = Rails.items;
                Navigator2.navigateTo(navigator2, StringUtils.concat("viewall?rail=", Uri.encode(railKey)), null, 6);
                return unit;
        }
    }
}
