/*
 * Caches one animator-duration-scale flow per Context and reads a composition context stored as a
 * view tag. animatorScaleFlow builds the flow lazily. It pairs a ContentResolver observer that
 * posts on the main looper with a channel. It then turns the flow into a shared value seeded with
 * the current setting, and stores it under the context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dordavan.app.R;

import java.util.LinkedHashMap;

public abstract class AnimatorDurationScales
{
    /**
     * Keyed by Context; nothing in this class removes entries, so a cached flow lives as long as
     * the map.
     */
    public static final LinkedHashMap scalesByContext = new LinkedHashMap<>();

    public static final io1 animatorScaleFlow(final Context context) {
        final LinkedHashMap scales = AnimatorDurationScales.scalesByContext;
        io1 value;
        // The lookup and insert happen under the map's lock, so two callers with the same context
        // get the same flow instead of building two observers.
        synchronized (scales) {
            Object cached = scales.get(context);
            if (cached == null) {
                final ContentResolver contentResolver = context.getContentResolver();
                final Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                final lk channel = g01.G(-1, 6, null);
                final Handler handler = r42.x(Looper.getMainLooper());
                final X32 observer = new X32(channel, handler);
                final W32 block = new W32(contentResolver, uriFor, observer, channel, context, null);
                final cZ flow = new cZ(block);
                final xr1 job = yi0.b();
                final cK companion = mN.a;
                final kE coroutineContext = l62.g0(job, Os0.a);
                // The current Settings.Global value seeds the flow, with 1.0f when the setting is
                // absent, so readers have a value before any change is observed.
                cached = l62.m0(flow, new tD(coroutineContext), Jf1.a(3, 0L),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                scales.put(context, cached);
            }
            value = (io1)cached;
        }
        return value;
    }

    public static final zz compositionContextOf(final View view) {
        final Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        zz viewCompositionContext;
        // Returns null both when no tag is set and when the tag holds some other type.
        if (tag instanceof zz) {
            viewCompositionContext = (zz)tag;
        }
        else {
            viewCompositionContext = null;
        }
        return viewCompositionContext;
    }
}
