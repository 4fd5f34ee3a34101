// Stand-in for androidx.media3.common.TrackSelectionParameters: preferences for choosing tracks.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Preferred languages, disabled track types and per-group overrides. Immutable; change by buildUpon. */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().build();

    public final List<String> preferredAudioLanguages;
    public final List<String> preferredTextLanguages;
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    /**
     * No equals is defined, so two parameters built alike compare by identity here, unlike media3,
     * which compares every field.
     */
    private TrackSelectionParameters(Builder builder) {
        preferredAudioLanguages = Collections.unmodifiableList(new ArrayList<>(builder.preferredAudioLanguages));
        preferredTextLanguages = Collections.unmodifiableList(new ArrayList<>(builder.preferredTextLanguages));
        disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /** Builds parameters, starting from the defaults or from existing parameters. */
    public static final class Builder {
        private List<String> preferredAudioLanguages = new ArrayList<>();
        private List<String> preferredTextLanguages = new ArrayList<>();
        private final Set<Integer> disabledTrackTypes = new HashSet<>();
        private final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();

        public Builder() {}

        private Builder(TrackSelectionParameters parameters) {
            preferredAudioLanguages = new ArrayList<>(parameters.preferredAudioLanguages);
            preferredTextLanguages = new ArrayList<>(parameters.preferredTextLanguages);
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            overrides.putAll(parameters.overrides);
        }

        public Builder setPreferredAudioLanguage(String language) {
            return setPreferredAudioLanguages(language == null ? new String[0] : new String[] {language});
        }

        public Builder setPreferredAudioLanguages(String... languages) {
            // Languages are stored as given, while media3 normalizes each language code first, so
            // a tag spelled another way may not match here.
            preferredAudioLanguages = new ArrayList<>(Arrays.asList(languages));
            return this;
        }

        public Builder setPreferredTextLanguage(String language) {
            return setPreferredTextLanguages(language == null ? new String[0] : new String[] {language});
        }

        public Builder setPreferredTextLanguages(String... languages) {
            preferredTextLanguages = new ArrayList<>(Arrays.asList(languages));
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        /** Replaces every override of the same track type with this one. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            clearOverridesOfType(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.values().removeIf(existing -> existing.getType() == trackType);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
