/*
 * Buffers bytes for a flow-controlled stream and sends them through the stream's connection in
 * chunks no larger than the free write window. write drains the buffer while it holds 16384 or
 * more bytes, flush drains it completely, and close drains it with the final flag or sends an
 * empty final frame before marking the sink closed. writeData reserves window bytes under the
 * stream's monitor and sends them after releasing it, and the stream's writeTimeout bounds both
 * phases.
 */
package unnamed;

public final class FlowControlledSink implements DataSink {
   /**
    * Set only under the stream's monitor; once true, a second close returns early and the window
    * wait stops.
    */
   public boolean closed;
   public final FlowStream stream;
   public final boolean finished;
   /**
    * Bytes accepted by write but not yet handed to the connection.
    */
   public final Buffer2 sendBuffer;

   public FlowControlledSink(FlowStream stream, boolean finished) {
      this.stream = stream;
      this.finished = finished;
      sendBuffer = new Buffer2();
   }

   public final void writeData(boolean outFinished) {
      FlowStream stream = this.stream;
      long toWrite;
      boolean finishFrame;
      synchronized (stream) {
         stream.writeTimeout.enter();
         try {
            // Wait until the flow-control window has room again
            while (stream.writeBytesTotal >= stream.writeBytesMaximum && !finished && !closed && stream.pendingErrorCode() == 0) {
               stream.waitForIo();
            }
         } finally {
            stream.writeTimeout.exit();
         }
         stream.checkOutNotClosed();
         // Takes the smaller of the free window and the buffered size. Example: maximum 65536,
         // total 60000 and buffered 10000 give 5536, and finishFrame stays false because 5536
         // differs from 10000.
         toWrite = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, sendBuffer.size);
         stream.writeBytesTotal += toWrite;
         finishFrame = outFinished && toWrite == sendBuffer.size;
      }
      // The monitor is already released here, so the connection write runs without holding the
      // stream lock.
      this.stream.writeTimeout.enter();
      try {
         FlowStream current = this.stream;
         current.connection.writeData(current.id, finishFrame, sendBuffer, toWrite);
      } finally {
         this.stream.writeTimeout.exit();
      }
   }

   @Override
   public final void close() {
      FlowStream stream = this.stream;
      byte[] emptyBytes = ByteConstants.EMPTY_BYTES;
      int noError;
      synchronized (stream) {
         if (closed) {
            return;
         }
         noError = stream.pendingErrorCode() == 0 ? 1 : 0;
      }
      FlowStream current = this.stream;
      // Only the chunk that empties the buffer carries the final flag. With nothing buffered and
      // no pending error, a zero-length final frame is sent instead.
      if (!current.sink.finished) {
         if (sendBuffer.size > 0L) {
            while (sendBuffer.size > 0L) {
               writeData(true);
            }
         } else if (noError != 0) {
            current.connection.writeData(current.id, true, null, 0L);
         }
      }
      synchronized (this.stream) {
         closed = true;
      }
      this.stream.connection.flush();
      this.stream.cancelIfNecessary();
   }

   @Override
   public final void write(Buffer2 source, long byteCount) {
      Checks.checkNotNullParameter(source, "source");
      byte[] emptyBytes = ByteConstants.EMPTY_BYTES;
      Buffer2 buffer = this.sendBuffer;
      buffer.write(source, byteCount);
      // Emit a frame whenever at least 16 KiB are buffered
      while (buffer.size >= 16384L) {
         writeData(false);
      }
   }

   @Override
   public final void flush() {
      FlowStream stream = this.stream;
      byte[] emptyBytes = ByteConstants.EMPTY_BYTES;
      synchronized (stream) {
         stream.checkOutNotClosed();
      }
      while (sendBuffer.size > 0L) {
         writeData(false);
         this.stream.connection.flush();
      }
   }

   @Override
   public final Timeout2 timeout() {
      return stream.writeTimeout;
   }
}
