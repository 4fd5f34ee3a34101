/*
 * Runs as a coroutine body. On API 30 and later it reads the app's recorded process exits from
 * ActivityManager and turns one entry into an ExitReason, an ExitImportance and a timestamp. g
 * builds a fresh instance through s and runs its u, which does all the work without suspending and
 * returns the unit value. A shared-preferences timestamp marks the newest exit already handled, so
 * each exit is considered once. The reason's policy then decides whether the exit is logged and
 * sent as a process_exit_abnormal analytics event with an age bucket.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProcessExitCollector extends Or1 implements Z20 {
    public final ProcessExitReporter owner;

    /**
     * The arity 2 given to Or1 matches the two arguments g receives: scope and continuation.
     */
    public ProcessExitCollector(ProcessExitReporter receiver, uD continuation) {
        super(2, continuation);
        this.owner = receiver;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tE scope = (tE) obj;
        // Only owner is carried into the new instance. Its u is then run with the unit value as
        // the resumed result.
        ProcessExitCollector collector = (ProcessExitCollector) s((uD) obj2, scope);
        NW1 unit = NW1.a;
        collector.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object context) {
        return new ProcessExitCollector(owner, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        ProcessExitReporter exitCollector = owner;
        PlatformProvider platformProvider = exitCollector.platformProvider;

        TimestampedPair exitInfo = null;
        // ApplicationExitInfo exists only from API 30, so on older devices exitInfo stays null and
        // nothing is reported.
        if (Build.VERSION.SDK_INT >= 30) {
            Context context = platformProvider.context;
            Object systemService = context.getSystemService("activity");
            // A service of an unexpected type is treated like a missing one.
            ActivityManager am = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;

            if (am != null) {
                Object resultA;
                try {
                    String packageName = context.getPackageName();
                    resultA = AndroidApiHelper.historicalExitReasonsFor(am, packageName);
                } catch (Throwable e) {
                    // Any Throwable from the lookup is wrapped by bj0.j. The next step turns a
                    // kotlin.Result.Failure into a null list, so the body carries on without an
                    // exit.
                    resultA = bj0.j(e);
                }
                List list = (List) (resultA instanceof kotlin.Result.Failure ? null : resultA);

                if (list != null) {
                    // If Nv.Z0 yields null, exitInfo stays null and the body returns without
                    // reporting.
                    ApplicationExitInfo info = (ApplicationExitInfo) Nv.Z0(list);
                    if (info != null) {
                        // Codes 1 to 16 follow ApplicationExitInfo's REASON_ constants. 0 and any
                        // other code map to UNKNOWN.
                        ExitReason reason = switch (info.getReason()) {
                            case 1 -> ExitReason.EXIT_SELF;
                            case 2 -> ExitReason.SIGNALED;
                            case 3 -> ExitReason.LOW_MEMORY;
                            case 4 -> ExitReason.CRASH;
                            case 5 -> ExitReason.CRASH_NATIVE;
                            case 6 -> ExitReason.ANR;
                            case 7 -> ExitReason.INITIALIZATION_FAILURE;
                            case 8 -> ExitReason.PERMISSION_CHANGE;
                            case 9 -> ExitReason.EXCESSIVE_RESOURCE_USAGE;
                            case 10 -> ExitReason.USER_REQUESTED;
                            case 11 -> ExitReason.USER_STOPPED;
                            case 12 -> ExitReason.DEPENDENCY_DIED;
                            case 13 -> ExitReason.OTHER;
                            case 14 -> ExitReason.FREEZER;
                            case 15 -> ExitReason.PACKAGE_STATE_CHANGE;
                            case 16 -> ExitReason.PACKAGE_UPDATED;
                            default -> ExitReason.UNKNOWN;
                        };
                        // Values are the RunningAppProcessInfo IMPORTANCE_ levels, for example 125
                        // for a foreground service. Any level not listed maps to OTHER.
                        ExitImportance importance = switch (info.getImportance()) {
                            case 100 -> ExitImportance.FOREGROUND;
                            case 125 -> ExitImportance.FOREGROUND_SERVICE;
                            case 200 -> ExitImportance.VISIBLE;
                            case 230 -> ExitImportance.PERCEPTIBLE;
                            case 300 -> ExitImportance.SERVICE;
                            case 400 -> ExitImportance.CACHED;
                            case 1000 -> ExitImportance.GONE;
                            default -> ExitImportance.OTHER;
                        };
                        exitInfo = new TimestampedPair(reason, importance, info.getTimestamp());
                    }
                }
            }
        }

        if (exitInfo != null) {
            SharedPreferences sp = (SharedPreferences) platformProvider.preferences.getValue();
            // 0 is the value when nothing is stored yet, so on a first run any exit with a
            // positive timestamp counts as new.
            long lastExit = sp.getLong("last_handled_exit_ms", 0L);
            long timestamp = exitInfo.timestamp;

            // Each exit is handled only once; the newest handled timestamp is remembered
            if (timestamp > lastExit) {
                ((SharedPreferences) platformProvider.preferences.getValue()).edit().putLong("last_handled_exit_ms", timestamp).commit();
                // The timestamp was already written before the policy check. An exit that is not
                // emitted is still marked handled and will not be considered again.
                ExitReason reason = (ExitReason) exitInfo.first;
                ExitImportance importance = (ExitImportance) exitInfo.second;
                // Policy ordinal 0 always emits, 1 emits only when the importance is flagged
                // reportable, and 2 never emits. Any other ordinal throws jx.
                boolean shouldEmit = switch (reason.policy.ordinal()) {
                    case 0 -> true;
                    case 1 -> importance.reportable;
                    case 2 -> false;
                    default -> throw new jx(0);
                };

                if (shouldEmit) {
                    LogCategory category = LogCategory.APP;
                    // The log event uses the lower-cased enum name, so CRASH_NATIVE becomes
                    // process_exit_crash_native. Locale.ROOT keeps the result independent of the
                    // device language.
                    String name = reason.name().toLowerCase(Locale.ROOT);
                    String exitEvent = "process_exit_".concat(name);
                    Diagnostics diagnostics = exitCollector.diagnostics;
                    diagnostics.log(category, exitEvent);
                    String reasonName = reason.name();
                    LO0 reasonField = new LO0("exit_reason", reasonName);
                    String importanceName = importance.name();
                    LO0 importanceField = new LO0("exit_importance", importanceName);
                    long now = ((Number) exitCollector.clock.now()).longValue();
                    // A negative delta, from an exit timestamp later than the injected clock's
                    // now, is reported as unknown.
                    long delta = now - timestamp;
                    String age;
                    long HOUR = 3600000L;
                    long DAY = 86400000L;
                    // Buckets are upper-exclusive in milliseconds. A delta of 599999 is lt10m,
                    // 600000 is lt1h, 86399999 is lt1d and 86400000 is gte1d.
                    age = delta < 0L ? "unknown"
                            : delta < 60000L ? "lt1m"
                            : delta < 600000L ? "lt10m"
                            : delta < HOUR ? "lt1h"
                            : delta < DAY ? "lt1d"
                            : "gte1d";
                    // The params map holds three entries: exit_reason, exit_importance and
                    // exit_age. Reason and importance keep their upper-case enum names here,
                    // unlike the lower-cased log event name.
                    Map params = Ft0.E(reasonField, importanceField, new LO0("exit_age", age));
                    mQ empty = mQ.l;
                    AnalyticsEvent event = new AnalyticsEvent("process_exit_abnormal", params, empty);
                    diagnostics.track(event);
                }
            }
        }

        // The unit value is returned on every path, including when nothing is reported.
        return NW1.a;
    }
}
