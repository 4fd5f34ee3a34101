/*
 * Fills a list scope with the add-source form: a title row, one row per entry of state.items(), an
 * optional note when settings.hasValidPlaylistUrl() holds, an optional error row, and a connect
 * row. invoke makes these calls in this fixed order on every run and returns NW1.a. The captured
 * callbacks, page size and view model are passed into the item and connect content objects.
 */
package unnamed;

import java.util.List;

public final class MediaListContent implements V20 {
   public final SourceDefaults state;
   public final AddDraft settings;
   public final O00 onSelect;
   public final SourcesViewModel navigator;
   public final O00 onRetry;
   public final int pageSize;
   public final U20 onConnect;

   public MediaListContent(SourceDefaults state, AddDraft settings, O00 onSelect, SourcesViewModel navigator, O00 onRetry, int pageSize, U20 onConnect) {
      this.state = state;
      this.settings = settings;
      this.onSelect = onSelect;
      this.navigator = navigator;
      this.onRetry = onRetry;
      this.pageSize = pageSize;
      this.onConnect = onConnect;
   }

   @Override
   public final Object invoke(Object scope) {
      ej0 listScope = (ej0)scope;
      Cd0.A(listScope, "$this$LazyColumn");
      SourceDefaults state = this.state;
      DraftFormRow titleContent = new DraftFormRow(DraftFormRow.TITLE, state);
      lK.F(listScope, "title", new Dx(1401627956, titleContent, true));
      List items = state.items();
      DraftFormRow.FieldKey keySelectors = new DraftFormRow.FieldKey();
      int size = items.size();
      // keySelector and contentType are built over the same list whose size goes to a0, so all
      // three describe the same rows.
      Selector keySelector = new Selector(keySelectors, 9, items);
      IndexedNoopFunction contentType = new IndexedNoopFunction(0, items);
      SourcesViewModel navigator = this.navigator;
      O00 onRetry = this.onRetry;
      int pageSize = this.pageSize;
      AddDraft settings = this.settings;
      O00 onSelect = this.onSelect;
      SourceListItems itemContent = new SourceListItems(items, settings, onSelect, navigator, onRetry, pageSize);
      listScope.a0(size, keySelector, contentType, new Dx(2039820996, itemContent, true));
      if (settings.hasValidPlaylistUrl()) {
         lK.F(listScope, "xtream-note", DraftFormRow.XTREAM_NOTE_CONTENT);
      }

      String error = settings.error;
      // A null error skips the row. Any non-null message adds one.
      if (error != null) {
         DraftFormRow errorContent = new DraftFormRow(DraftFormRow.ERROR, error);
         lK.F(listScope, "error", new Dx(1760622612, errorContent, true));
      }

      U20 onConnect = this.onConnect;
      ConnectSourceItem connectContent = new ConnectSourceItem(settings, navigator, onSelect, onConnect);
      lK.F(listScope, "connect", new Dx(169977067, connectContent, true));
      return NW1.a;
   }
}
