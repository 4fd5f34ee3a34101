package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

/**
 * One open PackageInstaller session of an update, made by {@link PackageSessionManager}: its id and
 * the session that the APK is written into, then committed, or abandoned, and closed.
 */
public final class InstallSession {
    /** The action of the broadcast that carries the installer's result for a committed session. */
    public static final String ACTION_INSTALL_RESULT = "com.dordavan.app.action.UPDATE_INSTALL_RESULT";

    public final PackageSessionManager owner;
    public final int id;
    public final PackageInstaller.Session session;

    public InstallSession(PackageSessionManager owner, int id, PackageInstaller.Session session) {
        this.owner = owner;
        this.id = id;
        this.session = session;
    }

    /**
     * Hands the written APK to the installer. Its result comes back as a broadcast to this app
     * with {@link #ACTION_INSTALL_RESULT}, the session id as request code. The installer treats an
     * IOException here as a session failure.
     */
    public void commit() throws java.io.IOException {
        Intent intent = new Intent(ACTION_INSTALL_RESULT).setPackage(owner.context.getPackageName());
        // The installer fills in the status extras, so the intent must stay mutable (API 31+).
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent pending = PendingIntent.getBroadcast(owner.context, id, intent, flags);
        session.commit(pending.getIntentSender());
    }

    /** Drops the session and what was written into it. */
    public void abandon() {
        session.abandon();
    }

    public void close() {
        session.close();
    }
}
