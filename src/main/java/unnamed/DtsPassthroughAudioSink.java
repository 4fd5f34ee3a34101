/*
 * Wraps a DefaultAudioSink and, for DTS or for DTS-HD on a device without support for encoding 8,
 * configures that sink for plain DTS instead. handleBuffer then rewrites each input buffer to keep
 * only its core frames, dropping the extension frames. The last input buffer and its rewritten
 * output are cached by identity, so a buffer the sink refused is resent as the same output on the
 * next call. configure, flush, reset and a successful write clear that cache. Most other calls are
 * forwarded to the wrapped sink unchanged.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class DtsPassthroughAudioSink implements AudioSink {
   private static final AudioSinkCompanion Companion = new AudioSinkCompanion();
   public final Context context;
   public final DefaultAudioSink sink;
   public boolean passthroughEnabled;
   /**
    * Identity of the input buffer whose rewritten form is held in lastOutputBuffer; non-null only
    * while the sink has not yet accepted that output.
    */
   public ByteBuffer lastInputBuffer;
   public ByteBuffer lastOutputBuffer;
   /**
    * Set the first time a buffer cannot be rewritten; nothing else reads it here.
    */
   public boolean warnedNoOutput;
   /**
    * Scratch buffer for rewritten output, reused across calls and replaced only when a larger
    * total is needed, so a cached output may point into it.
    */
   public ByteBuffer reusableBuffer;

   public DtsPassthroughAudioSink(Context context, DefaultAudioSink sink) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.sink = sink;
      this.context = context;
      // Zero capacity means the first rewritten buffer always allocates.
      ByteBuffer emptyBuffer = ByteBuffer.allocateDirect(0);
      Intrinsics.checkNotNullExpressionValue(emptyBuffer, "allocateDirect(...)");
      this.reusableBuffer = emptyBuffer;
   }

   // Plain DTS output with at most 6 channels.
   public static AudioFormat3 toDtsPassthroughFormat(AudioFormat3 audioFormat) {
      AudioFormatBuilder builder = audioFormat.buildUpon();
      builder.sampleMimeType = MimeTypeHelper.normalize("audio/vnd.dts");
      int channelCount = audioFormat.channelCount;
      // An unknown count (-1) becomes 6; 8 channels become 6, and 2 stay 2.
      builder.channelCount = channelCount != -1 ? Math.min(channelCount, 6) : 6;
      return new AudioFormat3(builder);
   }

   @Override
   public boolean supportsFormat(AudioFormat3 audioFormat) {
      Intrinsics.checkNotNullParameter(audioFormat, "format");
      // Formats that need passthrough are judged by whether the sink accepts their plain DTS form,
      // not the original.
      return this.isDtsPassthroughRequired(audioFormat) ? this.sink.supportsFormat(toDtsPassthroughFormat(audioFormat)) : this.sink.supportsFormat(audioFormat);
   }

   // Keeps only the core frames when extension frames are present; otherwise the buffer is passed on unchanged.
   @Override
   public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int chunks) throws AudioTrackInitException {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      // Without passthrough, buffers go through untouched and the cache is not used.
      if (!this.passthroughEnabled) {
         return this.sink.handleBuffer(buffer, presentationTimeUs, chunks);
      }
      ByteBuffer remainingOutput;
      // Compared by identity: the same object arriving again means the sink returned false for it
      // last time.
      if (buffer != this.lastInputBuffer) {
         // coreEnd is the scan offset, starting at the buffer's position and moving frame by frame
         // toward its limit.
         int coreEnd = buffer.position();
         int end = buffer.limit();
         ArrayList ranges = new ArrayList(2);
         byte[] data = new byte[10];
         int hdCount = 0;

         while (true) {
            // When fewer than 10 bytes remain, or the sync word or frame size is not accepted,
            // control reaches the null assignment below, so the whole buffer is passed on
            // unchanged.
            if (coreEnd < end) {
               int remaining = end - coreEnd;
               if (remaining >= 10) {
                  // A duplicate is read so the input's own position is not moved by the scan.
                  ByteBuffer header = buffer.duplicate();
                  ((Buffer) header).position(coreEnd);
                  header.get(data, 0, 10);
                  // The first four bytes form a big-endian word for getSyncType; result 1 is
                  // handled as a kept core frame, 2 as a dropped extension frame.
                  int syncType = ComposableLambdas.getSyncType((data[0] & 255) << 24 | (data[1] & 255) << 16 | (data[2] & 255) << 8 | data[3] & 255);
                  if (syncType == 1) {
                     int coreSize = ComposableLambdas.getFrameSize(data);
                     // The size must cover at least the 10-byte header and fit within the bytes
                     // left, or the scan gives up.
                     if (coreSize >= 10 && coreSize <= remaining) {
                        int frameEnd = coreEnd + coreSize;
                        ranges.add(AppHelpers2.createRange(coreEnd, frameEnd));
                        coreEnd = frameEnd;
                        continue;
                     }
                  } else if (syncType == 2) {
                     // The extension size is read as bit fields: 42 bits are skipped, one flag
                     // picks 12 or 8 skipped bits and a 20- or 16-bit size field. A 16-bit field
                     // value of 2047 gives a 2048-byte frame.
                     DtsHeaderReader headerReader = new DtsHeaderReader(data, 10);
                     headerReader.skipBits(42);
                     boolean isNNblock = headerReader.readBoolean();
                     int nblocks = isNNblock ? 12 : 8;
                     headerReader.skipBits(nblocks);
                     int frameSize = headerReader.readBits(isNNblock ? 20 : 16) + 1;
                     if (frameSize >= 10 && frameSize <= remaining) {
                        // The extension frame is skipped without a range, and hdCount records that
                        // something was removed.
                        coreEnd += frameSize;
                        hdCount = 1;
                        continue;
                     }
                  }
               }
            } else if (hdCount != 0 && !ranges.isEmpty()) {
               int totalRangeSize = 0;
               Iterator sizeIterator = ranges.iterator();

               while (sizeIterator.hasNext()) {
                  IntRange range = (IntRange) sizeIterator.next();
                  // Ranges are summed as inclusive, matching the limit of last + 1 used when
                  // copying below.
                  totalRangeSize += range.last - range.first + 1;
               }

               // The scratch buffer only grows and never shrinks.
               if (this.reusableBuffer.capacity() < totalRangeSize) {
                  this.reusableBuffer = ByteBuffer.allocateDirect(totalRangeSize);
               }

               ((Buffer) this.reusableBuffer).clear();
               remainingOutput = this.reusableBuffer.order(ByteOrder.LITTLE_ENDIAN);
               Iterator rangeIterator = ranges.iterator();
               Intrinsics.checkNotNullExpressionValue(rangeIterator, "iterator(...)");

               while (rangeIterator.hasNext()) {
                  Object next = rangeIterator.next();
                  Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                  IntRange range = (IntRange) next;
                  // Each copy uses a duplicate so the input's position and limit stay as they
                  // were.
                  ByteBuffer frame = buffer.duplicate();
                  ((Buffer) frame).position(range.first);
                  ((Buffer) frame).limit(range.last + 1);
                  remainingOutput.put(frame);
               }

               ((Buffer) remainingOutput).flip();
               break;
            }
            remainingOutput = null;
            break;
         }

         if (remainingOutput == null && !this.warnedNoOutput) {
            this.warnedNoOutput = true;
         }

         if (remainingOutput == null) {
            remainingOutput = buffer;
         }

         // The pair is cached before writing, so a refused write can be retried without scanning
         // again.
         this.lastInputBuffer = buffer;
         this.lastOutputBuffer = remainingOutput;
      } else {
         // Retry path: the cached output keeps whatever position the sink left it at, so writing
         // continues from there.
         remainingOutput = this.lastOutputBuffer;
         Intrinsics.checkNotNull(remainingOutput);
      }

      boolean handled = this.sink.handleBuffer(remainingOutput, presentationTimeUs, chunks);
      if (handled) {
         ((Buffer) buffer).position(buffer.limit());
         this.lastInputBuffer = null;
         this.lastOutputBuffer = null;
      }

      return handled;
   }

   @Override
   public int getFormatSupport(AudioFormat3 audioFormat) {
      Intrinsics.checkNotNullParameter(audioFormat, "format");
      int support;
      if (this.isDtsPassthroughRequired(audioFormat)) {
         // Only the levels 2 and 0 come out of this branch.
         support = this.sink.supportsFormat(toDtsPassthroughFormat(audioFormat)) ? 2 : 0;
      } else {
         support = this.sink.getFormatSupport(audioFormat);
      }

      return support;
   }

   @Override
   public void configure(AudioFormat3 inputFormat, int[] specifiedDrain) throws CodedException {
      Intrinsics.checkNotNullParameter(inputFormat, "inputFormat");
      // Passthrough is enabled only when the sink accepts the converted format; otherwise the
      // original format is configured with filtering off.
      if (this.isDtsPassthroughRequired(inputFormat) && this.sink.supportsFormat(toDtsPassthroughFormat(inputFormat))) {
         this.passthroughEnabled = true;
         this.sink.configure(toDtsPassthroughFormat(inputFormat), specifiedDrain);
      } else {
         this.passthroughEnabled = false;
         this.sink.configure(inputFormat, specifiedDrain);
      }

      // Cached buffers belong to the previous configuration, so they are dropped.
      this.lastInputBuffer = null;
      this.lastOutputBuffer = null;
   }

   @Override
   public void play() {
      this.sink.play();
   }

   @Override
   public void handleDiscontinuity() {
      // Sets the flag on the wrapped sink directly instead of calling a method on it.
      this.sink.pendingDiscontinuity = true;
   }

   @Override
   public void flush() {
      this.sink.flush();
      this.lastInputBuffer = null;
      this.lastOutputBuffer = null;
   }

   @Override
   public void pause() {
      this.sink.pause();
   }

   @Override
   public boolean hasPendingData() {
      return this.sink.hasPendingData();
   }

   @Override
   public PlaybackParameters getPlaybackParameters() {
      return this.sink.playbackParameters;
   }

   @Override
   public long getCurrentPositionUs(boolean sourceEnded) {
      return this.sink.getCurrentPositionUs(sourceEnded);
   }

   @Override
   public void configureSink() {
      this.sink.configureSink();
   }

   @Override
   public boolean isEnded() {
      return this.sink.isEnded();
   }

   @Override
   public void setListener(AudioSinkListener listener) {
      this.sink.listener = listener;
   }

   @Override
   public void setOffset(long offsetUs) {
   }

   @Override
   public void setAudioSessionId(int audioSessionId) {
      this.sink.setAudioSessionId(audioSessionId);
   }

   public void setTunnelingAudioSessionId(int tunnelingAudioSessionId) {
      DefaultAudioSink sink = this.sink;
      // Throws unless SDK_INT is at least 29, before the id is stored.
      StateChecks.checkState(BundleKeys.SDK_INT >= 29);
      sink.tunnelingAudioSessionId = tunnelingAudioSessionId;
   }

   @Override
   public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
      this.sink.setAuxEffectInfo(auxEffectInfo);
   }

   @Override
   public void setSkipSilence(boolean skipSilence) {
      this.sink.setSkipSilence(skipSilence);
   }

   @Override
   public void setPlaybackParameters(PlaybackParameters playbackParameters) {
      this.sink.setPlaybackParameters(playbackParameters);
   }

   @Override
   public void setAudioAttributes(AudioAttributes2 audioAttributes) {
      this.sink.setAudioAttributes(audioAttributes);
   }

   @Override
   public void setVolume(float volume) {
      this.sink.setVolume(volume);
   }

   @Override
   public void playToEndOfStream() {
      this.sink.playToEndOfStream();
   }

   @Override
   public void release() {
      this.sink.release();
   }

   @Override
   public void setSinkCallback(AudioSinkCallback sinkCallback) {
      this.sink.sinkCallback = sinkCallback;
   }

   @Override
   public void setDeviceCallback(Defaults7 deviceCallback) {
      this.sink.positionTracker.deviceCallback = deviceCallback;
   }

   @Override
   public void reset() {
      this.sink.reset();
      // After reset, filtering stays off until configure enables it again.
      this.passthroughEnabled = false;
      this.lastInputBuffer = null;
      this.lastOutputBuffer = null;
   }

   @Override
   public void setPreferredDevice(AudioDeviceInfo preferredDevice) {
      this.sink.setPreferredDevice(preferredDevice);
   }

   /**
    * Returns true for plain DTS in all cases. For DTS-HD it returns true only when the device
    * capabilities do not support encoding 8, which breaks out of the labelled block before
    * required is cleared. Any other MIME type returns false.
    */
   public final boolean isDtsPassthroughRequired(AudioFormat3 audioFormat) {
      String mimeType = audioFormat.sampleMimeType;
      boolean required = true;
      if (!Intrinsics.areEqual(mimeType, "audio/vnd.dts")) {
         hdWithoutDeviceSupport: {
            if (Intrinsics.areEqual(mimeType, "audio/vnd.dts.hd")) {
               AudioAttributes2 defaultAttributes = AudioAttributes2.DEFAULT;
               if (!AudioCapabilities.getInstance(this.context).supportsEncoding(8)) {
                  break hdWithoutDeviceSupport;
               }
            }

            required = false;
         }
      }

      return required;
   }
}
