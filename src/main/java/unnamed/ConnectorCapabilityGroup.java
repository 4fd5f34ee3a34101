/*
 * Immutable value for a titled group of capabilities, with an optional description and two flags.
 * Equality, hashing and toString cover all five fields.
 */
package unnamed;

import java.util.List;

public final class ConnectorCapabilityGroup {
   public final String heading;
   public final List capabilities;
   public final String description;
   public final boolean boxed;
   public final boolean tracksExternalService;

   // Bits in defaultsMask reset description, boxed and tracksExternalService to their defaults.
   public ConnectorCapabilityGroup(String heading, List capabilities, String description, boolean boxed, boolean tracksExternalService, int defaultsMask) {
      // Only bits 4, 8 and 16 are tested, so other bits are ignored. For example, a mask of 12
      // nulls description and clears boxed, while the tracksExternalService argument is kept.
      if ((defaultsMask & 4) != 0) {
         description = null;
      }

      if ((defaultsMask & 8) != 0) {
         boxed = false;
      }

      if ((defaultsMask & 16) != 0) {
         tracksExternalService = false;
      }

      this.heading = heading;
      this.capabilities = capabilities;
      this.description = description;
      this.boxed = boxed;
      this.tracksExternalService = tracksExternalService;
   }

   @Override
   public final String toString() {
      return "ConnectorCapabilityGroup(heading=" + this.heading + ", capabilities=" + this.capabilities + ", description=" + this.description + ", boxed=" + this.boxed + ", tracksExternalService=" + this.tracksExternalService + ")";
   }

   @Override
   public final int hashCode() {
      // heading is dereferenced directly, so it must be non-null, while a null description adds 0.
      // This must stay in step with equals, which compares the same five fields.
      int result = this.heading.hashCode();
      result = result * 31 + this.capabilities.hashCode();
      result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
      result = result * 31 + Boolean.hashCode(this.boxed);
      result = result * 31 + Boolean.hashCode(this.tracksExternalService);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectorCapabilityGroup)) {
         return false;
      } else {
         ConnectorCapabilityGroup group = (ConnectorCapabilityGroup) other;
         // Fields are compared in declaration order, and the first difference returns false.
         // Strings and the list go through areEqual; the two booleans are compared with !=.
         if (!Intrinsics.areEqual(this.heading, group.heading)) {
            return false;
         } else if (!Intrinsics.areEqual(this.capabilities, group.capabilities)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, group.description)) {
            return false;
         } else if (this.boxed != group.boxed) {
            return false;
         } else {
            return this.tracksExternalService == group.tracksExternalService;
         }
      }
   }
}
