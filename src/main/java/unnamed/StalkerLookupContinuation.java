/*
 * Saved state of a suspended StalkerEpgParser.lookup call: an object, three strings, a portal
 * profile and a portal session. Resuming stores the result, sets label's sign bit and calls lookup
 * again with a null argument and this frame.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerLookupContinuation extends Continuation2
{
  public Object savedObject;
  public String firstString;
  public PortalProfile savedProfile;
  public String secondString;
  public PortalSession savedSession;
  public String thirdString;
  public int label;
  public final StalkerEpgParser parser;
  public Object result;

  public StalkerLookupContinuation(StalkerEpgParser stalkerEpgParser, Continuation2 async)
  {
    super(async);
    this.parser = stalkerEpgParser;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.parser.lookup(null, (Continuation2)this);
  }
}
