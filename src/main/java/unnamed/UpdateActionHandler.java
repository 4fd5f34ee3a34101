package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * The update flow's dialog buttons (DispatchFunction kind 11: the same constructor, the
 * controller and the foreground activity): each {@link UpdateAction} moves the flow as far as this
 * build's {@link UpdateInstallController} can. The download and install driver that Update,
 * Update now and Install start is not shown by the first commit, so those buttons change nothing
 * here; Check again, Settings, Open settings, the help steps, Open storage and the leaving buttons
 * do what kind 11 does with them.
 */
public final class UpdateActionHandler implements V20 {
    public final UpdateInstallController controller;
    public final Activity activity;

    public UpdateActionHandler(EntitlementManager entitlementManager, UpdateInstallController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object button) {
        UpdateAction action = (UpdateAction) button;
        Intrinsics.checkNotNullParameter(action, "button");
        FlowUi ui = (FlowUi) controller.stateFlow.getValue();
        switch (action) {
            case UPDATE_NOW:
            case CHECK_AGAIN:
                // Kind 11 waits out the check cooldown and does nothing while an install is under way.
                if (controller.isBusy()) {
                    break;
                }
                long now = ((Number) controller.clock.invoke()).longValue();
                if (action == UpdateAction.CHECK_AGAIN && ui.checkCooldownUntil != null && now < ui.checkCooldownUntil) {
                    break;
                }
                controller.checkForUpdate();
                break;
            case SETTINGS:
                controller.openSettings(null);
                break;
            case OPEN_STORAGE:
                controller.openSettings(SettingsInitial.STORAGE);
                break;
            case OPEN_SETTINGS:
                openUnknownSourcesSettings();
                break;
            case CANT_FIND:
            case NEED_HELP:
                controller.setState(HelpState.INSTANCE);
                break;
            case TRY_AGAIN:
                // From the help: ask for the permission again, counting returns afresh. After a
                // failed check: check again (a known offer needs the install driver).
                if (ui.phase == HelpState.INSTANCE) {
                    controller.retryCount = 0;
                    controller.setState(new Permission(false));
                } else if (((UpdaterStatus) controller.statusFlow().getValue()).offer == null) {
                    controller.checkForUpdate();
                }
                break;
            case CANCEL:
            case NOT_NOW:
            case BACK:
                Job check = controller.job;
                if (check != null) {
                    check.cancel(null);
                }
                controller.leaveFlow();
                break;
            case UPDATE:
            case INSTALL:
            case CONTACT_SUPPORT:
            default:
                // Contact support changes nothing (the dialog shows the support lines); the
                // install driver is not in this build.
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the system screen that allows this app to install updates: the app's own
     * unknown-sources screen from API level 26, the security settings before. Without a foreground
     * activity, or when no such screen exists, the flow shows its help instead.
     */
    private void openUnknownSourcesSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            String packageName = activity != null ? activity.getPackageName() : "";
            intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + packageName));
        } else {
            intent = new Intent("android.settings.SECURITY_SETTINGS");
        }
        try {
            if (activity == null) {
                throw new ActivityNotFoundException("no foreground Activity");
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            controller.markSettingsUnresolvable();
            return;
        }
        controller.isInstalling = true;
    }
}
