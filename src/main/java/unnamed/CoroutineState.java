/*
 * Holds the saved progress of EpgRepository2.loadProgramsInChunks between suspensions: the resume
 * value, flag bits, and locals such as iterators, lists, a lookup map and a time range.
 * invokeSuspend stores the value, sets the top bit (Integer.MIN_VALUE) of resultFlags, and
 * re-enters that method with null and zero arguments plus this object.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CoroutineState extends ContinuationImpl2 {
   public Object result;
   public int resultFlags;

   public Object savedState;
   public Iterator iterator;
   public SourceRef current;
   public List items;
   public HashMap lookupMap;
   public List pendingList;
   public Collection collection;
   public Iterator collectionIterator;
   public long startTime;
   public long endTime;
   public long offset;

   public final EpgRepository2 owner;

   public CoroutineState(EpgRepository2 repository, ContinuationImpl2 completion) {
      super(completion);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resultFlags |= -2147483648;
      return this.owner.loadProgramsInChunks(null, null, 0L, 0L, this);
   }
}
