/*
 * Immutable description of one connection row: a status, a status word that may be null, a
 * required subtitle, an action and a focusable flag. copy keeps every field of the source except
 * subtitle and activation, which come from the arguments unless their mask bit says to keep the
 * source's. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class ConnectionRowUi {
   public final ConnectionStatus motif;
   public final String statusWord;
   public final String subtitle;
   public final ConnectionAction activation;
   public final boolean focusable;

   public ConnectionRowUi(ConnectionStatus motif, String statusWord, String subtitle, ConnectionAction activation, boolean focusable) {
      super();
      Cd0.A(subtitle, "subtitle");
      this.motif = motif;
      this.statusWord = statusWord;
      this.subtitle = subtitle;
      this.activation = activation;
      this.focusable = focusable;
   }

   public static ConnectionRowUi copy(ConnectionRowUi source, String subtitle, ConnectionAction activation, int mask) {
      // Mask bit 4 keeps the source subtitle and bit 8 the source activation; with mask 4 the
      // result has the old subtitle and the given activation, and with mask 12 both come from
      // source.
      subtitle = (String)((mask & 4) != 0 ? source.subtitle : subtitle);
      activation = (mask & 8) != 0 ? source.activation : activation;
      // Both checks run on the chosen values, not on the raw arguments.
      Cd0.A(subtitle, "subtitle");
      Cd0.A(activation, "activation");
      return new ConnectionRowUi(source.motif, source.statusWord, subtitle, activation, source.focusable);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof ConnectionRowUi)) {
         return false;
      } else {
         ConnectionRowUi row = (ConnectionRowUi)other;
         if(this.motif != row.motif) {
            return false;
         } else if(!Cd0.u(this.statusWord, row.statusWord)) {
            return false;
         } else if(!Cd0.u(this.subtitle, row.subtitle)) {
            return false;
         } else if(this.activation != row.activation) {
            return false;
         } else {
            boolean result = equal;
            if(this.focusable != row.focusable) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.motif.hashCode() * 31;
      String statusWord = this.statusWord;
      int statusHash;
      if(statusWord == null) {
         statusHash = 0;
      } else {
         statusHash = statusWord.hashCode();
      }

      int withSubtitle = HashUtils.hashStep(this.subtitle, (result + statusHash) * 31, 31);
      // The boolean hashes to 1231 or 1237, the same values as Boolean.hashCode, and statusWord
      // contributes 0 when null.
      return (this.activation.hashCode() + withSubtitle) * 31 + (this.focusable ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConnectionRowUi(motif=");
      builder.append(this.motif);
      builder.append(", statusWord=");
      builder.append(this.statusWord);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", activation=");
      builder.append(this.activation);
      builder.append(", focusable=");
      return HashUtils.appendField(builder, this.focusable, ")");
   }
}
