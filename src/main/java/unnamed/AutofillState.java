/*
 * Tracks autofill state for one host view and reacts when focus moves between semantics nodes. The
 * constructor prepares the view and fetches its autofill id, failing at construction if there is
 * none. On each focus change the node losing focus is reported as exited directly to the platform
 * AutofillManager held by the owner, and the node gaining focus gets a ViewEnteredCallback
 * scheduled through the session registry under its semantics id. Only nodes whose semantics config
 * holds the password key or the autofill type key take part; others are ignored on both sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillState extends AutofillBase implements FocusListener {

    public final String tag;
    public final SemanticsHolder scopeHolder;

    public final ComposeHostView view;

    public final AutofillSession session;
    public final Rect bounds = new Rect();
    public final AutofillId autofillId;
    public final DecorViewHolder autofillOwner;
    public final CallbackIdSet pendingCallbacks = new CallbackIdSet();

    public boolean attached;

    public AutofillState(
        DecorViewHolder autofillOwner,
        SemanticsHolder scopeHolder,
        ComposeHostView view,
        AutofillSession session,
        String tag) {
        this.autofillOwner = autofillOwner;
        this.scopeHolder = scopeHolder;
        this.view = view;
        this.session = session;
        this.tag = tag;
        AutofillSupport.prepare(view);
        AutofillIdWrapper wrapped = ViewAutofill.idOf(view);
        autofillId = wrapped != null ? (AutofillId)wrapped.value : null;
        // A null wrapper and a null inner value both end here, so a constructed instance always
        // holds a non-null autofillId.
        if(autofillId == null) {
            String msg = "Required value was null.";
            throw StringSupport.illegalState(msg);
        }
    }

    @Override
    public final void onFocusChanged(FocusTarget old, FocusTarget current) {
        if(old != null) {
            UiNode node = FocusNodes.layoutNodeOf(old);
            if(node != null) {
                SemanticsInfo sc = node.semantics();
                if(sc != null) {
                    boolean isPassword = sc.config.contains(SemanticsKeys.PASSWORD);
                    if(isPassword || sc.config.contains(SemanticsKeys.AUTOFILL_TYPE)) {
                        int id = node.semanticsId;
                        ((AutofillManager) autofillOwner.manager).notifyViewExited(view, id);
                    }
                }
            }
        }
        // Exit is handled before enter, so when focus moves between two autofill nodes the
        // platform hears the exit first; the enter is handed to the registry rather than sent
        // here.
        if(current != null) {
            UiNode node = FocusNodes.layoutNodeOf(current);
            if(node != null) {
                SemanticsInfo sc = node.semantics();
                if(sc != null) {
                    boolean isPassword = sc.config.contains(SemanticsKeys.PASSWORD);
                    if(isPassword || sc.config.contains(SemanticsKeys.AUTOFILL_TYPE)) {
                        int id = node.semanticsId;
                        session.registry.schedule(id, new ViewEnteredCallback(this, id));
                    }
                }
            }
        }
    }
}
