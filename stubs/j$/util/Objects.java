// Stand-in for the desugar library's j$.util.Objects; forwards to java.util.Objects.
package j$.util;

/** Desugared java.util.Objects: each member hands on to the platform class. */
public final class Objects {
    private Objects() {}

    public static boolean equals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static int hashCode(Object value) {
        return java.util.Objects.hashCode(value);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }

    public static String toString(Object value) {
        return java.util.Objects.toString(value);
    }

    public static String toString(Object value, String nullDefault) {
        return java.util.Objects.toString(value, nullDefault);
    }
}
