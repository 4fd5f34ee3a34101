package unnamed;

import com.dordavan.tv.TvMainActivity;

/**
 * The main activity's startup work, launched in its lifecycle scope from onCreate: it starts
 * watching the live sleep timer ({@link LiveSleepTask}), which ends live playback and the task
 * when the timer runs out, for as long as the activity lives.
 */
public final class MainStartupCoroutine extends Or1 implements Z20 {
    public final TvMainActivity activity;
    public Object scope;

    public MainStartupCoroutine(TvMainActivity activity, uD completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((MainStartupCoroutine) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        MainStartupCoroutine startup = new MainStartupCoroutine(activity, completion);
        startup.scope = scope;
        return startup;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        l62.a0((tE) scope, null, null, new LiveSleepTask(activity, null), 3);
        return NW1.a;
    }
}
