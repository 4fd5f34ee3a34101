/*
 * Refresh result that carries the refreshed connection, checked non-null. toString, hashCode and
 * equals all use that connection. Results holding equal connections, as judged by
 * Intrinsics.areEqual, are equal.
 */
package unnamed;

import com.dordavan.core.connections.storage.StoredTraktConnection;

public final class RefreshSuccess implements RefreshResult2 {
   public final StoredTraktConnection connection;

   public RefreshSuccess(StoredTraktConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }

   @Override
   public final String toString() {
      return "Refreshed(connection=" + this.connection + ")";
   }

   @Override
   public final int hashCode() {
      return this.connection.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefreshSuccess)) {
         return false;
      } else {
         RefreshSuccess that = (RefreshSuccess)other;
         return Intrinsics.areEqual(this.connection, that.connection);
      }
   }
}
