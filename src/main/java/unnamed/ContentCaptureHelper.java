/*
 * Static wrappers that forward their arguments unchanged to Android platform calls. They cover
 * activity lifecycle registration, a view's content-capture session, the op package name,
 * content-capture notifications for virtual child views, and building Insets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
   public static final void registerLifecycleCallbacks(Activity activity, ActivityCallbacks callbacks) {
      // Cd0.A runs on the activity before registration.
      Cd0.A(activity, "activity");
      activity.registerActivityLifecycleCallbacks(callbacks);
   }

   public static final ContentCaptureSession getSession(View view) {
      return view.getContentCaptureSession();
   }

   public static final String getPackageName(Context context) {
      // Returns the package name the platform uses for app-op checks, which can differ from
      // getPackageName.
      String packageName = context.getOpPackageName();
      return packageName;
   }

   /**
    * virtualId identifies a child under the given parent AutofillId; the same pair must be used in
    * later notifications for that child.
    */
   public static final AutofillId newAutofillId(ContentCaptureSession session, AutofillId id, long virtualId) {
      return session.newAutofillId(id, virtualId);
   }

   public static final ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId id, long virtualId) {
      return session.newVirtualViewStructure(id, virtualId);
   }

   public static final void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
      session.notifyViewAppeared(structure);
   }

   public static final void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
      session.notifyViewDisappeared(id);
   }

   public static final void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
      session.notifyViewTextChanged(id, text);
   }

   /**
    * Reports several virtual children of one parent in a single call instead of one
    * notifyViewDisappeared per child.
    */
   public static final void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] virtualIds) {
      session.notifyViewsDisappeared(id, virtualIds);
   }

   public static final Insets insetsOf(int left, int top, int right, int bottom) {
      return Insets.of(left, top, right, bottom);
   }
}
