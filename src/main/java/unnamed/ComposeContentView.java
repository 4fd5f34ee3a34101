/*
 * A view whose composable content lives in a mutable state. setContent writes that state and
 * Content reads it during composition, so replacing the lambda changes what the next Content call
 * renders. setContent also turns on composition on attach and, when the view is already attached,
 * creates the composition at once.
 */
package unnamed;

public final class ComposeContentView extends ComposeBaseView {
    /**
     * Starts false and becomes true on the first setContent;
     * getShouldCreateCompositionOnAttachedToWindow reports it.
     */
    public boolean shouldCreateComposition;
    public final LayoutState2 contentState = ComposeHelpers.createMutableState(null);

    public ComposeContentView(HostContext host) {
        super(host, null, 0);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(420213850);
        int flags;
        // When both low bits of changed are clear, the composer is asked whether this view
        // instance changed, and the slot records 4 if it did or 2 if it did not.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Passes the force bit and whether flags & 3 differs from 2: flags 2 gives false, while
        // flags 3 or 4 give true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Function2 content = (Function2) this.contentState.getValue();
            // An empty content still opens and closes its own replaceable group, so both branches
            // leave the group structure balanced.
            if (content == null) {
                composer.startReplaceableGroup(-1238823553);
            } else {
                composer.startReplaceableGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeNodeHolder scopeUpdateScope = composer.endRestartGroup();
        // On the returned scope, stores a lambda holding this view and the incoming changed value.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.pendingTask = new ContentUpdateLambda(this, changed, 1);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow()) {
            if (parentReference == null && !isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            }
            createComposition();
        }
    }
}
