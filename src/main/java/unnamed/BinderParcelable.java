/*
 * Writes a binder stub, created on first use, into a parcel. The lock makes concurrent writers
 * share one stub, so every parcel carries the same binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
   public static final Parcelable.Creator<BinderParcelable> CREATOR = new IndexedParcelCreator(11);
   public ResultBinder stub;

   @Override
   public final int describeContents() {
      return 0;
   }

   public void onEvent(int eventCode, Bundle args) {
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      synchronized (this) {
         if (this.stub == null) {
            this.stub = new ResultStub(this);
         }
         dest.writeStrongBinder(this.stub.asBinder());
      }
   }
}
