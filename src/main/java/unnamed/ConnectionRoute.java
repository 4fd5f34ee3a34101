/*
 * Immutable value that pairs an address, a proxy and a resolved socket address, compared and
 * hashed on all three. Only socketAddress is null-checked at construction, and only socketAddress
 * appears in toString.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
   public final Address address;
   public final Proxy proxy;
   public final InetSocketAddress socketAddress;

   public ConnectionRoute(final Address address, final Proxy proxy, final InetSocketAddress socketAddress) {
      Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
      this.address = address;
      this.proxy = proxy;
      this.socketAddress = socketAddress;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof ConnectionRoute) {
         final ConnectionRoute route = (ConnectionRoute) other;
         if (Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Seeds with 17*31 = 527. If all three component hashes are zero, the result is (527*31)*31
      // = 506447.
      int result = (this.address.hashCode() + 527) * 31;
      result = (this.proxy.hashCode() + result) * 31;
      return this.socketAddress.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Route{" + this.socketAddress + '}';
   }
}
