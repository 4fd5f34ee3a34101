/*
 * Turns player callbacks into state updates on a CatchupPlayerController, and the mode chosen at
 * construction decides which callbacks act. Mode 0 acts only while the controller's
 * recoveryPending flag is set: it times buffering stalls and logs timestamp jumps. Mode 1
 * publishes several things into the controller's ko1 holders: playback state, buffering,
 * play-when-ready, duration, track options and mapped ApiError2 failures. It also starts or stops
 * the buffering watchdog and applies a pending start seek on state 3. Any other mode emits
 * PositionJumpEvent values for backward position jumps. A listener keeps no state beyond its mode;
 * o() and x() cooperate through the controller's lastSeenAt and initialized fields.
 */
package unnamed;

import android.os.SystemClock;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each callback branches on mode; callbacks with empty bodies ignore their events in every mode.
 */
public final class CatchupPlayerListener implements AS0 {
    // 0: live stall and jump diagnostics, 1: playback state updates, 2: backward position jump detection
    public final int mode;
    /**
     * Target of every write; its flags, cached player, live session and scope are read here, and
     * results go into its holders and positionJumpEvents.
     */
    public final CatchupPlayerController controller;

    /**
     * The mode is not checked, so any value other than 0 or 1 behaves like the position-jump mode.
     */
    public CatchupPlayerListener(CatchupPlayerController catchupPlayerController, int i) {
        this.mode = i;
        this.controller = catchupPlayerController;
    }

    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void C(int first, int second) {
    }

    @Override
    public final void D(bF value) {
    }

    /**
     * Mode 1 republishes the track options and the selected-tracks flag on every track change, the
     * same pair x() publishes on state 3; other modes do nothing.
     */
    @Override
    public final void E(QA1 tracks) {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                Cd0.A(tracks, "tracks");
                CatchupPlayerController catchupPlayerController = this.controller;
                ko1 trackState = catchupPlayerController._trackState;
                ArrayList collectTrackOptions = CatchupPlayerController.collectTrackOptions(catchupPlayerController, tracks);
                trackState.k(null, collectTrackOptions);
                // The selected-tracks result is what goes into isRecovering; x() writes the same
                // holder from the player's current tracks.
                Boolean hasSelectedTracks = TrackUtils.hasSelectedTracks(tracks);
                ko1 isRecovering = catchupPlayerController.isRecovering;
                isRecovering.k(null, hasSelectedTracks);
                Ha0 groups = tracks.a;
                Cd0.z(groups, "getGroups(...)");
                Map map = Rf0.x(new GroupingSource(20, groups));
                // Group counts and track details are read but not used.
                map.get(2);
                map.get(1);
                map.get(3);
                groups.size();
                map.get(2);
                map.get(1);
                map.get(3);
                Iterator it = groups.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Ov.C0();
                        throw null;
                    }
                    PA1 group = (PA1) next;
                    if (group.b.c == 1) {
                        for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
                            Cd0.z(group.a(trackIndex), "getTrackFormat(...)");
                            group.c(trackIndex);
                            boolean selected = group.e[trackIndex];
                        }
                    }
                    index = nextIndex;
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * Mode 1 reacts only when a cached player exists and its E() returns 3, the state value x()
     * maps to started or resumed. True publishes PlaybackStartedEvent and false publishes
     * PlaybackResumedEvent. With no player or another state nothing is written, so states set by
     * x() stay untouched.
     */
    @Override
    public final void F(boolean isPlaying) {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                CatchupPlayerController catchupPlayerController = this.controller;
                tW player = catchupPlayerController.cachedPlayer;
                if (player == null || player.E() != 3) {
                    break;
                }
                PlaybackState eventState = isPlaying ? PlaybackStartedEvent.INSTANCE : PlaybackResumedEvent.INSTANCE;
                ko1 playbackState = catchupPlayerController._playbackState;
                playbackState.k(null, eventState);
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void a(boolean value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(zS0 value) {
    }

    /**
     * Mode 0 logs jumps during recovery, mode 1 ignores this callback, and every other mode checks
     * for backward jumps.
     */
    @Override
    public final void d(int reason, BS0 oldPosition, BS0 newPosition) {
        switch (this.mode) {
            case 0: {
                CatchupPlayerController catchupPlayerController = this.controller;
                // Only reason 5 is logged, and only while recovery is pending. The suffix comes
                // from newPosition.f minus oldPosition.f, passed to Ci0.o with the bounds -3600000
                // and 3600000; for example, f going from 10000 to 4000 gives a delta of -6000.
                if (catchupPlayerController.recoveryPending && reason == 5) {
                    catchupPlayerController.logThrottled("live_timestamp_jump:d" + Ci0.o(newPosition.f - oldPosition.f, -3600000L, 3600000L));
                }
                return;
            }
            case 1:
                break;
            default: {
                PositionJumpEvent jumpEvent = null;
                // A jump counts only if both positions share the same b and e values and the
                // reason is not in PositionJumpEvent.ignoredReasons; otherwise jumpEvent stays
                // null and nothing is emitted.
                if (oldPosition.b == newPosition.b && oldPosition.e == newPosition.e && !PositionJumpEvent.ignoredReasons.contains(reason)) {
                    long j = newPosition.f - oldPosition.f;
                    // Only backward moves of at least 2000 qualify. An f of 10000 falling to 7500
                    // gives -2500 and an event carrying reason, delta and the new f. A fall from
                    // 10000 to 8500 gives -1500 and no event. Forward moves never qualify.
                    if (j <= -2000L) {
                        jumpEvent = new PositionJumpEvent(reason, j, newPosition.f);
                    }
                }
                if (jumpEvent == null) {
                    break;
                }
                // The event goes to the controller's positionJumpEvents through o(); the listener
                // keeps no copy.
                this.controller.positionJumpEvents.o(jumpEvent);
                break;
            }
        }
    }

    @Override
    public final void e(int value) {
    }

    @Override
    public final void f(pB0 value) {
    }

    @Override
    public final void i(F02 value) {
    }

    @Override
    public final void j(hW error) {
    }

    @Override
    public final void k(tA1 value) {
    }

    @Override
    public final void l(int value) {
    }

    /**
     * Mode 1 turns a player error into one ApiError2 and makes it the current playback state; x()
     * later keeps it when the player reaches state 1. When a live session exists, a
     * catchup-specific mapping is tried first; the generic mapping from the error's code is the
     * fallback.
     */
    @Override
    public final void m(hW error) {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                String codeName;
                String message;
                String failureDetail;
                Cd0.A(error, "error");
                CatchupPlayerController catchupPlayerController = this.controller;
                ko1 playbackState = catchupPlayerController._playbackState;
                // errorType starts as NETWORK on purpose: the generic switch leaves it unchanged
                // for the network-group codes, and the catchup branch uses it for connection-loss
                // errors.
                ErrorType errorType = ErrorType.NETWORK;
                ErrorType errorType2 = ErrorType.SOURCE_INVALID;
                ApiError2 apiError2;
                resolved:
                {
                    // The catchup mapping runs only with a live session. Its priority is an
                    // extracted 404, then a LostConnectionException in the cause chain, then a
                    // ReopenException there. The first match wins, so a 404 still reports a
                    // missing recording even if the chain also holds a lost connection.
                    if (catchupPlayerController.liveSession != null) {
                        Integer findPlaybackErrorCode = CatchupPlayerController.findPlaybackErrorCode(error);
                        boolean lostConnection;
                        boolean reopened = false;
                        Throwable th = error;
                        // Walks getCause() from the error itself until a LostConnectionException
                        // turns up or the chain ends in null.
                        while (true) {
                            if (th == null) {
                                lostConnection = false;
                                break;
                            } else if (th instanceof LostConnectionException) {
                                lostConnection = true;
                                break;
                            } else {
                                th = th.getCause();
                            }
                        }
                        // The same walk, looking for ReopenException; reopened stays false when
                        // none is found.
                        Throwable th2 = error;
                        while (true) {
                            if (th2 == null) {
                                break;
                            } else if (th2 instanceof ReopenException) {
                                reopened = true;
                                break;
                            } else {
                                th2 = th2.getCause();
                            }
                        }
                        if (findPlaybackErrorCode != null && findPlaybackErrorCode.intValue() == 404) {
                            apiError2 = new ApiError2(errorType2, "The provider has no recording for this programme.", error, "Recording unavailable", findPlaybackErrorCode, "DORDAVAN_CATCHUP_RECORDING_UNAVAILABLE");
                        } else if (lostConnection) {
                            apiError2 = new ApiError2(errorType, "Lost the connection to this recording and couldn't get it back.", error, "Connection lost", findPlaybackErrorCode, "DORDAVAN_CATCHUP_TOKEN_RECOVERY_EXHAUSTED");
                        } else {
                            // When none of the three cases match, apiError2 is null, so control
                            // falls through to the generic mapping instead of leaving the labelled
                            // block.
                            apiError2 = reopened ? new ApiError2(errorType, "Lost the connection to this recording and couldn't get it back.", error, "Connection lost", findPlaybackErrorCode, "DORDAVAN_CATCHUP_SEAM_RETIRED") : null;
                        }
                        if (apiError2 != null) {
                            break resolved;
                        }
                    }
                    ErrorType errorType3 = ErrorType.DECODER_FAILED;
                    ErrorType errorType4 = ErrorType.DRM_NOT_SUPPORTED;
                    // Codes 2000–2004 and 2006 keep NETWORK, 3001–3004 give SOURCE_INVALID,
                    // 4001–4003 and 4005 give DECODER_FAILED, and 6001–6008 give
                    // DRM_NOT_SUPPORTED. Every other code, including 2005, 2007, 2008, 4004, 4006
                    // and 6000, becomes UNKNOWN.
                    int errorCode = error.l;
                    switch (errorCode) {
                        case 2000:
                        case 2001:
                        case 2002:
                        case 2003:
                        case 2004:
                        case 2006:
                            break;
                        case 3001:
                        case 3002:
                        case 3003:
                        case 3004:
                            errorType = errorType2;
                            break;
                        case 4001:
                        case 4002:
                        case 4003:
                        case 4005:
                            errorType = errorType3;
                            break;
                        case 6001:
                        case 6002:
                        case 6003:
                        case 6004:
                        case 6005:
                        case 6006:
                        case 6007:
                        case 6008:
                            errorType = errorType4;
                            break;
                        default:
                            errorType = ErrorType.UNKNOWN;
                            break;
                    }
                    // The detail text is chosen by the type's ordinal, not its name, so this
                    // ladder depends on ErrorType's declaration order. Ordinals 0 to 4 each build
                    // a text from the error's message or a fallback, and any other ordinal throws
                    // jx. Reordering or adding constants means updating this ladder.
                    int ordinal = errorType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        String message2 = error.getMessage();
                                        failureDetail = message2 != null ? message2 : TextJoiner.surround(errorCode, "Playback failed (code ", ")");
                                    } else {
                                        throw new jx(0);
                                    }
                                } else {
                                    StringBuilder sb = new StringBuilder("Stream isn't playable: ");
                                    String message3 = error.getMessage();
                                    sb.append(message3 != null ? message3 : "malformed source");
                                    failureDetail = sb.toString();
                                }
                            } else {
                                StringBuilder sb2 = new StringBuilder("This device can't decode the stream: ");
                                String message4 = error.getMessage();
                                if (message4 == null) {
                                    message4 = "decoder unavailable";
                                }
                                sb2.append(message4);
                                failureDetail = sb2.toString();
                            }
                        } else {
                            failureDetail = "DRM-protected content is not supported in this build.";
                        }
                    } else {
                        StringBuilder sb3 = new StringBuilder("Network error: ");
                        String message5 = error.getMessage();
                        if (message5 == null) {
                            message5 = "couldn't reach the stream";
                        }
                        sb3.append(message5);
                        failureDetail = sb3.toString();
                    }
                    // Label priority runs as follows: an extracted status code first, then codes
                    // 2002 and 2001, then the decoder, bad-stream and not-supported types. NETWORK
                    // or UNKNOWN errors with other codes get a null label. For example, code 2002
                    // with no extracted status gives "Timed out".
                    Integer findPlaybackErrorCode2 = CatchupPlayerController.findPlaybackErrorCode(error);
                    if (findPlaybackErrorCode2 != null) {
                        codeName = StringUtils.concatInt("status code ", findPlaybackErrorCode2.intValue());
                    } else if (errorCode == 2002) {
                        codeName = "Timed out";
                    } else if (errorCode == 2001) {
                        codeName = "Can't reach server";
                    } else if (errorType == errorType3) {
                        codeName = "Decoder error";
                    } else if (errorType == errorType2) {
                        codeName = "Bad stream";
                    } else {
                        codeName = errorType == errorType4 ? "Not supported" : null;
                    }
                    // Translates the code into its constant name for the ApiError2; the table
                    // covers the listed negative codes and selected values from 1000 to 7001.
                    switch (errorCode) {
                        case -110:
                            message = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                            break;
                        case -109:
                            message = "ERROR_CODE_END_OF_PLAYLIST";
                            break;
                        case -108:
                            message = "ERROR_CODE_SETUP_REQUIRED";
                            break;
                        case -107:
                            message = "ERROR_CODE_SKIP_LIMIT_REACHED";
                            break;
                        case -106:
                            message = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                            break;
                        case -105:
                            message = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                            break;
                        case -104:
                            message = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                            break;
                        case -103:
                            message = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                            break;
                        case -102:
                            message = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                            break;
                        case -100:
                            message = "ERROR_CODE_DISCONNECTED";
                            break;
                        case -6:
                            message = "ERROR_CODE_NOT_SUPPORTED";
                            break;
                        case -4:
                            message = "ERROR_CODE_PERMISSION_DENIED";
                            break;
                        case -3:
                            message = "ERROR_CODE_BAD_VALUE";
                            break;
                        case -2:
                            message = "ERROR_CODE_INVALID_STATE";
                            break;
                        case 1000:
                            message = "ERROR_CODE_UNSPECIFIED";
                            break;
                        case 1001:
                            message = "ERROR_CODE_REMOTE_ERROR";
                            break;
                        case 1002:
                            message = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                            break;
                        case 1003:
                            message = "ERROR_CODE_TIMEOUT";
                            break;
                        case 1004:
                            message = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                            break;
                        case 2000:
                            message = "ERROR_CODE_IO_UNSPECIFIED";
                            break;
                        case 2001:
                            message = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                            break;
                        case 2002:
                            message = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                            break;
                        case 2003:
                            message = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                            break;
                        case 2004:
                            message = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                            break;
                        case 2005:
                            message = "ERROR_CODE_IO_FILE_NOT_FOUND";
                            break;
                        case 2006:
                            message = "ERROR_CODE_IO_NO_PERMISSION";
                            break;
                        case 2007:
                            message = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                            break;
                        case 2008:
                            message = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                            break;
                        case 3001:
                            message = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                            break;
                        case 3002:
                            message = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                            break;
                        case 3003:
                            message = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                            break;
                        case 3004:
                            message = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                            break;
                        case 4001:
                            message = "ERROR_CODE_DECODER_INIT_FAILED";
                            break;
                        case 4002:
                            message = "ERROR_CODE_DECODER_QUERY_FAILED";
                            break;
                        case 4003:
                            message = "ERROR_CODE_DECODING_FAILED";
                            break;
                        case 4004:
                            message = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                            break;
                        case 4005:
                            message = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                            break;
                        case 4006:
                            message = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                            break;
                        case 5001:
                            message = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                            break;
                        case 5002:
                            message = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                            break;
                        case 5003:
                            message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                            break;
                        case 5004:
                            message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                            break;
                        case 6000:
                            message = "ERROR_CODE_DRM_UNSPECIFIED";
                            break;
                        case 6001:
                            message = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                            break;
                        case 6002:
                            message = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                            break;
                        case 6003:
                            message = "ERROR_CODE_DRM_CONTENT_ERROR";
                            break;
                        case 6004:
                            message = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                            break;
                        case 6005:
                            message = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                            break;
                        case 6006:
                            message = "ERROR_CODE_DRM_SYSTEM_ERROR";
                            break;
                        case 6007:
                            message = "ERROR_CODE_DRM_DEVICE_REVOKED";
                            break;
                        case 6008:
                            message = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                            break;
                        case 7000:
                            message = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                            break;
                        case 7001:
                            message = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                            break;
                        default:
                            // Unlisted codes split at 1000000: that value and above count as
                            // custom, and anything lower, such as -1, -101 or 2009, counts as
                            // invalid.
                            if (errorCode >= 1000000) {
                                message = "custom error code";
                            } else {
                                message = "invalid error code";
                            }
                            break;
                    }
                    // The status stored here and the one in the label come from separate
                    // findPlaybackErrorCode calls on the same error, a third call when the catchup
                    // branch also ran.
                    apiError2 = new ApiError2(errorType, failureDetail, error, codeName, CatchupPlayerController.findPlaybackErrorCode(error), message);
                }
                // The catchup path leaves the block only with a non-null result, and the generic
                // path always builds one. So each error in mode 1 publishes exactly one non-null
                // ApiError2, unless jx is thrown.
                playbackState.k(null, apiError2);
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void n(boolean value) {
    }

    /**
     * Mode 1 does nothing while a start seek is pending (lastSeenAt set and initialized false), so
     * that seek survives until x() applies it on state 3. Otherwise, including after the seek has
     * run, it clears the pair and marks the controller as buffering.
     */
    @Override
    public final void o() {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                CatchupPlayerController catchupPlayerController = this.controller;
                if (catchupPlayerController.lastSeenAt != null && !catchupPlayerController.initialized) {
                    break;
                }
                // Clearing both fields means a later state 3 in x() finds no pending seek and does
                // not seek again.
                catchupPlayerController.lastSeenAt = null;
                catchupPlayerController.initialized = false;
                Boolean bool = Boolean.TRUE;
                ko1 isBuffering = catchupPlayerController._isBuffering;
                isBuffering.k(null, bool);
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void q(List list) {
    }

    @Override
    public final void r(int index, boolean value) {
    }

    /**
     * Mode 1 mirrors the play-when-ready flag into _isPlaying on every change, whatever the reason
     * value.
     */
    @Override
    public final void s(int reason, boolean playWhenReady) {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                ko1 isPlaying = this.controller._isPlaying;
                Boolean valueOf = playWhenReady;
                isPlaying.k(null, valueOf);
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void u(jS0 value) {
    }

    @Override
    public final void v(yS0 value) {
    }

    @Override
    public final void w(lC0 value) {
    }

    /**
     * Handles player state values 1 to 4. Mode 0 times stalls during recovery. Mode 1 publishes
     * the mapped PlaybackState and manages the buffering watchdog; on state 3 it also refreshes
     * duration and tracks and applies a pending start seek. Other modes ignore this callback.
     */
    @Override
    public final void x(int playbackState) {
        CatchupPlayerController catchupPlayerController = this.controller;
        switch (this.mode) {
            case 0:
                // Stall diagnostics run only while recovery is pending; otherwise the stall timer
                // is left as it is.
                if (catchupPlayerController.recoveryPending) {
                    if (playbackState != 1) {
                        if (playbackState == 2) {
                            // A stall opens on state 2 only if the controller already shows
                            // buffering and no stall is open, so repeated state-2 reports log and
                            // record STALL once per stall. SystemClock.elapsedRealtime() keeps
                            // counting across wall-clock changes.
                            if ((Boolean) catchupPlayerController._isBuffering.getValue() && catchupPlayerController.stallStartedAt == null) {
                                catchupPlayerController.stallStartedAt = SystemClock.elapsedRealtime();
                                catchupPlayerController.logThrottled("live_stall_start");
                                CatchupPlayerController.recordLiveIssue(catchupPlayerController, LiveIssue.STALL);
                            }
                            return;
                        }
                        if (playbackState == 3) {
                            // State 3 closes an open stall, and the elapsed time goes into the log
                            // suffix through Ci0.o with bounds 0 and 3600000. For example, a stall
                            // opened at 50000 and closed at 53200 measures 3200. With no open
                            // stall, nothing is logged.
                            Long stallStart = catchupPlayerController.stallStartedAt;
                            if (stallStart != null) {
                                catchupPlayerController.stallStartedAt = null;
                                catchupPlayerController.logThrottled("live_stall_end:d" + Ci0.o(SystemClock.elapsedRealtime() - stallStart, 0L, 3600000L));
                            }
                            return;
                        }
                        if (playbackState != 4) {
                            return;
                        }
                    }
                    // Only states 1 and 4 get here; they drop any open stall without logging its
                    // end.
                    catchupPlayerController.stallStartedAt = null;
                }
                return;
            case 1: {
                // Mode 1 does nothing until the controller has a cached player.
                tW player = catchupPlayerController.cachedPlayer;
                if (player != null) {
                    ko1 stateFlow = catchupPlayerController._playbackState;
                    PlaybackState value;
                    // State 1 keeps an ApiError2 already in the holder, else it gives
                    // PlaybackIdleEvent. State 2 gives buffering, state 3 gives started or resumed
                    // depending on player.g(), and state 4 gives ended. Any other value writes
                    // back the current value.
                    if (playbackState != 1) {
                        if (playbackState != 2) {
                            if (playbackState != 3) {
                                if (playbackState != 4) {
                                    value = (PlaybackState) stateFlow.getValue();
                                } else {
                                    value = PlaybackEndedEvent.INSTANCE;
                                }
                            } else if (player.g()) {
                                value = PlaybackStartedEvent.INSTANCE;
                            } else {
                                value = PlaybackResumedEvent.INSTANCE;
                            }
                        } else {
                            value = PlaybackBufferingEvent.INSTANCE;
                        }
                    } else {
                        // Keeping the error on state 1 stops the idle state that follows a failure
                        // from overwriting the error published by m().
                        Object current = stateFlow.getValue();
                        if (current instanceof ApiError2) {
                            value = (ApiError2) current;
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = PlaybackIdleEvent.INSTANCE;
                        }
                    }
                    stateFlow.j(value);
                    watchdog:
                    {
                        // In the watchdog block, state 2 may start a job, states 1, 3 and 4 stop
                        // the current one, and other states leave it alone.
                        if (playbackState != 1) {
                            if (playbackState == 2) {
                                // No job starts when the watchdog is disabled or when the stored
                                // job returns true from c(); a disabled watchdog also leaves an
                                // existing job in place.
                                if (!catchupPlayerController.bufferingWatchdogEnabled) {
                                    break watchdog;
                                }
                                re0 job = catchupPlayerController.bufferingWatchdog;
                                if (job != null && job.c()) {
                                    break watchdog;
                                }
                                CatchupSession session = catchupPlayerController.liveSession;
                                tD scope = catchupPlayerController.scope;
                                // The session decides the job: CatchupBufferingWatchdog with a
                                // live session, LiveBufferingWatchdog without. Either is launched
                                // in the controller's scope through l62.a0 and stored so a later
                                // state can stop it.
                                catchupPlayerController.bufferingWatchdog = session != null
                                        ? l62.a0(scope, null, null, new CatchupBufferingWatchdog(catchupPlayerController, null), 3)
                                        : l62.a0(scope, null, null, new LiveBufferingWatchdog(catchupPlayerController, null), 3);
                                break watchdog;
                            }
                            if (playbackState != 3 && playbackState != 4) {
                                break watchdog;
                            }
                        }
                        // Calls h(null) on the stored job, then drops the reference so the next
                        // state 2 launches a fresh one.
                        re0 job = catchupPlayerController.bufferingWatchdog;
                        if (job != null) {
                            job.h(null);
                        }
                        catchupPlayerController.bufferingWatchdog = null;
                    }
                    if (playbackState == 3) {
                        // Duration source order: a positive knownDurationMs() is used as is,
                        // skipping every check below. Otherwise the player's C() value is passed
                        // through Ci0.i with 0, and for a catchup session with a stream URL it is
                        // checked against an expected length.
                        long knownDuration = catchupPlayerController.knownDurationMs();
                        Long known = knownDuration;
                        if (knownDuration <= 0L) {
                            known = null;
                        }
                        long durationMs;
                        if (known != null) {
                            durationMs = known;
                        } else {
                            durationMs = Ci0.i(player.C(), 0L);
                            CatchupSession session = catchupPlayerController.liveSession;
                            if (session != null) {
                                StreamOption streamOption = catchupPlayerController.streamOption;
                                if (streamOption != null) {
                                    String url = streamOption.url;
                                    if (url != null) {
                                        Long urlSeconds = CatchupUrls.durationSeconds(url);
                                        // A URL length in seconds becomes milliseconds; a missing
                                        // value gives 0, which is then ignored.
                                        long urlDurationMs = (urlSeconds != null ? urlSeconds.longValue() : 0L) * 1000L;
                                        long expectedMs = Ci0.i(session.expectedDurationMs, 0L);
                                        if (durationMs > 0L) {
                                            Long urlDuration = urlDurationMs;
                                            if (urlDurationMs <= 0L) {
                                                urlDuration = null;
                                            }
                                            if (urlDuration != null) {
                                                // A positive URL length outranks
                                                // session.expectedDurationMs as the reference; the
                                                // check only runs when the player reported a
                                                // positive duration.
                                                expectedMs = urlDuration;
                                            }
                                            // A reported duration far beyond the expected one is replaced by the expected one
                                            if (expectedMs > 0L && durationMs > (long) (expectedMs * 1.25) + 60000L) {
                                                durationMs = expectedMs;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Long duration = durationMs;
                        ko1 durationFlow = catchupPlayerController._duration;
                        durationFlow.k(null, duration);
                        // Track options and the selected-tracks flag are refreshed from the
                        // player's current tracks, the same pair E() publishes on track changes.
                        QA1 currentTracks = player.A();
                        Cd0.z(currentTracks, "getCurrentTracks(...)");
                        ArrayList collectTrackOptions = CatchupPlayerController.collectTrackOptions(catchupPlayerController, currentTracks);
                        ko1 trackState = catchupPlayerController._trackState;
                        trackState.k(null, collectTrackOptions);
                        QA1 currentTracks2 = player.A();
                        Cd0.z(currentTracks2, "getCurrentTracks(...)");
                        Boolean hasSelectedTracks = TrackUtils.hasSelectedTracks(currentTracks2);
                        ko1 isRecovering = catchupPlayerController.isRecovering;
                        isRecovering.k(null, hasSelectedTracks);
                        // The pending start seek is applied once, on the first state 3 after
                        // lastSeenAt is set while initialized is false. initialized is set before
                        // seeking, so later state-3 reports skip the seek until o() clears the
                        // pair.
                        Long pendingSeek = catchupPlayerController.lastSeenAt;
                        if (pendingSeek != null && !catchupPlayerController.initialized) {
                            catchupPlayerController.initialized = true;
                            long seekMs = Ci0.i(pendingSeek, 0L);
                            CatchupSession session = catchupPlayerController.liveSession;
                            if (session != null) {
                                SeekState seekState = session.seekState;
                                if (seekState != null) {
                                    // When the session has a seekState, its positionMs is set to
                                    // the target before player.i is asked to seek.
                                    seekState.positionMs.set(Ci0.i(seekMs, 0L));
                                }
                            }
                            player.i(5, seekMs);
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void z(iB0 media, int value) {
    }
}
