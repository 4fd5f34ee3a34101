package unnamed;

import android.content.SharedPreferences;

/**
 * Applies the "diagnostics.sendCrashReports" setting each time it changes: diagnostics turn
 * reporting on or off, and the value is mirrored into plain shared preferences under
 * "send_crash_reports", where the next process start reads it before the settings store is up.
 */
public final class CrashReportSender extends Or1 implements Z20 {
    /** The shared-preferences key the next start reads the choice from. */
    public static final String MIRROR_KEY = "send_crash_reports";

    public final DiagnosticsContext context;
    public Object value;

    public CrashReportSender(DiagnosticsContext context, uD completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((CrashReportSender) s((uD) completion, value)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object value) {
        CrashReportSender sender = new CrashReportSender(context, completion);
        sender.value = value;
        return sender;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        boolean enabled = (Boolean) value;
        context.diagnostics.setEnabled(enabled);
        SharedPreferences.Editor editor = context.mirrorPrefs.edit();
        editor.putBoolean(MIRROR_KEY, enabled);
        editor.apply();
        return NW1.a;
    }
}
