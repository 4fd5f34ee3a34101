// Stand-in for protobuf's ByteString (the byte sequence that TextFormat escapes) under a renamed name.
package unnamed;

/** An immutable sequence of bytes. */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
