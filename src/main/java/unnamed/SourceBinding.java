/*
 * Binds a SourceInstance to its tag, name, rank, timestamp, enabled flag and a set of excluded
 * record keys, and filters records against that set.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.source.api.SourceInstance;

import java.util.Set;

public final class SourceBinding {
   public final SourceInstance instance;
   public final SourceTag tag;
   public final String name;
   public final int rank;
   public final long timestamp;
   public final boolean enabled;
   public final Set excludedKeys;

   public SourceBinding(SourceInstance instance, SourceTag tag, String name, int rank, long timestamp, boolean enabled, Set excludedKeys) {
      super();
      Cd0.A(instance, "instance");
      Cd0.A(tag, "tag");
      Cd0.A(name, "name");
      this.instance = instance;
      this.tag = tag;
      this.name = name;
      this.rank = rank;
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.excludedKeys = (Set)excludedKeys;
   }

   // A record is allowed unless its key is one of the excluded keys.
   public final boolean isAllowed(SourceRecord record) {
      Cd0.A(record, "r");
      String key = record.key;
      boolean allowed;
      // A record with a null key is always allowed; otherwise the result is false only when Nv.R0
      // reports the key for excludedKeys.
      if (key == null || !Nv.R0((Iterable)this.excludedKeys, key)) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}
