/*
 * Composable content for the stream picker activity, nested in three levels by kind. Kind 2 wraps
 * a settings panel around a remembered kind 1 lambda, kind 1 wraps a content frame around a kind 0
 * lambda, and kind 0 renders StreamPicker with a stream-chosen callback and a finish callback. At
 * each level, when the low two bits of changed equal 2 and c.E() is true, the level calls c.V()
 * instead of doing its work.
 */
package unnamed;

import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

public final class StreamPickerContent implements Z20 {
    public final int kind;
    public final StreamPickerLaunchArgs args;
    public final TvStreamPickerActivity activity;

    /**
     * Entry point, fixing kind 2 as the outermost level.
     */
    public StreamPickerContent(TvStreamPickerActivity activity, StreamPickerLaunchArgs args) {
        this.kind = 2;
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Xy c = (Xy) p1;
                int changed = ((Number) p2).intValue();
                // Only the two low bits of changed are tested: 2 and 6 both qualify, while 3
                // always renders.
                if ((changed & 3) == 2 && c.E()) {
                    c.V();
                } else {
                    c.b0(-141088991);
                    boolean changed1 = c.h(activity);
                    StreamPickerLaunchArgs args = this.args;
                    // Uses | rather than || so that c.h(args) is still called when c.h(activity)
                    // is already true.
                    boolean changed2 = changed1 | c.h(args);
                    Object lv = c.P();
                    EmptyMarker2 m = ComposerCompanion.EMPTY;
                    if (changed2 || lv == m) {
                        TvStreamPickerActivity activity = this.activity;
                        lv = new StreamChosenAction(activity, args);
                        c.m0(lv);
                    }
                    V20 f1 = (V20) lv;
                    c.p(false);
                    c.b0(-141075311);
                    boolean changed3 = c.h(activity);
                    Object lv2 = c.P();
                    if (changed3 || lv2 == m) {
                        TvStreamPickerActivity activity = this.activity;
                        // This callback is keyed on activity alone, since it does not capture
                        // args.
                        lv2 = new ActivityFinishReference(activity);
                        c.m0(lv2);
                    }
                    i30 ref = (i30) lv2;
                    c.p(false);
                    StreamPickerScreenKt.StreamPicker(args, f1, U20.from((Clock2) ref), null, c, 0);
                }
                return NW1.a;
            }
            case 1: {
                Xy c = (Xy) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && c.E()) {
                    c.V();
                } else {
                    // The inner lambda uses the (args, activity, kind) constructor to select kind
                    // 0.
                    MovieCarouselKt.ContentFrame(ComposableLambdas.rememberLambda(-587230845, new StreamPickerContent(args, activity, 0), c), c, 6);
                }
                return NW1.a;
            }
            default: {
                Xy c = (Xy) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && c.E()) {
                    c.V();
                } else {
                    Settings4 repository = activity.settingsRepository;
                    // A null repository goes to Cd0.U with the field name, and then throw null
                    // raises NullPointerException.
                    if (repository != null) {
                        StreamUtils.SettingsPanel(repository, null, ComposableLambdas.rememberLambda(-1141568683, new StreamPickerContent(args, activity, 1), c), c, 384, 2);
                    } else {
                        Cd0.U("settingsRepository");
                        throw null;
                    }
                }
                return NW1.a;
            }
        }
    }

    public StreamPickerContent(StreamPickerLaunchArgs args, TvStreamPickerActivity activity, int kind) {
        this.kind = kind;
        this.args = args;
        this.activity = activity;
    }
}
