/*
 * Static rules that choose which connected tracker to use. isConnected tests one id for a healthy
 * entry. computeTarget maps a selection mode and the connected entries to a target result.
 * computeDisconnectState and findPrimaryConnector both build on computeTarget. Entries are matched
 * by comparing their ids with ==. In Automatic mode, the trakt and mdbList constants decide the
 * choice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ConnectorUtils {
   public static final AuthState2 trakt = AuthState2.TRAKT;
   public static final AuthState2 mdbList = AuthState2.MDBLIST;

   /**
    * Returns true only when some entry has this id and HEALTHY health. An empty list gives false.
    * The loop condition stays true while iterating, so the loop ends through its break statements.
    */
   public static boolean isConnected(AuthState2 id, ArrayList connected) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(connected, "connected");
      boolean result = connected.isEmpty();
      boolean notFound = false;
      if (result) {
         return false;
      } else {
         Iterator iterator = connected.iterator();

         do {
            result = notFound;
            if (!iterator.hasNext()) {
               break;
            }

            TrackerEntry entry = (TrackerEntry)iterator.next();
            if (entry.id == id && entry.health == RouteHealth.HEALTHY) {
               result = true;
               break;
            }
         } while(!connected.isEmpty());

         return result;
      }
   }

   /**
    * An empty list, or one without the disconnecting id, gives DisconnectNone. If the id is the
    * only kind of entry, the result is DisconnectRemove. If another entry exists, the target
    * computed from the whole list, including the disconnecting entry, is compared with a
    * ConnectedTarget for that id. An equal target gives DisconnectKeep, anything else
    * DisconnectNone. selection is not checked for null and is used by computeTarget when the list
    * is not empty.
    */
   public static DisconnectState computeDisconnectState(
      ConnectorSelection selection, ArrayList connectedBefore, AuthState2 disconnecting
   ) {
      Intrinsics.checkNotNullParameter(connectedBefore, "connectedBefore");
      Intrinsics.checkNotNullParameter(disconnecting, "disconnecting");
      if (connectedBefore.isEmpty()) {
         return DisconnectNone.INSTANCE;
      }

      for (Object item : connectedBefore) {
         if (((TrackerEntry)item).id == disconnecting) {
            // With another connector still present, the result depends on the current target.
            for (Object otherItem : connectedBefore) {
               if (((TrackerEntry)otherItem).id == disconnecting) {
                  continue;
               }

               if (!computeTarget(selection, connectedBefore).equals(new ConnectedTarget(disconnecting))) {
                  return DisconnectNone.INSTANCE;
               }

               return DisconnectKeep.INSTANCE;
            }

            return DisconnectRemove.INSTANCE;
         }
      }

      return DisconnectNone.INSTANCE;
   }

   /**
    * An empty list gives TargetNone. For ChosenItem, the chosen id is returned if present,
    * otherwise TargetEmpty. ConnectedServices gives TargetEmpty. Any selection that is not one of
    * the three known modes throws IllegalEnumException.
    */
   public static TargetResult computeTarget(ConnectorSelection selection, ArrayList connected) {
      Intrinsics.checkNotNullParameter(connected, "connected");
      if (connected.isEmpty()) {
         return TargetNone.INSTANCE;
      } else {
         TargetResult target;
         if (selection instanceof ChosenItem) {
            if (connected.isEmpty()) {
               target = (TargetResult)TargetEmpty.INSTANCE;
            } else {
               Iterator iterator = connected.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     target = (TargetResult)TargetEmpty.INSTANCE;
                     break;
                  }

                  TrackerEntry entry = (TrackerEntry)iterator.next();
                  if (entry.id == ((ChosenItem)selection).chosenId) {
                     target = new ConnectedTarget(((ChosenItem)selection).chosenId);
                     break;
                  }
               }
            }
         } else if (selection.equals(ConnectedServices.INSTANCE)) {
            target = (TargetResult)TargetEmpty.INSTANCE;
         } else {
            if (!selection.equals(Automatic.INSTANCE)) {
               throw new IllegalEnumException(0);
            }

            // Automatic mode with one entry targets that entry unless it is mdbList. With several
            // entries it targets trakt if trakt is present. For example, [mdbList] gives
            // TargetEmpty, and [mdbList, trakt] gives ConnectedTarget(trakt).
            if (connected.size() == 1) {
               AuthState2 only = ((TrackerEntry)CollectionUtils.first(connected)).id;
               if (only != mdbList) {
                  target = new ConnectedTarget(only);
               } else {
                  target = (TargetResult)TargetEmpty.INSTANCE;
               }
            } else if (connected.isEmpty()) {
               target = (TargetResult)TargetEmpty.INSTANCE;
            } else {
               Iterator iterator = connected.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     target = (TargetResult)TargetEmpty.INSTANCE;
                     break;
                  }

                  TrackerEntry entry = (TrackerEntry)iterator.next();
                  if (entry.id == trakt) {
                     target = new ConnectedTarget(trakt);
                     break;
                  }
               }
            }
         }

         return target;
      }
   }

   /**
    * No registered ids gives null, and exactly one is returned as is, without looking at present
    * or selection. Otherwise, the present entries whose id is registered are collected in order.
    * The id is taken from computeTarget's result when that result is a ConnectedTarget, and
    * otherwise null is returned. No matches means an empty list, which gives TargetNone and so
    * null.
    */
   public static AuthState2 findPrimaryConnector(
      ConnectorSelection selection, ArrayList registered, List present
   ) {
      Intrinsics.checkNotNullParameter(registered, "registered");
      Intrinsics.checkNotNullParameter(present, "present");
      if (registered.isEmpty()) {
         return null;
      } else if (registered.size() == 1) {
         return (AuthState2)CollectionUtils.first(registered);
      } else {
         ArrayList matching = new ArrayList();
         Iterator iterator = present.iterator();

         while(true) {
            TrackerEntry entry;
            do {
               if (!iterator.hasNext()) {
                  TargetResult target = computeTarget(selection, matching);
                  ConnectedTarget connectedTarget;
                  if (target instanceof ConnectedTarget) {
                     connectedTarget = (ConnectedTarget)target;
                  } else {
                     connectedTarget = null;
                  }

                  if (connectedTarget != null) {
                     return connectedTarget.connectorId;
                  }

                  return null;
               }

               entry = (TrackerEntry)iterator.next();
            } while(!registered.contains(entry.id));

            matching.add(entry);
         }
      }
   }
}
