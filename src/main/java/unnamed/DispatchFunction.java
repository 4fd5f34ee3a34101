/*
 * Implements a one-argument V20 callback whose branch is picked by an integer kind fixed at
 * construction, with two captured objects as that branch's inputs. Most branches run a side effect
 * on the captured objects and return NW1.a. Others return a computed value: a quoted assignment
 * string, a Boolean, an edit-command description, a list of key and constraint pairs, updated
 * guide content, or a font-resolution result. The largest branches handle update actions through
 * an UpdateInstallController and resolve a typeface, first by matching and loading from a font
 * list and then from the platform. Instances keep only final fields, so any state that changes
 * lives in the captured objects.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.dordavan.core.domain.model.MediaItem;

import java.io.BufferedWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Single-argument function whose behaviour is selected by {@code kind}; the two captured values are
 * the inputs of that behaviour.
 */
public final class DispatchFunction implements V20 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which places a layer's placeable.
     */
    public final int kind;
    /**
     * First captured input. Each branch casts it to its own type, so a wrong pairing of kind and
     * object fails with a ClassCastException when invoke runs, not when the object is built.
     */
    public final Object capturedA;
    /**
     * Second captured input, cast per branch in the same way as capturedA. Some branches call it
     * as a V20 callback, hand it to another object or write to it.
     */
    public final Object capturedB;

    /**
     * Fixes kind at 11, the update-action branch. The controller becomes capturedA and the
     * activity becomes capturedB; the activity may be null and is checked before each
     * startActivity call.
     */
    public DispatchFunction(EntitlementManager entitlementManager, UpdateInstallController controller, Activity activity) {
        this.kind = 11;
        this.capturedA = controller;
        this.capturedB = activity;
    }

    /**
     * kind is set to 20 whatever i holds. capturedA is an optional callback, and the branch does
     * nothing when it is null; capturedB supplies the orientation read for each index.
     */
    public DispatchFunction(V20 function1, int i, mj0 orientationState) {
        this.kind = 20;
        this.capturedA = function1;
        this.capturedB = orientationState;
    }

    /**
     * The general constructor: i becomes kind with no range check, so any value outside 0 to 28
     * selects the default placement branch.
     */
    public DispatchFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.capturedA = obj;
        this.capturedB = obj2;
    }

    @Override
    public Object invoke(Object obj) {
        // Each case casts the argument to the type it expects, so callers must pass the argument
        // type that matches this kind.
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                // Hands the captured ResultHandler to the click handler's b; case 13 does the same
                // with a PendingHandler.
                ResultHandler resultHandler = (ResultHandler) this.capturedB;
                ((ClickHandler) this.capturedA).b(resultHandler);
                return NW1.a;
            }
            case 1: {
                // The item is forwarded with the captured shelf kind to the handler's g.
                MediaItem item = (MediaItem) obj;
                Cd0.A(item, "item");
                ((ShelfItemHandler) this.capturedA).g(item, (ShelfKind) this.capturedB);
                return NW1.a;
            }
            case 2: {
                String it = (String) obj;
                Cd0.A(it, "c");
                String str = (String) this.capturedB;
                // Builds one backtick-quoted assignment from alias o to the alias held in
                // capturedB; for example, column id and alias n give o.`id` = `n`.`id`. When the
                // column equals the section's c, only the left side is first passed through
                // AddonSourceMigration.b.
                if (it.equals(((ListSection) this.capturedA).c)) {
                    it = AddonSourceMigration.b("o.`" + it + "`") + " = `" + str + "`.`" + it + "`";
                } else {
                    it = "o.`" + it + "` = `" + str + "`.`" + it + "`";
                }
                return it;
            }
            case 3: {
                TaskInput it2 = (TaskInput) obj;
                DeferredTask deferredTask = (DeferredTask) this.capturedA;
                // The job is cancelled before the field is cleared, so a second invocation finds
                // null and skips the cancel.
                kx1 job = deferredTask.z;
                if (job != null) {
                    job.b();
                }
                deferredTask.z = null;
                ExceptionNotifier exceptionNotifier = (ExceptionNotifier) this.capturedB;
                // The stored continuation is resumed with the unit value and then cleared, so a
                // later call resumes nothing unless a new continuation was stored in between.
                re0 continuation = exceptionNotifier.c;
                NW1 unit = NW1.a;
                if (continuation != null) {
                    continuation.T(unit);
                }
                exceptionNotifier.c = null;
                return unit;
            }
            case 4: {
                mw1 value = (mw1) obj;
                // The callback in capturedB receives the new value only when Cd0.u of the captured
                // value and the new one returns false. Otherwise no callback runs and the unit
                // value is returned.
                if (!Cd0.u((mw1) this.capturedA, value)) {
                    ((V20) this.capturedB).invoke(value);
                }
                return NW1.a;
            }
            case 5: {
                ih0 drawScope = (ih0) obj;
                // drawScope.a() runs before the lK.z call in cases 5, 6 and 10. Case 6 draws the e
                // field of the captured YM0 instead of a ra value taken directly from capturedA.
                drawScope.a();
                lK.z(drawScope, (ra) this.capturedA, (li1) this.capturedB, 0.0f, null, 60);
                return NW1.a;
            }
            case 6: {
                ih0 drawScope = (ih0) obj;
                drawScope.a();
                lK.z(drawScope, ((YM0) this.capturedA).e, (li1) this.capturedB, 0.0f, null, 60);
                return NW1.a;
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                ((vj) this.capturedA).a.j((YC) this.capturedB);
                return NW1.a;
            }
            case 8: {
                BuildOutcome outcome = (BuildOutcome) obj;
                InstanceState instanceState = (InstanceState) this.capturedA;
                boolean z = false;
                // The result is true only when a is set, b and c are clear, and SourceRegistry2.r
                // accepts the outcome. r is consulted only after the three flags pass.
                if (instanceState.a && !instanceState.b) {
                    if (!instanceState.c) {
                        int i = SourceRegistry2.J;
                        SourceRegistry2 sourceRegistry2 = (SourceRegistry2) this.capturedB;
                        sourceRegistry2.getClass();
                        if (SourceRegistry2.r(outcome)) {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 9: {
                O00 focus = (O00) this.capturedB;
                Cd0.A((ag0) obj, "$this$KeyboardActions");
                ii1 keyboardController = (ii1) this.capturedA;
                // The keyboard controller is optional, and its a() runs before the focus call. A
                // throwable from O00.a is handed to bj0.j, not rethrown, and the branch then
                // returns NW1.a.
                if (keyboardController != null) {
                    ((TK) keyboardController).a();
                }
                try {
                    O00.a(focus);
                } catch (Throwable e) {
                    bj0.j(e);
                }
                return NW1.a;
            }
            case 10: {
                ih0 drawScope = (ih0) obj;
                drawScope.a();
                ScrollerState scrollerState = (ScrollerState) this.capturedA;
                // Draws with the captured Sj only while the s or t state reads true; when both are
                // false, only a() runs.
                if (((Boolean) scrollerState.s.getValue()).booleanValue() || ((Boolean) scrollerState.t.getValue()).booleanValue()) {
                    lK.B(drawScope, (Sj) this.capturedB, 0L, 0L, 0.0f, null, 0, 126);
                }
                return NW1.a;
            }
            case 11: {
                UpdateInstallController controller = (UpdateInstallController) this.capturedA;
                Activity activity = (Activity) this.capturedB;
                UpdateAction action = (UpdateAction) obj;
                Cd0.A(action, "button");
                // The action's ordinal picks the step. Ordinals 0 to 13 are handled and any other
                // value throws jx(0), so a new UpdateAction constant needs a matching case here.
                int ordinal = action.ordinal();
                // initialPhase and checking are reused by several steps below, as the phase to
                // return to and as the check state written into the UI state.
                InitialFlowPhase initialPhase = InitialFlowPhase.a;
                UpdateCheckState checking = UpdateCheckState.CHECKING;
                // State updates retry the compare-and-set until it succeeds.
                switch (ordinal) {
                    case 0:
                        controller.q();
                        break;
                    case 1: {
                        // While b() holds, the action is ignored.
                        if (controller.b()) {
                            break;
                        }
                        // When the updater status already has a value in b, the UI state is re-set
                        // through FlowUi.a with no new value passed, and q() runs. Otherwise the
                        // state moves to checking and a ListingStatusUpdater is launched on
                        // controller.h, so only one of the two paths starts work.
                        boolean hasUpdate = ((UpdaterStatus) ((ko1) controller.i().l).getValue()).b != null;
                        ko1 uiState = controller.k;
                        if (hasUpdate) {
                            Object value;
                            while (!uiState.i(value = uiState.getValue(),
                                    FlowUi.a((FlowUi) value, null, null, null, null, false, null, false, false, 0, null, 2045))) {}
                            controller.q();
                            break;
                        }
                        Object value;
                        while (!uiState.i(value = uiState.getValue(),
                                FlowUi.a((FlowUi) value, null, checking, null, null, false, null, false, false, 0, null, 2045))) {}
                        ListingStatusUpdater updater = new ListingStatusUpdater(controller, null);
                        // The launch is not awaited; the branch returns while the updater runs on
                        // controller.h.
                        l62.a0(controller.h, null, null, updater, 3);
                        break;
                    }
                    case 2: {
                        if (controller.b()) {
                            break;
                        }
                        // A finished download skips the check and goes straight to j().
                        if (Cd0.u(((ko1) ((UpdateDownloader) controller.b.m).i.l).getValue(), DownloadedState.a)) {
                            controller.j();
                            break;
                        }
                        // Works as a cooldown. With now at 1000 and k at 1500 the action does
                        // nothing; a null k, or a now at or past k, lets the check start.
                        long now = ((Number) controller.j.a()).longValue();
                        Long nextAllowed = ((FlowUi) ((ko1) controller.l.l).getValue()).k;
                        if (nextAllowed != null && now < nextAllowed) {
                            break;
                        }
                        ko1 uiState = controller.k;
                        Object value;
                        while (!uiState.i(value = uiState.getValue(),
                                FlowUi.a((FlowUi) value, null, checking, null, null, false, null, false, false, 0, null, 2045))) {}
                        UpdateCheckTask task = new UpdateCheckTask(controller, null);
                        l62.a0(controller.h, null, null, task, 3);
                        break;
                    }
                    case 3: {
                        // f() runs unless the current phase already equals FlowPhase.a; either
                        // way, the UI flag is then set to true.
                        if (!Cd0.u(((FlowUi) ((ko1) controller.l.l).getValue()).a, FlowPhase.a)) {
                            controller.f();
                        }
                        ko1 uiState = controller.k;
                        Object value;
                        while (!uiState.i(value = uiState.getValue(),
                                FlowUi.a((FlowUi) value, null, null, null, null, true, null, false, false, 0, null, 1999))) {}
                        break;
                    }
                    case 4:
                        // Ordinals 4, 6 and 13 all call l().
                        controller.l();
                        break;
                    case 5: {
                        // The install passes guards in order. If m() is false, g() restarts the
                        // flow. If d.a() is false, a paused status is recorded. A missing pending
                        // install reports INSTALL_FAILED, and a session id other than t restarts
                        // through g().
                        if (!controller.m()) {
                            controller.g();
                            break;
                        }
                        if (!controller.d.a()) {
                            DownloadStatus paused = DownloadStatus.PAUSED;
                            controller.p(new StatusFlowPhase(paused, null));
                            break;
                        }
                        PendingInstall pending = (PendingInstall) ((ko1) controller.c.b.l).getValue();
                        if (pending == null) {
                            controller.k(UpdateError.INSTALL_FAILED, null);
                            break;
                        }
                        int sessionId = pending.a;
                        Integer expectedSession = controller.t;
                        // A null t never matches, so an install is launched only for the session
                        // the controller expects.
                        if (expectedSession == null || sessionId != expectedSession.intValue()) {
                            controller.i.getClass();
                            controller.g();
                            break;
                        }
                        try {
                            Intent intent = pending.b;
                            Cd0.A(intent, "intent");
                            // A null activity throws here, so it takes the same failure path as a
                            // launch that throws.
                            if (activity == null) {
                                throw new IllegalStateException("no foreground Activity");
                            }
                            activity.startActivity(intent);
                        } catch (RuntimeException e) {
                            controller.c.a.i(pending, null);
                            controller.k(UpdateError.INSTALL_FAILED, null);
                            break;
                        }
                        // After a successful launch the pending install is cleared too, and r
                        // records that the installer activity was started.
                        controller.c.a.i(pending, null);
                        controller.r = true;
                        break;
                    }
                    case 6:
                    case 13:
                        controller.l();
                        break;
                    case 7:
                        // From the initial phase, the q counter is reset to 0 and a
                        // PendingFlowPhase(false) begins. From any other phase, a missing update
                        // restarts through g() and an available one goes to q().
                        if (Cd0.u(((FlowUi) ((ko1) controller.l.l).getValue()).a, initialPhase)) {
                            controller.q = 0;
                            controller.p(new PendingFlowPhase(false));
                            break;
                        }
                        if (((UpdaterStatus) ((ko1) controller.i().l).getValue()).b == null) {
                            controller.g();
                            break;
                        }
                        controller.q();
                        break;
                    case 8: {
                        PermissionChecker permissionChecker = controller.e;
                        permissionChecker.getClass();
                        Intent intent;
                        // When b is 26 or more, the intent opens the per-app unknown-sources
                        // settings screen for this package's URI. Below that, it opens the general
                        // security settings screen.
                        if (permissionChecker.b >= 26) {
                            Uri uri = Uri.parse("package:" + permissionChecker.a.getPackageName());
                            intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
                        } else {
                            intent = new Intent("android.settings.SECURITY_SETTINGS");
                        }
                        try {
                            // A null activity is turned into ActivityNotFoundException so it
                            // shares the handler: the UI flag is set through FlowUi.a and the flow
                            // returns to the initial phase.
                            if (activity == null) {
                                throw new ActivityNotFoundException("no foreground Activity");
                            }
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ko1 uiState = controller.k;
                            Object value;
                            while (!uiState.i(value = uiState.getValue(),
                                    FlowUi.a((FlowUi) value, null, null, null, null, false, null, true, false, 0, null, 1983))) {}
                            controller.p(initialPhase);
                            break;
                        }
                        // p is set only after startActivity returned without throwing.
                        controller.p = true;
                        break;
                    }
                    case 9:
                    case 10:
                        // Ordinals 9 and 10 return to the initial phase; ordinal 11 does nothing.
                        controller.p(initialPhase);
                        break;
                    case 11:
                        break;
                    case 12: {
                        // f() runs first; then the UI state is set with the flag true and
                        // UpdateNotice.x as the notice.
                        controller.f();
                        ko1 uiState = controller.k;
                        Object value;
                        while (!uiState.i(value = uiState.getValue(),
                                FlowUi.a((FlowUi) value, null, null, null, null, true, UpdateNotice.x, false, false, 0, null, 1999))) {}
                        break;
                    }
                    default:
                        throw new jx(0);
                }
                return NW1.a;
            }
            case 12: {
                LP command = (LP) obj;
                // The comparison is by reference, so only the exact command instance held in
                // capturedA gets the " > " marker. Every other command gets three spaces, which
                // keeps the descriptions aligned.
                String marker = (LP) this.capturedA == command ? " > " : "   ";
                ((GW0) this.capturedB).getClass();
                String description;
                if (command instanceof Fw) {
                    Fw commit = (Fw) command;
                    // Commit and composing commands report only the text length and the cursor
                    // position, never the text itself; for example,
                    // CommitTextCommand(text.length=5, newCursorPosition=1).
                    description = "CommitTextCommand(text.length=" + commit.a.b.length() + ", newCursorPosition=" + commit.b + ')';
                } else if (command instanceof je1) {
                    je1 composing = (je1) command;
                    description = "SetComposingTextCommand(text.length=" + composing.a.b.length() + ", newCursorPosition=" + composing.b + ')';
                } else if (command instanceof ie1) {
                    description = ((ie1) command).toString();
                } else if (command instanceof YK) {
                    description = ((YK) command).toString();
                } else if (command instanceof ZK) {
                    description = ((ZK) command).toString();
                } else if (command instanceof ke1) {
                    description = ((ke1) command).toString();
                } else if (command instanceof mY) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof XK) {
                    description = "DeleteAllCommand()";
                } else {
                    // An unrecognised command is named by its class through T11.a; a null name is
                    // shown as {anonymous EditCommand}.
                    String name = T11.a(command.getClass()).c();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return marker + description;
            }
            case 13: {
                Throwable cause = (Throwable) obj;
                PendingHandler pendingHandler = (PendingHandler) this.capturedB;
                ((ClickHandler) this.capturedA).b(pendingHandler);
                return NW1.a;
            }
            case 14: {
                s10 resolver = (s10) this.capturedA;
                CV1 request = (CV1) this.capturedB;
                V20 onAsyncLoaded = (V20) obj;
                // resolver.d handles the font-list family, resolver.a loads fonts, and resolver.f
                // builds the fallback typeface used when nothing else yields one.
                y10 asyncAdapter = resolver.d;
                c8 loader = resolver.a;
                A createDefault = resolver.f;
                asyncAdapter.getClass();
                r10 family = request.a;
                Object result;
                // Only v10 families go through matching and loading. Any other family leaves
                // result null and drops to the platform lookup below.
                if (family instanceof v10) {
                    List fonts = ((v10) family).o;
                    U10 weight = request.b;
                    int style = request.c;
                    // Exact weight and style first, then the closest weight.
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int i = 0; i < fontCount; i++) {
                        Object candidate = fonts.get(i);
                        h51 font = (h51) candidate;
                        // A font counts as an exact match when Cd0.u holds for its weight against
                        // the request and Q10.a holds for its style.
                        if (Cd0.u(font.a, weight) && Q10.a(font.b, style)) {
                            matching.add(candidate);
                        }
                    }
                    if (matching.isEmpty()) {
                        // Without an exact match, fonts are narrowed to those with the requested
                        // style. If none has it, the whole list is kept and only weight decides.
                        ArrayList styleMatching = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object candidate = fonts.get(i);
                            if (Q10.a(((h51) candidate).b, style)) {
                                styleMatching.add(candidate);
                            }
                        }
                        if (!styleMatching.isEmpty()) {
                            fonts = styleMatching;
                        }
                        // The weight search takes one of three forms, chosen by how the requested
                        // weight compares with U10.m and U10.n. Each scan orders the l values by
                        // Cd0.C: lighter tracks the highest weight below the target and heavier
                        // the lowest above it. A candidate equal to the target ends the scan with
                        // both set to it.
                        int comparedToLow = weight.a(U10.m);
                        int target = weight.l;
                        // In this branch lighter wins. With candidates 300, 500 and 700 and a
                        // target of 400, lighter ends as 300 and is used; heavier is taken only
                        // when no weight is lighter.
                        if (comparedToLow < 0) {
                            int count = fonts.size();
                            U10 lighter = null;
                            U10 heavier = null;
                            for (int i = 0; i < count; i++) {
                                U10 candidateWeight = ((h51) fonts.get(i)).a;
                                int order = Cd0.C(candidateWeight.l, target);
                                int weightValue = candidateWeight.l;
                                if (order < 0) {
                                    if (lighter == null || Cd0.C(weightValue, lighter.l) > 0) {
                                        lighter = candidateWeight;
                                    }
                                } else {
                                    if (Cd0.C(weightValue, target) <= 0) {
                                        lighter = candidateWeight;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Cd0.C(weightValue, heavier.l) < 0) {
                                        heavier = candidateWeight;
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Every font of the chosen weight is kept, so the loading loop can try
                            // several fonts of that one weight in turn.
                            matching = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object candidate = fonts.get(i);
                                if (Cd0.u(((h51) candidate).a, lighter)) {
                                    matching.add(candidate);
                                }
                            }
                        } else {
                            U10 normal = U10.n;
                            // In this branch heavier wins. With candidates 300, 500 and 700 and a
                            // target of 600, heavier ends as 700 and is used; lighter is taken
                            // only when no weight is heavier.
                            if (weight.a(normal) > 0) {
                                int count = fonts.size();
                                U10 lighter = null;
                                U10 heavier = null;
                                for (int i = 0; i < count; i++) {
                                    U10 candidateWeight = ((h51) fonts.get(i)).a;
                                    int order = Cd0.C(candidateWeight.l, target);
                                    int weightValue = candidateWeight.l;
                                    if (order < 0) {
                                        if (lighter == null || Cd0.C(weightValue, lighter.l) > 0) {
                                            lighter = candidateWeight;
                                        }
                                    } else {
                                        if (Cd0.C(weightValue, target) <= 0) {
                                            lighter = candidateWeight;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Cd0.C(weightValue, heavier.l) < 0) {
                                            heavier = candidateWeight;
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object candidate = fonts.get(i);
                                    if (Cd0.u(((h51) candidate).a, lighter)) {
                                        matching.add(candidate);
                                    }
                                }
                            } else {
                                // Here the first scan considers only candidates not above U10.n
                                // and prefers heavier. If that leaves no font, a second scan over
                                // candidates at or above U10.n again prefers heavier.
                                int count = fonts.size();
                                U10 lighter = null;
                                U10 heavier = null;
                                for (int i = 0; i < count; i++) {
                                    U10 candidateWeight = ((h51) fonts.get(i)).a;
                                    if (Cd0.C(candidateWeight.l, normal.l) <= 0) {
                                        int order = Cd0.C(candidateWeight.l, target);
                                        int weightValue = candidateWeight.l;
                                        if (order < 0) {
                                            if (lighter == null || Cd0.C(weightValue, lighter.l) > 0) {
                                                lighter = candidateWeight;
                                            }
                                        } else {
                                            if (Cd0.C(weightValue, target) <= 0) {
                                                lighter = candidateWeight;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Cd0.C(weightValue, heavier.l) < 0) {
                                                heavier = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object candidate = fonts.get(i);
                                    if (Cd0.u(((h51) candidate).a, lighter)) {
                                        matching.add(candidate);
                                    }
                                }
                                if (matching.isEmpty()) {
                                    U10 lowerBound = U10.n;
                                    int boundedCount = fonts.size();
                                    U10 boundedLighter = null;
                                    U10 boundedHeavier = null;
                                    for (int i = 0; i < boundedCount; i++) {
                                        U10 candidateWeight = ((h51) fonts.get(i)).a;
                                        if (lowerBound == null || Cd0.C(candidateWeight.l, lowerBound.l) >= 0) {
                                            int order = Cd0.C(candidateWeight.l, target);
                                            int weightValue = candidateWeight.l;
                                            if (order < 0) {
                                                if (boundedLighter == null || Cd0.C(weightValue, boundedLighter.l) > 0) {
                                                    boundedLighter = candidateWeight;
                                                }
                                            } else {
                                                if (Cd0.C(weightValue, target) <= 0) {
                                                    boundedLighter = candidateWeight;
                                                    boundedHeavier = boundedLighter;
                                                    break;
                                                }
                                                if (boundedHeavier == null || Cd0.C(weightValue, boundedHeavier.l) < 0) {
                                                    boundedHeavier = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (boundedHeavier != null) {
                                        boundedLighter = boundedHeavier;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int filterCount2 = fonts.size();
                                    for (int i = 0; i < filterCount2; i++) {
                                        Object candidate = fonts.get(i);
                                        if (Cd0.u(((h51) candidate).a, boundedLighter)) {
                                            matching.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Matches are tried in order and the first one that yields a typeface wins.
                    // Fonts with strategy 2 that are not yet cached are collected in deferred for
                    // later loading.
                    I42 cache = asyncAdapter.a;
                    int matchCount = matching.size();
                    List deferred = null;
                    int index = 0;
                    while (true) {
                        LO0 outcome;
                        if (index < matchCount) {
                            h51 font = (h51) matching.get(index);
                            int loadingStrategy = font.d;
                            // The font's loading strategy d is checked against 0, 1 and 2 through
                            // g01.d0; any other value throws IllegalStateException naming the
                            // font.
                            if (!g01.d0(loadingStrategy, 0)) {
                                if (g01.d0(loadingStrategy, 1)) {
                                    // For strategy 1, the cache is checked under its lock, m first
                                    // and then n, and on a miss the load runs outside the lock. A
                                    // throwing or failed load is cached as null, and the next
                                    // match is tried.
                                    Wn1 lock = (Wn1) cache.o;
                                    Object typeface;
                                    cached: {
                                        synchronized (lock) {
                                            loader.getClass();
                                            Ye key = new Ye(font);
                                            Xe entry = (Xe) ((Rr0) cache.m).f(key);
                                            if (entry == null) {
                                                entry = (Xe) ((IG0) cache.n).g(key);
                                            }
                                            if (entry != null) {
                                                typeface = entry.a;
                                                break cached;
                                            }
                                        }
                                        try {
                                            typeface = loader.c(font);
                                        } catch (Throwable e) {
                                            typeface = bj0.j(e);
                                        }
                                        if (typeface instanceof kotlin.Result.Failure) {
                                            typeface = null;
                                        }
                                        I42.P(cache, font, loader, typeface);
                                    }
                                    if (typeface == null) {
                                        index++;
                                        continue;
                                    }
                                    // TY1.V combines the request's d, weight and style with the
                                    // loaded typeface to give the value returned.
                                    Object styled = TY1.V(request.d, typeface, font, request.b, request.c);
                                    outcome = new LO0(deferred, styled);
                                } else {
                                    if (!g01.d0(loadingStrategy, 2)) {
                                        String message = "Unknown font type " + font;
                                        throw new IllegalStateException(message);
                                    }
                                    // Strategy 2 never loads here. An uncached font is added to
                                    // deferred, which is created on first use, and the scan moves
                                    // on.
                                    Xe entry = cache.v(font, loader);
                                    if (entry == null) {
                                        if (deferred == null) {
                                            deferred = Ov.z0(new h51[]{font});
                                        } else {
                                            deferred.add(font);
                                        }
                                        index++;
                                        continue;
                                    }
                                    Object typeface = entry.a;
                                    // A cached entry with a null typeface is skipped in the same
                                    // way as a failed load.
                                    if (typeface == null) {
                                        index++;
                                        continue;
                                    }
                                    Object styled = TY1.V(request.d, typeface, font, request.b, request.c);
                                    outcome = new LO0(deferred, styled);
                                }
                            } else {
                                // Strategy 0 uses the same cache lookup, but a loader Exception
                                // yields the default typeface, which is then cached for this font.
                                // A cached null also falls back to the default, so this path ends
                                // the scan with an outcome.
                                Wn1 lock = (Wn1) cache.o;
                                Object typeface;
                                cached: {
                                    synchronized (lock) {
                                        loader.getClass();
                                        Ye key = new Ye(font);
                                        Xe entry = (Xe) ((Rr0) cache.m).f(key);
                                        if (entry == null) {
                                            entry = (Xe) ((IG0) cache.n).g(key);
                                        }
                                        if (entry != null) {
                                            typeface = entry.a;
                                            break cached;
                                        }
                                    }
                                    try {
                                        typeface = loader.c(font);
                                    } catch (Exception e) {
                                        typeface = createDefault.invoke(request);
                                    }
                                    I42.P(cache, font, loader, typeface);
                                }
                                Object loaded = typeface == null ? createDefault.invoke(request) : typeface;
                                Object styled = TY1.V(request.d, loaded, font, request.b, request.c);
                                outcome = new LO0(deferred, styled);
                            }
                        } else {
                            // When every match was skipped or deferred, the default typeface
                            // becomes the initial result.
                            Object fallback = createDefault.invoke(request);
                            outcome = new LO0(deferred, fallback);
                        }
                        List pendingFonts = (List) outcome.l;
                        Object initial = outcome.m;
                        // A null deferred list means no font is pending, so FV1 wraps the typeface
                        // with true as its second value.
                        if (pendingFonts == null) {
                            result = new FV1(initial, true);
                            break;
                        }
                        // Remaining fonts load asynchronously; the initial typeface is used meanwhile.
                        I42 asyncCache = asyncAdapter.a;
                        De asyncState = new De(pendingFonts, initial, request, asyncCache, onAsyncLoaded, loader);
                        // The task is launched on asyncAdapter.b with wE.UNDISPATCHED. It receives
                        // the pending fonts, the initial typeface, the request, the cache, the
                        // loader and onAsyncLoaded, and its De state is returned wrapped in EV1.
                        l62.a0(asyncAdapter.b, null, wE.UNDISPATCHED, new w10(asyncState, null), 1);
                        result = new EV1(asyncState);
                        break;
                    }
                } else {
                    result = null;
                }
                if (result == null) {
                    xM0 platformAdapter = resolver.e;
                    platformAdapter.getClass();
                    r10 platformFamily = request.a;
                    lJ0 platformTypefaces = (lJ0) platformAdapter.l;
                    int platformStyle = request.c;
                    U10 platformWeight = request.b;
                    FV1 platformResult;
                    resolve: {
                        Typeface typeface;
                        // A null or oJ family resolves to the platform default for the weight and
                        // style, and an A30 family is looked up by name. Any other family leaves
                        // platformResult null, which throws "Could not load font".
                        if (platformFamily != null && !(platformFamily instanceof oJ)) {
                            if (!(platformFamily instanceof A30)) {
                                platformResult = null;
                                break resolve;
                            }
                            A30 generic = (A30) platformFamily;
                            // When platformTypefaces.l equals 8, lJ0.p is used directly; every
                            // other value takes the name-suffix path.
                            switch (platformTypefaces.l) {
                                case 8:
                                    typeface = lJ0.p(generic.o, platformWeight, platformStyle);
                                    break;
                                default: {
                                    String name = generic.o;
                                    // Weight l is bucketed by hundreds: 0 to 199 adds -thin, 200
                                    // to 399 -light, 500 to 599 -medium and 800 to 1099 -black.
                                    // Weights from 400 to 499, from 600 to 799, negative or 1100
                                    // and above keep the plain name, so 300 turns name into
                                    // name-light.
                                    int weightClass = platformWeight.l / 100;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        name = name.concat("-thin");
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        name = name.concat("-light");
                                    } else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            name = name.concat("-medium");
                                        } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            name = name.concat("-black");
                                        }
                                    }
                                    // The suffixed lookup is dropped when the name is empty, or
                                    // when the result equals the platform default for this weight
                                    // and style or the null-name lookup. The plain family name is
                                    // then looked up instead.
                                    if (name.length() == 0 || Cd0.u(typeface = lJ0.q(name, platformWeight, platformStyle),
                                            Typeface.create(Typeface.DEFAULT, Rf0.B(platformWeight, platformStyle)))
                                            || Cd0.u(typeface, lJ0.q(null, platformWeight, platformStyle))) {
                                        typeface = null;
                                    }
                                    if (typeface == null) {
                                        typeface = lJ0.q(generic.o, platformWeight, platformStyle);
                                    }
                                    break;
                                }
                            }
                        } else {
                            switch (platformTypefaces.l) {
                                case 8:
                                    typeface = lJ0.p(null, platformWeight, platformStyle);
                                    break;
                                default:
                                    typeface = lJ0.q(null, platformWeight, platformStyle);
                                    break;
                            }
                        }
                        // Both the default and the name-based lookups are wrapped as a final FV1
                        // with true.
                        platformResult = new FV1(typeface, true);
                    }
                    if (platformResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result = platformResult;
                }
                return result;
            }
            case 15: {
                Throwable cause = (Throwable) obj;
                ((c60) this.capturedA).n.removeCallbacks((Ml) this.capturedB);
                return NW1.a;
            }
            case 16: {
                Yt0 match = (Yt0) obj;
                O11 start = (O11) this.capturedA;
                // -1 marks start as unset, so only the first match sets it, while end is
                // overwritten on every match. For matches spanning 3 to 5 and then 10 to 12, start
                // becomes 3 and end 13. Each match maps to an empty string.
                if (start.l == -1) {
                    start.l = match.b().l;
                }
                int end = match.b().m + 1;
                ((O11) this.capturedB).l = end;
                return "";
            }
            case 17: {
                rN scope = (rN) obj;
                Hb0 holder = (Hb0) this.capturedA;
                RG0 registry = holder.a;
                Eb0 entry = (Eb0) this.capturedB;
                // The entry is added to the registry and holder.b is set to true before a Y8
                // holding the holder and the entry is returned.
                registry.b(entry);
                Boolean active = Boolean.TRUE;
                holder.b.setValue(active);
                return new Y8(holder, 5, entry);
            }
            case 18: {
                int index2 = (Integer) obj;
                pf0 pageMetadata = ((Xh0) this.capturedA).c(index2);
                Object pageSizes = pageMetadata.n;
                int size3 = ((List) pageSizes).size();
                ArrayList tuple = new ArrayList<>(size3);
                int count = ((Collection) pageSizes).size();
                // Positions start at the page's m and rise by one per size, while offset sums the
                // spans. Sizes 1 and 2 from position 4 yield (4, a(0,1)) and then (5, a(1,2)).
                int position = pageMetadata.m;
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    // Each size's a value is truncated to an int and used as the span.
                    int span = (int) ((p40) ((List) pageSizes).get(i)).a;
                    Integer key = position;
                    long constraints = ((Lh0) this.capturedB).a(offset, span);
                    HC wrapped = new HC(constraints);
                    tuple.add(new LO0(key, wrapped));
                    position++;
                    offset += span;
                }
                return tuple;
            }
            case 19: {
                int it7 = (Integer) obj;
                Lh0 paging = (Lh0) this.capturedA;
                Xh0 spanLayout = paging.e;
                int lineSlots = spanLayout.f;
                // Constraints for span g(it7) are built from offset 0 and passed with pager.d to
                // pager.j.
                int span = spanLayout.g(it7);
                long constraints = paging.a(0, span);
                Kh0 pager = (Kh0) this.capturedB;
                return pager.j(it7, constraints, 0, span, pager.d);
            }
            case 20: {
                YW0 receiver = (YW0) obj;
                V20 callback = (V20) this.capturedA;
                // When capturedA is null nothing runs, not even the callback. A null e gives a
                // count of zero, and the callback is still invoked with D10(13).
                if (callback != null) {
                    Vq1 items = receiver.e;
                    int count = items != null ? items.b() : 0;
                    for (int i = 0; i < count; i++) {
                        // e is reread for each index, and d(i) is called on it while it is
                        // non-null.
                        if (((mj0) this.capturedB).p == DM0.Vertical) {
                            Vq1 current = receiver.e;
                            if (current != null) {
                                current.d(i);
                            }
                        } else {
                            Vq1 current = receiver.e;
                            if (current != null) {
                                current.d(i);
                            }
                        }
                    }
                    callback.invoke(new D10(13));
                }
                return NW1.a;
            }
            case 21: {
                rN scope = (rN) obj;
                Ej0 holder = (Ej0) this.capturedA;
                JG0 keys = holder.n;
                Object key = this.capturedB;
                // Adds the captured key to holder.n and returns a Y8 holding the holder and that
                // key.
                keys.i(key);
                return new Y8(holder, 6, key);
            }
            case 22: {
                Map map = (Map) obj;
                D91 first = (D91) this.capturedA;
                B91 second = (B91) this.capturedB;
                // Combines the incoming map with the two captured values into a new Ej0.
                return new Ej0(first, map, second);
            }
            case 23: {
                nR0 placementScope = (nR0) obj;
                U20 measured = ((km0) this.capturedB).a;
                // When T8.n returns null nothing is placed. A pair with a null offset is placed at
                // 0L; otherwise it is placed at the a field of the Zc0 that the offset computes.
                ArrayList placeables = T8.n((List) this.capturedA, measured);
                if (placeables != null) {
                    int size4 = placeables.size();
                    for (int i = 0; i < size4; i++) {
                        LO0 pair = (LO0) placeables.get(i);
                        oR0 placeable = (oR0) pair.l;
                        U20 offset = (U20) pair.m;
                        nR0.j(placementScope, placeable, offset != null ? ((Zc0) offset.a()).a : 0L);
                    }
                }
                return NW1.a;
            }
            case 24: {
                GuideContent guideContent1 = (GuideContent) obj;
                SearchPanelState searchPanelState1 = guideContent1.s;
                // The panel is rebuilt only when a search panel exists and vq1.m0 holds for its a;
                // otherwise the content is returned unchanged.
                if (searchPanelState1 != null && vq1.m0(searchPanelState1.a)) {
                    List items = (List) this.capturedA;
                    // When both j and f are set, the captured items go through AppHelpers.e with
                    // the panel's e first; otherwise they are used as given.
                    List list = searchPanelState1.j && searchPanelState1.f
                            ? AppHelpers.e(8, searchPanelState1.e, items, true) : items;
                    mQ empty = mQ.l;
                    // The new panel takes the list and its size, plus a LivePanelLoad built from
                    // the old panel's k.a with mQ.l in both slots. LiveChannelViewModel.g then
                    // combines the new and old panels into the copied content.
                    SearchPanelState searchPanelState = SearchPanelState.a(searchPanelState1, null, false, false, 0, list, true, list.size(), 0, false, true,
                            new LivePanelLoad(searchPanelState1.k.a, empty, empty, true), true, 143);
                    guideContent1 = GuideContent.a(guideContent1, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null,
                            null, LiveChannelViewModel.g((LiveChannelViewModel) this.capturedB, searchPanelState, searchPanelState1), null, 0L, 1835007);
                }
                return guideContent1;
            }
            case 25:
                try {
                    String line = (String) obj;
                    // Each of the three marker lines adds one to the same counter in capturedA, so
                    // it holds a total across all three kinds.
                    switch (line) {
                        case "#ORBITA-OVERSIZED-URL":
                            ((P11) this.capturedA).l += 1L;
                            break;
                        case "#ORBITA-OVERSIZED-DIRECTIVE":
                            ((P11) this.capturedA).l += 1L;
                            break;
                        case "#ORBITA-OVERSIZED-EXTINF":
                            ((P11) this.capturedA).l += 1L;
                            break;
                    }
                    // Every line, marker or not, is written followed by a newline; nothing is
                    // flushed here.
                    Writer writer = (BufferedWriter) this.capturedB;
                    writer.write(line);
                    writer.write("\n");
                    return NW1.a;
                } catch (Throwable thrown) {
                    // Write failures such as IOException are rethrown unchanged through
                    // sneakyThrow, because invoke declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            case 26: {
                Throwable cause = (Throwable) obj;
                ((Collection) ((jz0) this.capturedA).t).remove((Nn1) this.capturedB);
                return NW1.a;
            }
            case 27: {
                ej0 it10 = (ej0) obj;
                Cd0.A(it10, "$this$LazyRow");
                MappingFunction keyLambda = new MappingFunction(27);
                List rows = (List) this.capturedA;
                // Emits one lazy item per row. Keys come from MappingFunction(27) through
                // LazyItemsAdapter, the content type from IndexLambda, and the content from
                // PagedListLambda with the captured callback.
                int batches = rows.size();
                LazyItemsAdapter keyFactory = new LazyItemsAdapter(keyLambda, 7, rows);
                IndexLambda contentType = new IndexLambda(3, rows);
                PagedListLambda itemContent = new PagedListLambda(rows, 0, (V20) this.capturedB);
                it10.a0(batches, keyFactory, contentType, new Dx(802480018, itemContent, true));
                return NW1.a;
            }
            case 28: {
                Throwable cause = (Throwable) obj;
                // Passes the m value of the captured eH0 to the fH0's g.
                Object value = ((eH0) this.capturedB).m;
                ((fH0) this.capturedA).g(value);
                return NW1.a;
            }
            default: {
                nR0 placementScope = (nR0) obj;
                iK0 layer = (iK0) this.capturedA;
                // B selects nR0.k over nR0.g; both receive the layer's z and A converted through
                // lK.m with the placement scope.
                boolean withLayer = layer.B;
                oR0 placeable = (oR0) this.capturedB;
                if (withLayer) {
                    float x = layer.z;
                    placementScope.getClass();
                    nR0.k(placementScope, placeable, lK.m(x, placementScope), lK.m(layer.A, placementScope));
                } else {
                    float x = layer.z;
                    placementScope.getClass();
                    nR0.g(placementScope, placeable, lK.m(x, placementScope), lK.m(layer.A, placementScope));
                }
                return NW1.a;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced, but it lets callers write throw
        // sneakyThrow(...), with T inferred as an unchecked type.
        throw (T) thrown;
    }
}
