/*
 * Holds one programme slot as an immutable value, so two instances with the same start, end and
 * title compare equal, hash alike and print the same three fields.
 */
package unnamed;

/** The programme on air at a given time: its start and end (epoch milliseconds) and trimmed title. */
public final class ActiveProgramme {
    public final long start;
    public final long end;
    public final String title;

    public ActiveProgramme(long start, long end, String title) {
        this.start = start;
        this.end = end;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveProgramme)) {
            return false;
        }
        ActiveProgramme programme = (ActiveProgramme) other;
        return start == programme.start && end == programme.end && title.equals(programme.title);
    }

    @Override
    public int hashCode() {
        // Folds the fields as (hash(start) * 31 + hash(end)) * 31 + hash(title), in the same order
        // equals compares them; here and in equals the title must not be null.
        return (Long.hashCode(start) * 31 + Long.hashCode(end)) * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveProgramme(start=" + start + ", end=" + end + ", title=" + title + ')';
    }
}
