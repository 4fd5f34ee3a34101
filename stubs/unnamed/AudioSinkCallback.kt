// Stand-in for androidx.media3.exoplayer.audio.AudioSink.Listener under the renamed name AudioSinkCallback.
package unnamed

/** What an audio sink reports to; the stand-in player reports nothing through it. */
interface AudioSinkCallback
