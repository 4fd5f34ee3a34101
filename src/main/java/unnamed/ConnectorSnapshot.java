/*
 * Immutable holder of a connector's declaration, state and imported data, each passed to Cd0.A in
 * the constructor before it is stored. Equality compares the three fields in order through Cd0.u,
 * and toString lists them in the same order.
 */
package unnamed;

public final class ConnectorSnapshot {
   public final ConnectorDeclaration declaration;
   public final Source3 state;
   public final ConnectorOptions importedData;

   public ConnectorSnapshot(ConnectorDeclaration declaration, Source3 state, ConnectorOptions importedData) {
      super();
      Cd0.A(declaration, "declaration");
      Cd0.A(state, "state");
      Cd0.A(importedData, "importedData");
      this.declaration = declaration;
      this.state = state;
      this.importedData = importedData;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof ConnectorSnapshot)) {
         return false;
      } else {
         ConnectorSnapshot snapshot = (ConnectorSnapshot)other;
         if(!Cd0.u(this.declaration, snapshot.declaration)) {
            return false;
         } else if(!Cd0.u(this.state, snapshot.state)) {
            return false;
         } else {
            boolean result = equal;
            if(!Cd0.u(this.importedData, snapshot.importedData)) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      int declarationHash = this.declaration.hashCode();
      int stateHash = this.state.hashCode();
      // The hash is (declaration * 31 + state) * 31 + importedData over the fields' own hashes;
      // with hashes 1, 2 and 3 that is (31 + 2) * 31 + 3 = 1026.
      return this.importedData.hashCode() + (stateHash + declarationHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConnectorSnapshot(declaration=");
      builder.append(this.declaration);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", importedData=");
      builder.append(this.importedData);
      builder.append(")");
      return builder.toString();
   }
}
