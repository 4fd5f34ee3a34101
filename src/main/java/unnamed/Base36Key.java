/*
 * Wraps a string value; the static field holds zero written in base 36.
 */
package unnamed;

public final class Base36Key {
    public static final String BASE36_RADIX_STRING;
    
    public final String value;

    static {
        int version = BundleKeys.version;
        BASE36_RADIX_STRING = Integer.toString( 0, 36 );
    }

    public Base36Key(String value ) {
        this.value = value;
    }
}
