/*
 * Immutable snapshot of player screen state: title and media metadata, playback flags, position,
 * duration and speed, track lists and selections, scrub and seek targets, a fatal error,
 * auto-play-next data and an aspect mode. Changes are made by copy$default, which builds a new
 * instance taking each field either from an existing state or from a passed value, chosen by a bit
 * mask. equals, hashCode and toString each walk all 29 fields in constructor order.
 * isPlayingOrReady derives one flag from isPlaying, playbackState and playWhenReady.
 */
package unnamed;

public final class PlayerUiState {

    /**
     * autoPlayNext and autoPlayLaunch may be null; each counts as 0 in hashCode when null and is
     * carried by copy$default under bits 0x4000000 and 0x8000000.
     */
    public final unnamed.AutoPlayNextInfo autoPlayNext;
    public final com.dordavan.feature.player.shared.PlayerLaunchArgs autoPlayLaunch;
    /**
     * Nullable seek target, 0 in hashCode when null, carried by copy$default under bit 0x400000.
     */
    public final java.lang.Long catchupSeekTargetMs;
    /**
     * Required: passed to Cd0.A in the constructor, compared with == in equals and hashed last
     * without a null branch.
     */
    public final unnamed.AspectMode aspect;
    public final boolean audioUnavailable;
    public final boolean finished;
    public final boolean firstFrameRendered;
    public final boolean isPlaying;
    /**
     * positionMs and durationMs are compared with == in equals and folded in hashCode as (int)(v ^
     * v >>> 32).
     */
    public final long positionMs;
    public final long durationMs;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float speed;
    public final java.lang.String title;
    public final unnamed.MediaKind kind;
    public final java.lang.Integer year;
    public final java.lang.Integer season;
    public final java.lang.Integer episode;
    /**
     * The three label strings may be null; each adds 0 to hashCode when null.
     */
    public final java.lang.String videoResolutionLabel;
    public final java.lang.String videoRangeLabel;
    public final java.lang.String audioFormatLabel;
    /**
     * The three lists are stored as given by the constructor, so a list shared with other code and
     * changed later also changes this state's equals and hashCode results.
     */
    public final java.util.List audioTracks;
    public final java.util.List subtitleTracks;
    public final java.util.List availableStreams;
    public final java.lang.String selectedAudioId;
    public final java.lang.String selectedSubtitleId;
    public final unnamed.ApiError2 fatalError;
    /**
     * scrubPositionMs and scrubTargetMs may be null and are carried by copy$default under bits
     * 0x100000 and 0x200000.
     */
    public final java.lang.Long scrubPositionMs;
    public final java.lang.Long scrubTargetMs;
    /**
     * Required; isPlayingOrReady tests it against IdlePlaybackState.INSTANCE when isPlaying is
     * false.
     */
    public final unnamed.ErrorInfo playbackState;
    public final boolean playWhenReady;
    public PlayerUiState(
        final java.lang.String title,
        final unnamed.MediaKind kind,
        final java.lang.Integer year,
        final java.lang.Integer season,
        final java.lang.Integer episode,
        final java.lang.String videoResolutionLabel,
        final java.lang.String videoRangeLabel,
        final java.lang.String audioFormatLabel,
        final unnamed.ErrorInfo playbackState,
        final boolean isPlaying,
        final boolean playWhenReady,
        final long positionMs,
        final long durationMs,
        final float speed,
        final java.util.List audioTracks,
        final java.util.List subtitleTracks,
        final java.lang.String selectedAudioId,
        final java.lang.String selectedSubtitleId,
        final boolean audioUnavailable,
        final unnamed.ApiError2 fatalError,
        final java.lang.Long scrubPositionMs,
        final java.lang.Long scrubTargetMs,
        final java.lang.Long catchupSeekTargetMs,
        final boolean finished,
        final boolean firstFrameRendered,
        final java.util.List availableStreams,
        final unnamed.AutoPlayNextInfo autoPlayNext,
        final com.dordavan.feature.player.shared.PlayerLaunchArgs autoPlayLaunch,
        final unnamed.AspectMode aspect) {
        // The seven arguments passed to Cd0.A with their field names are exactly the fields
        // hashCode uses without a null branch; every other reference field has a null branch in
        // hashCode.
        super();
        unnamed.Cd0.A(title, "title");
        unnamed.Cd0.A(kind, "kind");
        unnamed.Cd0.A(playbackState, "playbackState");
        unnamed.Cd0.A(audioTracks, "audioTracks");
        unnamed.Cd0.A(subtitleTracks, "subtitleTracks");
        unnamed.Cd0.A(availableStreams, "availableStreams");
        unnamed.Cd0.A(aspect, "aspect");
        (this).title = title;
        (this).kind = kind;
        (this).year = year;
        (this).season = season;
        (this).episode = episode;
        (this).videoResolutionLabel = videoResolutionLabel;
        (this).videoRangeLabel = videoRangeLabel;
        (this).audioFormatLabel = audioFormatLabel;
        (this).playbackState = playbackState;
        (this).isPlaying = isPlaying;
        (this).playWhenReady = playWhenReady;
        (this).positionMs = positionMs;
        (this).durationMs = durationMs;
        (this).speed = speed;
        (this).audioTracks = audioTracks;
        (this).subtitleTracks = subtitleTracks;
        (this).selectedAudioId = selectedAudioId;
        (this).selectedSubtitleId = selectedSubtitleId;
        (this).audioUnavailable = audioUnavailable;
        (this).fatalError = fatalError;
        (this).scrubPositionMs = scrubPositionMs;
        (this).scrubTargetMs = scrubTargetMs;
        (this).catchupSeekTargetMs = catchupSeekTargetMs;
        (this).finished = finished;
        (this).firstFrameRendered = firstFrameRendered;
        (this).availableStreams = availableStreams;
        (this).autoPlayNext = autoPlayNext;
        (this).autoPlayLaunch = autoPlayLaunch;
        (this).aspect = aspect;
    }

    /**
     * Builds a new state from playerUiState and 28 replacement arguments. Each bit of n9 picks one
     * field in constructor order: set means keep the value from playerUiState, clear means use the
     * matching argument, from 0x1 for title and 0x2 for kind up to 0x10000000 for aspect. Example:
     * n9 = 0x1FFFF7FF sets every bit but 0x800, so positionMs comes from n4 and every other field
     * comes from playerUiState.
     */
    public static unnamed.PlayerUiState copy$default(
            unnamed.PlayerUiState playerUiState,
            final String s,
            final unnamed.MediaKind mediaKind,
            final java.lang.Integer n,
            final java.lang.Integer n2,
            final java.lang.Integer n3,
            final String s2,
            final String s3,
            final String s4,
            final unnamed.ErrorInfo errorInfo,
            final boolean b,
            final boolean b2,
            final long n4,
            final long n5,
            final java.util.ArrayList list,
            final java.util.ArrayList list2,
            final String s5,
            final String s6,
            final boolean b3,
            final unnamed.ApiError2 errorInfo2,
            final java.lang.Long n6,
            final java.lang.Long n7,
            final java.lang.Long n8,
            final boolean b4,
            final boolean b5,
            final java.util.List list3,
            final unnamed.AutoPlayNextInfo b6,
            final com.dordavan.feature.player.shared.PlayerLaunchArgs playerLaunchArgs,
            final unnamed.AspectMode aspectMode,
            int n9) {
        final String s7;
        // Set bit keeps the current title; clear bit takes s. Each block below applies the same
        // rule with its own bit.
        if ((n9 & 0x1) != 0x0) {
            s7 = playerUiState.title;
        }
        else {
            s7 = s;
        }
        final unnamed.MediaKind kind;
        if ((n9 & 0x2) != 0x0) {
            kind = playerUiState.kind;
        }
        else {
            kind = mediaKind;
        }
        final java.lang.Integer year;
        if ((n9 & 0x4) != 0x0) {
            year = playerUiState.year;
        }
        else {
            year = n;
        }
        final java.lang.Integer season;
        if ((n9 & 0x8) != 0x0) {
            season = playerUiState.season;
        }
        else {
            season = n2;
        }
        final java.lang.Integer episode;
        if ((n9 & 0x10) != 0x0) {
            episode = playerUiState.episode;
        }
        else {
            episode = n3;
        }
        final String s8;
        if ((n9 & 0x20) != 0x0) {
            s8 = playerUiState.videoResolutionLabel;
        }
        else {
            s8 = s2;
        }
        final String s9;
        if ((n9 & 0x40) != 0x0) {
            s9 = playerUiState.videoRangeLabel;
        }
        else {
            s9 = s3;
        }
        final String s10;
        if ((n9 & 0x80) != 0x0) {
            s10 = playerUiState.audioFormatLabel;
        }
        else {
            s10 = s4;
        }
        final unnamed.ErrorInfo playbackState;
        if ((n9 & 0x100) != 0x0) {
            playbackState = playerUiState.playbackState;
        }
        else {
            playbackState = errorInfo;
        }
        final boolean isPlaying;
        if ((n9 & 0x200) != 0x0) {
            isPlaying = playerUiState.isPlaying;
        }
        else {
            isPlaying = b;
        }
        final boolean playWhenReady;
        if ((n9 & 0x400) != 0x0) {
            playWhenReady = playerUiState.playWhenReady;
        }
        else {
            playWhenReady = b2;
        }
        final long positionMs;
        if ((n9 & 0x800) != 0x0) {
            positionMs = playerUiState.positionMs;
        }
        else {
            positionMs = n4;
        }
        final long durationMs;
        if ((n9 & 0x1000) != 0x0) {
            durationMs = playerUiState.durationMs;
        }
        else {
            durationMs = n5;
        }
        // speed has no replacement argument, so every copy keeps the source speed; a different
        // speed needs the constructor.
        final float speed = playerUiState.speed;
        final java.util.List audioTracks;
        if ((n9 & 0x4000) != 0x0) {
            audioTracks = playerUiState.audioTracks;
        }
        else {
            // Replacement lists are typed ArrayList, so a caller supplying new lists must pass
            // ArrayList instances; a kept list is the same object in both states.
            audioTracks = list;
        }
        final java.util.List subtitleTracks;
        if ((n9 & 0x8000) != 0x0) {
            subtitleTracks = playerUiState.subtitleTracks;
        }
        else {
            subtitleTracks = list2;
        }
        final String s11;
        if ((n9 & 0x10000) != 0x0) {
            s11 = playerUiState.selectedAudioId;
        }
        else {
            s11 = s5;
        }
        final String s12;
        if ((n9 & 0x20000) != 0x0) {
            s12 = playerUiState.selectedSubtitleId;
        }
        else {
            s12 = s6;
        }
        // Here the argument is assigned first and overwritten when bit 0x40000 is set, giving the
        // same result as the if/else form used elsewhere.
        boolean audioUnavailable = b3;
        if ((n9 & 0x40000) != 0x0) {
            audioUnavailable = playerUiState.audioUnavailable;
        }
        final unnamed.ApiError2 fatalError;
        if ((n9 & 0x80000) != 0x0) {
            fatalError = playerUiState.fatalError;
        }
        else {
            fatalError = errorInfo2;
        }
        final java.lang.Long scrubPositionMs;
        if ((n9 & 0x100000) != 0x0) {
            scrubPositionMs = playerUiState.scrubPositionMs;
        }
        else {
            scrubPositionMs = n6;
        }
        final java.lang.Long scrubTargetMs;
        if ((n9 & 0x200000) != 0x0) {
            scrubTargetMs = playerUiState.scrubTargetMs;
        }
        else {
            scrubTargetMs = n7;
        }
        final java.lang.Long catchupSeekTargetMs;
        if ((n9 & 0x400000) != 0x0) {
            catchupSeekTargetMs = playerUiState.catchupSeekTargetMs;
        }
        else {
            catchupSeekTargetMs = n8;
        }
        // Same assign-then-overwrite form as audioUnavailable, driven by bit 0x800000.
        boolean finished = b4;
        if ((n9 & 0x800000) != 0x0) {
            finished = playerUiState.finished;
        }
        final boolean firstFrameRendered;
        if ((n9 & 0x1000000) != 0x0) {
            firstFrameRendered = playerUiState.firstFrameRendered;
        }
        else {
            firstFrameRendered = b5;
        }
        final java.util.List availableStreams;
        if ((n9 & 0x2000000) != 0x0) {
            availableStreams = playerUiState.availableStreams;
        }
        else {
            availableStreams = list3;
        }
        final unnamed.AutoPlayNextInfo autoPlayNext;
        if ((n9 & 0x4000000) != 0x0) {
            autoPlayNext = playerUiState.autoPlayNext;
        }
        else {
            autoPlayNext = b6;
        }
        final com.dordavan.feature.player.shared.PlayerLaunchArgs autoPlayLaunch;
        if ((n9 & 0x8000000) != 0x0) {
            autoPlayLaunch = playerUiState.autoPlayLaunch;
        }
        else {
            autoPlayLaunch = playerLaunchArgs;
        }
        final unnamed.AspectMode aspect;
        if ((n9 & 0x10000000) != 0x0) {
            aspect = playerUiState.aspect;
        }
        else {
            aspect = aspectMode;
        }
        playerUiState.getClass();
        // The seven values the constructor passes to Cd0.A go through Cd0.A here too, on whichever
        // source each came from, before construction.
        unnamed.Cd0.A(s7, "title");
        unnamed.Cd0.A(kind, "kind");
        unnamed.Cd0.A(playbackState, "playbackState");
        unnamed.Cd0.A(audioTracks, "audioTracks");
        unnamed.Cd0.A(subtitleTracks, "subtitleTracks");
        unnamed.Cd0.A(availableStreams, "availableStreams");
        unnamed.Cd0.A(aspect, "aspect");
        // Arguments follow the constructor order exactly; s8, s9 and s10 are the three labels and
        // s11 and s12 the selected audio and subtitle ids.
        return new unnamed.PlayerUiState(
                s7,
                kind,
                year,
                season,
                episode,
                s8,
                s9,
                s10,
                playbackState,
                isPlaying,
                playWhenReady,
                positionMs,
                durationMs,
                speed,
                audioTracks,
                subtitleTracks,
                s11,
                s12,
                audioUnavailable,
                fatalError,
                scrubPositionMs,
                scrubTargetMs,
                catchupSeekTargetMs,
                finished,
                firstFrameRendered,
                availableStreams,
                autoPlayNext,
                autoPlayLaunch,
                aspect);
    }

    /**
     * Returns true when isPlaying is set; otherwise true only if Cd0.u(playbackState,
     * IdlePlaybackState.INSTANCE) holds and playWhenReady is set. Example: isPlaying false and
     * playWhenReady true, with a playbackState for which Cd0.u fails, gives false.
     */
    public final boolean isPlayingOrReady() {
        if (!(this).isPlaying) {
            final unnamed.IdlePlaybackState instance = unnamed.IdlePlaybackState.INSTANCE;
            if (!unnamed.Cd0.u((this).playbackState, instance) || !(this).playWhenReady) {
                return false;
            }
        }
        return true;
    }

    /**
     * Concatenates all 29 fields in constructor order; lists and nested objects print through
     * their own toString.
     */
    @Override
    public final java.lang.String toString() {
        return "PlayerUiState(title=" + (this).title + ", kind=" + (this).kind + ", year=" + (this).year + ", season=" + (this).season + ", episode=" + (this).episode + ", videoResolutionLabel=" + (this).videoResolutionLabel + ", videoRangeLabel=" + (this).videoRangeLabel + ", audioFormatLabel=" + (this).audioFormatLabel + ", playbackState=" + (this).playbackState + ", isPlaying=" + (this).isPlaying + ", playWhenReady=" + (this).playWhenReady + ", positionMs=" + (this).positionMs + ", durationMs=" + (this).durationMs + ", speed=" + (this).speed + ", audioTracks=" + (this).audioTracks + ", subtitleTracks=" + (this).subtitleTracks + ", selectedAudioId=" + (this).selectedAudioId + ", selectedSubtitleId=" + (this).selectedSubtitleId + ", audioUnavailable=" + (this).audioUnavailable + ", fatalError=" + (this).fatalError + ", scrubPositionMs=" + (this).scrubPositionMs + ", scrubTargetMs=" + (this).scrubTargetMs + ", catchupSeekTargetMs=" + (this).catchupSeekTargetMs + ", finished=" + (this).finished + ", firstFrameRendered=" + (this).firstFrameRendered + ", availableStreams=" + (this).availableStreams + ", autoPlayNext=" + (this).autoPlayNext + ", autoPlayLaunch=" + (this).autoPlayLaunch + ", aspect=" + (this).aspect + ")";
    }

    /**
     * kind and aspect are compared with ==, the other reference fields through Cd0.u, and
     * primitives with ==, except speed, which uses Float.compare. Checks run in constructor order
     * and stop at the first mismatch.
     */
    @Override
    public final boolean equals(final java.lang.Object o) {
        if ((this) == o) {
            return true;
        }
        if (!(o instanceof unnamed.PlayerUiState)) {
            return false;
        }
        final unnamed.PlayerUiState playerUiState = (unnamed.PlayerUiState)o;
        return unnamed.Cd0.u((this).title, playerUiState.title)
                && (this).kind == playerUiState.kind
                && unnamed.Cd0.u((this).year, playerUiState.year)
                && unnamed.Cd0.u((this).season, playerUiState.season)
                && unnamed.Cd0.u((this).episode, playerUiState.episode)
                && unnamed.Cd0.u((this).videoResolutionLabel, playerUiState.videoResolutionLabel)
                && unnamed.Cd0.u((this).videoRangeLabel, playerUiState.videoRangeLabel)
                && unnamed.Cd0.u((this).audioFormatLabel, playerUiState.audioFormatLabel)
                && unnamed.Cd0.u((this).playbackState, playerUiState.playbackState)
                && (this).isPlaying == playerUiState.isPlaying
                && (this).playWhenReady == playerUiState.playWhenReady
                && (this).positionMs == playerUiState.positionMs
                && (this).durationMs == playerUiState.durationMs
                && Float.compare((this).speed, playerUiState.speed) == 0
                && unnamed.Cd0.u((this).audioTracks, playerUiState.audioTracks)
                && unnamed.Cd0.u((this).subtitleTracks, playerUiState.subtitleTracks)
                && unnamed.Cd0.u((this).selectedAudioId, playerUiState.selectedAudioId)
                && unnamed.Cd0.u((this).selectedSubtitleId, playerUiState.selectedSubtitleId)
                && (this).audioUnavailable == playerUiState.audioUnavailable
                && unnamed.Cd0.u((this).fatalError, playerUiState.fatalError)
                && unnamed.Cd0.u((this).scrubPositionMs, playerUiState.scrubPositionMs)
                && unnamed.Cd0.u((this).scrubTargetMs, playerUiState.scrubTargetMs)
                && unnamed.Cd0.u((this).catchupSeekTargetMs, playerUiState.catchupSeekTargetMs)
                && (this).finished == playerUiState.finished
                && (this).firstFrameRendered == playerUiState.firstFrameRendered
                && unnamed.Cd0.u((this).availableStreams, playerUiState.availableStreams)
                && unnamed.Cd0.u((this).autoPlayNext, playerUiState.autoPlayNext)
                && unnamed.Cd0.u((this).autoPlayLaunch, playerUiState.autoPlayLaunch)
                && (this).aspect == playerUiState.aspect;
    }

    /**
     * Chains every field in constructor order with multiplier 31. Booleans add 1231 when true and
     * 1237 when false, as Boolean.hashCode does; nullable fields add 0 when null; title, kind,
     * playbackState and aspect are hashed directly.
     */
    @Override
    public final int hashCode() {
        final int hashCode = (this).title.hashCode() * 31;
        final int hashCode2 = ((this).kind.hashCode() + hashCode) * 31;
        final java.lang.Integer year = (this).year;
        final int hashCode3 = (hashCode2 + (year == null ? 0 : year.hashCode())) * 31;
        final java.lang.Integer season = (this).season;
        final int hashCode4 = (hashCode3 + (season == null ? 0 : season.hashCode())) * 31;
        final java.lang.Integer episode = (this).episode;
        final int hashCode5 = (hashCode4 + (episode == null ? 0 : episode.hashCode())) * 31;
        final java.lang.String videoResolutionLabel = (this).videoResolutionLabel;
        final int hashCode6 = (hashCode5 + (videoResolutionLabel == null ? 0 : videoResolutionLabel.hashCode())) * 31;
        final java.lang.String videoRangeLabel = (this).videoRangeLabel;
        final int hashCode7 = (hashCode6 + (videoRangeLabel == null ? 0 : videoRangeLabel.hashCode())) * 31;
        final java.lang.String audioFormatLabel = (this).audioFormatLabel;
        final int hashCode8 = (hashCode7 + (audioFormatLabel == null ? 0 : audioFormatLabel.hashCode())) * 31;
        final int hashCode9 = ((this).playbackState.hashCode() + hashCode8) * 31;
        final int hashCode10 = ((hashCode9 + ((this).isPlaying ? 1231 : 1237)) * 31 + ((this).playWhenReady ? 1231 : 1237)) * 31;
        // Longs fold as (int)(v ^ v >>> 32), matching Long.hashCode. Example: positionMs 5000 has
        // a zero high word and adds 5000; positionMs 1L << 32 folds to 1.
        final long positionMs = (this).positionMs;
        final long durationMs = (this).durationMs;
        // speed enters through StringBuilders.hashFloat, then audioTracks and subtitleTracks
        // through ListHasher.combine, each with 31, before the selected track ids are added.
        final int hashCode11 = unnamed.ListHasher.combine(unnamed.ListHasher.combine(unnamed.StringBuilders.hashFloat((this).speed, ((hashCode10 + (int)(positionMs ^ positionMs >>> 32)) * 31 + (int)(durationMs ^ durationMs >>> 32)) * 31, 31), 31, (this).audioTracks), 31, (this).subtitleTracks);
        final String selectedAudioId = (this).selectedAudioId;
        final int hashCode12 = (hashCode11 + (selectedAudioId == null ? 0 : selectedAudioId.hashCode())) * 31;
        final String selectedSubtitleId = (this).selectedSubtitleId;
        final int hashCode13 = ((hashCode12 + (selectedSubtitleId == null ? 0 : selectedSubtitleId.hashCode())) * 31 + ((this).audioUnavailable ? 1231 : 1237)) * 31;
        final unnamed.ApiError2 fatalError = (this).fatalError;
        final int hashCode14 = (hashCode13 + (fatalError == null ? 0 : fatalError.hashCode())) * 31;
        final java.lang.Long scrubPositionMs = (this).scrubPositionMs;
        final int hashCode15 = (hashCode14 + (scrubPositionMs == null ? 0 : scrubPositionMs.hashCode())) * 31;
        final java.lang.Long scrubTargetMs = (this).scrubTargetMs;
        final int hashCode16 = (hashCode15 + (scrubTargetMs == null ? 0 : scrubTargetMs.hashCode())) * 31;
        final java.lang.Long catchupSeekTargetMs = (this).catchupSeekTargetMs;
        final int hashCode17 = unnamed.ListHasher.combine((((hashCode16 + (catchupSeekTargetMs == null ? 0 : catchupSeekTargetMs.hashCode())) * 31 + ((this).finished ? 1231 : 1237)) * 31 + ((this).firstFrameRendered ? 1231 : 1237)) * 31, 31, (this).availableStreams);
        final unnamed.AutoPlayNextInfo autoPlayNext = (this).autoPlayNext;
        final int hashCode18 = (hashCode17 + (autoPlayNext == null ? 0 : autoPlayNext.hashCode())) * 31;
        final com.dordavan.feature.player.shared.PlayerLaunchArgs autoPlayLaunch = (this).autoPlayLaunch;
        final int hashCode19 = (hashCode18 + (autoPlayLaunch == null ? 0 : autoPlayLaunch.hashCode())) * 31;
        // aspect is added last with no trailing * 31, so the result ends on its hash.
        return (this).aspect.hashCode() + hashCode19;
    }
}
