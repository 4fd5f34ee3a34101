/*
 * Holds keyboard settings, with -1 or null meaning unspecified, and turns them into a pa0 with
 * defaults filled in. The constructor takes four settings plus a bitmask that forces chosen ones
 * back to unspecified. keyboardType is always 0, and showKeyboardOnFocus and hintLocales are
 * always null. a(singleLine) swaps each unspecified value for a concrete default. equals, hashCode
 * and toString cover all seven fields.
 */
package unnamed;

public final class KeyboardOptions {
   public final int capitalization;
   public final Boolean autoCorrectEnabled;
   public final int keyboardType;
   public final int imeAction;
   public final BR0 platformImeOptions;
   public final Boolean showKeyboardOnFocus;
   public final Rq0 hintLocales;

   public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int imeAction, BR0 platformImeOptions, int defaultsMask) {
      // Each set bit of defaultsMask replaces the matching argument with its default
      if ((defaultsMask & 1) != 0) {
         capitalization = -1;
      }

      if ((defaultsMask & 2) != 0) {
         autoCorrectEnabled = null;
      }

      if ((defaultsMask & 8) != 0) {
         imeAction = -1;
      }

      if ((defaultsMask & 16) != 0) {
         platformImeOptions = null;
      }

      this.capitalization = capitalization;
      this.autoCorrectEnabled = autoCorrectEnabled;
      this.keyboardType = 0;
      this.imeAction = imeAction;
      this.platformImeOptions = platformImeOptions;
      this.showKeyboardOnFocus = null;
      this.hintLocales = null;
   }

   /**
    * Unspecified values resolve as follows: capitalization -1 to 0, autoCorrectEnabled null to
    * true, keyboardType 0 to 1, imeAction -1 to 1 and hintLocales null to Rq0.n.
    * platformImeOptions passes through as is, null included. With every field unspecified, a(true)
    * yields pa0(true, 0, true, 1, 1, null, Rq0.n).
    */
   public final pa0 a(boolean singleLine) {
      Object defaults = pa0.h;
      int capitalization = this.capitalization;
      cg0 capitalizationValue = new cg0(capitalization);
      boolean capitalizationUnspecified = cg0.a(capitalization, -1);
      oa0 imeActionValue = null;
      if (capitalizationUnspecified) {
         capitalizationValue = null;
      }

      int resolvedCapitalization = capitalizationValue != null ? capitalizationValue.a : 0;
      int defaultImeAction = 1;
      Boolean autoCorrectEnabled = this.autoCorrectEnabled;
      boolean resolvedAutoCorrect = autoCorrectEnabled != null ? autoCorrectEnabled.booleanValue() : true;
      int keyboardType = this.keyboardType;
      eg0 keyboardTypeValue = new eg0(keyboardType);
      if (eg0.a(keyboardType, 0)) {
         keyboardTypeValue = null;
      }

      int resolvedKeyboardType = keyboardTypeValue != null ? keyboardTypeValue.a : 1;
      int imeAction = this.imeAction;
      oa0 specifiedImeAction = new oa0(imeAction);
      if (!oa0.a(imeAction, -1)) {
         imeActionValue = specifiedImeAction;
      }

      int resolvedImeAction = imeActionValue != null ? imeActionValue.a : defaultImeAction;
      Rq0 hintLocales = this.hintLocales;
      Rq0 resolvedHintLocales = hintLocales == null ? Rq0.n : hintLocales;
      return new pa0(singleLine, resolvedCapitalization, resolvedAutoCorrect, resolvedKeyboardType, resolvedImeAction, this.platformImeOptions, resolvedHintLocales);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyboardOptions)) {
         return false;
      } else {
         KeyboardOptions options = (KeyboardOptions)other;
         // Compares field by field in declaration order and stops at the first mismatch, with the
         // int-coded fields going through cg0.a, eg0.a and oa0.a.
         if (!cg0.a(this.capitalization, options.capitalization)) {
            return false;
         } else if (!Cd0.u(this.autoCorrectEnabled, options.autoCorrectEnabled)) {
            return false;
         } else if (!eg0.a(this.keyboardType, options.keyboardType)) {
            return false;
         } else if (!oa0.a(this.imeAction, options.imeAction)) {
            return false;
         } else if (!Cd0.u(this.platformImeOptions, options.platformImeOptions)) {
            return false;
         } else if (!Cd0.u(this.showKeyboardOnFocus, options.showKeyboardOnFocus)) {
            return false;
         } else {
            return Cd0.u(this.hintLocales, options.hintLocales);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields enter the multiply-by-31 chain in declaration order, and the int-coded ones enter
      // by their raw value.
      int result = this.capitalization * 31;
      Boolean autoCorrectEnabled = this.autoCorrectEnabled;
      // platformImeOptions only contributes a fixed value when present
      result = ((((result + (autoCorrectEnabled != null ? autoCorrectEnabled.hashCode() : 0)) * 31 + this.keyboardType) * 31 + this.imeAction) * 31 + (this.platformImeOptions != null ? 1462741726 : 0)) * 31;
      Boolean showKeyboardOnFocus = this.showKeyboardOnFocus;
      result = (result + (showKeyboardOnFocus != null ? showKeyboardOnFocus.hashCode() : 0)) * 31;
      Rq0 hintLocales = this.hintLocales;
      // hintLocales contributes the hash of its l field rather than its own hashCode.
      return result + (hintLocales != null ? hintLocales.l.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The int-coded fields are rendered through cg0.b, eg0.b and oa0.b rather than as raw
      // numbers.
      return "KeyboardOptions(capitalization=" + cg0.b(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + eg0.b(this.keyboardType) + ", imeAction=" + oa0.b(this.imeAction) + ", platformImeOptions=" + this.platformImeOptions + "showKeyboardOnFocus=" + this.showKeyboardOnFocus + ", hintLocales=" + this.hintLocales + ')';
   }
}
