/*
 * Draws one row of an indexed list for one of seven item types, chosen by kind. q receives an item
 * scope, an index, a composer and a flags int, and reads items.get(index). It then builds that
 * row's callbacks and passes everything to the matching row function. The three Object fields mean
 * different things per kind, so each constructor fixes both kind and field placement, and each
 * branch casts them back. Every branch derives flags first, then either builds the row or calls
 * xy.V(), and returns NW1.a.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;
import java.util.Map;

public final class ComposeSlotLambda implements b30 {
   /**
    * Branch selector in q: 0 episodes, 1 catch-up programmes, 2 connectors, 3 providers, 4 channel
    * candidates, 5 source priorities, and any other value goes to the tracker rows.
    */
   public final int kind;
   public final List items;
   /**
    * A Z20 callback for kinds 0, 2, 5 and the default branch, the Content2 state for 1, a String
    * for 3, and the first row's O00 for 4.
    */
   public final Object onClick;
   /**
    * A Z20 for 0, a V20 for 1, the TrackingState for 2, the ProviderHost for 3, the
    * LiveGuideViewModel for 4, an OG0 holding the selected id for 5, and a V20 label function for
    * the default branch.
    */
   public final Object action;
   /**
    * The EpisodeKey map for 0, a U20 for 1 and 4, the connector focus map for 2, an OG0 for 3, the
    * id-to-focus map for 5, and a V20 toggle for the default branch. The kind 2 map is written to
    * from q.
    */
   public final Object cache;

   /**
    * Leaves kind to the caller, so the argument types must match what that kind's branch casts
    * them to. Otherwise q throws ClassCastException on its first row.
    */
   public ComposeSlotLambda(List items, Object onClick, Object action, Object cache, int kind) {
      this.kind = kind;
      this.items = items;
      this.onClick = onClick;
      this.action = action;
      this.cache = cache;
   }

   public ComposeSlotLambda(List items, V20 action, V20 cache, Z20 onClick) {
      this.kind = 6;
      this.items = items;
      this.action = action;
      this.cache = cache;
      this.onClick = onClick;
   }

   public ComposeSlotLambda(List items, TrackingState action, Z20 onClick, Map cache) {
      this.kind = 2;
      this.items = items;
      this.action = action;
      this.onClick = onClick;
      this.cache = cache;
   }

   public ComposeSlotLambda(List items, Map cache, Z20 onClick, OG0 action) {
      this.kind = 5;
      this.items = items;
      this.cache = cache;
      this.onClick = onClick;
      this.action = action;
   }

   @Override
   public final Object q(Object slot, Object indexArg, Object composer, Object changedArg) {
      switch (this.kind) {
         case 0: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            // The 2 and 4 bits (mask 6) go with itemScope and the 16 and 32 bits (mask 48) go with
            // index. Each pair is filled from xy.f or xy.d only when the caller left it zero. With
            // changed 0 and both checks false, flags becomes 2 | 16 = 18.
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            // flags & 147 keeps the 1, 2, 16 and 128 bits, and equals 146 only when 2, 16 and 128
            // are set and 1 is clear. So changed 146 yields (0, false), while changed 0 always
            // yields true, because 128 is never added here.
            if (xy.S(flags & 1, (flags & 147) != 146)) {
               // index must be below items.size(), or List.get throws IndexOutOfBoundsException.
               MediaItem item = (MediaItem)this.items.get(index);
               xy.b0(1680748167);
               Number season = item.season;
               Long position = null;
               EpisodeState episodeState;
               // A state is looked up only when the item has both a season and an episode. For
               // example, season 2 episode 5 reads the map under EpisodeKey(2, 5). A missing
               // number or a missing key leaves it null.
               if (season != null) {
                  int seasonNumber = season.intValue();
                  Number episode = item.episode;
                  if (episode != null) {
                     int episodeNumber = episode.intValue();
                     EpisodeKey key = new EpisodeKey(seasonNumber, episodeNumber);
                     episodeState = (EpisodeState)((Map)this.cache).get(key);
                  } else {
                     episodeState = null;
                  }
               } else {
                  episodeState = null;
               }

               SeasonProgress progress;
               // Only a SeasonProgress supplies a position. Any other state still reaches
               // mediaItemCard, but position stays null.
               if (episodeState instanceof SeasonProgress) {
                  progress = (SeasonProgress)episodeState;
               } else {
                  progress = null;
               }

               if (progress != null) {
                  position = progress.position;
               }

               xy.b0(1439708043);
               Z20 onPrimary = (Z20)this.onClick;
               // The single | runs every check instead of stopping at the first true one. The
               // object from xy.P() is reused unless a check returned true or it is the Py.a
               // marker. In that case a new lambda is built and passed to xy.m0.
               boolean invalid = xy.f(onPrimary) | xy.h(item) | xy.f(position);
               Object remembered = xy.P();
               Qk empty = Py.a;
               if (invalid || remembered == empty) {
                  remembered = new ItemActionLambda(onPrimary, item, position, 0);
                  xy.m0(remembered);
               }

               U20 onItemClick = (U20)remembered;
               // Each xy.b0 in a branch is matched by a later xy.p(false), nested like brackets,
               // so keep each pair together when moving code.
               xy.p(false);
               xy.b0(1439710511);
               Z20 onSecondary = (Z20)this.action;
               boolean invalidSecondary = xy.f(onSecondary) | xy.h(item) | xy.f(position);
               Object rememberedSecondary = xy.P();
               if (invalidSecondary || rememberedSecondary == empty) {
                  rememberedSecondary = new ItemActionLambda(onSecondary, item, position, 1);
                  xy.m0(rememberedSecondary);
               }

               U20 onItemAction = (U20)rememberedSecondary;
               xy.p(false);
               SeasonListKt.mediaItemCard(item, episodeState, onItemClick, onItemAction, xy, 0);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         case 1: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               CatchupProgrammeRow row = (CatchupProgrammeRow)this.items.get(index);
               xy.b0(-1726776777);
               Integer focusedIndex = ((Content2)this.onClick).focusedProgrammeIndex;
               // A null focused index focuses no row. Otherwise only the row whose index equals it
               // is focused.
               boolean focused = focusedIndex != null && index == focusedIndex.intValue();
               xy.b0(775586686);
               V20 onSelect = (V20)this.action;
               // (flags & 112) ^ 48 exceeds 32 when the 16 and 32 bits are both clear or the 64
               // bit is set, and only then is xy.d(index) asked. Otherwise the 32 bit alone
               // decides. Flags 32 gives true, 16 gives false, and 0 defers to xy.d.
               boolean invalid = xy.f(onSelect) | ((flags & 112 ^ 48) > 32 && xy.d(index) || (flags & 48) == 32);
               Object remembered = xy.P();
               if (invalid || remembered == Py.a) {
                  // The lambda captures index, so a changed row index must rebuild it, which the
                  // index part of the check covers.
                  remembered = new IndexedClickLambda(onSelect, index, 2);
                  xy.m0(remembered);
               }

               U20 onItemClick = (U20)remembered;
               xy.p(false);
               CatChupScreensKt.renderCatchUpItem(row, focused, onItemClick, (U20)this.cache, xy, 0);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         case 2: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               ConnectorSnapshot connector = (ConnectorSnapshot)this.items.get(index);
               xy.b0(658702109);
               AuthState2 authState = connector.declaration.authState;
               // Options are derived from the TrackingState for this connector's auth state on
               // every call of q, not remembered.
               SyncOptions options = ((TrackingState)this.action).optionsFor(authState);
               xy.b0(-1087125306);
               Z20 onToggle = (Z20)this.onClick;
               boolean invalid = xy.f(onToggle) | xy.h(connector);
               Object remembered = xy.P();
               if (invalid || remembered == Py.a) {
                  remembered = new ClickLambda(onToggle, 13, connector);
                  xy.m0(remembered);
               }

               V20 onAction = (V20)remembered;
               xy.p(false);
               AuthState2 key = connector.declaration.authState;
               Map focusRequesters = (Map)this.cache;
               // one focus requester per connector kind, created on first use
               Object focusRequester = focusRequesters.get(key);
               if (focusRequester == null) {
                  focusRequester = new O00();
                  // Because q writes to this map, it is shared by all rows and kept between calls,
                  // so connectors with equal auth states share one O00.
                  focusRequesters.put(key, focusRequester);
               }

               Alignment.ConnectorRow(connector, options, onAction, (O00)focusRequester, xy, 0);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         case 3: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               ProviderEntry entry = (ProviderEntry)this.items.get(index);
               xy.b0(2115173287);
               xy.b0(-208858893);
               ProviderHost host = (ProviderHost)this.action;
               // The OG0 from cache is captured in the lambda but is not checked, so a new OG0
               // alone does not rebuild it.
               boolean invalid = xy.h(host) | xy.h(entry);
               Object remembered = xy.P();
               if (invalid || remembered == Py.a) {
                  remembered = new ProviderLambda(host, entry, (OG0)this.cache, 1);
                  xy.m0(remembered);
               }

               U20 onItemClick = (U20)remembered;
               xy.p(false);
               SourceScreens.ProviderRow(entry, (String)this.onClick, onItemClick, xy, 0);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         case 4: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               ChannelCandidate candidate = (ChannelCandidate)this.items.get(index);
               xy.b0(1767659702);
               String title = candidate.title;
               String subtitle = candidate.subtitle;
               // When vq1.m0 holds for the subtitle, it is passed on as null.
               if (vq1.m0(subtitle)) {
                  subtitle = null;
               }

               // only the first row takes the initial focus
               O00 focusRequester = index == 0 ? (O00)this.onClick : null;
               xy.b0(472672341);
               LiveGuideViewModel viewModel = (LiveGuideViewModel)this.action;
               boolean invalid = xy.h(viewModel) | xy.h(candidate);
               U20 onSelected = (U20)this.cache;
               // The lambda is rebuilt when any xy.h or xy.f check on the view model, the
               // candidate or onSelected returns true.
               boolean invalidAll = invalid | xy.f(onSelected);
               Object remembered = xy.P();
               if (invalidAll || remembered == Py.a) {
                  remembered = new ItemActionLambda(viewModel, candidate, onSelected, 2);
                  xy.m0(remembered);
               }

               U20 onItemClick = (U20)remembered;
               xy.p(false);
               GuideComposablesKt.ChannelTitleBlock(title, candidate.name, subtitle, candidate.logo, onItemClick, focusRequester, xy, 0, 0);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         case 5: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               SourcePriorityUi source = (SourcePriorityUi)this.items.get(index);
               xy.b0(-1800355820);
               ho1 selectedId = (OG0)this.action;
               // Selection is recomputed on every call of q from the OG0's current value and this
               // source's id, through Cd0.u.
               boolean selected = Cd0.u((String)selectedId.getValue(), source.id);
               Map focusRequesters = (Map)this.cache;
               // Unlike kind 2, this branch has no put of its own and leaves the lookup to Ft0.B.
               O00 focusRequester = (O00)Ft0.B(source.id, focusRequesters);
               xy.b0(1327404196);
               boolean invalid = xy.h(source);
               Object remembered = xy.P();
               Qk empty = Py.a;
               if (invalid || remembered == empty) {
                  // Only the source is checked, because selectedId comes from the final action
                  // field and is the same object on every call.
                  remembered = new SelectAction(source, 9, selectedId);
                  xy.m0(remembered);
               }

               U20 onSelect = (U20)remembered;
               xy.p(false);
               xy.b0(1327406922);
               Z20 onMove = (Z20)this.onClick;
               boolean invalidMove = xy.f(onMove) | xy.h(source);
               Object rememberedMove = xy.P();
               if (invalidMove || rememberedMove == empty) {
                  rememberedMove = new ClickLambda(onMove, 28, source);
                  xy.m0(rememberedMove);
               }

               V20 onAction = (V20)rememberedMove;
               xy.p(false);
               // flags & 112 forwards the 16, 32 and 64 bits, including the index bits filled in
               // above, and drops the itemScope bits.
               BackgroundModifier.PriorityRow(source, index, selected, focusRequester, onSelect, onAction, xy, flags & 112);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
         default: {
            fi0 itemScope = (fi0)slot;
            int index = ((Number)indexArg).intValue();
            Xy xy = (Xy)composer;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (xy.f(itemScope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= xy.d(index) ? 32 : 16;
            }

            if (xy.S(flags & 1, (flags & 147) != 146)) {
               TrackerState tracker = (TrackerState)this.items.get(index);
               xy.b0(-1289645554);
               // The label is computed by invoking the action function on every call of q, not
               // remembered.
               String label = (String)((V20)this.action).invoke(tracker);
               xy.b0(-1565618674);
               V20 onToggle = (V20)this.cache;
               boolean invalid = xy.f(onToggle) | xy.h(tracker);
               Object remembered = xy.P();
               Qk empty = Py.a;
               if (invalid || remembered == empty) {
                  remembered = new TrackerLambda(onToggle, tracker, 1);
                  xy.m0(remembered);
               }

               U20 onItemClick = (U20)remembered;
               xy.p(false);
               xy.b0(-1565617023);
               boolean trackerChanged = xy.h(tracker);
               Z20 onChange = (Z20)this.onClick;
               // The tracker and the onClick callback are checked here, unlike the toggle lambda
               // above, which checks the cache callback.
               boolean invalidChange = trackerChanged | xy.f(onChange);
               Object rememberedChange = xy.P();
               if (invalidChange || rememberedChange == empty) {
                  rememberedChange = new TrackerCallback(tracker, onChange);
                  xy.m0(rememberedChange);
               }

               V20 onValueChange = (V20)rememberedChange;
               xy.p(false);
               StreamUtils.SettingRow(tracker, label, onItemClick, null, null, onValueChange, xy, 0, 24);
               xy.p(false);
            } else {
               xy.V();
            }

            return NW1.a;
         }
      }
   }
}
