/*
 * A zero-argument action bound to a stream-picker activity that returns one of the activity's
 * view-model providers, chosen by kind.
 */
package unnamed;

import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

public final class StreamPickerAction extends LambdaBase implements Clock2 {
    public final int kind;
    public final TvStreamPickerActivity activity;

    public StreamPickerAction(TvStreamPickerActivity tvStreamPickerActivity,
                              int i) {
        // Arity 0 matches the argument-free invoke below.
        super(0);
        this.kind = i;
        this.activity = tvStreamPickerActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the view-model factory, 1 the store, and any other value the extras.
        switch (this.kind) {
            case 0:
                return this.activity.modelFactory();
            case 1:
                return this.activity.modelStore();
            default:
                return this.activity.modelExtras();

        }
    }
}
