// Stand-in for media3's IcyDecoder under its renamed name; like the player stand-in, it decodes nothing.
package unnamed;

/**
 * The metadata decoder that the decoder lookup hands out for "application/x-icy" (SHOUTcast
 * stream titles). The player stand-in reads no metadata. It extends {@link ResultKt}, the name R8
 * gave the metadata decoders' common base.
 */
public final class IcyDecoder extends ResultKt {
}
