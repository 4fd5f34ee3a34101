/*
 * Saves the locals of CatalogRepository.fetchBrowseItems (repository, source instance, media kind
 * and index) plus the resume value and label, so the fetch can be re-entered with this object.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

/**
 * Suspension state of {@link CatalogRepository#fetchBrowseItems}.
 */
public final class SourceInstanceContinuation extends ContinuationImpl2 {
   public CatalogRepository ownerRepository;
   public SourceInstance instance;
   public MediaKind kind;
   public int index;
   public Object result;
   public int label;

   public final CatalogRepository repository;

   public SourceInstanceContinuation(CatalogRepository catalogRepository, ContinuationImpl2 continuationImpl2) {
      super(continuationImpl2);
      this.repository = catalogRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Stores the resumed value and sets the sign bit of label, then re-enters the fetch with
      // nulls and zero.
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchBrowseItems(null, null, 0, this);
   }
}
