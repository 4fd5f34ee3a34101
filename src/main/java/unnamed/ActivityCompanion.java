package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

import java.util.List;

/**
 * The stream picker activity's companion: builds the intent that opens the picker. The streams
 * do not travel in the JSON extra; they are handed over through the token view model, and the
 * extra carries the token as {@code streamsRef} (the picker takes them back with removeRelay).
 */
public final class ActivityCompanion {
    /** The intent extra that holds the JSON-encoded {@link StreamPickerLaunchArgs}. */
    public static final String LAUNCH_ARGS = "com.dordavan.feature.streampicker.tv.LAUNCH_ARGS";

    public static Intent createIntent(Context context, StreamPickerLaunchArgs args, StreamTokenViewModel tokenViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        List streams = args.streams;
        // No streams, no token: the picker then opens with the args' own streamsRef (or none).
        String token = streams.isEmpty() || tokenViewModel == null ? args.streamsRef : tokenViewModel.acquireToken(streams);
        // With a token the streams stay out of the extra (the picker refuses inline streams without
        // one); mask 0 takes both streams and streamsRef from the arguments.
        List extraStreams = token != null ? EmptyList.INSTANCE : streams;
        StreamPickerLaunchArgs handedOver = StreamPickerLaunchArgs.copy$default(args, extraStreams, token, 0);
        String encoded = JsonCodec.DEFAULT.encodeToString(StreamPickerLaunchArgs.Companion.serializer(), handedOver);
        Intent intent = new Intent(context, TvStreamPickerActivity.class);
        intent.putExtra(LAUNCH_ARGS, encoded);
        return intent;
    }
}
