/*
 * Immutable value record for one generation: the provider and instance it belongs to, identity
 * scheme and fingerprint, publication mode, status, per-kind counts, timestamps, failure category
 * and kind scope. The primary constructor stores every argument as given. The secondary one fixes
 * some fields and nulls optional arguments by mask bits. equals, hashCode and toString cover all
 * sixteen fields, so two instances compare by value.
 */
package unnamed;

/**
 * Metadata for one mirror generation associated with a provider instance.
 */
public final class MirrorGenerationEntity {
    /**
     * The secondary constructor always sets 0 here.
     */
    public final long generationId;
    public final String providerId;
    public final String instanceId;
    /**
     * Boxed so that null can stand for an absent value; equals treats two nulls as equal and
     * hashCode adds 0 for null.
     */
    public final Integer identitySchemeVersion;
    public final String identityFingerprint;
    public final String publicationMode;
    public final String status;
    public final Integer channelCount;
    public final Integer movieCount;
    public final Integer seriesCount;
    public final Integer categoryCount;
    /**
     * Primitive and always present, unlike the nullable completedAt and publishedAt.
     */
    public final long createdAt;
    public final Long completedAt;
    public final Long publishedAt;
    public final String failureCategory;
    public final String kindScope;

    public MirrorGenerationEntity(long generationId, String providerId, String instanceId, Integer identitySchemeVersion, String identityFingerprint, String publicationMode, String status, Integer channelCount, Integer movieCount, Integer seriesCount, Integer categoryCount, long createdAt, Long completedAt, Long publishedAt, String failureCategory, String kindScope) {
        this.generationId = generationId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.identitySchemeVersion = identitySchemeVersion;
        this.identityFingerprint = identityFingerprint;
        this.publicationMode = publicationMode;
        this.status = status;
        this.channelCount = channelCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.categoryCount = categoryCount;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        this.publishedAt = publishedAt;
        this.failureCategory = failureCategory;
        this.kindScope = kindScope;
    }

    /**
     * Creates an entity with generation id 0 and no category count or failure category. Bits of
     * {@code defaultsMask} replace the matching optional arguments with null.
     */
    public MirrorGenerationEntity(String providerId, String instanceId, Integer identitySchemeVersion, String identityFingerprint, String publicationMode, String status, Integer channelCount, Integer movieCount, Integer seriesCount, long createdAt, Long completedAt, Long publishedAt, String kindScope, int defaultsMask) {
        // Mask bits 0x80, 0x100, 0x200, 0x1000 and 0x2000 null channelCount, movieCount,
        // seriesCount, completedAt and publishedAt in that order, and other bits have no effect.
        // Example: mask 0x1080 keeps movieCount and seriesCount but passes null for channelCount
        // and completedAt. generationId, providerId, instanceId, identitySchemeVersion,
        // identityFingerprint, publicationMode, status, createdAt and kindScope are always passed
        // through unchanged.
        this(0L, providerId, instanceId, identitySchemeVersion, identityFingerprint, publicationMode, status,
                (defaultsMask & 0x80) != 0 ? null : channelCount,
                (defaultsMask & 0x100) != 0 ? null : movieCount,
                (defaultsMask & 0x200) != 0 ? null : seriesCount,
                null, createdAt,
                (defaultsMask & 0x1000) != 0 ? null : completedAt,
                (defaultsMask & 0x2000) != 0 ? null : publishedAt,
                null, kindScope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MirrorGenerationEntity)) {
            return false;
        }
        MirrorGenerationEntity entity = (MirrorGenerationEntity) other;
        // Primitive fields compare with != and the rest through RuntimeChecks.areEqual, in
        // declaration order, so the first differing field returns false.
        if (generationId != entity.generationId) {
            return false;
        }
        if (!RuntimeChecks.areEqual(providerId, entity.providerId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(instanceId, entity.instanceId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(identitySchemeVersion, entity.identitySchemeVersion)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(identityFingerprint, entity.identityFingerprint)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(publicationMode, entity.publicationMode)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(status, entity.status)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(channelCount, entity.channelCount)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(movieCount, entity.movieCount)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(seriesCount, entity.seriesCount)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(categoryCount, entity.categoryCount)) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        if (!RuntimeChecks.areEqual(completedAt, entity.completedAt)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(publishedAt, entity.publishedAt)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(failureCategory, entity.failureCategory)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(kindScope, entity.kindScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds generationId into an int by XOR of its halves, as Long.hashCode does, and
        // multiplies by 31 to seed HashUtils.accumulate. Each following field is added, then the
        // total is multiplied by 31, with nullable fields adding 0 when null.
        int result = HashUtils.accumulate(providerId, (int) (generationId ^ generationId >>> 32) * 31, 31);
        result = HashUtils.accumulate(instanceId, result, 31);
        result = (result + (identitySchemeVersion == null ? 0 : identitySchemeVersion.hashCode())) * 31;
        result = (result + (identityFingerprint == null ? 0 : identityFingerprint.hashCode())) * 31;
        result = HashUtils.accumulate(publicationMode, result, 31);
        result = HashUtils.accumulate(status, result, 31);
        result = (result + (channelCount == null ? 0 : channelCount.hashCode())) * 31;
        result = (result + (movieCount == null ? 0 : movieCount.hashCode())) * 31;
        result = (result + (seriesCount == null ? 0 : seriesCount.hashCode())) * 31;
        result = (result + (categoryCount == null ? 0 : categoryCount.hashCode())) * 31;
        // createdAt is folded the same way, and completedAt is added within the same step, keeping
        // one multiply by 31 between them.
        result = ((result + (int) (createdAt ^ createdAt >>> 32)) * 31 + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        result = (result + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        result = (result + (failureCategory == null ? 0 : failureCategory.hashCode())) * 31;
        // The last field is added without a final multiply.
        return result + (kindScope != null ? kindScope.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order under its own name; the final field and the
        // closing parenthesis are handed to StringBuilders.closeWithString.
        return StringBuilders.closeWithString(new StringBuilder("MirrorGenerationEntity(generationId=").append(generationId).append(", providerId=")
                .append(providerId).append(", instanceId=").append(instanceId).append(", identitySchemeVersion=").append(identitySchemeVersion)
                .append(", identityFingerprint=").append(identityFingerprint).append(", publicationMode=").append(publicationMode).append(", status=")
                .append(status).append(", channelCount=").append(channelCount).append(", movieCount=").append(movieCount)
                .append(", seriesCount=").append(seriesCount).append(", categoryCount=").append(categoryCount).append(", createdAt=")
                .append(createdAt).append(", completedAt=").append(completedAt).append(", publishedAt=").append(publishedAt)
                .append(", failureCategory=").append(failureCategory).append(", kindScope="), kindScope, ")");
    }
}
