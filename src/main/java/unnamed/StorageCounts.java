/*
 * Immutable pair of counts, resume positions and favourites, compared by value.
 */
package unnamed;

/** Aggregate stored row counts. */
public final class StorageCounts {
  /** Number of stored resume positions. */
  public final int resumePositions;

  /** Number of stored favourites. */
  public final int favourites;
  public StorageCounts(int resumePositions, int favourites) {
    this.resumePositions = resumePositions;
    this.favourites = favourites;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test also returns false for null.
    if (!(o instanceof StorageCounts)) return false;
    StorageCounts that = (StorageCounts) o;
    if (this.resumePositions != that.resumePositions) return false;
    return this.favourites == that.favourites;
  }

  @Override
  public int hashCode() {
    // Gives 31 * resumePositions + favourites, for example 31 * 2 + 5 = 67 for (2, 5); int
    // arithmetic wraps on overflow.
    int result = resumePositions;
    result = 31 * result + favourites;
    return result;
  }

  @Override
  public String toString() {
    return "StorageCounts(resumePositions="
        + resumePositions
        + ", favourites="
        + favourites
        + ")";
  }
}
