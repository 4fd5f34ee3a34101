/*
 * Immutable display model for one EPG source, with value equality, hashing and a readable dump.
 * id, name and factsText are checked non-null on construction; url, urlSummary and status may be
 * null. equals, hashCode and toString each cover all ten fields in declaration order, so two
 * instances built from the same inputs compare equal and hash alike.
 */
package unnamed;

public final class EpgSourceUi {
   public final String id;
   public final String name;
   public final boolean isCustom;
   public final String url;
   public final String urlSummary;
   public final int offsetMinutes;
   public final int programmeCount;
   public final String factsText;
   public final UpdateStatus status;
   public final boolean originLiveDisabled;

   public EpgSourceUi(String id, String name, boolean isCustom, String url, String urlSummary, int offsetMinutes, int programmeCount, String factsText, UpdateStatus status, boolean originLiveDisabled) {
      Checks.checkNotNullParameter(id, "id");
      Checks.checkNotNullParameter(name, "name");
      Checks.checkNotNullParameter(factsText, "factsText");
      this.id = id;
      this.name = name;
      this.isCustom = isCustom;
      this.url = url;
      this.urlSummary = urlSummary;
      this.offsetMinutes = offsetMinutes;
      this.programmeCount = programmeCount;
      this.factsText = factsText;
      this.status = status;
      this.originLiveDisabled = originLiveDisabled;
   }

   /**
    * Compares fields in declaration order and returns false at the first difference; strings go
    * through Checks.areEqual, while booleans, ints and status use == and !=.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EpgSourceUi)) {
         return false;
      } else {
         EpgSourceUi that = (EpgSourceUi)other;
         if(!Checks.areEqual(this.id, that.id)) {
            return false;
         } else if(!Checks.areEqual(this.name, that.name)) {
            return false;
         } else if(this.isCustom != that.isCustom) {
            return false;
         } else if(!Checks.areEqual(this.url, that.url)) {
            return false;
         } else if(!Checks.areEqual(this.urlSummary, that.urlSummary)) {
            return false;
         } else if(this.offsetMinutes != that.offsetMinutes) {
            return false;
         } else if(this.programmeCount != that.programmeCount) {
            return false;
         } else if(!Checks.areEqual(this.factsText, that.factsText)) {
            return false;
         } else if(this.status != that.status) {
            return false;
         } else {
            return this.originLiveDisabled == that.originLiveDisabled;
         }
      }
   }

   public int hashCode() {
      // hashCode also reads status directly and treats a null status as 0.
      int result = this.id.hashCode();
      // Standard 31-multiplier fold: each step multiplies the running value by 31 before adding
      // the next field, and booleans add 1231 for true and 1237 for false, matching
      // Boolean.hashCode.
      result = (HashUtils.combine(this.name, result * 31, 31) + (this.isCustom?1231:1237)) * 31;
      String url = this.url;
      int urlHash;
      // A null url adds 0 rather than being dereferenced; id, by contrast, is hashed without a
      // null test.
      if(url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      // The nesting folds fields in the order id, name, isCustom, url, urlSummary, offsetMinutes,
      // programmeCount, factsText, status, originLiveDisabled; reordering these calls changes
      // every hash value.
      return (((this.status == null ? 0 : this.status.hashCode()) + HashUtils.combine(this.factsText
         , ((HashUtils.combine(this.urlSummary, (result + urlHash) * 31, 31) + this.offsetMinutes) * 31 + this.programmeCount) * 31
         , 31)))
         * 31
         + (this.originLiveDisabled?1231:1237);
   }

   /**
    * Produces text of the form EpgSourceUi(id=..., name=..., ..., originLiveDisabled=...), handing
    * the last value and the closing parenthesis to HashUtils.appendClosing.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("EpgSourceUi(id=");
      builder = builder.append(this.id).append(", name=").append(this.name).append(", isCustom=").append(this.isCustom).append(", url=").append(this.url
         ).append(", urlSummary=").append(this.urlSummary).append(", offsetMinutes=").append(this.offsetMinutes).append(", programmeCount=");
      return HashUtils.appendClosing(
            builder.append(this.programmeCount).append(", factsText=").append(this.factsText).append(", status=").append(this.status)
               .append(", originLiveDisabled="), this.originLiveDisabled, ")");
   }
}
