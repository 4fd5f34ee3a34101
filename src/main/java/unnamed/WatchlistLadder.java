/*
 * Groups favorite media items that refer to the same title. createItem builds a GroupItem with a
 * local key and identity tokens taken from the item id. fillMissingFields copies external ids
 * between items whose keys resolve to the same group. computeSortOrder then merges items with
 * union-find. It links items that share a local key or a token and, optionally, items that
 * buildLadderItems pairs within each supported kind. Union-find keeps the lowest index as each
 * group's root.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class WatchlistLadder {
   public static final GroupingOptions ladderRules = new GroupingOptions(6, new GroupingOptions(5, new GroupingOptions(4, new MultiComparator(11))));
   /**
    * Must stay in step with isSupportedKind, which checks the same two kinds directly.
    */
   public static final List supportedKinds = CollectionsUtil.listOf(new MediaKind[]{MediaKind.MOVIE, MediaKind.SERIES});
   public static final SourceTag watchlistTag = new SourceTag("watchlist-ladder", "");
   /**
    * Matches "tt" and six or more digits at the start or after a non-alphanumeric character; group
    * 1 holds the id.
    */
   public static final CompiledRegex imdbIdPattern = new CompiledRegex("(?:^|[^A-Za-z0-9])(tt\\d{6,})");
   /**
    * Matches "tmdb:" and digits at the start or after a non-alphanumeric character; group 1 holds
    * the digits.
    */
   public static final CompiledRegex tmdbIdPattern = new CompiledRegex("(?:^|[^A-Za-z0-9])tmdb:(\\d+)");

   public static boolean isSupportedKind(MediaKind kind) {
      return kind == MediaKind.MOVIE || kind == MediaKind.SERIES;
   }

   // Union-find over the items: items sharing a key, a token or a ladder match end up in one group.
   // Returns the root index of each item's group.
   public static int[] computeSortOrder(ArrayList items, boolean useTypeLadders) {
      int size = items.size();
      int[] parents = new int[size];

      for (int index = 0; index < size; index++) {
         parents[index] = index;
      }

      if (useTypeLadders) {
         // Items with a null value have a null kind here, so they never join a ladder.
         for (MediaKind kind : (List<MediaKind>) supportedKinds) {
            IndexRange indices = CollectionsUtil.getIndices(items);
            ArrayList matching = new ArrayList<>();
            Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {
               Object index = iterator.next();
               GroupValue value = ((GroupItem) items.get(((Number) index).intValue())).value;
               if ((value != null ? value.kind : null) == kind) {
                  matching.add(index);
               }
            }

            // A ladder needs at least two items of the same kind to pair anything.
            if (matching.size() >= 2) {
               ArrayList values = new ArrayList<>(IterableSizes.collectionSizeOrDefault(matching, 10));

               for (Number index : (ArrayList<Number>) matching) {
                  GroupValue value = ((GroupItem) items.get(index.intValue())).value;
                  RuntimeChecks.checkNotNull(value);
                  values.add(value);
               }

               int[] ladder = buildLadderItems(values);
               int position = 0;

               // ladder[position] is a position inside matching, not inside items, so it is mapped
               // back through matching before the union.
               for (Object index : matching) {
                  int next = position + 1;
                  // Guards the int counter against overflowing past the end of a huge list.
                  if (position < 0) {
                     CollectionsUtil.throwIndexOverflow();
                     throw null;
                  }

                  unionSets(((Number) index).intValue(), ((Number) matching.get(ladder[position])).intValue(), parents);
                  position = next;
               }
            }
         }
      }

      HashMap tokenIndex = new HashMap<>();
      HashMap keyIndex = new HashMap<>();
      int position = 0;

      for (Object element : items) {
         int next = position + 1;
         if (position < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         GroupItem item = (GroupItem) element;
         // put returns the previous owner of the key, so each repeat is linked to the last index
         // seen; chaining these links puts all holders in one group.
         Number previousKeyOwner = (Integer) keyIndex.put(item.key, position);
         if (previousKeyOwner != null) {
            unionSets(previousKeyOwner.intValue(), position, parents);
         }

         for (String token : (Set<String>) item.externalKeys) {
            Number previousTokenOwner = (Integer) tokenIndex.put(token, position);
            if (previousTokenOwner != null) {
               unionSets(previousTokenOwner.intValue(), position, parents);
            }
         }

         position = next;
      }

      int count = items.size();
      int[] rootIds = new int[count];

      for (int index = 0; index < count; index++) {
         // Finds the root, then the next loop points every node on the path straight at it. For
         // items 0, 1, 2 where 0 and 2 share a key, parents[2] is 0 and the result is [0, 1, 0].
         int root;
         for (root = index; parents[root] != root; root = parents[root]) {
         }

         for (int node = index; parents[node] != node; ) {
            int parent = parents[node];
            parents[node] = root;
            node = parent;
         }

         rootIds[index] = root;
      }

      return rootIds;
   }

   /**
    * Finds both roots, compressing each path, then links them so the smaller index stays the root;
    * by induction every group's root is its minimum index.
    */
   public static final void unionSets(int first, int second, int[] parents) {
      int firstRoot;
      for (firstRoot = first; parents[firstRoot] != firstRoot; firstRoot = parents[firstRoot]) {
      }

      while (parents[first] != first) {
         int parent = parents[first];
         parents[first] = firstRoot;
         first = parent;
      }

      int secondRoot;
      for (secondRoot = second; parents[secondRoot] != secondRoot; secondRoot = parents[secondRoot]) {
      }

      while (parents[second] != second) {
         int parent = parents[second];
         parents[second] = secondRoot;
         second = parent;
      }

      // Already in one group, so nothing changes; this keeps repeated unions harmless.
      if (firstRoot != secondRoot) {
         parents[Math.max(firstRoot, secondRoot)] = Math.min(firstRoot, secondRoot);
      }
   }

   /**
    * Returns one int per value: the position within values that the value is paired with.
    * computeSortOrder relies on this meaning.
    */
   public static int[] buildLadderItems(ArrayList values) {
      ArrayList items = new ArrayList<>(IterableSizes.collectionSizeOrDefault(values, 10));
      int index = 0;

      for (Object element : values) {
         int next = index + 1;
         if (index < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         GroupValue value = (GroupValue) element;
         // Each candidate gets an id built from "ladder:" and its position, plus the shared
         // watchlist tag and the value's resolved ids.
         items.add(new MediaItem(TextJoin.join("ladder:", index), value.title, value.kind, null, null, value.year, null, null,
               watchlistTag, value.imdbId, value.tmdbId, null, null, null, null, null, null, 129240));
         index = next;
      }

      ArrayList externalIds = new ArrayList<>(IterableSizes.collectionSizeOrDefault(values, 10));

      for (GroupValue value : (ArrayList<GroupValue>) values) {
         String imdbId = value.rawImdbId;
         String tmdbId = value.rawTmdbId;
         // One entry per value, kept in parallel with items. It holds null unless at least one raw
         // id is non-blank.
         externalIds.add(imdbId != null && !TextUtil.isBlank(imdbId) || tmdbId != null && !TextUtil.isBlank(tmdbId)
               ? new ExternalIds2(value.rawImdbId, tmdbId)
               : null);
      }

      return Expectation.combine(items, externalIds);
   }

   /**
    * The value is dropped for unsupported kinds, so such items join no ladder and never take part
    * in id filling.
    */
   public static GroupItem createItem(FavoriteItem item, Set ids, boolean fuzzyTitle, GroupValue value) {
      SourceTag tag = item.tag;
      String itemId = item.itemId;
      LocalItemKey key = new LocalItemKey(tag, itemId);
      MediaKind kind = item.kind;
      Set tokens = buildTokens(kind, itemId, ids);
      GroupValue supportedValue = !isSupportedKind(kind) ? null : value;
      long updatedAt = item.updatedAt;
      return new GroupItem(key, updatedAt, ids, tokens, fuzzyTitle, supportedValue);
   }

   public static ArrayList<GroupItem> fillMissingFields(ArrayList items, GroupKeyResolver resolver) {
      // First pass: for each resolved group key, record the first non-blank IMDb and TMDB id in
      // list order, preferring the resolved id over the raw one.
      HashMap imdbByKey = new HashMap<>();
      HashMap tmdbByKey = new HashMap<>();
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         GroupItem item = (GroupItem) iterator.next();
         GroupValue value = item.value;
         // Items without a value add nothing here and are passed through unchanged below.
         if (value == null) {
            continue;
         }

         LocalItemKey groupKey = resolver.resolve(item.key);
         String imdbId = value.imdbId;
         if (imdbId == null) {
            imdbId = value.rawImdbId;
         }

         if (imdbId != null) {
            if (TextUtil.isBlank(imdbId)) {
               imdbId = null;
            }

            if (imdbId != null) {
               Map$_EL.putIfAbsent(imdbByKey, groupKey, imdbId);
            }
         }

         String tmdbId = value.tmdbId;
         if (tmdbId == null) {
            tmdbId = value.rawTmdbId;
         }

         if (tmdbId != null) {
            String nonBlankTmdbId = null;
            if (!TextUtil.isBlank(tmdbId)) {
               nonBlankTmdbId = tmdbId;
            }

            if (nonBlankTmdbId != null) {
               Map$_EL.putIfAbsent(tmdbByKey, groupKey, nonBlankTmdbId);
            }
         }
      }

      ArrayList result = new ArrayList<>(IterableSizes.collectionSizeOrDefault(items, 10));

      // Second pass: the output keeps the input size and order. A raw id that is already set wins,
      // and an item that already has a non-blank resolved id is left without a fill.
      for (GroupItem item : (ArrayList<GroupItem>) items) {
         GroupValue value = item.value;
         if (value != null) {
            LocalItemKey key = item.key;
            LocalItemKey groupKey = resolver.resolve(key);
            String rawImdbId = value.rawImdbId;
            String filledImdbId;
            if (rawImdbId == null) {
               String imdbId = value.imdbId;
               if (imdbId != null && !TextUtil.isBlank(imdbId)) {
                  filledImdbId = null;
               } else {
                  filledImdbId = (String) imdbByKey.get(groupKey);
               }
            } else {
               filledImdbId = rawImdbId;
            }

            String rawTmdbId = value.rawTmdbId;
            String filledTmdbId;
            if (rawTmdbId == null) {
               String tmdbId = value.tmdbId;
               if (tmdbId != null && !TextUtil.isBlank(tmdbId)) {
                  filledTmdbId = null;
               } else {
                  filledTmdbId = (String) tmdbByKey.get(groupKey);
               }
            } else {
               filledTmdbId = rawTmdbId;
            }

            // A new GroupItem is built only if a fill changed something. For example, A and B
            // share group G and only B has IMDb id "x": A gets raw id "x", while B is returned as
            // the same object.
            if (!RuntimeChecks.areEqual(filledImdbId, rawImdbId) || !RuntimeChecks.areEqual(filledTmdbId, rawTmdbId)) {
               GroupValue filled = new GroupValue(value.kind, value.title, value.year, value.imdbId, value.tmdbId,
                     filledImdbId, filledTmdbId);
               item = new GroupItem(key, item.updatedAt, item.identities, item.externalKeys, item.preferred, filled);
            }
         }

         result.add(item);
      }

      return result;
   }

   public static Set buildTokens(MediaKind kind, String itemId, Set ids) {
      Set tokens;
      // Unsupported kinds get an empty set, which drops the ids passed in as well.
      if (!isSupportedKind(kind)) {
         tokens = EmptyItemSet.INSTANCE;
      } else {
         // Only the first match of each pattern counts; keysFor receives null for an id whose
         // pattern did not match.
         RegexMatch imdbMatch = imdbIdPattern.find(itemId, 0);
         String imdbId = imdbMatch != null ? (String) ((List) imdbMatch.getGroupValues()).get(1) : null;
         RegexMatch tmdbMatch = tmdbIdPattern.find(itemId, 0);
         tokens = SetUtil.plus(ids, SettingsFlowInputsKt.keysFor(kind, imdbId,
               tmdbMatch != null ? (String) ((List) tmdbMatch.getGroupValues()).get(1) : null, null));
      }

      return tokens;
   }
}
