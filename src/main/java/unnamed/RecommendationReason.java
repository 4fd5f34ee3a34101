/*
 * Reasons a recommendation was made: a match by channel and provider, a match by programme and
 * country, or the lack of a guide of its own.
 */
package unnamed;

public enum RecommendationReason {
    SameChannelOtherProvider,
    SameChannelSameProvider,
    SameProgrammeSameCountry,
    SameProgrammeOtherCountry,
    NoGuideOfItsOwn,
}
