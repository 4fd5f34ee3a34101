/*
 * One float in, one float out, through the single method convert.
 */
package unnamed;

public interface FloatUnaryOperator
{
    float convert( float propertyValue );
}
