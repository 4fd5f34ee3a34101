/*
 * Immutable holder of everything the stream picker shows: the full and visible stream lists,
 * preferences, empty-state kind, rows, badge slots and two display flags. The constructor rejects
 * null for each reference argument, then derives originCount by collecting the origin of every
 * stream into a set. equals, hashCode and toString cover the nine constructor arguments but leave
 * out originCount, which is computed from allStreams.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** UI state for the stream picker dialog. */
public final class StreamPickerUiState {

  /** Full stream catalogue (unfiltered). */
  public final List allStreams;

  /** User's current stream preferences. */
  public final StreamPreferences preferences;

  /** Visible subset of {@link #allStreams}. */
  public final List visibleStreams;

  /** Drives the empty-state copy. */
  public final StreamListState emptyState;

  /** Stream preferences offered to the user. */
  public final List availablePreferences;

  /** List rows shown in the picker. */
  public final List visibleRows;

  /** Whether the bitrate line is shown. */
  public final boolean showBitrateLine;

  /** Badge slots shown in the picker. */
  public final List badgeSlots;

  /** Whether the state is ready to be shown. */
  public final boolean ready;

  /** Number of distinct stream origins in {@link #allStreams}. */
  public final int originCount;

  /**
   * Stores the lists as given, without copying, so later changes to a caller's list show through
   * this state, while originCount keeps the value computed here.
   */
  public StreamPickerUiState(
      List allStreams,
      StreamPreferences preferences,
      List visibleStreams,
      StreamListState emptyState,
      List availablePreferences,
      List visibleRows,
      boolean showBitrateLine,
      List badgeSlots,
      boolean ready) {
    // Only the seven reference parameters are checked; the two booleans can't be null.
    ParamChecks.checkNotNullParameter(allStreams, "allStreams");
    ParamChecks.checkNotNullParameter(preferences, "preferences");
    ParamChecks.checkNotNullParameter(visibleStreams, "visibleStreams");
    ParamChecks.checkNotNullParameter(emptyState, "emptyState");
    ParamChecks.checkNotNullParameter(availablePreferences, "availablePreferences");
    ParamChecks.checkNotNullParameter(visibleRows, "visibleRows");
    ParamChecks.checkNotNullParameter(badgeSlots, "badgeSlots");
    this.allStreams = allStreams;
    this.preferences = preferences;
    this.visibleStreams = visibleStreams;
    this.emptyState = emptyState;
    this.availablePreferences = availablePreferences;
    this.visibleRows = visibleRows;
    this.showBitrateLine = showBitrateLine;
    this.badgeSlots = badgeSlots;
    this.ready = ready;
    Collection originIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allStreams, 10));
    Iterator iterator = allStreams.iterator();
    while (iterator.hasNext()) {
      originIds.add(((StreamOption) iterator.next()).origin.id);
    }
    IterableUtils.toSet(originIds).size();
    // originCount is the number of distinct origin objects by their equals and hashCode: streams
    // whose origins are A, A and B give a set of two, so 2. An empty allStreams gives 0.
    Iterable streams = this.allStreams;
    Collection origins = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(streams, 10));
    for (StreamOption option : (Iterable<StreamOption>) streams) {
      origins.add(option.origin);
    }
    this.originCount = IterableUtils.toSet(origins).size();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StreamPickerUiState)) {
      return false;
    }
    // Compares the nine constructor fields in declaration order and returns false at the first
    // difference; originCount is not compared.
    StreamPickerUiState that = (StreamPickerUiState) o;
    if (!ParamChecks.areEqual(allStreams, that.allStreams)) {
      return false;
    }
    if (!ParamChecks.areEqual(preferences, that.preferences)) {
      return false;
    }
    if (!ParamChecks.areEqual(visibleStreams, that.visibleStreams)) {
      return false;
    }
    if (!ParamChecks.areEqual(emptyState, that.emptyState)) {
      return false;
    }
    if (!ParamChecks.areEqual(availablePreferences, that.availablePreferences)) {
      return false;
    }
    if (!ParamChecks.areEqual(visibleRows, that.visibleRows)) {
      return false;
    }
    if (showBitrateLine != that.showBitrateLine) {
      return false;
    }
    if (!ParamChecks.areEqual(badgeSlots, that.badgeSlots)) {
      return false;
    }
    return ready == that.ready;
  }

  @Override
  public final int hashCode() {
    // Folds each field in with multiplier 31 in declaration order; preferences contributes only
    // preferences.toggles.hashCode(). Each boolean adds 1231 when true and 1237 when false, so
    // ready alone moves the result by 6.
    int result = allStreams.hashCode() * 31;
    int combined = HashUtils.combine((preferences.toggles.hashCode() + result) * 31, 31, visibleStreams);
    return HashUtils.combine(
            (HashUtils.combine(
                        HashUtils.combine((emptyState.hashCode() + combined) * 31, 31, availablePreferences),
                        31,
                        visibleRows)
                    + (showBitrateLine ? 1231 : 1237))
                * 31,
            31,
            badgeSlots)
        + (ready ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // Prints the nine constructor fields in declaration order, with ready and the closing
    // parenthesis appended through StringBuilderUtils; originCount is not printed.
    return StringBuilderUtils.appendAndToString(
        new StringBuilder("StreamPickerUiState(allStreams=").append(allStreams)
            .append(", preferences=").append(preferences)
            .append(", visibleStreams=").append(visibleStreams)
            .append(", emptyState=").append(emptyState)
            .append(", availablePreferences=").append(availablePreferences)
            .append(", visibleRows=").append(visibleRows)
            .append(", showBitrateLine=").append(showBitrateLine)
            .append(", badgeSlots=").append(badgeSlots)
            .append(", ready="),
        ready,
        ")");
  }
}
