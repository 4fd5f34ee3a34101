/*
 * Chooses playback tracks. The current TrackSelectionParameters are held under a lock, and the
 * selector records whether the device is a TV; on SDK 32 or later, and only off TV, it also wraps
 * the system audio spatializer. Static helpers score language matches and channel-mask overlap and
 * collect overrides per group id. selectOverride groups candidate tracks for one renderer type and
 * picks the best group with a comparator. setParameters and maybeUpdateSpatializer call
 * invalidate(10) on the owning renderer, and execute unregisters the spatializer listener and
 * detaches owner and host.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class DefaultTrackSelector extends BaseSession implements TrackSelectorHost {
   /**
    * Shared default ordering; as a ReversibleComparator it can be flipped with reverse().
    */
   public static final ReversibleComparator DEFAULT_COMPARATOR = new
           ComparatorWrapper(new
                                   ComparatorSource(6));
   public TrackSelectionParameters parameters;
   public final ArrangementPolicy parametersHolder;
   public final boolean isTv;
   public SpatializerHelper spatializerHelper;
   public AuxEffectInfo audioCapabilities;
   public final Context context;
   /**
    * Guards parameters and the spatializer helper fields; every read or write of them below
    * synchronizes on this object.
    */
   public final Object lock = new Object();

   public DefaultTrackSelector(Context context) {
      ArrangementPolicy policy = new ArrangementPolicy(12);
      int baseField = TrackSelectionParameters.FIELD_BASE;
      ParameterSource builder = new ParameterSource(context);
      TrackSelectionParameters initialParameters = new TrackSelectionParameters(builder);
      // The application context is kept rather than the caller's, so a shorter-lived Context such
      // as an activity is not held.
      this.context = context.getApplicationContext();
      this.parametersHolder = policy;
      this.parameters = initialParameters;
      this.audioCapabilities = AuxEffectInfo.DEFAULT;
      this.isTv = MainHandlerFactory.isTvDevice(context);
      // The Spatializer API exists only from SDK 32; on TV or older systems spatializerHelper
      // stays null, and later checks skip spatializer work.
      if (!isTv && MainHandlerFactory.SDK_INT >= 32) {
         AudioManager audioManager = (AudioManager) context.getSystemService("audio");
         SpatializerHelper helper;
         // getSystemService can return null, and then no helper is built.
         if (audioManager == null) {
            helper = null;
         } else {
            Spatializer spatializer = audioManager.getSpatializer();
            helper = new SpatializerHelper();
            helper.spatializer = spatializer;
            // Any immersive audio level other than zero counts as enabled.
            helper.immersiveEnabled = spatializer.getImmersiveAudioLevel() != 0;
         }

         this.spatializerHelper = helper;
      }

      boolean channelConstraints = parameters.channelConstraints;
   }

   /**
    * An exact non-zero match returns Integer.MAX_VALUE, so it outranks every partial overlap;
    * otherwise the result is the count of shared set bits. Example: 0b0110 with 0b0110 gives
    * MAX_VALUE, 0b0110 with 0b0011 gives bitCount(0b0010) = 1, and 0 with 0 gives 0.
    */
   public static int bitCountMatch(int first, int second) {
      return first != 0 && first == second ? Integer.MAX_VALUE : Integer.bitCount(first & second);
   }

   /**
    * Each group with an override in parameters is stored under the override group's id. An
    * existing entry is replaced only if its trackIndices are empty and the new ones are not, so a
    * non-empty override beats an empty one; between two non-empty overrides, the first one found
    * stays.
    */
   public static void putBestRenderers(TrackGroups trackGroups, TrackSelectionParameters parameters, HashMap overridesById) {
      for (int index = 0; index < trackGroups.length; ++index) {
         TrackGroup group = trackGroups.get(index);
         SelectionOverride override = (SelectionOverride) parameters.overrides.get(group);
         if (override != null) {
            TrackGroup overrideGroup = override.trackGroup;
            SelectionOverride existing = (SelectionOverride) overridesById.get(overrideGroup.id);
            if (existing == null || existing.trackIndices.isEmpty() && !override.trackIndices.isEmpty()) {
               overridesById.put(overrideGroup.id, override);
            }
         }
      }

   }

   /**
    * Scores run from 4 down to 0. A score of 4 means an exact non-empty match, 3 means one
    * normalized tag is a prefix of the other, and 2 means the primary subtags before the first '-'
    * are equal. A score of 1 means the format has no language and allowUndetermined is set;
    * anything else scores 0. Example: "en" against "en-US" gives 3, and "en-GB" against "en-US"
    * gives 2. The exact check runs before normalization, so "und" against "und" still scores 4.
    */
   public static int getLanguageScore(AudioFormat3 format, String language, boolean allowUndetermined) {
      if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
         return 4;
      }
      String normalizedQuery = normalizeLanguage(language);
      String normalizedFormat = normalizeLanguage(format.language);
      int score = 0;
      if (normalizedFormat != null && normalizedQuery != null) {
         if (!normalizedFormat.startsWith(normalizedQuery) && !normalizedQuery.startsWith(normalizedFormat)) {
            int sdkInt = MainHandlerFactory.SDK_INT;
            if (normalizedFormat.split("-", 2)[0].equals(normalizedQuery.split("-", 2)[0])) {
               return 2;
            }
            return 0;
         }
         return 3;
      }
      return allowUndetermined && normalizedFormat == null ? 1 : score;
   }

   /**
    * Null, empty and "und" all collapse to null, meaning no language.
    */
   public static String normalizeLanguage(String language) {
      return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
   }

   /**
    * For every renderer whose type equals trackType, the factory makes one candidate per track of
    * each group, and the list is read by track index. Level 0 tracks are skipped, and a level 1
    * track forms a list on its own. Any other level starts a list that also takes later level-2
    * tracks from the same group if they are compatible with it. Example: levels 2, 2, 1 with track
    * 1 compatible with track 0 give the lists [0, 1] and [2].
    */
   public static Pair selectOverride(int trackType, MappedTrackInfo trackInfo, int[][][] formatSupport, CandidateFactory factory, Comparator comparator) {
      ArrayList candidateGroups = new ArrayList<>();

      for (int renderer = 0; renderer < trackInfo.rendererCount; ++renderer) {
         if (trackType == ((int[]) trackInfo.rendererTypes)[renderer]) {
            TrackGroups groups = ((TrackGroups[]) trackInfo.rendererTrackGroups)[renderer];

            for (int groupIndex = 0; groupIndex < groups.length; ++groupIndex) {
               TrackGroup group = groups.get(groupIndex);
               ImmutableList candidates = factory.createCandidates(renderer, group, formatSupport[renderer][groupIndex]);
               int groupLength = group.length;
               boolean[] used = new boolean[groupLength];

               for (int track = 0; track < groupLength; ++track) {
                  TrackCandidate candidate = (TrackCandidate) candidates.get(track);
                  int level = candidate.getSelectionLevel();
                  if (!used[track] && level != 0) {
                     AbstractCollection collection;
                     if (level == 1) {
                        collection = MessageQueue.singletonList(candidate);
                     } else {
                        ArrayList compatible = new ArrayList<>();
                        compatible.add(candidate);

                        for (int other = track + 1; other < groupLength; ++other) {
                           TrackCandidate otherCandidate = (TrackCandidate) candidates.get(other);
                           if (otherCandidate.getSelectionLevel() == 2 && candidate.isCompatibleWith(otherCandidate)) {
                              compatible.add(otherCandidate);
                              // Marking a track as used stops an absorbed track from also starting
                              // its own list.
                              used[other] = true;
                           }
                        }
                        collection = compatible;
                     }

                     candidateGroups.add(collection);
                  }
               }
            }
         }
      }

      // With no candidate from any renderer, there is no override to return.
      if (candidateGroups.isEmpty()) {
         return null;
      }
      List best = (List) Collections.max(candidateGroups, comparator);
      int[] trackIndices = new int[best.size()];

      for (int index = 0; index < best.size(); ++index) {
         // The indices keep list order: the leading track first, then the absorbed tracks in
         // increasing index.
         trackIndices[index] = ((TrackCandidate) best.get(index)).trackIndex;
      }

      TrackCandidate first = (TrackCandidate) best.get(0);
      // Every list is built inside a single group, so first.group covers all of trackIndices.
      return Pair.create(new FixedTrackSelection(first.group, trackIndices), first.selectionReason);
   }

   @Override
   public final void execute() {
      // The listener is unregistered and the handler callbacks are cleared only when both were
      // set; nulling them makes a second call do nothing. Owner and host are dropped after the
      // lock is released.
      synchronized (this.lock) {
         if (MainHandlerFactory.SDK_INT >= 32) {
            SpatializerHelper helper = this.spatializerHelper;
            if (helper != null) {
               SpatializerListener listener = (SpatializerListener) helper.listener;
               if (listener != null && (Handler) helper.handler != null) {
                  ((Spatializer) helper.spatializer).removeOnSpatializerStateChangedListener(listener);
                  ((Handler) helper.handler).removeCallbacksAndMessages(null);
                  helper.handler = null;
                  helper.listener = null;
               }
            }
         }
      }
      this.owner = null;
      this.host = null;
   }

   public final TrackSelectionParameters getParameters() {
      synchronized (this.lock) {
         return this.parameters;
      }
   }

   public final void maybeUpdateSpatializer() {
      boolean shouldInvalidate = false;
      // The decision is made under the lock, but invalidate is called after the lock is released.
      synchronized (this.lock) {
         if (this.parameters.channelConstraints && !this.isTv && MainHandlerFactory.SDK_INT >= 32) {
            SpatializerHelper helper = this.spatializerHelper;
            if (helper != null && helper.immersiveEnabled) {
               shouldInvalidate = true;
            }
         }
      }

      if (shouldInvalidate) {
         SessionOwner owner = this.owner;
         // owner is null before attachment and after execute, and then there is no renderer to
         // notify.
         if (owner != null) {
            owner.renderer.invalidate(10);
         }
      }

   }

   public final void flushSettings() {
      synchronized (this.lock) {
         this.parameters.getClass();
         return;
      }
   }

   public final void setParameters(TrackSelectionParameters parameters) {
      // getClass() throws on a null argument, so null parameters are rejected before the lock is
      // taken.
      parameters.getClass();
      boolean unchanged;
      // The comparison and the assignment happen in one locked block, so two concurrent calls
      // cannot interleave between them.
      synchronized (this.lock) {
         unchanged = this.parameters.equals(parameters);
         this.parameters = parameters;
      }

      // The renderer is invalidated only when the new parameters differ by equals; setting an
      // equal value is a no-op apart from the stored reference.
      if (!unchanged) {
         if (parameters.channelConstraints && this.context == null) {
            UiHelpers2.logWarning("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
         }
         SessionOwner owner = this.owner;
         if (owner != null) {
            owner.renderer.invalidate(10);
         }
      }
   }
}
