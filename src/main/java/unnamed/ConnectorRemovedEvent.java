/*
 * Event holding the id of a connector being removed. Two events are equal when their ids are the
 * same reference, and the hash is taken from that id.
 */
package unnamed;

public final class ConnectorRemovedEvent implements ConnectorEvent {
   public final AuthState2 connectorId;

   public ConnectorRemovedEvent(AuthState2 connectorId) {
      this.connectorId = connectorId;
   }

   @Override
   public final String toString() {
      return "Removing(connectorId=" + this.connectorId + ")";
   }

   @Override
   public final int hashCode() {
      return this.connectorId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectorRemovedEvent)) {
         return false;
      } else {
         ConnectorRemovedEvent that = (ConnectorRemovedEvent)other;
         return this.connectorId == that.connectorId;
      }
   }
}
