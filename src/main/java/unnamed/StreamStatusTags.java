/*
 * Shared constants for classifying stream status text. There are two tag patterns, words
 * signalling not-yet-available versus ready, and two emoji lists. Every field is set once in the
 * static initializer.
 */
package unnamed;

import java.util.List;

public abstract class StreamStatusTags {

    public static final CompiledRegex plusTagPattern;
    public static final CompiledRegex downloadTagPattern;
    public static final List downloadWords;
    public static final List readyWords;
    public static final List statusEmojis;
    public static final List badgeEmojis;

    static {
        // Matches a bracketed tag of two to six lowercase letters followed by a plus sign, such as
        // [ab+].
        plusTagPattern = new CompiledRegex("\\[[a-z]{2,6}\\+]");
        // Matches the same kind of tag followed by a space and the word download.
        downloadTagPattern = new CompiledRegex("\\[[a-z]{2,6} download]");
        downloadWords = CollectionsUtil.listOf(new String[]{"download", "uncached", "not ready", "not cached"});
        readyWords = CollectionsUtil.listOf(new String[]{"cached", "instant", "ready"});
        statusEmojis = CollectionsUtil.listOf(new String[]{"⬇", "⏳", "❌", "☁", "🎟"});
        badgeEmojis = CollectionsUtil.listOf(new String[]{"⚡", "🚀", "🌩", "📫", "🎫"});
    }
}
