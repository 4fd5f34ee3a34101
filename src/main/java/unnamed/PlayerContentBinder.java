/*
 * Publishes a semantics node's properties and actions to a PropertyReceiver. Which entries appear
 * depends on the node's text value, display text, keyboard options and its playing, buffering and
 * controls flags. The node merges its descendants into itself and reports itself as a semantic
 * boundary. reportPlaybackError is a static helper that pushes a string into a ScrollerState's
 * text field, either through the node owner's edit path or by building a new value directly.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class PlayerContentBinder extends AggregateNode implements SemanticsProvider {
    public DisplayText mediaState;
    public TextFieldValue textFieldValue;
    public ScrollerState scrollerState;
    public boolean controls;
    public boolean isPlaying;
    public boolean isBuffering;
    public IndexMapper playbackStatus;
    public SelectionController selectionController;
    public ImeOptions isLocked;
    public FocusHandle focusHandle;

    /**
     * Does nothing when suppressed is true or active is false. With a nodeOwner, layoutCache.f
     * receives a CommitEdit followed by InsertText(text, 1), and the result goes to both nodeOwner
     * and leftAdapter. Without one, leftAdapter alone gets a new TextFieldValue built from text
     * and Composition2.c(length, length), e.g. 5 and 5 for "Error".
     */
    public static void reportPlaybackError(ScrollerState scrollerState, String text, boolean suppressed, boolean active) {
        if (suppressed || !active) {
            return;
        }
        Waiter2 waiter2 = scrollerState.nodeOwner;
        TextField textField = scrollerState.leftAdapter;
        if (waiter2 != null) {
            List list = CollectionsUtil.x0(new EditOperation[]{new CommitEdit(), new InsertText(text, 1)});
            TextFieldValue updatedValue = scrollerState.layoutCache.f(list);
            waiter2.a(null, updatedValue);
            textField.invoke(updatedValue);
            return;
        }
        int length = text.length();
        textField.invoke(new TextFieldValue(4, Composition2.c(length, length), text));
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        boolean interactive = false;
        receiver.a(StateProperties.E, this.textFieldValue.a);
        receiver.a(StateProperties.F, this.mediaState.a);
        receiver.a(StateProperties.G, new Sentinels(this.textFieldValue.b));
        receiver.a(StateProperties.r, StreamMediaUtils.Q);
        AutofillWrapper autofillWrapper = null;
        TextBuffer textBuffer = this.textFieldValue.a;
        // AutofillValue.forText exists only from API 26, so older devices get no autofill entry.
        if (Build.VERSION.SDK_INT >= 26) {
            autofillWrapper = new AutofillWrapper(AutofillValue.forText(textBuffer));
        }
        if (autofillWrapper != null) {
            receiver.a(StateProperties.s, autofillWrapper);
        }
        receiver.a(ActionProperties.h, new LabeledAction(null, new StateUpdateFunction(this, 0)));
        // Maps keyboard types to content kinds: 6 to c, 7 or 8 to b, and 4 to d. Any other type
        // adds no StateProperties.q entry.
        int keyboardType = this.isLocked.keyboardType;
        if (KeyboardType.sameCode(keyboardType, 6)) {
            ContentKinds.a.getClass();
            receiver.a(StateProperties.q, ContentKindValues.c);
        } else if (KeyboardType.sameCode(keyboardType, 7) || KeyboardType.sameCode(keyboardType, 8)) {
            ContentKinds.a.getClass();
            receiver.a(StateProperties.q, ContentKindValues.b);
        } else if (KeyboardType.sameCode(keyboardType, 4)) {
            ContentKinds.a.getClass();
            receiver.a(StateProperties.q, ContentKindValues.d);
        }
        boolean playing = this.isPlaying;
        Unit unit = Unit.a;
        if (!playing) {
            receiver.a(StateProperties.i, unit);
        }
        if (this.isBuffering) {
            receiver.a(StateProperties.K, unit);
        }
        // interactive is true only while playing with controls false. It gates actions k and o
        // below, and the same condition gates r and s.
        if (this.isPlaying && !this.controls) {
            interactive = true;
        }
        receiver.a(StateProperties.N, interactive);
        PropertyAccessors.a(receiver, new StateUpdateFunction(this, 1));
        if (interactive) {
            receiver.a(ActionProperties.k, new LabeledAction(null, new StateUpdateFunction(this, 2)));
            receiver.a(ActionProperties.o, new LabeledAction(null, new StateUpdateFunction(this, receiver)));
        }
        receiver.a(ActionProperties.j, new LabeledAction(null, new SwitchLambda(2, this)));
        int imeAction = this.isLocked.imeAction;
        NodeActionFunction imeActionHandler = new NodeActionFunction(this, 6);
        receiver.a(StateProperties.H, new ImeActionValue(imeAction));
        receiver.a(ActionProperties.p, new LabeledAction(null, imeActionHandler));
        receiver.a(ActionProperties.b, new LabeledAction(null, new NodeActionFunction(this, 7)));
        receiver.a(ActionProperties.c, new LabeledAction(null, new NodeActionFunction(this, 1)));
        // Action q needs textFieldValue.b to fail Sentinels.c and no buffering. Action r needs
        // both of those plus playing without controls.
        if (!Sentinels.c(this.textFieldValue.b) && !this.isBuffering) {
            receiver.a(ActionProperties.q, new LabeledAction(null, new NodeActionFunction(this, 2)));
            if (this.isPlaying && !this.controls) {
                receiver.a(ActionProperties.r, new LabeledAction(null, new NodeActionFunction(this, 3)));
            }
        }
        if (this.isPlaying && !this.controls) {
            receiver.a(ActionProperties.s, new LabeledAction(null, new NodeActionFunction(this, 5)));
        }
    }

    @Override
    public final boolean shouldClearDescendants() {
        return false;
    }

    @Override
    public final boolean isMergingDescendants() {
        return true;
    }

    @Override
    public final boolean isSemanticBoundary() {
        return true;
    }
}
