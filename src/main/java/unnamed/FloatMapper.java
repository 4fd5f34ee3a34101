/*
 * Declares two float-to-float conversions, map and its counterpart unmap.
 */
package unnamed;

public interface FloatMapper {

    float map(float value);

    float unmap(float mapped);
}
