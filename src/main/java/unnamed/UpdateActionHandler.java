package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * The update flow's dialog buttons (DispatchFunction kind 11: the same constructor, the
 * controller and the foreground activity): each {@link UpdateAction} moves the flow as kind 11
 * does. Update (and Update now or Try again with an offer known) starts the update, Install hands
 * the installer's confirmation to the system; Check again, Settings, Open settings, the help
 * steps, Open storage and the leaving buttons do what kind 11 does with them.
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
        boolean offered = ((UpdaterStatus) controller.statusFlow().getValue()).offer != null;
        switch (action) {
            case UPDATE:
                controller.startUpdate();
                break;
            case INSTALL:
                controller.confirmInstall(activity);
                break;
            case UPDATE_NOW:
                // With an offer known, Update now starts the update at once (kind 11).
                if (offered && !controller.isBusy()) {
                    controller.startUpdate();
                    break;
                }
                // fall through: check first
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
                // From the help: ask for the permission again, counting returns afresh. Otherwise:
                // check again, or start the update when an offer is known.
                if (ui.phase == HelpState.INSTANCE) {
                    controller.retryCount = 0;
                    controller.setState(new Permission(false));
                } else if (!offered) {
                    controller.checkForUpdate();
                } else {
                    controller.startUpdate();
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
            case CONTACT_SUPPORT:
            default:
                // Contact support changes nothing (the dialog shows the support lines).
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
