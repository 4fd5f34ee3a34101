/*
 * Compares and hashes request models so that two RequestBuilder values count as the same when
 * model, transitions, placeholder, options, thumbnail, cache strategy and transforms match. Any
 * other pair falls back to ordinary equality and hashCode. modelsEqual and modelHash use the same
 * fields, so models that are equal under one get equal hashes from the other.
 */
package unnamed;

public final class ModelEqualityDelegate {
   public static final ModelEqualityDelegate INSTANCE = new ModelEqualityDelegate();

   public final boolean modelsEqual(Object a, RequestBuilder b) {
      if (a == b) {
         return true;
      } else if (!(a instanceof RequestBuilder) || !(b instanceof RequestBuilder)) {
         return Checks.areEqual(a, b);
      }

      RequestBuilder r1 = (RequestBuilder) a;
      RequestBuilder r2 = b;
      boolean equal;
      if (!Checks.areEqual(r1.model, r2.model)) {
         equal = false;
      } else if (!r1.transitions.equals(r2.transitions)) {
         equal = false;
      } else if (!Checks.areEqual(r1.placeholder, r2.placeholder)) {
         equal = false;
      } else if (!r1.options.equals(r2.options)) {
         equal = false;
      } else if (!Checks.areEqual(null, null)) {
         equal = false;
      } else if (!Checks.areEqual(r1.thumbnail, r2.thumbnail)) {
         equal = false;
      } else if (r1.cacheStrategy != r2.cacheStrategy) {
         // Cache strategy and transforms are compared by reference, not by equals.
         equal = false;
      } else {
         if (r1.transforms != r2.transforms) {
            return false;
         }

         equal = true;
      }

      if (!equal) {
         return false;
      } else {
         return true;
      }
   }

   public final int modelHash(Object model) {
      if (model instanceof RequestBuilder) {
         RequestBuilder r = (RequestBuilder) model;
         // Each field's hash is added to the running result and multiplied by 31, with a null
         // placeholder counting as 0.
         int result = r.model.hashCode() * 31;
         result = (r.transitions.hashCode() + result) * 31;
         String placeholder = r.placeholder;
         result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
         result = HashCodes.combine(r.options, result, 961);
         result = (r.thumbnail.hashCode() + result) * 31;
         result = (r.cacheStrategy.hashCode() + result) * 31;
         return r.transforms.hashCode() + result;
      } else {
         return model != null ? model.hashCode() : 0;
      }
   }

   @Override
   public final String toString() {
      return "AsyncImageModelEqualityDelegate.Default";
   }
}
