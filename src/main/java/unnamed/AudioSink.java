/*
 * Contract for an audio output: callers configure it with an AudioFormat3 and an int mapping
 * array, feed it ByteBuffers with a timestamp and a count, and query position, format support and
 * playback parameters.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;

public interface AudioSink {

	void a();

	void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

	void c();

	void d();

	boolean e();

	boolean f();

	void flush();

	void g(Ag value);

	jS0 getPlaybackParameters();

	void h(int value);

	void i();

	/**
	 * Declares AudioTrackInitException, so every caller that writes data must handle it; configure
	 * likewise declares eg.
	 */
	boolean writeBuffer(ByteBuffer byteBuffer, long timestamp, int count) throws AudioTrackInitException;

	int getFormatSupport(AudioFormat3 audioFormat3);

	void l();

	long getCurrentPosition(boolean flag);

	void n();

	void configure(AudioFormat3 audioFormat3, int[] mapping) throws eg;

	void p(Ff value);

	void q(gg value);

	void setStartPosition(long position);

	void setSkipSilenceEnabled(boolean enabled);

	void setPlaybackParameters(jS0 playbackParameters);

	boolean supportsFormat(AudioFormat3 audioFormat3);

	void t();

	void setVolume(float volume);

	void v(cT0 value);

	void w(qv value);
}
