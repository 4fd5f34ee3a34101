/*
 * Holds the saved locals of a suspended M3uSourceProvider.resolveConfig call. On resume it stores
 * the result, sets the sign bit of label and re-enters resolveConfig with a null argument and this
 * frame.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

public final class M3uContinuation extends Continuation2
{
  public M3uSourceProvider savedProvider;
  public String savedText;
  public int label;
  public final M3uSourceProvider provider;
  public Object result;

  public M3uContinuation(M3uSourceProvider source, Continuation2 async)
  {
    super(async);
    this.provider = source;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.provider.resolveConfig(null, (Continuation2)this);
  }
}
