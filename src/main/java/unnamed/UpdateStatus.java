/*
 * Update states, each carrying a fixed display label such as "Up to date" or "Update failed".
 */
package unnamed;

public enum UpdateStatus {
   UPDATING("Updating…"),
   UPDATE_FAILED("Update failed"),
   LIVE_OFF("Live TV off"),
   NOT_IN_USE("Not in use"),
   NOT_UPDATED_YET("Not updated yet"),
   NO_PROGRAMMES("No programmes"),
   OUT_OF_DATE("Out of date"),
   UP_TO_DATE("Up to date");

   public final String label;

   private UpdateStatus(String label) {
      this.label = label;
   }
}
