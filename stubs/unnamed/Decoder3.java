// Stand-in for the image loader's Decoder (a suspend decode() giving the image, or failing) under the renamed name Decoder3.
package unnamed;

/** Turns a fetched source into an image; decode is a compiled suspend function (its continuation last). */
public interface Decoder3 {
    Object decode(uD continuation);
}
