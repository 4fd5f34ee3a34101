// Stand-in for R8's outlined StringBuilder helpers (the end of a data class's toString) under another renamed name.
package unnamed;

/** Another name of the {@link StringUtils} toString helpers; each member hands on to the one of the same name there. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return StringUtils.appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return StringUtils.finish(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, char suffix) {
        return StringUtils.finish(builder, value, suffix);
    }
}
