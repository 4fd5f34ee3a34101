/*
 * Packs many unrelated callbacks into one function class that is selected by the integer kind. The
 * callbacks cover text-editor key commands, a scroll-consumption check, drawing of text fields,
 * sliders and images, context-menu building, lazy-list and settings content, and forwarding to
 * database helpers. Each constructor stores up to three captured objects in first, second and
 * third, and invoke casts them to the types the chosen kind expects, so a kind and its captured
 * objects must match or a ClassCastException follows. Kinds 21, 26, 27 and 28 hand their work to
 * private helpers. Kind 23 builds a kind-19 ActionLambda and applies it to every style range. Any
 * throwable raised inside invoke leaves through rethrow unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.dordavan.core.domain.model.MediaItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Implements V20 through invoke. All four fields are final and are set only in the constructors,
 * so each instance keeps one fixed behaviour for its whole life.
 */
public final class ActionLambda implements V20 {
    /**
     * Picks the branch of invoke. Values 0 to 28 have explicit cases, and any other value falls to
     * the default settings-list branch, which is what the ActionCallback constructor's 29 reaches.
     */
    public final int kind;
    /**
     * The meaning of first depends on kind. For example, it is a ScrollableState for kind 2, a
     * File for kind 12 and an EditProcessor for kind 20.
     */
    public final Object first;
    /**
     * Also depends on kind. For example, it is the job to cancel for kind 2 and the target
     * StyleRange for kind 19.
     */
    public final Object second;
    /**
     * Also depends on kind. It is often a state holder that the branch writes to, such as the OG0
     * for kinds 7 and 25.
     */
    public final Object third;

    /**
     * Fixes kind 2. first holds the scrollable state whose B flag and dispatcher A are read,
     * second holds the ge0 job handed the cancellation, and third holds the controller whose
     * dispatcher a consumes the delta.
     */
    public ActionLambda(ScrollableState scrollableState, AnimatedValue animatedValue, ge0 job, ScrollController scrollController) {
        this.kind = 2;
        this.first = scrollableState;
        this.second = job;
        this.third = scrollController;
    }

    /**
     * Runs one text-editing command for kind 21; the ordinal of the enum in first picks the
     * command. Ordinals 0 to 16, 26 and 43 act on the editor directly, and 17 to 25 go through
     * callbacks. Ordinals 27 to 42 repeat earlier steps and then call p, 44 and 45 handle newline
     * and tab, and 46 and 47 walk the undo stack. Ordinals 12 and 48 do nothing. Any other ordinal
     * throws IllegalState, and every handled one returns NW1.a.
     */
    private final Object handleEditCommand(Object object) {
        TextEditor textEditor = (TextEditor) object;
        // The casts here assume the caller built this kind-21 instance with an enum in first,
        // EditorCallbacks in second and a SuspendOwner in third.
        int ordinal = ((Pf0) this.first).ordinal();
        SuspendOwner suspendOwner = (SuspendOwner) this.third;
        // Stays null unless case 46 or 47 finds an entry to move. A null value keeps callbacks.k
        // from being invoked.
        mw1 restoredValue = null;
        EditorCallbacks callbacks = (EditorCallbacks) this.second;
        switch (ordinal) {
            case 0:
                // Like most caret commands, this one first clears textEditor.e.a and then acts
                // only when the buffer text g.b is non-empty, so an empty field leaves the caret
                // alone.
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    // When TextRangeUtils.c is true for range f, only i runs. Otherwise f()
                    // decides the offset: true takes TextRangeUtils.f of the range and false takes
                    // TextRangeUtils.e. The chosen offset is passed as both arguments of q.
                    if (TextRangeUtils.c(textEditor.f)) {
                        textEditor.i();
                        break;
                    } else if (textEditor.f()) {
                        int start = TextRangeUtils.f(textEditor.f);
                        textEditor.q(start, start);
                        break;
                    } else {
                        int end = TextRangeUtils.e(textEditor.f);
                        textEditor.q(end, end);
                        break;
                    }
                }
                break;
            case 1:
                // Mirrors case 0, with m in place of i and the two offset choices swapped: f()
                // true takes the e offset and false takes the f offset.
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (TextRangeUtils.c(textEditor.f)) {
                        textEditor.m();
                        break;
                    } else if (textEditor.f()) {
                        int end = TextRangeUtils.e(textEditor.f);
                        textEditor.q(end, end);
                        break;
                    } else {
                        int start = TextRangeUtils.f(textEditor.f);
                        textEditor.q(start, start);
                        break;
                    }
                }
                break;
            case 2: {
                // The local alias composition is textEditor.e, so writing its a field is the same
                // clear as in the other cases. With text present, f() chooses d() when true and
                // e() when false.
                Mw1 composition = textEditor.e;
                composition.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            // A null offset from d() or e() skips q entirely and falls through to
                            // the outer break, so the caret is not moved.
                            Number offset = textEditor.d();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                                break;
                            }
                        }
                    } else {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.e();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Same as case 2 with d() and e() swapped: f() true takes e() and false takes d().
            case 3: {
                Mw1 composition = textEditor.e;
                composition.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.e();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                                break;
                            }
                        }
                    } else {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.d();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Cases 4 to 7 forward straight to j, l, o and n without clearing e.a or checking the
            // text length here.
            case 4:
                textEditor.j();
                break;
            case 5:
                textEditor.l();
                break;
            case 6:
                textEditor.o();
                break;
            case 7:
                textEditor.n();
                break;
            // With text present, f() true calls o and false calls n. Case 9 swaps the two calls.
            case 8:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        textEditor.o();
                        break;
                    } else {
                        textEditor.n();
                        break;
                    }
                }
                break;
            case 9:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        textEditor.n();
                        break;
                    } else {
                        textEditor.o();
                        break;
                    }
                }
                break;
            // Runs only when the text is non-empty and layout c is present. g receives -1 here and
            // 1 in case 11, and its result goes to q as both arguments. Unlike the earlier caret
            // cases, e.a is not cleared.
            case 10:
                if (textEditor.g.b.length() > 0) {
                    WordRange layout = textEditor.c;
                    if (layout != null) {
                        int offset = textEditor.g(layout, -1);
                        textEditor.q(offset, offset);
                        break;
                    }
                }
                break;
            case 11:
                if (textEditor.g.b.length() > 0) {
                    WordRange layout = textEditor.c;
                    if (layout != null) {
                        int offset = textEditor.g(layout, 1);
                        textEditor.q(offset, offset);
                        break;
                    }
                }
                break;
            // Both ordinals are accepted on purpose as no-ops, so they return NW1.a instead of
            // reaching the throwing default.
            case 12:
            case 48:
                break;
            // Follows the pattern of cases 10 and 11 but uses line range i and h, with -1 for case
            // 13 and 1 for case 14. A null i skips q.
            case 13:
                if (textEditor.g.b.length() > 0) {
                    LineRange lineRange = textEditor.i;
                    if (lineRange != null) {
                        int offset = textEditor.h(lineRange, -1);
                        textEditor.q(offset, offset);
                        break;
                    }
                }
                break;
            case 14:
                if (textEditor.g.b.length() > 0) {
                    LineRange lineRange = textEditor.i;
                    if (lineRange != null) {
                        int offset = textEditor.h(lineRange, 1);
                        textEditor.q(offset, offset);
                        break;
                    }
                }
                break;
            // Passes 0 twice to q when text exists. Case 16 passes the text length twice, so a
            // five-character buffer gives q(5, 5).
            case 15:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    textEditor.q(0, 0);
                    break;
                }
                break;
            case 16: {
                textEditor.e.a = null;
                TextBuffer textBuffer = textEditor.g;
                if (textBuffer.b.length() > 0) {
                    int length = textBuffer.b.length();
                    textEditor.q(length, length);
                    break;
                }
                break;
            }
            // Cases 17 to 19 call callbacks.b directly: d with false, p, and f. They ignore the
            // editor state.
            case 17:
                callbacks.b.d(false);
                break;
            case 18:
                callbacks.b.p();
                break;
            case 19:
                callbacks.b.f();
                break;
            // Cases 20 to 25 ask the editor's a for a list built with SelectorLambda 5 to 10,
            // which is the ordinal minus 15; for example, ordinal 22 uses 7. The list goes to
            // callbacks.a only when it is non-null.
            case 20: {
                List list = textEditor.a(new SelectorLambda(5));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            case 21: {
                List list = textEditor.a(new SelectorLambda(6));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            case 22: {
                List list = textEditor.a(new SelectorLambda(7));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            case 23: {
                List list = textEditor.a(new SelectorLambda(8));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            case 24: {
                List list = textEditor.a(new SelectorLambda(9));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            case 25: {
                List list = textEditor.a(new SelectorLambda(10));
                if (list != null) {
                    callbacks.a(list);
                    break;
                }
                break;
            }
            // Passes 0 and the full length to q. With ten characters that is q(0, 10). Empty text
            // skips the call.
            case 26: {
                textEditor.e.a = null;
                TextBuffer textBuffer = textEditor.g;
                if (textBuffer.b.length() > 0) {
                    textEditor.q(0, textBuffer.b.length());
                    break;
                }
                break;
            }
            // From here to 42, each ordinal repeats the steps of an earlier one and then calls p.
            // Case 27 calls i unconditionally, unlike case 0, which calls it only in its first
            // branch.
            case 27:
                textEditor.i();
                textEditor.p();
                break;
            case 28:
                textEditor.m();
                textEditor.p();
                break;
            // Cases 29 to 34 repeat cases 10, 11, 13, 14, 15 and 16. They call p even when the
            // text is empty or the range is null, because the call sits outside the guards.
            case 29:
                if (textEditor.g.b.length() > 0) {
                    WordRange layout = textEditor.c;
                    if (layout != null) {
                        int offset = textEditor.g(layout, -1);
                        textEditor.q(offset, offset);
                    }
                }
                // Reached whether or not q ran above, so p always follows.
                textEditor.p();
                break;
            case 30:
                if (textEditor.g.b.length() > 0) {
                    WordRange layout = textEditor.c;
                    if (layout != null) {
                        int offset = textEditor.g(layout, 1);
                        textEditor.q(offset, offset);
                    }
                }
                textEditor.p();
                break;
            case 31:
                if (textEditor.g.b.length() > 0) {
                    LineRange lineRange = textEditor.i;
                    if (lineRange != null) {
                        int offset = textEditor.h(lineRange, -1);
                        textEditor.q(offset, offset);
                    }
                }
                textEditor.p();
                break;
            case 32:
                if (textEditor.g.b.length() > 0) {
                    LineRange lineRange = textEditor.i;
                    if (lineRange != null) {
                        int offset = textEditor.h(lineRange, 1);
                        textEditor.q(offset, offset);
                    }
                }
                textEditor.p();
                break;
            case 33:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    textEditor.q(0, 0);
                }
                textEditor.p();
                break;
            case 34: {
                textEditor.e.a = null;
                TextBuffer textBuffer = textEditor.g;
                if (textBuffer.b.length() > 0) {
                    int length = textBuffer.b.length();
                    textEditor.q(length, length);
                }
                textEditor.p();
                break;
            }
            // Case 35 repeats case 3's choice (e() when f() is true) and case 36 repeats case 2's
            // (d() when f() is true). Each ends with p.
            case 35: {
                Mw1 composition = textEditor.e;
                composition.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.e();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                            }
                        }
                    } else {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.d();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                            }
                        }
                    }
                }
                textEditor.p();
                break;
            }
            case 36: {
                Mw1 composition = textEditor.e;
                composition.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.d();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                            }
                        }
                    } else {
                        composition.a = null;
                        if (textEditor.g.b.length() > 0) {
                            Number offset = textEditor.e();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                textEditor.q(intValue, intValue);
                            }
                        }
                    }
                }
                textEditor.p();
                break;
            }
            // Cases 37 to 40 call j, l, o and n like cases 4 to 7, then p.
            case 37:
                textEditor.j();
                textEditor.p();
                break;
            case 38:
                textEditor.l();
                textEditor.p();
                break;
            case 39:
                textEditor.o();
                textEditor.p();
                break;
            case 40:
                textEditor.n();
                textEditor.p();
                break;
            // Cases 41 and 42 repeat cases 8 and 9, then call p regardless of the text length.
            case 41:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        textEditor.o();
                    } else {
                        textEditor.n();
                    }
                }
                textEditor.p();
                break;
            case 42:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    if (textEditor.f()) {
                        textEditor.n();
                    } else {
                        textEditor.o();
                    }
                }
                textEditor.p();
                break;
            // Clears e.a and, with text present, moves to an offset from the low half of the
            // packed long f.
            case 43:
                textEditor.e.a = null;
                if (textEditor.g.b.length() > 0) {
                    int rangeMarker = TextRangeUtils.c;
                    // Masking with 4294967295L keeps the low 32 bits, so an f of
                    // 0x0000000300000007 yields 7, which is passed to q twice.
                    int end = (int) (textEditor.f & 4294967295L);
                    textEditor.q(end, end);
                    break;
                }
                break;
            case 44: {
                // When callbacks.e is false, a one-element list holding an InsertText of a newline
                // is sent through callbacks.a. Otherwise no text is inserted, and the
                // SuspendOwner's l flag takes the result of textField.m.r.b(callbacks.l).
                if (!callbacks.e) {
                    callbacks.a(FlowUtil.m0(new InsertText("\n", 1)));
                    break;
                }
                // callbacks.a here is a field holding the text field path, which is distinct from
                // the method callbacks.a called just above.
                TextField textField = callbacks.a.x;
                suspendOwner.l = textField.m.r.b(callbacks.l);
                break;
            }
            case 45:
                // Mirrors case 44 with a tab character. When callbacks.e is true, l is set to
                // false instead.
                if (!callbacks.e) {
                    callbacks.a(FlowUtil.m0(new InsertText("\t", 1)));
                    break;
                }
                suspendOwner.l = false;
                break;
            case 46: {
                // Records the current editor state (h, g, f) on the undo stack with a before
                // stepping back. A null stack skips both this and the undo.
                UndoStack undoStack = callbacks.h;
                if (undoStack != null) {
                    // The trailing 4 is passed through to mw1.a unchanged.
                    undoStack.a(mw1.a(textEditor.h, textEditor.g, textEditor.f, 4));
                }
                UndoStack undoStack2 = callbacks.h;
                if (undoStack2 != null) {
                    // Undo moves only when the head b has a predecessor m. The head becomes m, the
                    // undone entry is pushed onto redo list c, and the predecessor's value becomes
                    // restoredValue. A single-entry stack changes nothing and does not invoke k.
                    cc0 undoHead = undoStack2.b;
                    if (undoHead != null) {
                        cc0 previous = (cc0) undoHead.m;
                        if (previous != null) {
                            undoStack2.b = previous;
                            // d tracks summed text lengths. If d is 30 and the undone entry's text
                            // is 12 characters, d becomes 18.
                            undoStack2.d -= ((mw1) undoHead.n).a.b.length();
                            mw1 undone = (mw1) undoHead.n;
                            cc0 redoHead = undoStack2.c;
                            undoStack2.c = new cc0(redoHead, 20, undone);
                            restoredValue = (mw1) previous.n;
                        }
                    }
                    if (restoredValue != null) {
                        callbacks.k.invoke(restoredValue);
                    }
                }
                break;
            }
            case 47: {
                // Redo reverses case 46. It pops the redo head c into b's new head and adds the
                // entry's text length back to d, so 18 plus a 12-character entry restores 30. An
                // empty redo list leaves restoredValue null, and k is skipped.
                UndoStack undoStack = callbacks.h;
                if (undoStack != null) {
                    cc0 redoHead = undoStack.c;
                    if (redoHead != null) {
                        undoStack.c = (cc0) redoHead.m;
                        mw1 redone = (mw1) redoHead.n;
                        cc0 undoHead = undoStack.b;
                        undoStack.b = new cc0(undoHead, 20, redone);
                        int storedLength = undoStack.d;
                        undoStack.d = redone.a.b.length() + storedLength;
                        restoredValue = (mw1) redoHead.n;
                    }
                    if (restoredValue != null) {
                        callbacks.k.invoke(restoredValue);
                    }
                }
                break;
            }
            default:
                // Reached for ordinals with no case here, including any constant added to the enum
                // later.
                throw new IllegalState(0);
        }
        return NW1.a;
    }

    /**
     * Runs for kind 26 with the KeyboardActions scope. It calls a on the controller in first when
     * that is non-null, then writes false to the state in second before writing true to the state
     * in third.
     */
    private final Object onKeyboardAction(Object object) {
        Cd0.A((ag0) object, "$this$KeyboardActions");
        ii1 keyboardController = (ii1) this.first;
        if (keyboardController != null) {
            ((KeyboardControl) keyboardController).a();
        }
        float metric = TextFieldMetrics.a;
        Boolean bool = Boolean.FALSE;
        ((OG0) this.second).setValue(bool);
        ((OG0) this.third).setValue(Boolean.TRUE);
        return NW1.a;
    }

    /**
     * Runs for kind 27. Ordinal 0 of the request's b hands the media item to first, 1 hands it to
     * second, and any other ordinal throws.
     */
    private final Object onConfirm(Object object) {
        ConfirmRequest request = (ConfirmRequest) object;
        Cd0.A(request, "confirmed");
        int ordinal = request.b.ordinal();
        MediaItem mediaItem = request.a;
        if (ordinal == 0) {
            ((V20) this.first).invoke(mediaItem);
        } else if (ordinal != 1) {
            throw new IllegalState(0);
        } else {
            ((V20) this.second).invoke(mediaItem);
        }
        ((OG0) this.third).setValue(null);
        // Reached only after a callback returns, so the OG0 in third is reset to null only when
        // the item was delivered.
        return NW1.a;
    }

    /**
     * Runs for kind 28. It hands builder.a0 the list's size and no key selector. It also passes a
     * ListIndexLambda over the list and a GuideRowLambda built from the same list plus the
     * GuideContent and CatalogKey in second and third.
     */
    private final Object buildListContent(Object object) {
        LazyListContentBuilder builder = (LazyListContentBuilder) object;
        Cd0.A(builder, "$this$LazyColumn");
        List list = (List) this.first;
        int size = list.size();
        ListIndexLambda keyLambda = new ListIndexLambda(19, list);
        GuideRowLambda rowLambda = new GuideRowLambda(list, (GuideContent) this.second, (CatalogKey) this.third, 1);
        builder.a0(size, null, keyLambda, new Dx(2039820996, rowLambda, true));
        return NW1.a;
    }

    /**
     * Most kinds return NW1.a. Kind 1 returns a Boolean and kinds 10 and 16 return disposables.
     * Kinds 11 and 19 return updated values, and kinds 5, 6 and 13 to 15 return whatever their
     * delegate returns.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // These locals start null and are filled only by the cases that need them. found is
            // shared scratch space reused by cases 3, 8, 11 and 23.
            TextSpan styleOverride = null;
            Integer progress = null;
            ColorValue colorValue = null;
            Object found = null;
            NW1 unit = NW1.a;
            Object second = this.second;
            Object first = this.first;
            Object third = this.third;
            switch (this.kind) {
                case 0: {
                    // Passes third's entry a to first before passing the item to second, so first
                    // observes the entry first.
                    MediaItem mediaItem = (MediaItem) obj;
                    Cd0.A(mediaItem, "item");
                    AboutItemKind entry = ((EntryWrapper) third).a;
                    ((V20) first).invoke(entry);
                    ((V20) second).invoke(mediaItem);
                    return unit;
                }
                case 1: {
                    // Returns true only when state.a is set, b and c are clear, the SuspendOwner
                    // flag l is set, and CatalogRefresher.r accepts the outcome. Short-circuiting
                    // means r runs only after the other four checks pass.
                    BuildOutcome outcome = (BuildOutcome) obj;
                    InstanceState state = (InstanceState) first;
                    return state.a && !state.b && !state.c && ((SuspendOwner) second).l && CatalogRefresher.r(outcome);
                }
                case 2: {
                    float floatValue = (Float) obj;
                    ScrollableState scrollableState = (ScrollableState) first;
                    // The sign multiplier is 1 when B is true and -1 otherwise, so a request of 10
                    // is sent as -10 when B is false.
                    float direction = scrollableState.B ? 1.0f : -1.0f;
                    float scaled = direction * floatValue;
                    ScrollDispatcher dispatcher = scrollableState.A;
                    // Converts the scaled float through h and e into the long delta form that the
                    // dispatchers take.
                    long delta = dispatcher.e(dispatcher.h(scaled));
                    ScrollDispatcher parentDispatcher = ((ScrollController) third).a;
                    // The parent dispatcher in third processes the delta at its k with mode 1. The
                    // result is turned back into a float and multiplied by the same direction, so
                    // consumed has the caller's sign again.
                    float consumed = dispatcher.g(dispatcher.e(parentDispatcher.c(parentDispatcher.k, delta, 1))) * direction;
                    // Compares absolute values. If only 4 of a requested 10 were consumed, the job
                    // in second is cancelled with a message naming both figures.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")";
                        ge0 job = (ge0) second;
                        CancellationException cancellation = new CancellationException(message);
                        // Setting the cause explicitly to null marks it as initialised, so any
                        // later initCause on this exception throws IllegalStateException.
                        cancellation.initCause(null);
                        job.h(cancellation);
                    }
                    return unit;
                }
                case 3: {
                    boolean clip = false;
                    // Draws an editable text field's highlight and then its text onto the canvas.
                    // Nothing is drawn when scrollerState.d() returns null.
                    DrawScopeCanvas drawScope = (DrawScopeCanvas) obj;
                    ScrollerState scrollerState = (ScrollerState) first;
                    LineRange layoutState = scrollerState.d();
                    if (layoutState != null) {
                        DrawCommands canvas = drawScope.y().w();
                        // A and B are state values holding packed ranges, and z is the highlight
                        // colour used for A and for the fallback selection.
                        long highlightRange = ((TextRangeUtils) scrollerState.A.getValue()).a;
                        long previewRange = ((TextRangeUtils) scrollerState.B.getValue()).a;
                        long highlightColor = scrollerState.z;
                        boolean highlightCollapsed = TextRangeUtils.c(highlightRange);
                        WordRange layoutResult = layoutState.a;
                        DrawHelper paint = scrollerState.y;
                        IndexMapper indexMapper = (IndexMapper) third;
                        LayoutInput layoutInput = layoutResult.a;
                        // Three highlight sources are tried in order, and only the first that
                        // applies is painted. First is range A when TextRangeUtils.c is false for
                        // it. Next is range B, tinted from the text colour. Last is the selection
                        // b of the value in second.
                        if (!highlightCollapsed) {
                            paint.j(highlightColor);
                            // Both ends go through IndexMapper.t before h builds the path. When
                            // the mapped start equals the mapped end, no path is drawn.
                            int start = indexMapper.t(TextRangeUtils.f(highlightRange));
                            int end = indexMapper.t(TextRangeUtils.e(highlightRange));
                            if (start != end) {
                                canvas.g(layoutResult.h(start, end), paint);
                            }
                        } else if (!TextRangeUtils.c(previewRange)) {
                            long textColor = layoutInput.b.b();
                            ColorValue wrappedColor = new ColorValue(textColor);
                            // 16 marks an unspecified color
                            if (textColor != 16L) {
                                colorValue = wrappedColor;
                                found = colorValue;
                            }
                            // found stays null when the text colour is 16, and then ColorValue.b
                            // is the base instead.
                            long baseColor;
                            if (found != null) {
                                baseColor = colorValue.a;
                            } else {
                                baseColor = ColorValue.b;
                            }
                            // The value ColorValue.d reads from the base colour is scaled by 0.2
                            // before ColorValue.b combines it with that base. An input of 1.0
                            // therefore becomes 0.2.
                            paint.j(ColorValue.b(ColorValue.d(baseColor) * 0.2f, baseColor));
                            int start = indexMapper.t(TextRangeUtils.f(previewRange));
                            int end = indexMapper.t(TextRangeUtils.e(previewRange));
                            if (start != end) {
                                canvas.g(layoutResult.h(start, end), paint);
                            }
                        } else {
                            mw1 value = (mw1) second;
                            if (!TextRangeUtils.c(value.b)) {
                                paint.j(highlightColor);
                                long selection = value.b;
                                int start = indexMapper.t(TextRangeUtils.f(selection));
                                int end = indexMapper.t(TextRangeUtils.e(selection));
                                if (start != end) {
                                    canvas.g(layoutResult.h(start, end), paint);
                                }
                            }
                        }
                        // c is a packed size. Its upper 32 bits are compared with
                        // paragraphLayout.d and its lower 32 bits with paragraphLayout.e.
                        long size = layoutResult.c;
                        ParagraphLayout paragraphLayout = layoutResult.b;
                        // Clipping applies when either half is smaller than its paragraph bound or
                        // paragraph c is set. It is skipped when GeneralUtilsKt.q accepts the
                        // input's f with 3.
                        if ((((int) (size >> 32)) < paragraphLayout.d || paragraphLayout.c || ((int) (size & 4294967295L)) < paragraphLayout.e)
                                && !GeneralUtilsKt.q(layoutInput.f, 3)) {
                            clip = true;
                        }
                        // Calls n and p with the bounds before drawing. The finally block calls k
                        // under the same clip flag, so the calls stay paired even if drawing
                        // throws.
                        if (clip) {
                            ClipBounds bounds = Progressions.b(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                            canvas.n();
                            canvas.p(bounds, 1);
                        }
                        TextSpan spanStyle = layoutInput.b.a;
                        FontFeatureHolder fontFeatureValue = spanStyle.m;
                        SpanColorSource spanColorSource = spanStyle.a;
                        // When the span style leaves these three null, FontFeatureHolder.b,
                        // TextDecorationHolder.d and ComposableLambdas.z are used instead.
                        FontFeatureHolder fontFeatureHolder = fontFeatureValue == null ? FontFeatureHolder.b : fontFeatureValue;
                        TextDecorationHolder decorationValue = spanStyle.n;
                        TextDecorationHolder textDecorationHolder = decorationValue == null ? TextDecorationHolder.d : decorationValue;
                        DrawLambda drawLambdaValue = spanStyle.o;
                        DrawLambda drawLambda = drawLambdaValue == null ? ComposableLambdas.z : drawLambdaValue;
                        try {
                            // A non-null shader takes path j, with the float from a(), or 1.0 for
                            // NoneSpanColor. Without a shader, path i draws with b(), or with
                            // ColorValue.b for NoneSpanColor.
                            Sj shader = spanColorSource.e();
                            NoneSpanColor none = NoneSpanColor.a;
                            if (shader != null) {
                                ParagraphLayout.j(paragraphLayout, canvas, shader, spanColorSource != none ? spanColorSource.a() : 1.0f,
                                        textDecorationHolder, fontFeatureHolder, drawLambda);
                            } else {
                                ParagraphLayout.i(paragraphLayout, canvas, spanColorSource != none ? spanColorSource.b() : ColorValue.b,
                                        textDecorationHolder, fontFeatureHolder, drawLambda);
                            }
                        } finally {
                            if (clip) {
                                canvas.k();
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
                case 4: {
                    // Turns the context-menu entries into picker rows, in list order. Plain items,
                    // classification items and dividers are handled differently. Any other entry
                    // type adds nothing.
                    PickerOutcome outcome = (PickerOutcome) obj;
                    Object items = ((TextContextMenuData) first).a;
                    int size = ((Collection) items).size();
                    for (int i = 0; i < size; i++) {
                        TextContextMenuItemBase textContextMenuItemBase = (TextContextMenuItemBase) ((List) items).get(i);
                        if (textContextMenuItemBase instanceof TextContextMenuItem) {
                            TextContextMenuItem textContextMenuItem = (TextContextMenuItem) textContextMenuItemBase;
                            MenuLabelLambda label = new MenuLabelLambda(2, textContextMenuItem);
                            Dx leadingIcon;
                            // A c of 0 means the row gets no leading icon. Any other value wraps
                            // the item in icon content.
                            if (textContextMenuItem.c == 0) {
                                leadingIcon = null;
                            } else {
                                ComposableContentLambda iconContent = new ComposableContentLambda(0, textContextMenuItem);
                                leadingIcon = new Dx(-1930700965, iconContent, true);
                            }
                            ContextMenuAnchor anchor = (ContextMenuAnchor) third;
                            PickerOutcome.b(outcome, label, leadingIcon, new Function2Adapter(textContextMenuItem, 12, anchor), 6);
                        } else if (textContextMenuItemBase instanceof ActionItem) {
                            // TextClassification.getActions needs API 28, so classification items
                            // are skipped on older systems. They are also skipped when second
                            // holds no Context.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ActionItem actionItem = (ActionItem) textContextMenuItemBase;
                                Context context = (Context) second;
                                if (context != null) {
                                    int actionIndex = actionItem.c;
                                    TextClassification textClassification = actionItem.b;
                                    // A negative index means the classification itself is shown,
                                    // with its own label and icon if it has one, and choosing it
                                    // runs an adapter over the Context. A zero or positive index
                                    // picks that RemoteAction from getActions.
                                    if (actionIndex < 0) {
                                        MenuLabelLambda label = new MenuLabelLambda(13, textClassification);
                                        Drawable drawable = textClassification.getIcon();
                                        Dx leadingIcon;
                                        if (drawable != null) {
                                            ComposableContentLambda iconContent = new ComposableContentLambda(3, drawable);
                                            leadingIcon = new Dx(-1123224187, iconContent, true);
                                        } else {
                                            leadingIcon = null;
                                        }
                                        PickerOutcome.b(outcome, label, leadingIcon, new Function2Adapter(context, 27, textClassification), 6);
                                    } else {
                                        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                        // Index 0 always gets an icon. Other indexes get one only
                                        // when shouldShowIcon is true, so index 2 with
                                        // shouldShowIcon false shows no icon.
                                        boolean primary = actionIndex == 0;
                                        MenuLabelLambda label = new MenuLabelLambda(14, remoteAction);
                                        Dx leadingIcon;
                                        if (!primary && !remoteAction.shouldShowIcon()) {
                                            leadingIcon = null;
                                        } else {
                                            ComposableContentLambda iconContent = new ComposableContentLambda(4, remoteAction);
                                            leadingIcon = new Dx(-1261173016, iconContent, true);
                                        }
                                        PickerOutcome.b(outcome, label, leadingIcon, new RemoteActionLambda(11, remoteAction), 6);
                                    }
                                }
                            }
                        } else if (textContextMenuItemBase instanceof DividerItem) {
                            // Dividers are appended straight to outcome.a instead of going through
                            // PickerOutcome.b.
                            Dx divider = ComposeNodeFactory.c;
                            outcome.a.add(divider);
                        }
                    }
                    return unit;
                }
                case 5: {
                    // Cases 5 and 6 hand their three captured values plus obj, cast as uD, to a
                    // helper, and return that helper's result unchanged.
                    uD continuation = (uD) obj;
                    ArrayList list = (ArrayList) third;
                    return ComposeHelpers.U((TrackerState) first, (String) second, list, continuation);
                }
                case 6: {
                    uD continuation = (uD) obj;
                    EpgQueryDao epgQueryDao = (EpgQueryDao) first;
                    return MediaUtils.Z(epgQueryDao, (String) second, (List) third, continuation);
                }
                case 7: {
                    // Uses reference comparison. Choosing the section already held in second
                    // writes false to the state in third instead of calling first, and any other
                    // section is passed to first.
                    NavigationSection navigationSection = (NavigationSection) obj;
                    Cd0.A(navigationSection, "dest");
                    if (navigationSection == ((NavigationSection) second)) {
                        ((OG0) third).setValue(Boolean.FALSE);
                    } else {
                        ((V20) first).invoke(navigationSection);
                    }
                    return unit;
                }
                case 8: {
                    // Reports download progress. It acts only when the whole-number percentage
                    // changes.
                    long longValue = (Long) obj;
                    long percentScale = 100;
                    long total = ((SizeInfo) first).a;
                    // Integer arithmetic truncates, so 255 of 1000 bytes gives 25. A total of 0 or
                    // less gives 0 and avoids dividing by zero.
                    long percent = total > 0L ? longValue * percentScale / total : 0L;
                    LongValueHolder lastPercent = (LongValueHolder) second;
                    // second remembers the last percentage, so repeated calls within the same
                    // point do nothing, which limits the updates below to one per percentage
                    // point.
                    if (percent != lastPercent.value) {
                        lastPercent.value = percent;
                        VectorizedFlingHolder vectorizedFlingHolder = (VectorizedFlingHolder) third;
                        if (total > 0L) {
                            progress = (int) (RangeUtils.o(longValue, 0L, total) * percentScale / total);
                            found = progress;
                        }
                        ko1 stateFlow = ((UpdateInstallController) vectorizedFlingHolder.m).k;
                        Object current;
                        FlowUi flowUi;
                        // Reads the flow value and builds a replacement with FlowUi.a carrying
                        // progress only when its a equals DownloadingState.a. Otherwise it offers
                        // the same value back. The loop repeats until stateFlow.i(current, flowUi)
                        // returns true.
                        do {
                            current = stateFlow.getValue();
                            flowUi = (FlowUi) current;
                            if (Cd0.u(flowUi.a, DownloadingState.a)) {
                                flowUi = FlowUi.a(flowUi, null, null, progress, null, false, null, false, false, 0, null, 2043);
                            }
                        } while (!stateFlow.i(current, flowUi));
                    }
                    return unit;
                }
                case 9: {
                    // Calls SectionBuilder.F five times, keyed header, terms, privacy, disclaimer
                    // and actions, in that order. The terms content reads the O00 in first, and
                    // the actions content takes both callbacks.
                    LazyListContentBuilder builder = (LazyListContentBuilder) obj;
                    Cd0.A(builder, "$this$LazyColumn");
                    SectionBuilder.F(builder, "header", LegalSections.a);
                    O00 termsState = (O00) first;
                    ComposableContentLambda termsContent = new ComposableContentLambda(2, termsState);
                    SectionBuilder.F(builder, "terms", new Dx(411478833, termsContent, true));
                    SectionBuilder.F(builder, "privacy", LegalSections.b);
                    SectionBuilder.F(builder, "disclaimer", LegalSections.c);
                    ActionCallback firstAction = (ActionCallback) second;
                    ActionCallback secondAction = (ActionCallback) third;
                    ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(firstAction, 1, secondAction);
                    SectionBuilder.F(builder, "actions", new Dx(131988302, screenContentLambda3, true));
                    return unit;
                }
                case 10: {
                    // Adds a LifecycleBackCallback built from the handler in second and the state
                    // in third through owner.g().a. It returns a DisposableAction holding the same
                    // owner and observer.
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                    OG0 state = (OG0) third;
                    LifecycleHandler handler = (LifecycleHandler) second;
                    LifecycleBackCallback observer = new LifecycleBackCallback(handler, 1, state);
                    StateProvider3 owner = (StateProvider3) first;
                    owner.g().a(observer);
                    return new DisposableAction(owner, 7, observer);
                }
                case 11: {
                    // found becomes the id a of the content's current media item. It stays null
                    // when the content has no key or the key has no item.
                    GuideContent content = (GuideContent) obj;
                    CatalogKey currentKey = content.b();
                    if (currentKey != null) {
                        MediaItem mediaItem = currentKey.a;
                        if (mediaItem != null) {
                            found = mediaItem.a;
                        }
                    }
                    // Any content whose current item differs from the one in first's key is
                    // returned untouched.
                    if (!Cd0.u(found, ((CatalogKey) first).a.a)) {
                        return content;
                    }
                    // Matching content comes back from GuideContent.a with the two EpgProgramme
                    // values from second and third. The other arguments are passed as null, 0 or
                    // false along with the trailing constant.
                    return GuideContent.a(content, null, 0, null, 0, false, (EpgProgramme) second, (EpgProgramme) third, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097055);
                }
                case 12: {
                    LongValueHolder lineCount = (LongValueHolder) second;
                    LongValueHolder longRef = (LongValueHolder) third;
                    // Writes the lines to the File in first through a writer using charset iu.a.
                    // Each element the iterator yields adds 1 to the counter in second.
                    SequenceUtils lines = (SequenceUtils) obj;
                    Charset charset = iu.a;
                    File file = (File) first;
                    FileOutputStream outputStream = new FileOutputStream(file);
                    OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);
                    // The 8192-character buffer sits between the mapping and the FileOutputStream,
                    // so output reaches the file in chunks rather than per line.
                    BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
                    try {
                        LineWriterLambda writeLine = new LineWriterLambda(longRef, 25, bufferedWriter);
                        Cd0.A(lines, "<this>");
                        // The lines are mapped through writeLine, which holds longRef and the
                        // writer. The loop below iterates that mapped sequence to its end.
                        IndexedIterator iterator = SequenceIterators.A((IterableSource) (SequenceSource) IndexedSequences.a(SequenceOps.L(lines, new MappingLambda(8, writeLine))).b);
                        // The entries are not kept, only counted, so the loop serves to walk the
                        // whole sequence and increment lineCount.
                        while (iterator.hasNext()) {
                            IndexedEntry entry = (IndexedEntry) iterator.next();
                            lineCount.value += 1L;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Sentinels.l(bufferedWriter, th);
                        }
                    }
                    // On success, Sentinels.l receives the writer with null as the throwable.
                    Sentinels.l(bufferedWriter, null);
                    return unit;
                }
                // Cases 13 to 15 forward first, second and third plus obj, cast as uD, to a
                // helper, and return its result.
                case 13:
                    return StalkerChannelProcessor.J((ChannelDao) first, (String) second, (List) third, (uD) obj);
                case 14:
                    return ProviderUtilsKt.V((DaoHolder) first, (String) second, (List) third, (uD) obj);
                case 15:
                    return GeneralUtilsKt.J((ResumePositionDaoImpl) first, (String) second, (ResumePositionEntity) third, (uD) obj);
                case 16: {
                    // Throws IllegalArgumentException naming the key when taggedFlow.m.b(second)
                    // is true. Otherwise it removes the key from l, stores it with the owner in m,
                    // and returns a RegistryDisposable over the same flow, key and owner.
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                    TaggedFlow taggedFlow = (TaggedFlow) first;
                    if (taggedFlow.m.b(second)) {
                        throw new IllegalArgumentException(("Key " + second + " was used multiple times ").toString());
                    }
                    taggedFlow.l.remove(second);
                    SavedStateOwner savedStateOwner = (SavedStateOwner) third;
                    taggedFlow.m.m(second, savedStateOwner);
                    return new RegistryDisposable(taggedFlow, second, savedStateOwner, 2);
                }
                case 17: {
                    // The position is read from c before any check, though it is used only when
                    // the response is handled.
                    WrappedResponse response = (WrappedResponse) obj;
                    long position = response.c;
                    ViewRenderEffects viewRenderEffects = (ViewRenderEffects) second;
                    IntermediateState intermediateState = (IntermediateState) first;
                    fw1 manager = (fw1) intermediateState.d;
                    boolean handled;
                    ScrollerState fieldState;
                    // Handles the response only when manager.k() is true, the text is non-empty,
                    // and the field state d and its d() are both present. The short-circuit order
                    // keeps d() from running on a null d.
                    if (manager.k() && manager.n().a.b.length() != 0 && (fieldState = manager.d) != null && fieldState.d() != null) {
                        intermediateState.j(manager.n(), position, false, viewRenderEffects);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    // A handled response has its a called, and the flag in third is set to true.
                    // An unhandled response changes neither.
                    if (handled) {
                        response.a();
                        ((SuspendOwner) third).l = true;
                    }
                    return unit;
                }
                case 18: {
                    // Draws a horizontal slider: the full track, then the part filled up to the
                    // thumb, then a two-circle thumb centred vertically.
                    DrawScopeCanvas drawScopeCanvas = (DrawScopeCanvas) obj;
                    Cd0.A(drawScopeCanvas, "$this$Canvas");
                    float inset = drawScopeCanvas.v(BitrateSliders.b);
                    // The float in the upper half of e() minus twice the inset gives trackWidth. A
                    // value of 300 with an 8-pixel inset gives 284.
                    float trackWidth = Float.intBitsToFloat((int) (drawScopeCanvas.e() >> 32)) - inset * 2.0f;
                    float trackHeight = drawScopeCanvas.v(((DpValue) ((StateAccess2) first).getValue()).l);
                    float centerY = Float.intBitsToFloat((int) (drawScopeCanvas.e() & 4294967295L)) / 2.0f;
                    float radius = trackHeight / 2.0f;
                    // The same radius bits go into both 32-bit halves of cornerRadius.
                    long radiusBits = Float.floatToRawIntBits(radius);
                    long cornerRadius = Float.floatToRawIntBits(radius) & 4294967295L | radiusBits << 32;
                    // The fraction in second is scaled by trackWidth and shifted by the inset. A
                    // fraction of 0.5 with 284 and 8 puts the thumb at 150.
                    float thumbX = ((Number) ((StateAccess2) second).getValue()).floatValue() * trackWidth + inset;
                    // The inactive track uses ColorPalette.k with 0.38 applied through
                    // ColorValue.b, and it is drawn first so the active part covers it.
                    long inactiveColor = ColorValue.b(0.38f, ColorPalette.k);
                    float trackTop = centerY - radius;
                    SectionBuilder.E(drawScopeCanvas, inactiveColor,
                            (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(trackTop) & 4294967295L,
                            (long) Float.floatToRawIntBits(trackWidth) << 32 | Float.floatToRawIntBits(trackHeight) & 4294967295L,
                            cornerRadius, null, 240);
                    // The active part starts at the inset and its length is thumbX minus the
                    // inset. With the thumb at 150 and an inset of 8 that is 142, so it ends
                    // exactly at the thumb.
                    long activeColor = ColorPalette.f;
                    SectionBuilder.E(drawScopeCanvas, activeColor,
                            (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(trackTop) & 4294967295L,
                            (long) Float.floatToRawIntBits(thumbX - inset) << 32 | Float.floatToRawIntBits(trackHeight) & 4294967295L,
                            cornerRadius, null, 240);
                    // The outer circle in ColorPalette.a is drawn before the active-colour circle,
                    // and its radius is larger by v(2), so it shows as a ring around the thumb.
                    float thumbRadius = drawScopeCanvas.v(((DpValue) ((StateAccess2) third).getValue()).l) / 2.0f;
                    SectionBuilder.v(drawScopeCanvas, ColorPalette.a, drawScopeCanvas.v(2) + thumbRadius,
                            (long) Float.floatToRawIntBits(thumbX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L,
                            null, 120);
                    SectionBuilder.v(drawScopeCanvas, activeColor, thumbRadius,
                            (long) Float.floatToRawIntBits(thumbX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L,
                            null, 120);
                    return unit;
                }
                case 19: {
                    // Replaces the style of a range only when the call just before it saw a range
                    // equal to target. The replaced range must also carry a TextSpan and have
                    // exactly target's start and end. Any other range is returned unchanged.
                    StyleRange range = (StyleRange) obj;
                    SuspendOwner previousMatched = (SuspendOwner) first;
                    boolean matched = previousMatched.l;
                    StyleRange target = (StyleRange) second;
                    StyleRange result;
                    // matched holds the result of the previous call, so the order of calls
                    // determines which range gets restyled.
                    if (matched && range.a instanceof TextSpan) {
                        int targetStart = target.b;
                        int start = range.b;
                        if (start == targetStart) {
                            int targetEnd = target.c;
                            int end = range.c;
                            if (end == targetEnd) {
                                TextSpan replacement = (TextSpan) third;
                                // When third is null, the replacement is a TextSpan built with
                                // zeros, nulls and the trailing constant.
                                TextSpan style = replacement == null
                                        ? new TextSpan(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : replacement;
                                result = new StyleRange(style, start, end);
                            } else {
                                result = range;
                            }
                        } else {
                            result = range;
                        }
                    } else {
                        result = range;
                    }
                    // Updated after the decision, so the next call sees whether this range
                    // equalled target.
                    previousMatched.l = target.equals(range);
                    return result;
                }
                case 20: {
                    // Applies the command list through the EditProcessor in first. The tracker in
                    // third's l, when present, receives null and the new value before the
                    // TextField in second is invoked with it.
                    List commands = (List) obj;
                    WatchedSelectionTracker tracker = (WatchedSelectionTracker) ((Composition2) third).l;
                    mw1 newValue = ((EditProcessor) first).f(commands);
                    if (tracker != null) {
                        tracker.a(null, newValue);
                    }
                    ((TextField) second).invoke(newValue);
                    return unit;
                }
                case 21:
                    return handleEditCommand(obj);
                case 22: {
                    // Builds the text context menu between two dividers. The menu holds cut, copy,
                    // paste, select all and, from API 26, one extra root item. Every item object
                    // is created, but each add depends on its own condition.
                    ContextMenuData contextMenuData = (ContextMenuData) obj;
                    DividerItem divider = DividerItem.b;
                    contextMenuData.a.a(divider);
                    ContextMenuRoot cutRoot = ContextMenuRoot.o;
                    fw1 manager = (fw1) first;
                    // Cut needs TextRangeUtils.c to be false for the selection, j() to be true, a
                    // transformation f that is not a BulletMaskTransformation, and a present h.
                    boolean canCut = !TextRangeUtils.c(manager.n().b) && manager.j() && !(manager.f instanceof BulletMaskTransformation) && manager.h != null;
                    ContextMenuAction cutAction = new ContextMenuAction(manager, null, 1);
                    MenuScope scope = (MenuScope) second;
                    Function2Adapter cutHandler = new Function2Adapter(scope, cutAction);
                    Context context = (Context) third;
                    Resources resources = context.getResources();
                    ContextMenuItem cutItem = new ContextMenuItem(cutHandler, null, 3);
                    MenuItemList menuItems = contextMenuData.a;
                    if (canCut) {
                        Object cutKey = MenuKeys.e;
                        String label = resources.getString(android.R.string.cut);
                        menuItems.a(new TextContextMenuItem(cutKey, label, android.R.attr.actionModeCutDrawable, cutItem));
                    }
                    ContextMenuRoot copyRoot = ContextMenuRoot.o;
                    // Copy uses the same test as cut without the j() requirement.
                    boolean canCopy = !TextRangeUtils.c(manager.n().b) && !(manager.f instanceof BulletMaskTransformation) && manager.h != null;
                    ContextMenuAction copyAction = new ContextMenuAction(manager, null, 2);
                    Function2Adapter copyHandler = new Function2Adapter(scope, copyAction);
                    Resources resources2 = context.getResources();
                    ContextMenuItem copyItem = new ContextMenuItem(copyHandler, null, 3);
                    if (canCopy) {
                        Object copyKey = MenuKeys.f;
                        String label = resources2.getString(android.R.string.copy);
                        menuItems.a(new TextContextMenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyItem));
                    }
                    ContextMenuRoot pasteRoot = ContextMenuRoot.o;
                    // Paste needs j() to be true, the Boolean held by x to be true, and a present
                    // h. The selection is not consulted.
                    boolean canPaste = manager.j() && ((Boolean) manager.x.getValue()).booleanValue() && manager.h != null;
                    ContextMenuAction pasteAction = new ContextMenuAction(manager, null, 3);
                    Function2Adapter pasteHandler = new Function2Adapter(scope, pasteAction);
                    Resources resources3 = context.getResources();
                    ContextMenuItem pasteItem = new ContextMenuItem(pasteHandler, null, 3);
                    if (canPaste) {
                        Object pasteKey = MenuKeys.g;
                        String label = resources3.getString(android.R.string.paste);
                        menuItems.a(new TextContextMenuItem(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteItem));
                    }
                    ContextMenuRoot selectAllRoot = ContextMenuRoot.o;
                    // Select all is offered whenever TextRangeUtils.d of the selection differs
                    // from the text length, for example 3 against 10.
                    boolean canSelectAll = TextRangeUtils.d(manager.n().b) != manager.n().a.b.length();
                    ContextMenuPosition selectAllClose = new ContextMenuPosition(manager, 0);
                    ContextMenuPosition selectAllAction = new ContextMenuPosition(manager, 1);
                    Resources resources4 = context.getResources();
                    ContextMenuItem selectAllItem = new ContextMenuItem(selectAllAction, selectAllClose, 3);
                    if (canSelectAll) {
                        Object selectAllKey = MenuKeys.h;
                        String label = resources4.getString(android.R.string.selectAll);
                        menuItems.a(new TextContextMenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                    }
                    // The extra item appears only on API 26 or later, when j() is true and
                    // TextRangeUtils.c is true for the selection. Its key, label resource and icon
                    // attribute come from ContextMenuRoot.o's l, m and n.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextMenuRoot extraRoot = ContextMenuRoot.o;
                        boolean showExtra = manager.j() && TextRangeUtils.c(manager.n().b);
                        ContextMenuPosition extraAction = new ContextMenuPosition(manager, 2);
                        Resources resources5 = context.getResources();
                        ContextMenuItem extraItem = new ContextMenuItem(extraAction, null, 3);
                        if (showExtra) {
                            Object extraKey = extraRoot.l;
                            String label = resources5.getString(extraRoot.m);
                            int iconAttr = extraRoot.n;
                            menuItems.a(new TextContextMenuItem(extraKey, label, iconAttr, extraItem));
                        }
                    }
                    // The same DividerItem.b instance opens and closes the group.
                    menuItems.a(divider);
                    return unit;
                }
                case 23: {
                    // Builds a style from the span's StateStyles according to the bits of
                    // flags.k(), then applies it to every range of the text.
                    TextRangeHolder textRangeHolder = (TextRangeHolder) obj;
                    StyleRange oldRange = (StyleRange) second;
                    Object spanHolder = oldRange.a;
                    StateStyles styles = ((SpanHolder) spanHolder).a();
                    TextSpan baseStyle;
                    if (styles != null) {
                        baseStyle = styles.a;
                    } else {
                        baseStyle = null;
                    }
                    FlagsHolder flags = ((GroupManager) third).b;
                    StateStyles focusedStyles;
                    TextSpan merged;
                    // Bit 1 brings in style b and bit 2 brings in style c, each merged onto the
                    // result so far with TextSpan.c. An unset bit merges with null.
                    if ((flags.k() & 1) != 0 && (focusedStyles = ((SpanHolder) spanHolder).a()) != null) {
                        merged = focusedStyles.b;
                    } else {
                        merged = null;
                    }
                    if (baseStyle != null) {
                        merged = baseStyle.c(merged);
                    }
                    StateStyles hoveredStyles;
                    TextSpan mergedHovered;
                    if ((flags.k() & 2) != 0 && (hoveredStyles = ((SpanHolder) spanHolder).a()) != null) {
                        mergedHovered = hoveredStyles.c;
                    } else {
                        mergedHovered = null;
                    }
                    if (merged != null) {
                        mergedHovered = merged.c(mergedHovered);
                    }
                    // Bit 4 brings in style d. With flags 5, the result is a merged with b and
                    // then merged with d.
                    if ((flags.k() & 4) != 0) {
                        StateStyles pressedStyles = ((SpanHolder) spanHolder).a();
                        if (pressedStyles != null) {
                            styleOverride = pressedStyles.d;
                            found = styleOverride;
                        }
                    }
                    // When nothing earlier produced a style, the d style alone is used, or null
                    // when bit 4 is clear.
                    Object newMerged = mergedHovered != null ? mergedHovered.c(styleOverride) : found;
                    // A fresh SuspendOwner starts the kind-19 matcher. The matcher walks the
                    // ranges in list order, so only ranges directly after one equal to oldRange
                    // can change.
                    SuspendOwner matched = new SuspendOwner(0);
                    ActionLambda restyle = new ActionLambda(matched, oldRange, newMerged, 19);
                    TextBuffer text = textRangeHolder.a;
                    StyleBuilder styleBuilder = new StyleBuilder(text);
                    ArrayList ranges = styleBuilder.n;
                    int size = ranges.size();
                    for (int i = 0; i < size; i++) {
                        // restyle receives the StyleRange that a(Integer.MIN_VALUE) returns. Its
                        // result is stored back as a new MutableStyleRange at the same index,
                        // keeping the tag.
                        StyleRange restyled = (StyleRange) restyle.invoke(((MutableStyleRange) ranges.get(i)).a(Integer.MIN_VALUE));
                        Object item = restyled.a;
                        int end = restyled.c;
                        String tag = restyled.d;
                        int start = restyled.b;
                        ranges.set(i, new MutableStyleRange(item, start, end, tag));
                    }
                    // The text built by e() replaces textRangeHolder.b, so the holder's a is only
                    // read, never modified.
                    textRangeHolder.b = styleBuilder.e();
                    return unit;
                }
                case 24: {
                    DrawScopeCanvas drawScopeCanvas = (DrawScopeCanvas) obj;
                    Cd0.A(drawScopeCanvas, "$this$Canvas");
                    IntBounds bounds = ((CropState) second).b;
                    float floatValue = ((Number) ((ActionCallback) third).a()).floatValue();
                    Rect2 image = (Rect2) first;
                    Cd0.A(image, "image");
                    int left = bounds.a;
                    // Source offset and size are packed as two ints in the upper and lower halves.
                    // Bounds from (10, 20) to (110, 220) give offset (10, 20) and size (100, 200).
                    // The destination size comes from both halves of e() passed through
                    // MediaUtils.U.
                    int top = bounds.b;
                    SectionBuilder.w(drawScopeCanvas, image, (long) left << 32 | top & 4294967295L,
                            (long) (bounds.c - left) << 32 | bounds.d - top & 4294967295L,
                            (long) MediaUtils.U(Float.intBitsToFloat((int) (drawScopeCanvas.e() >> 32))) << 32
                            | MediaUtils.U(Float.intBitsToFloat((int) (drawScopeCanvas.e() & 4294967295L))) & 4294967295L, floatValue,
                            null, 3, 456);
                    return unit;
                }
                case 25: {
                    // Counts transitions into focus and calls first's a on every focused event.
                    FocusChange focusChange = (FocusChange) obj;
                    Cd0.A(focusChange, "it");
                    OG0 focusedState = (OG0) second;
                    // The counter in third goes up only when a() is true while second still held
                    // false. A change from false to true raises 3 to 4, while true followed by
                    // true does not.
                    if (focusChange.a() && !((Boolean) focusedState.getValue()).booleanValue()) {
                        OG0 counterState = (OG0) third;
                        counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                    }
                    // Written after the counter check, because that check must see the previous
                    // value.
                    focusedState.setValue(Boolean.valueOf(focusChange.a()));
                    if (focusChange.a()) {
                        ((ActionCallback) first).a();
                    }
                    return unit;
                }
                case 26:
                    return onKeyboardAction(obj);
                case 27:
                    return onConfirm(obj);
                case 28:
                    return buildListContent(obj);
                default: {
                    // Builds the guide settings list. A manage-guide-sources item comes first,
                    // followed by one group titled Guide with four entries: refresh interval,
                    // guide window, an update-now action and a status row.
                    LazyListContentBuilder builder = (LazyListContentBuilder) obj;
                    Cd0.A(builder, "$this$LazyColumn");
                    ActionCallback manageSources = (ActionCallback) third;
                    ManageSourcesLambda manageSourcesContent = new ManageSourcesLambda(1, manageSources);
                    SectionBuilder.F(builder, "manage-guide-sources", new Dx(2110038408, manageSourcesContent, true));
                    // Refresh choices run from 6 to 48 hours and window choices from 1 to 7 days.
                    // "12" and "2" are the last arguments of the two ChoiceSettings.
                    List refreshOptions = ListUtils.x0(new ChoiceOption[]{new ChoiceOption(28, "6", "6 hours", null),
                            new ChoiceOption(28, "12", "12 hours", null), new ChoiceOption(28, "24", "24 hours", null),
                            new ChoiceOption(28, "48", "48 hours", null)});
                    ChoiceSetting refreshInterval = new ChoiceSetting("epg.refreshIntervalHours", "Refresh interval",
                            "How often the guide updates.", refreshOptions, "12");
                    List windowOptions = ListUtils.x0(new ChoiceOption[]{new ChoiceOption(28, "1", "1 day", null),
                            new ChoiceOption(28, "2", "2 days", null), new ChoiceOption(28, "3", "3 days", null),
                            new ChoiceOption(28, "5", "5 days", null), new ChoiceOption(28, "7", "7 days", null)});
                    ChoiceSetting guideWindow = new ChoiceSetting("epg.guideWindowDays", "Guide window",
                            "How far ahead the guide loads. Less = faster updates, less storage.", windowOptions, "2");
                    SettingAction updateAction = SettingAction.EPG_UPDATE_NOW;
                    ActionStyle actionStyle = ActionStyle.NONE;
                    ActionSetting updateNow = new ActionSetting(updateAction, "Update guide now", "Get the latest guide data.",
                            "Update", actionStyle, null, false, null, 480);
                    StatusKind statusKind = StatusKind.EPG_STATUS;
                    List settings = ListUtils.x0(new SettingItem[]{refreshInterval, guideWindow, updateNow, new StatusSetting("Status", statusKind)});
                    // Iterates the list FlowUtil.m0 returns for the single Guide group. Each group
                    // adds a header keyed by StringUtils.B("h-", group.a) and then its rows.
                    for (SettingsGroup group : (List<SettingsGroup>) FlowUtil.m0(new SettingsGroup("Guide", settings, false, null, 12))) {
                        String headerKey = StringUtils.B("h-", group.a);
                        GroupHeaderLambda header = new GroupHeaderLambda(group, 2);
                        SectionBuilder.F(builder, headerKey, new Dx(-282845540, header, true));
                        // Row keys come from an EP1 over MultiLambda2 and the items, and the
                        // content type comes from ListIndexLambda 27. Each row receives the items
                        // and both V20 callbacks from first and second.
                        MultiLambda2 itemKey = new MultiLambda2(14);
                        List items = group.b;
                        int size = items.size();
                        EP1 keySelector = new EP1(itemKey, 6, items);
                        ListIndexLambda contentType = new ListIndexLambda(27, items);
                        V20 onFirst = (V20) first;
                        V20 onSecond = (V20) second;
                        SettingRowLambda row = new SettingRowLambda(items, onFirst, onSecond, 1);
                        builder.a0(size, keySelector, contentType, new Dx(802480018, row, true));
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws before returning, so this throw exists only to satisfy the compiler.
            // The caller sees the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor with kind last. Callers must place the captured objects in the slots
     * that kind's branch casts.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 0 stores the EntryWrapper in third and the second function in second, which matches
     * case 0 reading third before invoking first.
     */
    public ActionLambda(V20 function1, EntryWrapper entryWrapper, V20 function12) {
        this.kind = 0;
        this.first = function1;
        this.third = entryWrapper;
        this.second = function12;
    }

    /**
     * Stores 29, which reaches the default settings branch. That branch reads the ActionCallback
     * from third and the two functions from first and second.
     */
    public ActionLambda(ActionCallback actionCallback, V20 function1, V20 function12) {
        this.kind = 29;
        this.third = actionCallback;
        this.first = function1;
        this.second = function12;
    }

    /**
     * Kind 7 stores the current section in second, so choosing it again writes false to the state
     * in third instead of calling first.
     */
    public ActionLambda(NavigationSection navigationSection, V20 function1, OG0 mutableState) {
        this.kind = 7;
        this.second = navigationSection;
        this.first = function1;
        this.third = mutableState;
    }

    // Lets checked exceptions pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
