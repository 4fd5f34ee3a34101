/*
 * Three actions, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum ScrobbleAction {
   SEND_AS_SCROBBLE,
   CONVERT_TO_HISTORY_ADD,
   DROP;
}
