/*
 * Three V20 actions bound to one Context, chosen by kind. Kind 0 is a disposable-effect setup: it
 * changes the soft input mode of the hosting Activity's window and returns a cleanup object
 * carrying the previous mode. Kind 1 registers the given receiver for this package's
 * install-status broadcasts. Any other kind handles a debug menu action: it runs the debug
 * handler, or it copies device info to the clipboard. Kinds 1 and 2 return the unit value NW1.a.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class ContextCallback implements V20 {
    public final int kind;

    public final Context context;

    public ContextCallback(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        NW1 unit = NW1.a;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Passed to CleanupAction as its kind selector.
                int i = 2;
                NullChecks.checkNotNullParameter((DisposableScope) obj, "$this$DisposableEffect");
                Context baseContext = context;
                // Unwraps ContextWrapper layers until an Activity is found; a chain that ends in a
                // non-wrapper gives null. An Activity wrapped twice is reached after two
                // getBaseContext calls.
                while (true) {
                    if (!(baseContext instanceof ContextWrapper)) {
                        baseContext = null;
                        break;
                    } else if (baseContext instanceof Activity) {
                        break;
                    } else {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    }
                }
                Activity activity = (Activity) baseContext;
                Window window = activity == null ? null : activity.getWindow();
                WindowManager.LayoutParams attributes;
                // Keeps the previous mode, or null when there is no window, so the returned
                // cleanup can restore it.
                Integer softInputMode = (window == null || (attributes = window.getAttributes()) == null) ? null : Integer.valueOf(attributes.softInputMode);
                if (window != null) {
                    // Sets mode 48 only when a window exists; without an Activity nothing changes.
                    window.setSoftInputMode(48);
                }
                // This object becomes the effect's dispose handle.
                return new CleanupAction(window, i, softInputMode);
            case 1:
                InstallStatusReceiver receiver = (InstallStatusReceiver) obj;
                NullChecks.checkNotNullParameter(receiver, "it");
                InstallStatusReceiver.Companion.getClass();
                NullChecks.checkNotNullParameter(context, "context");
                // The action string is scoped by package name: package a.b listens for
                // a.b.updater.INSTALL_STATUS.
                IntentFilter intentFilter = new IntentFilter(StringUtils.concat(context.getPackageName(), ".updater.INSTALL_STATUS"));
                int i2 = Build.VERSION.SDK_INT;
                // The two newer SDK branches use helpers that take a flags argument of 4. The
                // oldest branch uses the four-argument registerReceiver with flags from
                // CompatClassLoader and a null scheduler, so its broadcasts run on the main
                // thread.
                if (i2 >= 33) {
                    ReceiverCompat.registerReceiverApi33(context, receiver, intentFilter, 4);
                } else if (i2 >= 26) {
                    ReceiverCompat.registerReceiverApi26(context, receiver, intentFilter, 4);
                } else {
                    context.registerReceiver(receiver, intentFilter, CompatClassLoader.receiverExportFlags(context), null);
                }
                return unit;
            default:
                DebugAction debugAction = (DebugAction) obj;
                NullChecks.checkNotNullParameter(debugAction, "it");
                // Only ordinals 2 and 8 do anything; any other action just returns the unit value.
                int ordinal = debugAction.ordinal();
                if (ordinal == 2) {
                    // Failures from the service lookup or from the handler are caught and passed
                    // to bj0.j instead of propagating.
                    try {
                        DebugHandler value = (DebugHandler) ((AppContainer) ServiceLocator.of(context)).graph.debugHandler.getValue();
                        if (value != null) {
                            value.handle();
                        }
                    } catch (Throwable th) {
                        bj0.j(th);
                    }
                } else if (ordinal == 8) {
                    // Falls back to an em dash when the version name is null or the lookup throws.
                    String str = "—";
                    try {
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        if (versionName != null) {
                            str = versionName;
                        }
                    } catch (Exception unused) {
                    }
                    float f = DialogUtils.MaxWidth;
                    NullChecks.checkNotNullParameter(context, "context");
                    // Builds the text as a fixed first line followed by the device-info entries,
                    // joined with newlines and each formatted by EntryFormatter.
                    String prefix = StringUtils.prefix("Corvena\n", CollectionUtils.joinToString(DialogUtils.collectDeviceInfo(context, str), "\n", null, null, new EntryFormatter(23), 30));
                    Object systemService = context.getSystemService("clipboard");
                    // A system service that is not a ClipboardManager counts as absent, and the
                    // copy is skipped.
                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Corvena device info", prefix));
                    }
                }
                return unit;
        }
    }
}
