/*
 * Keeps the repository, source and two long values of a suspended
 * BackfillRepository.fetchChannelEpg call. On resume it records the result, sets the sign bit of
 * label and calls fetchChannelEpg again with null arguments, zero longs and this frame.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceContinuation3 extends Continuation2
{
  public BackfillRepository savedRepository;
  public SourceInstance savedSource;
  public long firstLong;
  public long secondLong;
  public int label;
  public final BackfillRepository repository;
  public Object result;

  public SourceContinuation3(BackfillRepository backfillRepository, Continuation2 async)
  {
    super(async);
    this.repository = backfillRepository;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.repository.fetchChannelEpg(null, null, 0L, 0L, (Continuation2)this);
  }
}
