/*
 * Writes a clip to the Android clipboard held by a PlatformClipboard, or clears that clipboard
 * when given null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardWriter implements ClipboardSink {
    public final PlatformClipboard clipboardHolder;

    public ClipboardWriter(PlatformClipboard platformClipboard) {
        this.clipboardHolder = platformClipboard;
    }

    public final void setClip(ClipContent content) {
        PlatformClipboard holder = this.clipboardHolder;
        ClipboardManager clipboardManager = holder.clipboardManager;
        if (content == null) {
            // clearPrimaryClip exists only from API 28, so older releases clear by replacing the
            // primary clip with an empty plain-text clip.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardManager.clearPrimaryClip();
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardManager.setPrimaryClip(content.clipData);
        }
    }
}
