/*
 * Creates and clears app install sessions through the platform PackageInstaller. createSession
 * requests a session for one package with a size, opens it, and returns it wrapped in an
 * InstallSession, abandoning the session if opening fails. abandonStaleSessions abandons every
 * session this app owns, so calling it after createSession also abandons the new session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.IOException;
import java.util.List;

public final class PackageSessionManager {
   private static final PackageSessionManagerCompanion Companion = new PackageSessionManagerCompanion();
   public final Context context;
   public final int sdkVersion;

   public PackageSessionManager(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The SDK level is read once here; createSession compares it with 31 to decide whether to
      // apply extra defaults.
      int sdk = Build.VERSION.SDK_INT;
      this.context = context;
      this.sdkVersion = sdk;
   }

   public final PackageInstaller packageInstaller() {
      PackageInstaller installer = this.context.getPackageManager().getPackageInstaller();
      Intrinsics.checkNotNullExpressionValue(installer, "getPackageInstaller(...)");
      return installer;
   }

   public final InstallSession createSession(long sizeBytes, String packageName) throws IOException {
      PackageInstaller installer = this.packageInstaller();
      PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
      params.setAppPackageName(packageName);
      params.setSize(sizeBytes);
      if (this.sdkVersion >= 31) {
         SessionParamsHelper.applyDefaults(params);
      }

      // If this call throws, no session id exists yet, so the exception propagates without
      // cleanup.
      int sessionId = installer.createSession(params);

      PackageInstaller.Session session;
      try {
         session = this.packageInstaller().openSession(sessionId);
      } catch (IOException e) {
         try {
            this.packageInstaller().abandonSession(sessionId);
         } catch (RuntimeException ignored) {
         }
         throw e;
      } catch (RuntimeException e) {
         try {
            this.packageInstaller().abandonSession(sessionId);
         } catch (RuntimeException ignored) {
         }
         throw new IOException("openSession failed", e);
      }

      Intrinsics.checkNotNull(session);
      return new InstallSession(this, sessionId, session);
   }

   public final void abandonStaleSessions() {
      List<PackageInstaller.SessionInfo> sessions;
      try {
         // A failure to list sessions ends the call quietly. Each abandon is tried separately, so
         // one failure does not stop the rest.
         sessions = this.packageInstaller().getMySessions();
      } catch (RuntimeException e) {
         return;
      }

      Intrinsics.checkNotNull(sessions);
      for (PackageInstaller.SessionInfo stale : sessions) {
         try {
            this.packageInstaller().abandonSession(stale.getSessionId());
         } catch (RuntimeException ignored) {
         }
      }

   }
}
