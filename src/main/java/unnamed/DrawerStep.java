/*
 * Immutable value describing a drawer navigation: a page, a focus mode and whether to close the
 * drawer. It has field-wise equals, hashCode and toString.
 */
package unnamed;

public final class DrawerStep {
   public final PageRef page;
   public final RenameMode focus;
   public final boolean closeDrawer;

   /**
    * Bits in mask override arguments: bit 2 forces focus to Default, and bit 4 forces closeDrawer
    * to false. For example, mask 6 gives Default focus and no close, whatever was passed.
    */
   public DrawerStep(PageRef page, RenameMode focus, boolean closeDrawer, int mask) {
      if ((mask & 2) != 0) {
         focus = RenameMode.Default;
      }

      // Checked after the override, so a null focus is accepted when bit 2 is set.
      Checks.checkNotNullParam(focus, "focus");
      boolean close = (mask & 4) != 0 ? false : closeDrawer;
      this.page = page;
      this.focus = focus;
      this.closeDrawer = close;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawerStep)) {
         return false;
      } else {
         DrawerStep step = (DrawerStep)other;
         if (!Checks.areEqual(this.page, step.page)) {
            return false;
         } else if (this.focus != step.focus) {
            return false;
         } else {
            return this.closeDrawer == step.closeDrawer;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.page.hashCode() * 31;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return (this.focus.hashCode() + hash) * 31 + (this.closeDrawer ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return HashUtils.appendTail(new StringBuilder("DrawerStep(page=").append(this.page).append(", focus=").append(this.focus)
            .append(", closeDrawer="), this.closeDrawer, ")");
   }
}
