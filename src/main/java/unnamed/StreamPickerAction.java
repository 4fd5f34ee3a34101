package unnamed;

import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

public final class StreamPickerAction extends LambdaBase implements Clock2 {
    public final int kind;
    public final TvStreamPickerActivity activity;

    public StreamPickerAction(TvStreamPickerActivity tvStreamPickerActivity,
                              int i) {
        super(0);
        this.kind = i;
        this.activity = tvStreamPickerActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the default stream, 1 the alternate, and any other value the fallback.
        switch (this.kind) {
            case 0:
                return this.activity.openDefaultStream();
            case 1:
                return this.activity.openAlternateStream();
            default:
                return this.activity.openFallbackStream();

        }
    }
}
