/*
 * Runnable that carries a target and an int and, when run, picks one of four actions by kind: pass
 * the int to an IntConsumer, apply an audio focus change to a FocusHolder's helper, dispatch a
 * track event for a TrackHolder, or seek a SeekMap2.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * This overload always sets kind 2; the boolean only separates it from the general
     * constructor.
     */
    public DispatchRunnable2(TrackHolder target, int value, boolean ignored) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    public DispatchRunnable2(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((IntConsumer)this.target).accept(this.value);
                break;
            }
            case 1: {
                AudioFocusHelper audioFocusHelper = ((FocusHolder)this.target).focusHelper;
                // Fails fast with a NullPointerException when the holder has no helper.
                audioFocusHelper.getClass();
                int focusState = this.value;
                // Value -3 only applies state 4; -2 notifies the listener, then applies 3; -1
                // notifies, abandons focus and applies 1; 1 applies 2, then notifies; any other
                // value goes to failUnknownValue.
                if (focusState != -3 && focusState != -2) {
                    if (focusState != -1) {
                        if (focusState != 1) {
                            HashUtils.failUnknownValue(focusState, "Unknown focus change type: ");
                        } else {
                            audioFocusHelper.applyFocusState(2);
                            VideoSurfaceCallbacks videoSurfaceCallbacks = audioFocusHelper.listener;
                            if (videoSurfaceCallbacks != null) {
                                PlaybackView playbackView = videoSurfaceCallbacks.view;
                                playbackView.notifyState(1, 1, playbackView.currentState());
                            }
                        }
                    } else {
                        // The listener hears of this change before focus is abandoned and state 1
                        // is applied.
                        VideoSurfaceCallbacks videoSurfaceCallbacks = audioFocusHelper.listener;
                        if (videoSurfaceCallbacks != null) {
                            PlaybackView playbackView = videoSurfaceCallbacks.view;
                            playbackView.notifyState(-1, 2, playbackView.currentState());
                        }
                        audioFocusHelper.abandonFocus();
                        audioFocusHelper.applyFocusState(1);
                    }
                } else if (focusState != -2) {
                    audioFocusHelper.applyFocusState(4);
                } else {
                    VideoSurfaceCallbacks videoSurfaceCallbacks = audioFocusHelper.listener;
                    if (videoSurfaceCallbacks != null) {
                        PlaybackView playbackView = videoSurfaceCallbacks.view;
                        playbackView.notifyState(0, 1, playbackView.currentState());
                    }
                    audioFocusHelper.applyFocusState(3);
                }
                break;
            }
            case 2: {
                TrackHolder trackHolder = (TrackHolder)this.target;
                trackHolder.tracks[this.value].getTrackType();
                StreamSession streamSession = trackHolder.session;
                // The event is tagged with the session's current index, not with this.value.
                streamSession.dispatch(streamSession.currentIndex(), 1033, new SessionEvent(4));
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, so the target must then be a SeekMap2 or
            // the cast throws.
            default: {
                ((SeekMap2)this.target).seekTo(this.value);
                break;
            }
        }
    }
}
