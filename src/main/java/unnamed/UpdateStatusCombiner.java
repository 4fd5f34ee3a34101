/*
 * Five-argument suspend combiner with two variants chosen by switching$classId. Variant 0 turns a
 * selection, progress, finishing flag and task state into null, a FailureInfo or a ProgressInfo.
 * Variant 1 turns updater status, flow UI, finishing flag and prompt time into an update
 * SettingsPage. Each i call creates a new combiner of the same variant and target, copies the four
 * inputs into fields and runs u immediately, so u reads only those fields and dismissedBetaCode.
 */
package unnamed;

import java.util.Set;

public final class UpdateStatusCombiner
extends Or1
implements c30 {
    public boolean finishing;
    /**
     * state, updaterStatus, finishing and ui carry i's first four arguments into u; their types
     * depend on the variant, so state is a Set in variant 0 and an UpdaterStatus in variant 1.
     */
    public Object state;
    public Object updaterStatus;
    public Object ui;
    public final int switching$classId;
    /**
     * Holds a Pair3 for variant 0 and an UpdateInstallController for variant 1; i casts it before
     * passing it on.
     */
    public final Object dismissedBetaCode;

    public UpdateStatusCombiner(int kind, uD continuation, Object target) {
        super(5, continuation);
        this.switching$classId = kind;
        this.dismissedBetaCode = target;
    }

    @Override
    public final Object i(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.switching$classId) {
            case 0: {
                Set selected = (Set) first;
                Integer progress = (Integer) second;
                boolean finishing = (Boolean) third;
                TaskState taskState = (TaskState) fourth;
                uD continuation = (uD) fifth;
                UpdateStatusCombiner combiner = new UpdateStatusCombiner(0, continuation, (Pair3) this.dismissedBetaCode);
                combiner.state = selected;
                combiner.updaterStatus = progress;
                combiner.finishing = finishing;
                combiner.ui = taskState;
                return combiner.u(NW1.a);
            }
            default: {
                UpdaterStatus status = (UpdaterStatus) first;
                FlowUi flowUi = (FlowUi) second;
                boolean finishing = (Boolean) third;
                Long promptAt = (Long) fourth;
                uD continuation = (uD) fifth;
                UpdateStatusCombiner combiner = new UpdateStatusCombiner(1, continuation, (UpdateInstallController) this.dismissedBetaCode);
                combiner.state = status;
                combiner.updaterStatus = flowUi;
                combiner.finishing = finishing;
                combiner.ui = promptAt;
                return combiner.u(NW1.a);
            }
        }
    }

    @Override
    public final Object u(Object result) {
        Object target = this.dismissedBetaCode;
        switch (this.switching$classId) {
            case 0: {
                bj0.A(result);
                Set selected = (Set) this.state;
                Integer progress = (Integer) this.updaterStatus;
                boolean finishing = this.finishing;
                TaskState taskState = (TaskState) this.ui;
                Set armed = ((Pair3) target).armed;
                Cd0.A(armed, "armed");
                Set remaining;
                // A null selection leaves remaining equal to armed; otherwise remaining is
                // whatever pe1.F returns for armed and selected.
                if (selected == null) {
                    remaining = armed;
                } else {
                    remaining = pe1.F(armed, (Iterable) selected);
                }
                // Empty armed or remaining yields null, and a FAILED task yields FailureInfo.
                // Otherwise the phase is Finalising when finishing, Building when progress is
                // known and Connecting otherwise, so finishing false with progress 40 gives
                // Building with 40.
                return armed.isEmpty() || remaining.isEmpty() ? null
                        : taskState == TaskState.FAILED ? new FailureInfo(remaining)
                        : new ProgressInfo(finishing ? ProgressPhase.Finalising : progress != null ? ProgressPhase.Building : ProgressPhase.Connecting, progress);
            }
            default: {
                bj0.A(result);
                UpdaterStatus status = (UpdaterStatus) this.state;
                FlowUi flowUi = (FlowUi) this.updaterStatus;
                boolean finishing = this.finishing;
                Long promptAt = (Long) this.ui;
                ActionSetting initialStatusItem = UpdateSettings.statusItem;
                UpdateInstallController controller = (UpdateInstallController) target;
                // A stored code of 0 never counts as being on a beta, even if minDismissVersion is
                // also 0; the beta note shows only when the stored code is non-zero, equals
                // minDismissVersion and finishing is false.
                long installedBeta = controller.prefsHolder.prefs.getLong("beta_installed_version_code", 0L);
                int onBeta = installedBeta != 0L && installedBeta == controller.minDismissVersion ? 1 : 0;
                Cd0.A(status, "status");
                Cd0.A(flowUi, "ui");
                UpdateOffer offer = status.offer;
                String version;
                if (offer != null) {
                    version = offer.release.versionName;
                } else {
                    version = null;
                }
                CheckingUi checking = CheckingUi.INSTANCE;
                CheckUiState checkUi = flowUi.checkUi;
                // CHECKING when Cd0.u holds for checkUi and CheckingUi.INSTANCE, the status
                // carried by a CheckedUi, and NONE for any other state.
                UpdateStatus3 checkStatus = Cd0.u(checkUi, checking) ? UpdateStatus3.CHECKING
                        : checkUi instanceof CheckedUi ? ((CheckedUi) checkUi).status : UpdateStatus3.NONE;
                int showBetaNote;
                if (!finishing && onBeta != 0) {
                    showBetaNote = 1;
                } else {
                    showBetaNote = 0;
                }
                // The available-version item is listed first only when an offer exists, followed
                // by the status item and the beta toggle.
                mm0 items = g01.Z();
                if (version != null) {
                    items.add(UpdateSettings.availableItem(version));
                }
                ActionSetting statusItem = UpdateSettings.statusItem;
                items.add(statusItem);
                items.add(new ToggleSetting("updater.beta", "Beta updates",
                        showBetaNote != 0
                        ? "Get new versions early. They may be less stable.\nYou're on a beta. You'll move to the next stable version when it's available."
                        : "Get new versions early. They may be less stable.", false));
                mm0 settings = g01.Y(items);
                qt0 values = new qt0();
                // The status item maps to the check status label, and the beta toggle maps to the
                // finishing flag as text, such as "false".
                values.put(statusItem, checkStatus.label);
                values.put(new ToggleSetting("updater.beta", "Beta updates",
                        showBetaNote != 0
                        ? "Get new versions early. They may be less stable.\nYou're on a beta. You'll move to the next stable version when it's available."
                        : "Get new versions early. They may be less stable.", false), String.valueOf(finishing));
                qt0 valueMap = values.b();
                SettingsPage page;
                // A prompt is attached only when both promptAt and an offered version are present;
                // the boolean argument likewise follows whether a version exists.
                page = new SettingsPage(g01.m0(new SettingsSection("Updates", settings, false, null, 12)), valueMap, version != null, "Update available",
                        promptAt != null && version != null ? new UpdatePrompt(promptAt.longValue(), statusItem, UpdateSettings.availableItem(version)) : null);
                return page;
            }
        }
    }
}
