/*
 * Builds the list of entries related to the one being watched from a snapshot of indexed entries.
 * build first finds or creates the watched entry, then asks resolveSource whose title, event and
 * guide time to match against. It gathers candidates in stages: same channel, exact title, shared
 * event, guide-less entries on the matched entries' channels, and name or channel-name matches. A
 * shared seen set keeps the later stages from adding a resource that is already present. The final
 * list is sorted with the comparator from buildRules, which also chooses the borrowed anchor.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RelatedItemsBuilder {
   public static final RelatedItemsBuilder INSTANCE = new RelatedItemsBuilder();

   /**
    * snapshot and watching must be non-null. programme is used only when the watched item is not
    * yet in the snapshot.
    */
   public static RelatedItemsResult build(Snapshot snapshot, CatalogKey watching, EpgProgramme programme) {
      Checks.checkNotNullParameter(snapshot, "snapshot");
      Checks.checkNotNullParameter(watching, "watching");
      ResourceKey current = getOrCreateGuide(snapshot, watching, programme);
      LinkedHashMap byChannelKey = snapshot.byChannelKey;
      String channelKey = current.channelKey;
      Iterable sameChannel;
      if (channelKey != null) {
         sameChannel = (List) byChannelKey.get(channelKey);
      } else {
         sameChannel = null;
      }

      List emptyList = EmptyItems.INSTANCE;
      Iterable channelEntries = sameChannel == null ? emptyList : sameChannel;
      MediaEntry currentEntry = current.entry;
      String currentId = currentEntry.id;
      // Everything else on the same channel, apart from the current entry itself
      ArrayList others = new ArrayList<>();
      for (Object item : channelEntries) {
         ResourceKey other = (ResourceKey) item;
         if (other != current && !Checks.areEqual(other.entry.id, currentId)) {
            others.add(other);
         }
      }

      ArrayList sameChannelCandidates = sameChannelCandidates(snapshot, current);
      CompositeComparator comparator = buildRules(current);
      SourceResolution resolution = resolveSource(current, sameChannelCandidates, comparator);
      ChannelStatus kind = resolution.kind;
      // Ordinal 0 matches against the current resource and ordinal 1 against the anchor. Any other
      // kind leaves no reference, so flagged is false and referenceStart is null.
      int ordinal = kind.ordinal();
      ResourceKey anchor = resolution.anchor;
      // The resource whose guide data is used as the reference for matching
      ResourceKey reference;
      if (ordinal != 0) {
         if (ordinal != 1) {
            reference = null;
         } else {
            reference = anchor;
         }
      } else {
         reference = current;
      }

      boolean flagged;
      if (reference != null) {
         flagged = reference.entry.flagged;
      } else {
         flagged = false;
      }

      EpgProgramme referenceProgramme;
      Long referenceStart;
      if (reference != null && (referenceProgramme = reference.entry.programme) != null) {
         referenceStart = referenceProgramme.start;
      } else {
         // A null start turns off the one-hour check in matchesByTimeRange.
         referenceStart = null;
      }

      ArrayList related = new ArrayList<>(sameChannelCandidates.size() + 16);
      String title = resolution.title;
      HashSet titleWords;
      if (title != null) {
         titleWords = CollectionUtils.toHashSet(TextSplitter.split(title, new char[]{' '}, 0, 6));
      } else {
         titleWords = null;
      }

      EventKey event = resolution.event;
      for (Object item : sameChannelCandidates) {
         RelatedCandidate candidate = (RelatedCandidate) item;
         ResourceKey resource = candidate.resource;
         // Only an Own-kind, eligible candidate that matches neither by programme nor by event is
         // tested further. Every other same-channel candidate is kept as it is.
         if (kind == ChannelStatus.Own && resource.entry.isEligible() && !matchesProgramme(title, flagged, referenceStart, resource) && !matchesEvent(event, kind, flagged, referenceStart, resource)) {
            // Such a candidate is dropped when there are no reference words or when its start is
            // more than an hour from the reference.
            if (titleWords == null || titleWords.isEmpty() || !matchesByTimeRange(referenceStart, resource)) {
               continue;
            }
            ArrayList words = new ArrayList<>();
            for (Object word : TextSplitter.split(resource.entry.title, new char[]{' '}, 0, 6)) {
               // Consecutive spaces produce empty words, which are left out.
               if (((String) word).length() > 0) {
                  words.add(word);
               }
            }
            HashSet candidateWords = CollectionUtils.toHashSet(words);
            // Keep only entries whose title words contain or are contained in the reference title
            if (candidateWords.isEmpty() || !titleWords.containsAll(candidateWords) && !candidateWords.containsAll(titleWords)) {
               continue;
            }
         }
         related.add(candidate);
      }

      // Holds every same-channel resource plus the current one, so none of them is added again by
      // a later stage.
      HashSet seen = new HashSet<>(others.size() * 2 + 8);
      seen.addAll(others);
      seen.add(current);
      // Keeps insertion order, so title matches come before event matches, and a resource already
      // matched by title is not tagged again as Event.
      LinkedHashMap matches = new LinkedHashMap<>();
      if (title != null) {
         List byTitle = (List) snapshot.byTitle.get(title);
         for (Object item : byTitle == null ? emptyList : byTitle) {
            ResourceKey other = (ResourceKey) item;
            // Exact-title lookups are still checked by matchesProgramme for eligibility, flag and
            // start time.
            if (!seen.contains(other) && !Checks.areEqual(other.entry.id, currentId) && matchesProgramme(title, flagged, referenceStart, other)) {
               matches.put(other, Option.Title);
            }
         }
      }

      if (event != null) {
         for (ResourceKey other : (ArrayList<ResourceKey>) snapshot.eventEntries) {
            if (!seen.contains(other) && !matches.containsKey(other) && !Checks.areEqual(other.entry.id, currentId) && matchesEvent(event, kind, flagged, referenceStart, other)) {
               matches.put(other, Option.Event);
            }
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) matches.entrySet()) {
         ResourceKey other = (ResourceKey) entry.getKey();
         Option option = (Option) entry.getValue();
         String country = current.country;
         // When the current country is null, the reason is always OtherCountry.
         RecommendationReason reason = country != null && Checks.areEqual(other.country, country) ? RecommendationReason.SameProgrammeSameCountry : RecommendationReason.SameProgrammeOtherCountry;
         related.add(new RelatedCandidate(other, reason, option));
         seen.add(other);
      }

      // Source tags of the matched entries, grouped by their channel
      HashMap tagsByChannel = new HashMap<>();
      for (Object item : matches.keySet()) {
         ResourceKey other = (ResourceKey) item;
         String otherChannelKey = other.channelKey;
         if (otherChannelKey != null) {
            Object tags = tagsByChannel.get(otherChannelKey);
            if (tags == null) {
               tags = new HashSet<>();
               tagsByChannel.put(otherChannelKey, tags);
            }
            ((Set) tags).add(other.entry.sourceTag());
         }
      }

      RecommendationReason noGuide = RecommendationReason.NoGuideOfItsOwn;
      // For each channel of a matched entry, an unseen entry with no programme is added once if
      // its source tag differs from at least one of the collected tags. Example: with tags {A}, an
      // entry tagged A is skipped and one tagged B is added.
      for (Object item : tagsByChannel.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         String key = (String) entry.getKey();
         Set tags = (Set) entry.getValue();
         List keyEntries = (List) byChannelKey.get(key);
         if (keyEntries == null) {
            keyEntries = emptyList;
         }
         for (ResourceKey other : (List<ResourceKey>) keyEntries) {
            if (!seen.contains(other) && other.entry.programme == null) {
               for (SourceTag tag : (Iterable<SourceTag>) tags) {
                  if (!Checks.areEqual(tag, other.entry.sourceTag())) {
                     related.add(new RelatedCandidate(other, noGuide, Option.ThroughCopy));
                     seen.add(other);
                     break;
                  }
               }
            }
         }
      }

      ChannelRef channel = currentEntry.channel;
      // Skipped for SameChannelOnly. Otherwise it runs only when there is an event or a non-empty
      // channel name.
      if (kind != ChannelStatus.SameChannelOnly) {
         String channelName = channel.name;
         if (event != null || channelName.length() > 0) {
            for (ResourceKey other : (ArrayList<ResourceKey>) snapshot.nameEntries) {
               if (!seen.contains(other) && !Checks.areEqual(other.entry.id, currentId)) {
                  MediaEntry otherEntry = other.entry;
                  boolean matched = false;
                  if (event != null) {
                     // The event is tried against the entry's name events first; the channel name
                     // among the item's name tokens is tried only if no event matched.
                     for (Object nameEvent : (Collection) otherEntry.nameEvents.all) {
                        if (EventMatcher.sameEvent(event, (EventKey) nameEvent)) {
                           matched = true;
                           break;
                        }
                     }
                  }
                  if (!matched && channelName.length() > 0) {
                     matched = TokenHelper.tokens(otherEntry.catalogKey.item.name).contains(channelName);
                  }
                  if (matched) {
                     related.add(new RelatedCandidate(other, noGuide, Option.Name));
                     seen.add(other);
                  }
               }
            }
         }
      }

      // The comparator from buildRules gives the final order.
      SortHelper.sortRelated(related, comparator);
      return new RelatedItemsResult(current, kind, anchor, related);
   }

   /**
    * Needs a non-null event, an eligible resource and start times within an hour. Except under
    * NameEvent, the flag must also equal the reference flag. It then looks for any title event
    * that EventMatcher considers the same.
    */
   public static final boolean matchesEvent(EventKey event, ChannelStatus kind, boolean flagged, Long start, ResourceKey resource) {
      boolean matched = false;
      if (event != null && resource.entry.isEligible() && matchesByTimeRange(start, resource)) {
         MediaEntry entry = resource.entry;
         if (kind != ChannelStatus.NameEvent && entry.flagged != flagged) {
            return false;
         }

         for (Object titleEvent : (Collection) entry.titleEvents.all) {
            if (EventMatcher.sameEvent(event, (EventKey) titleEvent)) {
               matched = true;
               break;
            }
         }
      }

      return matched;
   }

   /**
    * Returns true when either the programme or start is missing. Example: a 10:00 start against a
    * 10:45 programme gives 2,700,000 ms, which is within range; against 11:30 it gives 5,400,000
    * ms and fails.
    */
   public static final boolean matchesByTimeRange(Long start, ResourceKey resource) {
      EpgProgramme programme = resource.entry.programme;
      boolean within = true;
      if (programme != null && start != null) {
         long startValue = start;
         // Programmes more than one hour apart do not match
         if (Math.abs(programme.start - startValue) > 3600000L) {
            within = false;
         }
      }

      return within;
   }

   /**
    * Requires a non-null title, an eligible resource, an exactly equal title, the same flag and
    * start times within an hour.
    */
   public static final boolean matchesProgramme(String title, boolean flagged, Long start, ResourceKey resource) {
      if (title != null && resource.entry.isEligible()) {
         MediaEntry entry = resource.entry;
         if (Checks.areEqual(entry.title, title) && entry.flagged == flagged && matchesByTimeRange(start, resource)) {
            return true;
         }
      }

      return false;
   }

   /**
    * An eligible entry is Own and uses its own title and primary title event. An ineligible entry
    * with no programme borrows from the first eligible candidate in comparator order (Borrowed);
    * if none is found, it falls back to SameChannelOnly. An ineligible entry that has a programme
    * is also SameChannelOnly.
    */
   public static SourceResolution resolveSource(ResourceKey resource, ArrayList candidates, CompositeComparator comparator) {
      MediaEntry entry = resource.entry;
      boolean eligible = entry.isEligible();
      ChannelStatus sameChannelOnly = ChannelStatus.SameChannelOnly;
      EventKey event = null;
      String title;
      ResourceKey anchor;
      ChannelStatus kind;
      if (eligible) {
         kind = ChannelStatus.Own;
         event = entry.titleEvents.primary;
         title = entry.title;
         anchor = null;
      } else if (entry.programme == null) {
         // Borrow the guide of the best ranked eligible entry on the same channel
         Iterator iterator = CollectionUtils.sortedWith(candidates, comparator).iterator();
         RelatedCandidate borrowed = null;
         while (iterator.hasNext()) {
            RelatedCandidate candidate = (RelatedCandidate) iterator.next();
            if (candidate.resource.entry.isEligible()) {
               borrowed = candidate;
               break;
            }
         }
         if (borrowed != null) {
            anchor = borrowed.resource;
         } else {
            anchor = null;
         }
         if (anchor != null) {
            kind = ChannelStatus.Borrowed;
         } else {
            kind = sameChannelOnly;
         }
         if (anchor != null) {
            MediaEntry anchorEntry = anchor.entry;
            event = anchorEntry.titleEvents.primary;
            title = anchorEntry.title;
         } else {
            title = null;
         }
      } else {
         kind = sameChannelOnly;
         title = null;
         anchor = null;
      }

      EventKey resolvedEvent;
      // A SameChannelOnly result is upgraded to NameEvent when the entry has a primary name event,
      // and that event replaces the title event.
      if (kind == sameChannelOnly && (resolvedEvent = entry.nameEvents.primary) != null) {
         kind = ChannelStatus.NameEvent;
      } else {
         resolvedEvent = event;
      }

      return new SourceResolution(kind, title, resolvedEvent, anchor, entry.channel.name);
   }

   /**
    * Uses the same exclusion as build: the resource itself and any entry with the same id are left
    * out. The reason is SameProvider only when the source tags are equal.
    */
   public static ArrayList sameChannelCandidates(Snapshot snapshot, ResourceKey resource) {
      String channelKey = resource.channelKey;
      Iterable sameChannel;
      if (channelKey != null) {
         sameChannel = (List) snapshot.byChannelKey.get(channelKey);
      } else {
         sameChannel = null;
      }

      Iterable channelEntries = sameChannel == null ? EmptyItems.INSTANCE : sameChannel;
      ArrayList others = new ArrayList<>();
      MediaEntry entry = resource.entry;
      for (Object item : channelEntries) {
         ResourceKey other = (ResourceKey) item;
         if (other != resource && !Checks.areEqual(other.entry.id, entry.id)) {
            others.add(other);
         }
      }

      ArrayList candidates = new ArrayList<>(CollectionSizes.sizeOrDefault(others, 10));
      for (ResourceKey other : (ArrayList<ResourceKey>) others) {
         RecommendationReason reason = !Checks.areEqual(other.entry.sourceTag(), entry.sourceTag()) ? RecommendationReason.SameChannelOtherProvider : RecommendationReason.SameChannelSameProvider;
         candidates.add(new RelatedCandidate(other, reason, Option.SameChannel));
      }

      return candidates;
   }

   /**
    * Chains eight selectors, two of them bound to the given resource. The same comparator picks
    * the borrowed anchor and sorts the final list.
    */
   public static CompositeComparator buildRules(ResourceKey resource) {
      return Comparators.compareBy(new RelatedRankSelector(resource, 0), new RelatedSortSelector(6), new RelatedRankSelector(resource, 1), new RelatedSortSelector(7), new RelatedSortSelector(8), new RelatedSortSelector(9), new RelatedSortSelector(10), new RelatedSortSelector(11));
   }

   public static ResourceKey getOrCreateGuide(Snapshot snapshot, CatalogKey watching, EpgProgramme programme) {
      MediaItem item = watching.item;
      SourceTag tag = item.sourceTag;
      // The key has the form provider/instance/item id. Example: provider "p", instance "1" and
      // item "42" give "p/1/42".
      String liveKey = StringBuilders.startWith(tag.providerId, "/").append(tag.instanceId).append("/").append(item.id).toString();
      ResourceKey existing = (ResourceKey) snapshot.byLiveKey.get(liveKey);
      if (existing != null) {
         return existing;
      }

      // Not in the snapshot yet: build a one-off entry for the watched item
      List watchingList = ListFactory.listOf(watching);
      EmptyMapping emptyMap = EmptyMapping.INSTANCE;
      Map programmes;
      if (programme != null) {
         // The programme is keyed by the item's id, so it attaches to the single watched item.
         programmes = MapFactory.mapOf(new KeyValuePair(item.id, programme));
      } else {
         programmes = emptyMap;
      }

      GuideSource source = new GuideSource(tag, "", Integer.MAX_VALUE, watchingList, programmes, emptyMap);
      MediaEntry entry = (MediaEntry) CollectionUtils.first(EntryBuilder.build(source));
      ChannelRef channel = entry.channel;
      String channelKey = channel.key;
      // With no key of its own, the channel takes the first key recorded under its name. If there
      // is none, the key stays null and build finds no same-channel entries.
      if (channelKey == null) {
         Set keys = (Set) ((Map) snapshot.channelKeysByName).get(channel.name);
         if (keys != null) {
            channelKey = (String) CollectionUtils.firstOrNull((Iterable) keys);
         } else {
            channelKey = null;
         }
      }

      return new ResourceKey(entry, channelKey);
   }
}
