/*
 * Builds the content that TvMainActivity shows, choosing one of two bodies by mode. Mode 0 reads
 * the activity's optional EntitlementManager. Without one, it draws only the TvMainContent body.
 * With one, it combines now-playing, player, update status, flow UI and access state to decide
 * what covers that body: nothing, a DialogSlot for the current update phase or mandatory gate, or
 * the settings screen. Every other mode draws StreamUtils.SettingsPanel and gives it a new mode-0
 * instance as content, so the update flow runs inside the settings panel. State is kept across
 * calls through the composer: RetryBackoff2, AnimatableInt, pP0, the cached screen and the
 * callbacks. Each is rebuilt only when its listed inputs change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.tv.TvMainActivity;

import j$.util.Optional;

import java.util.List;
import java.util.Map;

/**
 * Implements Z20 with a single g method whose behaviour mode selects. The same class serves as the
 * outer settings wrapper and as the inner update flow, and the outer one creates the inner one
 * with mode 0.
 */
public final class UpdateFlowContent implements Z20 {
    /**
     * Selects the branch in g. 0 runs the update flow; every other value runs the settings panel
     * wrapper.
     */
    public final int mode;
    /**
     * Supplies the optional updater dependency, the now-playing store, the player controller, the
     * settings repository and the channel names. Each field is checked for null before use, and a
     * null one ends its branch in a throw.
     */
    public final TvMainActivity activity;

    /**
     * Keeps both arguments as given. mode is not checked, so every value other than 0 falls into
     * the default branch.
     */
    public UpdateFlowContent(TvMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj is cast to Xy and obj2 to Number. Both branches return NW1.a, so callers get no result
     * beyond the side effects on the composer.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        NW1 unit = NW1.a;
        TvMainActivity tvMainActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    Xy composer = (Xy) obj;
                    // The body is skipped only when the low two bits of obj2 equal 2 and
                    // composer.E() is true; then only composer.V() runs. For example, obj2 = 6
                    // gives 6 & 3 = 2 and can skip, while obj2 = 1 or 7 (7 & 3 = 3) always runs
                    // the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // A null optionalDependency field is an error and ends in a throw. An
                        // empty Optional instead becomes a null updaterSurface and leads to the
                        // plain body path near the end.
                        Optional optional = tvMainActivity.optionalDependency;
                        if (optional == null) {
                            Cd0.U("updaterSurface");
                            throw null;
                        }
                        EntitlementManager updaterSurface = (EntitlementManager) optional.orElse(null);
                        // Built before the updater check because two paths render this same body
                        // with surfaceContent.g(composer, 6): the no-updater path and the noScreen
                        // result.
                        Dx surfaceContent = LB.Z(-701633066, new TvMainContent(updaterSurface, tvMainActivity), composer);
                        // Everything up to the inner return unit runs only with an updater
                        // present. Otherwise control goes to composer.b0(884762818) and draws the
                        // body alone.
                        if (updaterSurface != null) {
                            composer.b0(884837621);
                            // The now-playing store and the player controller are read only here,
                            // to work out whether playback is active for the mandatory gate.
                            NowPlayingStore nowPlayingStore = tvMainActivity.liveNowPlaying;
                            if (nowPlayingStore == null) {
                                Cd0.U("liveNowPlaying");
                                throw null;
                            }
                            ho1 nowPlayingState = v42.v(nowPlayingStore.nowPlaying, composer, 0);
                            LivePlaybackController playerController = tvMainActivity.playerController;
                            if (playerController == null) {
                                Cd0.U("playerController");
                                throw null;
                            }
                            ho1 sharedPlayerState = v42.v(playerController.sharedPlayer, composer, 0);
                            // playing is true when a live channel is set, or when the shared
                            // player value equals PlaybackStartedEvent or IdlePlaybackState. Any
                            // other ErrorInfo value with no live channel counts as not playing,
                            // and only then can the mandatory gate open on this call.
                            boolean liveNow = (LiveChannelRef) nowPlayingState.getValue() != null;
                            ErrorInfo sharedPlayer = (ErrorInfo) sharedPlayerState.getValue();
                            Cd0.A(sharedPlayer, "sharedPlayer");
                            boolean playing = liveNow || sharedPlayer.equals(PlaybackStartedEvent.INSTANCE)
                                    || sharedPlayer.equals(IdlePlaybackState.INSTANCE);
                            composer.b0(28557879);
                            boolean activityChanged = composer.h(tvMainActivity);
                            Object obj3 = composer.P();
                            Qk empty = Py.a;
                            // The exit action is rebuilt when composer.h(tvMainActivity) reports a
                            // change, or when P() returns the Py.a marker because nothing is
                            // stored yet. Otherwise the object from P() is reused. This
                            // check-then-m0 pattern repeats for every cached object below.
                            if (activityChanged || obj3 == empty) {
                                obj3 = new ExitAppAction(tvMainActivity, 0);
                                composer.m0(obj3);
                            }
                            U20 onExitApp = (U20) obj3;
                            composer.p(false);
                            EntitlementManager entitlementManager = (EntitlementManager) updaterSurface;
                            Cd0.A(onExitApp, "onExitApp");
                            composer.b0(1799669468);
                            OG0 controllerState = v42.v(entitlementManager.state, composer, 0);
                            UpdateInstallController controller = (UpdateInstallController) controllerState.getValue();
                            io1 statusFlow;
                            // Falls back to EntitlementManager.DEFAULT_CONFIG when there is no
                            // controller or when statusFlow() returns null. statusState therefore
                            // always has a value to read, even before a controller exists.
                            if (controller == null || (statusFlow = controller.statusFlow()) == null) {
                                statusFlow = EntitlementManager.DEFAULT_CONFIG;
                            }
                            ho1 statusState = v42.v(statusFlow, composer, 0);
                            UpdateInstallController controller2 = (UpdateInstallController) controllerState.getValue();
                            io1 uiFlow;
                            // Same fallback for the UI flow: with no controller or a null state,
                            // DEFAULT_STATE is used, so later casts to FlowUi always have a value.
                            if (controller2 == null || (uiFlow = controller2.state) == null) {
                                uiFlow = EntitlementManager.DEFAULT_STATE;
                            }
                            ho1 uiState = v42.v(uiFlow, composer, 0);
                            composer.b0(-236468369);
                            Object obj4 = composer.P();
                            // Unlike the other cached objects this one has no change flag. The
                            // flow built from entitlementPolicy on the first call is kept for
                            // every later call at this position.
                            if (obj4 == empty) {
                                PlaybackActionResolver accessRepository = entitlementManager.entitlementPolicy;
                                kotlinx.coroutines.flow.StateFlow accessSource = EntitlementPolicyKt.getState(EntitlementPolicyKt.getEntitlement(accessRepository));
                                ZY mappedAccessFlow = ZY.of(new HistoryFlow(accessSource, accessRepository));
                                composer.m0(mappedAccessFlow);
                                obj4 = mappedAccessFlow;
                            }
                            ZY accessFlow = (ZY) obj4;
                            composer.p(false);
                            // licensed is true only when the access value equals Access.Allowed.
                            // Access.Pending and every other value count as unlicensed. licensed
                            // changes dialog wording, the no-space buttons and the settings
                            // sections.
                            boolean licensed = Cd0.u((Access) v42.t(accessFlow, Access.Pending.INSTANCE, composer, 0).getValue(),
                                    Access.Allowed.INSTANCE);
                            composer.b0(-236447871);
                            Object obj5 = composer.P();
                            // One RetryBackoff2 is created on the first call and then kept. The
                            // gate below changes its failureCount, isOpen and isHalfOpen across
                            // calls, so it holds the memory that keeps the mandatory decision
                            // between recomputations.
                            if (obj5 == empty) {
                                ElapsedRealtimeClock clock = ElapsedRealtimeClock.INSTANCE;
                                RetryBackoff2 backoff = new RetryBackoff2();
                                obj5 = backoff;
                                backoff.refreshExpiry();
                                composer.m0(obj5);
                            }
                            RetryBackoff2 retryBackoff = (RetryBackoff2) obj5;
                            Object obj6 = lK.L(-236443757, composer, false);
                            // actionTrigger starts at 0 and is handed to UpdateLifecycleEffect.
                            // Its value is part of the gate key, so any change to it forces the
                            // gate to be recomputed, even when status and playback are unchanged.
                            if (obj6 == empty) {
                                obj6 = new AnimatableInt(0);
                                composer.m0(obj6);
                            }
                            AnimatableInt actionTrigger = (AnimatableInt) obj6;
                            composer.p(false);
                            UpdaterStatus status = (UpdaterStatus) statusState.getValue();
                            int trigger = actionTrigger.k();
                            // checkGeneration is the ownUpgradeRequired count from the flow UI. A
                            // new value recomputes the gate and, through failureCount, calls
                            // refreshExpiry again.
                            int checkGeneration = ((FlowUi) uiState.getValue()).ownUpgradeRequired;
                            composer.b0(-236441790);
                            // The gate is recomputed only when status, playing, trigger or
                            // checkGeneration changed; otherwise the cached Boolean is reused.
                            // Passing time alone never changes an already cached result.
                            boolean gateChanged = composer.f(status) | composer.g(playing) | composer.d(trigger)
                                    | composer.d(checkGeneration);
                            Object obj7 = composer.P();
                            FreshnessLevel mandatory = FreshnessLevel.MANDATORY;
                            if (gateChanged || obj7 == empty) {
                                UpdaterStatus currentStatus = (UpdaterStatus) statusState.getValue();
                                Cd0.A(currentStatus, "status");
                                boolean isMandatory = currentStatus.tier == mandatory;
                                int generation = ((FlowUi) uiState.getValue()).ownUpgradeRequired;
                                // A changed ownUpgradeRequired is copied into failureCount and
                                // refreshExpiry is called, so the expiry test below follows the
                                // newest generation. An equal value leaves the expiry as it was.
                                if (generation != retryBackoff.failureCount) {
                                    retryBackoff.failureCount = generation;
                                    retryBackoff.refreshExpiry();
                                }
                                // Once shown, the mandatory screen stays; while something plays it is deferred.
                                boolean gateOpen;
                                // Worked trace for a mandatory tier with isOpen false. While
                                // playing, isHalfOpen becomes true and the gate stays closed. On
                                // the next recompute with playing false, isHalfOpen skips the
                                // clock test and the gate opens, setting isOpen. With no deferral,
                                // the gate opens only if ElapsedRealtimeClock.INSTANCE.a() is not
                                // greater than expiresAt; otherwise it stays closed.
                                if (isMandatory) {
                                    if (!retryBackoff.isOpen) {
                                        if (playing) {
                                            retryBackoff.isHalfOpen = true;
                                            gateOpen = false;
                                        } else if (!retryBackoff.isHalfOpen
                                                && ((Number) ElapsedRealtimeClock.INSTANCE.a()).longValue() > retryBackoff.expiresAt) {
                                            gateOpen = false;
                                        } else {
                                            retryBackoff.isOpen = true;
                                            retryBackoff.isHalfOpen = false;
                                            gateOpen = true;
                                        }
                                    } else {
                                        gateOpen = true;
                                    }
                                } else {
                                    // Any non-mandatory tier clears both flags. A later mandatory
                                    // status then starts the decision from scratch instead of
                                    // reusing an earlier open state.
                                    retryBackoff.isOpen = false;
                                    retryBackoff.isHalfOpen = false;
                                    gateOpen = false;
                                }
                                obj7 = gateOpen;
                                composer.m0(obj7);
                            }
                            // showMandatory is the cached gate result. It feeds the screen key and
                            // both at-rest conditions below.
                            boolean showMandatory = (Boolean) obj7;
                            composer.p(false);
                            composer.b0(-236431725);
                            Object obj8 = composer.P();
                            if (obj8 == empty) {
                                obj8 = new pP0(0);
                                composer.m0(obj8);
                            }
                            // checkAgainCountdown starts at 0 and is only read in this method.
                            // StateUpdaterLambda receives it together with controllerState, and
                            // its value becomes secondsLeft in the screen choice.
                            pP0 checkAgainCountdown = (pP0) obj8;
                            composer.p(false);
                            UpdateInstallController effectController = (UpdateInstallController) controllerState.getValue();
                            Long nextCheckAt = ((FlowUi) uiState.getValue()).checkCooldownUntil;
                            composer.b0(-236428524);
                            // The countdown effect object is rebuilt only when
                            // composer.f(controllerState) reports a change. effectController and
                            // nextCheckAt are passed with it to aI.o.
                            boolean controllerChanged = composer.f(controllerState);
                            Object obj9 = composer.P();
                            if (controllerChanged || obj9 == empty) {
                                obj9 = new StateUpdaterLambda(null, controllerState, checkAgainCountdown);
                                composer.m0(obj9);
                            }
                            Z20 countdownEffect = (Z20) obj9;
                            composer.p(false);
                            aI.o(effectController, nextCheckAt, countdownEffect, composer);
                            UpdateInstallController screenController = (UpdateInstallController) controllerState.getValue();
                            UpdaterStatus screenStatus = (UpdaterStatus) statusState.getValue();
                            FlowUi screenUi = (FlowUi) uiState.getValue();
                            // The countdown is read here for the screen key and again inside the
                            // recomputation, so a new value always yields a new mandatory dialog
                            // label.
                            int countdown = checkAgainCountdown.k();
                            composer.b0(-236418677);
                            // The screen is recomputed when the controller, status, UI state,
                            // licensed, showMandatory or the countdown changes; otherwise the
                            // cached FlowScreen is reused.
                            boolean screenChanged = composer.f(screenController) | composer.f(screenStatus)
                                    | composer.f(screenUi) | composer.g(licensed) | composer.g(showMandatory)
                                    | composer.d(countdown);
                            Object obj10 = composer.P();
                            SettingsContent settingsScreen = SettingsContent.INSTANCE;
                            NoContent noScreen = NoContent.INSTANCE;
                            if (screenChanged || obj10 == empty) {
                                // Without a controller no dialog or settings screen can be built.
                                // The result is noScreen, and the plain body is shown.
                                if ((UpdateInstallController) controllerState.getValue() == null) {
                                    obj10 = noScreen;
                                } else {
                                    UpdaterStatus flowStatus = (UpdaterStatus) statusState.getValue();
                                    FlowUi ui = (FlowUi) uiState.getValue();
                                    int secondsLeft = checkAgainCountdown.k();
                                    Cd0.A(flowStatus, "status");
                                    Cd0.A(ui, "ui");
                                    boolean isMandatory = flowStatus.tier == mandatory;
                                    FlowPhases rest = FlowPhases.INSTANCE;
                                    FlowPhase phase = ui.phase;
                                    boolean atRest = Cd0.u(phase, rest);
                                    CheckIcon blockBack = CheckIcon.INSTANCE;
                                    UpdateAction settingsAction = UpdateAction.SETTINGS;
                                    UpdateAction contactSupport = UpdateAction.CONTACT_SUPPORT;
                                    UpdateOffer offer = flowStatus.offer;
                                    // Any phase other than FlowPhases.INSTANCE takes priority over
                                    // settings and the mandatory gate. The dialog for that phase
                                    // is shown even when showMandatory is false.
                                    if (!atRest) {
                                        if (Cd0.u(phase, rest)) {
                                            throw new IllegalStateException("no flow screen at rest");
                                        }
                                        boolean isPermission = phase instanceof Permission;
                                        UpdateAction dismissAction = UpdateAction.NOT_NOW;
                                        DialogSpec spec;
                                        if (isPermission) {
                                            boolean notAllowedYet = ((Permission) phase).notAllowedYet;
                                            // On the permission screen, a mandatory update
                                            // replaces NOT_NOW with BACK, as both the last button
                                            // and the back-press action. Every later branch keeps
                                            // NOT_NOW as dismissAction.
                                            if (isMandatory) {
                                                dismissAction = UpdateAction.BACK;
                                            }
                                            mm0 buttonsBuilder = g01.Z();
                                            boolean permissionSettingsOpened = ui.settingsUnresolvable;
                                            // Buttons follow settingsUnresolvable. false gives
                                            // OPEN_SETTINGS, CANT_FIND and then the dismiss
                                            // action. true drops OPEN_SETTINGS and gives NEED_HELP
                                            // and then the dismiss action.
                                            if (!permissionSettingsOpened) {
                                                buttonsBuilder.add(UpdateAction.OPEN_SETTINGS);
                                            }
                                            buttonsBuilder.add(!permissionSettingsOpened ? UpdateAction.CANT_FIND : UpdateAction.NEED_HELP);
                                            buttonsBuilder.add(dismissAction);
                                            mm0 buttons = g01.Y(buttonsBuilder);
                                            DialogKind kind = DialogKind.PERMISSION;
                                            // Step two's wording follows ui.globalSwitch. It names
                                            // either the device-wide Unknown Sources switch or a
                                            // per-app switch.
                                            List steps = Ov.x0(new String[]{"1. Select Open settings.",
                                                    ui.globalSwitch ? "2. Turn on Apps from Unknown Sources, then press Back."
                                                    : "2. Turn on the switch for Corvana, then press Back."});
                                            // The note appears only when the Permission phase
                                            // reports notAllowedYet; otherwise that DialogSpec
                                            // slot is null.
                                            String note = notAllowedYet ? "Not allowed yet." : null;
                                            PressEvent back = new PressEvent(dismissAction);
                                            spec = new DialogSpec(kind, "Allow Corvana to install updates",
                                                    "Your device needs your permission first. You only do this once.",
                                                    steps, null, null, null, note, null, null, buttons, back, null, 4976);
                                        } else {
                                            boolean isHelp = Cd0.u(phase, HelpState.INSTANCE);
                                            UpdateAction tryAgain = UpdateAction.TRY_AGAIN;
                                            // HelpState shows TRY_AGAIN and CONTACT_SUPPORT. A
                                            // back press is delivered as TRY_AGAIN rather than as
                                            // a dismissal.
                                            if (isHelp) {
                                                DialogKind kind = DialogKind.PERMISSION_HELP;
                                                List buttons = Ov.x0(new UpdateAction[]{tryAgain, contactSupport});
                                                PressEvent back = new PressEvent(tryAgain);
                                                spec = new DialogSpec(kind, "Can't find Corvana?",
                                                        "Some Fire TV software versions don't list every app. You can update by downloading the latest version from corvana.example/#access and installing it over your current one.",
                                                        null, null, null, null, null, null, null, buttons, back, null, 5112);
                                            } else {
                                                boolean isDownloading = Cd0.u(phase, DownloadingState.INSTANCE);
                                                ProgressKind indeterminate = ProgressKind.INDETERMINATE;
                                                // The subtitle joins a fixed prefix with the offer's
                                                // versionName and is null without an offer. A null
                                                // downloadPercent selects INDETERMINATE with a null
                                                // percent. Any number selects DETERMINATE and is
                                                // passed through Ci0.n with 0 and 100.
                                                if (isDownloading) {
                                                    String versionName;
                                                    if (offer != null) {
                                                        versionName = offer.release.versionName;
                                                    } else {
                                                        versionName = null;
                                                    }
                                                    DialogKind kind = DialogKind.DOWNLOADING;
                                                    String subtitle = versionName != null ? "Corvana ".concat(versionName) : null;
                                                    Integer progress = ui.downloadPercent;
                                                    ProgressKind progressKind = progress != null ? ProgressKind.DETERMINATE : indeterminate;
                                                    Integer percent = progress != null
                                                            ? Integer.valueOf(Ci0.n(progress.intValue(), 0, 100)) : null;
                                                    // CANCEL is the only button and also the back-press
                                                    // action, so backing out of a download takes the
                                                    // same path as selecting Cancel.
                                                    UpdateAction cancel = UpdateAction.CANCEL;
                                                    List buttons = g01.m0(cancel);
                                                    PressEvent back = new PressEvent(cancel);
                                                    spec = new DialogSpec(kind, "Downloading update", null, null, subtitle,
                                                            progressKind, percent, null, null, null, buttons, back, null, 5004);
                                                } else if (Cd0.u(phase, CheckingState.INSTANCE)) {
                                                    // CHECKING has no buttons (mQ.l), uses indeterminate
                                                    // progress and has CheckingIcon.INSTANCE as its back
                                                    // action.
                                                    DialogKind kind = DialogKind.CHECKING;
                                                    mQ noButtons = mQ.l;
                                                    CheckingIcon back = CheckingIcon.INSTANCE;
                                                    spec = new DialogSpec(kind, "Checking update", null, null, null,
                                                            indeterminate, null, null, null, null, noButtons, back, null, 5084);
                                                } else {
                                                    boolean isReady = Cd0.u(phase, ReadyState.INSTANCE);
                                                    ReadyIcon dismissible = ReadyIcon.INSTANCE;
                                                    if (isReady) {
                                                        DialogKind kind = DialogKind.READY;
                                                        UpdateAction install = UpdateAction.INSTALL;
                                                        // A mandatory update offers only INSTALL. Otherwise
                                                        // INSTALL is paired with NOT_NOW, because BACK is
                                                        // assigned only in the permission branch.
                                                        List buttons = isMandatory ? g01.m0(install)
                                                                : Ov.x0(new UpdateAction[]{install, dismissAction});
                                                        spec = new DialogSpec(kind, "Ready to install", null, null,
                                                                "Select Install on the next screen. Corvana will close while it updates.",
                                                                null, null, null, null, null, buttons, dismissible, null, 5100);
                                                    } else {
                                                        // Any phase not matched above must be
                                                        // InstalledState; any other phase throws jx(0).
                                                        if (!(phase instanceof InstalledState)) {
                                                            throw new jx(0);
                                                        }
                                                        InstalledState installedState = (InstalledState) phase;
                                                        InstallKind installKind = installedState.kind;
                                                        Cd0.A(installKind, "kind");
                                                        UpdateAction secondary;
                                                        // secondary is SETTINGS when mandatory and NOT_NOW
                                                        // otherwise. It fills the second button slot for
                                                        // kinds 0 to 2.
                                                        if (isMandatory) {
                                                            secondary = settingsAction;
                                                        } else {
                                                            secondary = dismissAction;
                                                        }
                                                        DialogContent dialogContent;
                                                        // Cases follow InstallKind's declaration order
                                                        // through ordinal(), so reordering that enum changes
                                                        // which dialog each kind gets. An ordinal above 6
                                                        // throws jx(0).
                                                        switch (installKind.ordinal()) {
                                                            case 0:
                                                                {
                                                                    List buttons = Ov.x0(new UpdateAction[]{tryAgain, secondary});
                                                                    dialogContent = new DialogContent(DialogKind.NOT_INSTALLED,
                                                                            "Update not installed",
                                                                            "You can install it whenever you're ready.",
                                                                            buttons);
                                                                    break;
                                                                }
                                                            case 1:
                                                                {
                                                                    List buttons = Ov.x0(new UpdateAction[]{tryAgain, secondary});
                                                                    dialogContent = new DialogContent(DialogKind.INTERRUPTED,
                                                                            "Download interrupted",
                                                                            "Check your connection and try again.",
                                                                            buttons);
                                                                    break;
                                                                }
                                                            case 2:
                                                                {
                                                                    List buttons = Ov.x0(new UpdateAction[]{tryAgain, secondary});
                                                                    dialogContent = new DialogContent(DialogKind.COULDNT_DOWNLOAD,
                                                                            "Couldn't download the update",
                                                                            "Couldn't reach Corvana. Check your connection and try again.",
                                                                            buttons);
                                                                    break;
                                                                }
                                                            case 3:
                                                                {
                                                                    // A null freeSpaceMb gives a generic detail; a value
                                                                    // such as 250 gives "Free up about 250 MB, then try
                                                                    // again." Licensed users get OPEN_STORAGE before
                                                                    // TRY_AGAIN, and others get TRY_AGAIN and
                                                                    // CONTACT_SUPPORT.
                                                                    Integer freeSpaceMb = installedState.freeSpaceMb;
                                                                    String detail = freeSpaceMb == null
                                                                            ? "Free up space, then try again."
                                                                            : "Free up about " + freeSpaceMb
                                                                            + " MB, then try again.";
                                                                    List buttons = licensed
                                                                            ? Ov.x0(new UpdateAction[]{UpdateAction.OPEN_STORAGE, tryAgain})
                                                                            : Ov.x0(new UpdateAction[]{tryAgain, contactSupport});
                                                                    dialogContent = new DialogContent(DialogKind.NO_SPACE,
                                                                            "Not enough space", detail, buttons);
                                                                    break;
                                                                }
                                                            case 4:
                                                                {
                                                                    // Verification and install failures ignore the
                                                                    // mandatory tier and always offer TRY_AGAIN with
                                                                    // CONTACT_SUPPORT.
                                                                    List buttons = Ov.x0(new UpdateAction[]{tryAgain, contactSupport});
                                                                    dialogContent = new DialogContent(DialogKind.NOT_VERIFIED,
                                                                            "Update couldn't be verified",
                                                                            "It wasn't installed. Try again, or contact support if it keeps happening.",
                                                                            buttons);
                                                                    break;
                                                                }
                                                            case 5:
                                                                {
                                                                    List buttons = Ov.x0(new UpdateAction[]{tryAgain, contactSupport});
                                                                    dialogContent = new DialogContent(DialogKind.INSTALL_FAILED,
                                                                            "Update couldn't be installed",
                                                                            "Try again, or contact support if it keeps happening.",
                                                                            buttons);
                                                                    break;
                                                                }
                                                            case 6:
                                                                {
                                                                    // For a mandatory update, the detail asks the user
                                                                    // to exit with Back, and the buttons are
                                                                    // CONTACT_SUPPORT and SETTINGS. Otherwise the only
                                                                    // button is NOT_NOW.
                                                                    String detail = isMandatory
                                                                            ? "Press Back to exit Corvana, then open it again."
                                                                            : "Exit Corvana with Back from Home, then reopen it.";
                                                                    List buttons = isMandatory
                                                                            ? Ov.x0(new UpdateAction[]{contactSupport, settingsAction})
                                                                            : g01.m0(dismissAction);
                                                                    dialogContent = new DialogContent(DialogKind.PAUSED,
                                                                            "Update paused", detail, buttons);
                                                                    break;
                                                                }
                                                            default:
                                                                throw new jx(0);
                                                        }
                                                        // The alternative-download line is attached only to
                                                        // a mandatory update whose kind is
                                                        // InstallKind.PAUSED. Every other installed dialog
                                                        // leaves that slot null.
                                                        String altDownload = isMandatory && installKind == InstallKind.PAUSED
                                                                ? "Or download it from corvana.example/#access and install over your current version."
                                                                : null;
                                                        // Mandatory installed dialogs use CheckIcon.INSTANCE
                                                        // as the back action. Non-mandatory ones use
                                                        // ReadyIcon.INSTANCE, the same one READY uses.
                                                        DialogBackAction back = isMandatory ? blockBack : dismissible;
                                                        List buttons = dialogContent.buttons;
                                                        DialogKind kind = dialogContent.id;
                                                        String title = dialogContent.title;
                                                        String detail = dialogContent.detail;
                                                        spec = new DialogSpec(kind, title, null, null, detail, null, null,
                                                                null, null, altDownload, buttons, back, null, 4588);
                                                    }
                                                }
                                            }
                                        }
                                        obj10 = new DialogSlot(spec);
                                    } else if (ui.settingsOpen && (!isMandatory || showMandatory)) {
                                        obj10 = settingsScreen;
                                    } else if (isMandatory && showMandatory && !ui.activationHandOff) {
                                        NoOfferReason reason = flowStatus.noOffer;
                                        boolean noOffer;
                                        // noOffer is worked out only when there is no offer. A
                                        // present offer always leads to the regular mandatory
                                        // dialog with UPDATE_NOW.
                                        if (offer == null) {
                                            // A null reason maps to -1 and gives noOffer false.
                                            // Switch-map value 1 gives true only when lastCheck is
                                            // a CheckFailed whose failure is not
                                            // LISTING_UNREACHABLE. Values 2 to 6 always give true,
                                            // and any other value throws jx(0).
                                            switch (reason == null ? -1
                                                    : NoOfferReasonSwitchMap.$SwitchMap$unnamed$NoOfferReason[reason.ordinal()]) {
                                                case -1:
                                                    noOffer = false;
                                                    break;
                                                case 1:
                                                    {
                                                        CheckResult lastCheck = flowStatus.lastCheck;
                                                        if (lastCheck instanceof CheckFailed
                                                                && ((CheckFailed) lastCheck).failure != SyncErrorCode.LISTING_UNREACHABLE) {
                                                            noOffer = true;
                                                            break;
                                                        }
                                                        noOffer = false;
                                                        break;
                                                    }
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                    noOffer = true;
                                                    break;
                                                default:
                                                    throw new jx(0);
                                            }
                                        } else {
                                            noOffer = false;
                                        }
                                        // belowMinSdk changes only the no-offer message: for
                                        // MIN_SDK it drops the paragraph about downloading
                                        // elsewhere.
                                        boolean belowMinSdk = reason == NoOfferReason.MIN_SDK;
                                        String countdownLabel;
                                        // A positive secondsLeft, for example 12, builds a label
                                        // from 12 with "Check again in " and "s", and labels maps
                                        // CHECK_AGAIN to it. 0 or less leaves labels as nQ.l.
                                        if (secondsLeft > 0) {
                                            countdownLabel = xG0.o(secondsLeft, "Check again in ", "s");
                                        } else {
                                            countdownLabel = null;
                                        }
                                        UpdateAction checkAgain = UpdateAction.CHECK_AGAIN;
                                        Map labels = countdownLabel != null ? Ft0.D(new LO0(checkAgain, countdownLabel)) : nQ.l;
                                        // When present, ui.mandatoryLine's message goes into the
                                        // note slot of either mandatory dialog.
                                        UpdateStatus2 note = ui.mandatoryLine;
                                        DialogSpec spec;
                                        if (noOffer) {
                                            DialogKind kind = DialogKind.MANDATORY_NO_OFFER;
                                            String message = belowMinSdk
                                                    ? "This version of Corvana is no longer supported. No update is available for this device right now."
                                                    : "This version of Corvana is no longer supported. No update is available for this device right now.\n\nYou can download the latest version from corvana.example/#access and install it over your current version.";
                                            String noteText = note != null ? note.message : null;
                                            // The no-offer variant puts CONTACT_SUPPORT in place
                                            // of UPDATE_NOW and leaves the alternative-download
                                            // slot null. Both variants use CheckIcon.INSTANCE as
                                            // their back action.
                                            List buttons = Ov.x0(new UpdateAction[]{contactSupport, checkAgain, settingsAction});
                                            spec = new DialogSpec(kind, "Update required", message, null, null, null, null, null,
                                                    noteText, null, buttons, blockBack, labels, 760);
                                        } else {
                                            DialogKind kind = DialogKind.MANDATORY;
                                            // The licensed message also says the licence is kept;
                                            // otherwise the two texts match.
                                            String message = licensed
                                                    ? "This version of Corvana is no longer supported. Update to keep watching. Your licence, sources and settings are kept."
                                                    : "This version of Corvana is no longer supported. Update to keep watching. Your sources and settings are kept.";
                                            String noteText = note != null ? note.message : null;
                                            List buttons = Ov.x0(new UpdateAction[]{UpdateAction.UPDATE_NOW, checkAgain, settingsAction});
                                            spec = new DialogSpec(kind, "Update required", message, null, null, null, null, null,
                                                    noteText,
                                                    "Or download it from corvana.example/#access and install over your current version.",
                                                    buttons, blockBack, labels, 248);
                                        }
                                        obj10 = new DialogSlot(spec);
                                    } else {
                                        obj10 = noScreen;
                                    }
                                }
                                composer.m0(obj10);
                            }
                            FlowScreen screen = (FlowScreen) obj10;
                            composer.p(false);
                            // The loop unwraps ContextWrapper layers through getBaseContext until
                            // it reaches an Activity. A context that is neither ends with
                            // hostActivity null, which is passed on unchanged to
                            // UpdateLifecycleEffect and UpdateActionHandler.
                            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                            Activity hostActivity;
                            while (true) {
                                if (context instanceof Activity) {
                                    hostActivity = (Activity) context;
                                    break;
                                }
                                if (!(context instanceof ContextWrapper)) {
                                    hostActivity = null;
                                    break;
                                }
                                context = ((ContextWrapper) context).getBaseContext();
                                Cd0.z(context, "getBaseContext(...)");
                            }
                            // The lifecycle owner is both a rebuild key and the first argument to
                            // aI.d, together with the effect built from it.
                            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(LifecycleLocals.owner);
                            composer.b0(-236390994);
                            // The lifecycle effect is rebuilt when retryBackoff, the manager, the
                            // host activity or the lifecycle owner changes. It is the only place
                            // actionTrigger is handed out, and it gets the same retryBackoff that
                            // the gate changes.
                            boolean actionsChanged = composer.h(retryBackoff) | composer.h(entitlementManager)
                                    | composer.h(hostActivity) | composer.h(lifecycleOwner);
                            Object obj11 = composer.P();
                            if (actionsChanged || obj11 == empty) {
                                obj11 = new UpdateLifecycleEffect(lifecycleOwner, retryBackoff, entitlementManager, hostActivity,
                                        actionTrigger);
                                composer.m0(obj11);
                            }
                            V20 lifecycleEffect = (V20) obj11;
                            composer.p(false);
                            aI.d(lifecycleOwner, lifecycleEffect, composer);
                            // Rendering follows the cached screen: noScreen draws the body, a
                            // DialogSlot draws the support dialog, and settingsScreen draws
                            // SettingsUi. Any other FlowScreen reaches the throw at the end.
                            if (Cd0.u(screen, noScreen)) {
                                composer.b0(-236362181);
                                surfaceContent.g(composer, 6);
                                composer.p(false);
                            } else if (screen instanceof DialogSlot) {
                                composer.b0(1262763713);
                                // Requires a controller at draw time; a null value throws
                                // IllegalStateException.
                                UpdateInstallController dialogController = (UpdateInstallController) controllerState.getValue();
                                if (dialogController == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                DialogSpec spec = ((DialogSlot) screen).spec;
                                composer.b0(-1245845843);
                                composer.b0(1312339567);
                                boolean managerChanged = composer.h(entitlementManager);
                                Object obj12 = composer.P();
                                if (managerChanged || obj12 == empty) {
                                    obj12 = new ReferenceValueUpdater(entitlementManager, null);
                                    composer.m0(obj12);
                                }
                                Z20 referenceProducer = (Z20) obj12;
                                composer.p(false);
                                // referenceState comes from gi0.V with referenceProducer, which is
                                // rebuilt when the manager changes. Its String value may be null
                                // and feeds the support lines.
                                ho1 referenceState = gi0.V(composer, referenceProducer, null);
                                String reference = (String) referenceState.getValue();
                                composer.b0(1312342939);
                                boolean referenceChanged = composer.f(reference);
                                Object obj13 = composer.P();
                                // The support lines are rebuilt only when the reference string
                                // changes. They are a contact line, a Reference line (null without
                                // a reference), and the device model followed by the manager's
                                // version. A null Build.MODEL becomes an empty string.
                                if (referenceChanged || obj13 == empty) {
                                    String currentReference = (String) referenceState.getValue();
                                    String referenceLine = currentReference != null ? "Reference: ".concat(currentReference) : null;
                                    String model = Build.MODEL;
                                    obj13 = Xd.l0(new String[]{"Email: support@corvana.example", referenceLine,
                                            lK.Q(model == null ? "" : model, " \u00b7 v").append(entitlementManager.version).toString()});
                                    composer.m0(obj13);
                                }
                                List supportLines = (List) obj13;
                                composer.p(false);
                                composer.p(false);
                                composer.b0(-236352291);
                                // UpdateActionHandler receives the manager, the required
                                // controller and the host activity, which may be null. It is
                                // passed to supportDialog as onAction.
                                boolean dispatchChanged = composer.h(entitlementManager) | composer.h(dialogController)
                                        | composer.h(hostActivity);
                                Object obj14 = composer.P();
                                if (dispatchChanged || obj14 == empty) {
                                    obj14 = new UpdateActionHandler(entitlementManager, dialogController, hostActivity);
                                    composer.m0(obj14);
                                }
                                V20 onAction = (V20) obj14;
                                composer.p(false);
                                composer.b0(-236349794);
                                boolean leaveChanged = composer.h(dialogController);
                                Object obj15 = composer.P();
                                if (leaveChanged || obj15 == empty) {
                                    // This c2 object is built with UpdateInstallController.class
                                    // and the name leaveFlow. It is passed as the fourth
                                    // supportDialog argument, next to onExitApp.
                                    obj15 = new c2(0, dialogController, UpdateInstallController.class, "leaveFlow", "leaveFlow()V", 0, 8);
                                    composer.m0(obj15);
                                }
                                i30 leaveFlow = (i30) obj15;
                                composer.p(false);
                                // The dialog gets the DialogSpec chosen above plus the callbacks
                                // built here. Its buttons, back action and labels all come from
                                // that spec.
                                DialogComponents.supportDialog(spec, supportLines, onAction, (U20) leaveFlow, onExitApp, composer, 8);
                                composer.p(false);
                            } else {
                                // Only settingsScreen is valid here; any other FlowScreen ends
                                // with the throw built by xG0.l.
                                if (!Cd0.u(screen, settingsScreen)) {
                                    throw xG0.l(-236362219, composer, false);
                                }
                                composer.b0(1263247499);
                                UpdateInstallController settingsController = (UpdateInstallController) controllerState.getValue();
                                if (settingsController == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                composer.b0(-236337753);
                                // onBack and onClose are built separately, but both name
                                // closeSettings on the same controller. Back and every close
                                // callback given to SettingsScreen therefore lead to the same
                                // method.
                                boolean backChanged = composer.h(settingsController);
                                Object obj16 = composer.P();
                                if (backChanged || obj16 == empty) {
                                    obj16 = new c2(0, settingsController, UpdateInstallController.class, "closeSettings", "closeSettings()V", 0, 9);
                                    composer.m0(obj16);
                                }
                                U20 onBack = (U20) obj16;
                                composer.p(false);
                                l62.a(false, onBack, composer, 0, 1);
                                composer.b0(-236329324);
                                Object obj17 = composer.P();
                                // onSelect is created once and only returns NW1.a, so both
                                // selection callbacks passed to SettingsScreen do nothing.
                                if (obj17 == empty) {
                                    obj17 = (V20) selected -> NW1.a;
                                    composer.m0(obj17);
                                }
                                V20 onSelect = (V20) obj17;
                                composer.p(false);
                                composer.b0(-236325790);
                                boolean closeChanged = composer.h(settingsController);
                                Object obj18 = composer.P();
                                if (closeChanged || obj18 == empty) {
                                    obj18 = new c2(0, settingsController, UpdateInstallController.class, "closeSettings", "closeSettings()V", 0, 9);
                                    composer.m0(obj18);
                                }
                                i30 closeSettings = (i30) obj18;
                                composer.p(false);
                                U20 onClose = (U20) closeSettings;
                                // Licensed users see ALL_SECTIONS and others only BASIC_SECTION.
                                // The starting section comes from the flow UI's settingsInitial.
                                List sections = licensed ? SettingsInitial.ALL_SECTIONS : g01.m0(SettingsInitial.BASIC_SECTION);
                                SettingsInitial initial = ((FlowUi) uiState.getValue()).settingsInitial;
                                RouteState routeState = new RouteState(sections, initial);
                                SettingsUi.SettingsScreen(entitlementManager.version, null, "", Function0.from(onClose), Function0.from(onClose), null, null, Function0.from(onClose),
                                        onSelect, onSelect, false, false, null, false, null, null, null, null, routeState, null, composer, 0, 0, 0);
                                composer.p(false);
                            }
                            // These two p(false) calls match the b0 calls made with 884837621 and
                            // 1799669468 before the updater block, so b0 and p(false) counts on
                            // this path stay equal.
                            composer.p(false);
                            composer.p(false);
                            return unit;
                        }
                        // Reached only when the Optional was empty: the body is drawn alone, with
                        // no gate, dialog or settings overlay.
                        composer.b0(884762818);
                        surfaceContent.g(composer, 6);
                        composer.p(false);
                    }
                    return unit;
                }
            default:
                {
                    Xy composer = (Xy) obj;
                    // Default branch, taken for every mode other than 0, with the same
                    // low-two-bits test on obj2.
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Both fields must be set; a null one ends in a throw before SettingsPanel
                        // is called.
                        SettingsRepository settingsRepository = tvMainActivity.settingsRepository;
                        if (settingsRepository == null) {
                            Cd0.U("settingsRepository");
                            throw null;
                        }
                        ChannelNameResolver channelNames = tvMainActivity.channelNames;
                        if (channelNames == null) {
                            Cd0.U("channelNames");
                            throw null;
                        }
                        // SettingsPanel's content slot is a new mode-0 UpdateFlowContent on the
                        // same activity, so the update flow runs inside the settings panel. A new
                        // instance is created on each run of this branch.
                        StreamUtils.SettingsPanel(settingsRepository, channelNames,
                                LB.Z(-595956491, new UpdateFlowContent(tvMainActivity, 0), composer), composer, 384, 0);
                    }
                    return unit;
                }
        }
    }
}
