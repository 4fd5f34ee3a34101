/*
 * Saves the set and LookupRequest of a suspended SourceRegistry2.areAllPresent call. Resuming
 * records the result, flags label's sign bit and re-enters areAllPresent with null arguments and
 * this frame.
 */
package unnamed;

import java.util.Set;

public final class SetLookupContinuation extends Continuation2
{
  public Set savedSet;
  public LookupRequest savedRequest;
  public int label;
  public final SourceRegistry2 registry;
  public Object result;

  public SetLookupContinuation(SourceRegistry2 sourceRegistry, Continuation2 async)
  {
    super(async);
    this.registry = sourceRegistry;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return SourceRegistry2.areAllPresent(this.registry, null, null, null, this);
  }
}
