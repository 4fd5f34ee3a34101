// Stand-in for androidx.media3.ui.SubtitleView: the view that shows subtitle cues.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the cues it is given so a screen can be read; draws nothing. */
public class SubtitleView extends FrameLayout {
    private List<?> cues = Collections.emptyList();

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
