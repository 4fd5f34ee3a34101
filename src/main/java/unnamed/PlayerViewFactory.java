/*
 * Turns a Context into an ImageListener view bound to the stored PlayerHolder, with the controller
 * hidden.
 */
package unnamed;

import android.content.Context;

public final class PlayerViewFactory implements Function1 {
    public final int kind;
    public final PlayerHolder holder;

    public PlayerViewFactory(PlayerHolder holder_, int kind_) {
        this.kind = kind_;
        this.holder = holder_;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        // Both branches build an identical view, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                ImageListener view = new ImageListener(ctx);
                view.setPlayer(this.holder);
                // Built-in controls are off and content is not kept when the player resets.
                view.setUseController(false);
                view.setKeepContentOnPlayerReset(false);
                return view;
            default:
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                ImageListener view2 = new ImageListener(ctx);
                view2.setPlayer(this.holder);
                view2.setUseController(false);
                view2.setKeepContentOnPlayerReset(false);
                return view2;
        }
    }
}
