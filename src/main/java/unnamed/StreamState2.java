package unnamed;

/**
 * Mutable state for one stream: controls, clock source, position, three end-state flags, and a
 * DtsHeaderReader over its own new 64-byte array.
 */
public final class StreamState2 {
   public final Clock2 source;
   public long position;
   public boolean eof;
   public boolean finished;
   public boolean closed;
   public final PlayerControls controls;
   public final DtsHeaderReader buffer;

   public StreamState2(PlayerControls controls, Clock2 source) {
      this.controls = controls;
      this.source = source;
      this.buffer = new DtsHeaderReader(new byte[64], 64);
   }
}
