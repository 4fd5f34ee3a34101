/*
 * Holds the saved locals of a suspended StalkerEpgParser.resolveStalkerItem call: parser, item,
 * strings, portal session and two ints. Resuming stores the result, sets label's sign bit without
 * touching its low bits, and calls resolveStalkerItem again with this frame.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.stalker.StalkerEpgParser;

public final class MediaItemContinuation extends Continuation2
{
  public StalkerEpgParser savedParser;
  public MediaItem savedItem;
  public String firstString;
  public String secondString;
  public PortalSession savedSession;
  public String thirdString;
  public int firstInt;
  public int secondInt;
  public int label;
  public final StalkerEpgParser parser;
  public Object result;

  public MediaItemContinuation(StalkerEpgParser stalkerEpgParser, Continuation2 async)
  {
    super(async);
    this.parser = stalkerEpgParser;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return StalkerEpgParser.resolveStalkerItem(this.parser, null, this);
  }
}
