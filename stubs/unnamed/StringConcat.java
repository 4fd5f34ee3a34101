// Stand-in for Kotlin's string concatenation of several values (the compiled "a + b + c" form) under a renamed name.
package unnamed;

/** Joins the string forms of the parts, as Kotlin's string templates and + do. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
