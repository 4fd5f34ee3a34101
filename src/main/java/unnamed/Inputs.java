/*
 * Value class holding the order, identities and display maps plus a SourceTagFilter gate, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

import java.util.Map;

public final class Inputs {
   public final Map order;
   public final Map identities;
   public final SourceTagFilter gate;
   public final Map display;

   public Inputs(Map order, Map identities, SourceTagFilter gate, Map display) {
      Cd0.A(order, "order");
      Cd0.A(identities, "identities");
      Cd0.A(gate, "gate");
      Cd0.A(display, "display");
      this.order = order;
      this.identities = identities;
      this.gate = gate;
      this.display = display;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the four fields are compared in declaration
      // order, stopping at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof Inputs)) {
         return false;
      } else {
         Inputs inputs = (Inputs)other;
         if (!Cd0.u(this.order, inputs.order)) {
            return false;
         } else if (!Cd0.u(this.identities, inputs.identities)) {
            return false;
         } else if (!Cd0.u(this.gate, inputs.gate)) {
            return false;
         } else {
            return Cd0.u(this.display, inputs.display);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Order's hash is multiplied by 31 and ObjectHashSteps.mix folds in identities. Gate is then
      // added and the sum scaled by 31 before display is added. order, gate and display are
      // dereferenced directly, so a null in any of them would throw here.
      int hash = this.order.hashCode() * 31;
      int mixed = ObjectHashSteps.mix(this.identities, hash, 31);
      int withGate = (this.gate.hashCode() + mixed) * 31;
      return this.display.hashCode() + withGate;
   }

   @Override
   public final String toString() {
      // Renders as Inputs(order=..., identities=..., gate=..., display=...) using each field's own
      // text.
      Map order = this.order;
      Map identities = this.identities;
      SourceTagFilter gate = this.gate;
      Map display = this.display;
      StringBuilder builder = new StringBuilder();
      builder.append("Inputs(order=");
      builder.append(order);
      builder.append(", identities=");
      builder.append(identities);
      builder.append(", gate=");
      builder.append(gate);
      builder.append(", display=");
      builder.append(display);
      builder.append(")");
      return builder.toString();
   }
}
