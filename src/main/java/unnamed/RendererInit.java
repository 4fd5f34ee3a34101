/*
 * Extends X20 without adding members, so it only narrows the type.
 */
package unnamed;

public interface RendererInit extends X20
{
}
