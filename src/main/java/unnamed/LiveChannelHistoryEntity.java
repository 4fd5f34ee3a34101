/*
 * Immutable record of a watched live channel, identified by provider, instance and channel id,
 * with a title, an optional poster URL and a watch timestamp. equals, hashCode and toString all
 * cover the same six fields, so two entries that differ only in watchedAt are unequal.
 */
package unnamed;

public final class LiveChannelHistoryEntity {
    /**
     * Single shared companion, created when the class is initialized.
     */
    public static final LiveChannelHistoryEntityCompanionImpl Companion = new LiveChannelHistoryEntityCompanionImpl();

   public final String providerId;
   public final String instanceId;
   public final String channelId;
   public final String title;
   public final String posterUrl;
   public final long watchedAt;

   /**
    * providerId, instanceId, channelId and title are each passed to Cd0.A with their names.
    * posterUrl is not, and may be null.
    */
   public LiveChannelHistoryEntity(String providerId, String instanceId, String channelId, String title, String posterUrl, long watchedAt) {
      Cd0.A(providerId, "providerId");
      Cd0.A(instanceId, "instanceId");
      Cd0.A(channelId, "channelId");
      Cd0.A(title, "title");
      this.providerId = providerId;
      this.instanceId = instanceId;
      this.channelId = channelId;
      this.title = title;
      this.posterUrl = posterUrl;
      this.watchedAt = watchedAt;
   }

   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LiveChannelHistoryEntity)) return false;
      LiveChannelHistoryEntity that = (LiveChannelHistoryEntity) other;
      if (!Cd0.u(this.providerId, that.providerId)) return false;
      if (!Cd0.u(this.instanceId, that.instanceId)) return false;
      if (!Cd0.u(this.channelId, that.channelId)) return false;
      if (!Cd0.u(this.title, that.title)) return false;
      if (!Cd0.u(this.posterUrl, that.posterUrl)) return false;
      if (this.watchedAt == that.watchedAt) return true;
      return false;
   }

   public final int hashCode() {
      // The accumulator starts from providerId times 31 and is chained through
      // HashUtils.combineHash for the next three strings.
      int result = this.providerId.hashCode();
      int result1 = HashUtils.combineHash(this.instanceId, result * 31, 31);
      int result2 = HashUtils.combineHash(this.channelId, result1, 31);
      int result3 = HashUtils.combineHash(this.title, result2, 31);
      String str = this.posterUrl;
      // A null posterUrl contributes 0, so it hashes like a URL whose hashCode is 0.
      int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
      // watchedAt is folded to an int by xoring its high and low 32-bit halves.
      return result4 + (int)(this.watchedAt ^ this.watchedAt >>> 32);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("LiveChannelHistoryEntity(providerId=");
      sb.append(this.providerId).append(", instanceId=").append(this.instanceId).append(", channelId=");
      sb.append(this.channelId).append(", title=");
      sb.append(this.title).append(", posterUrl=").append(this.posterUrl).append(", watchedAt=");
      sb.append(this.watchedAt);
      sb.append(")");
      return sb.toString();
   }
}
