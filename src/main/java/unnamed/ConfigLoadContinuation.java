package unnamed;

import java.util.LinkedHashMap;

/**
 * Suspension state for ConfigRepository.load. cache, key and holder keep its locals alive between
 * suspension points.
 */
public final class ConfigLoadContinuation extends wD {
   public ConfigRepository loader;

   public LinkedHashMap cache;
   public String key;
   public Object value;
   public int label;
   public final ConfigRepository owner;
   public ConfigHolder holder;

   public ConfigLoadContinuation(ConfigRepository repository, ParentContinuation completion) {
      super(completion);
      this.owner = repository;
   }

   // Stores the resumed result, marks the call as resumed and re-enters the suspended method.
   @Override
   public final Object u(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return ConfigRepository.load(this.owner, null, this);
   }
}
