/*
 * Resumes M3uSourceProvider.loadPlaylist: invokeSuspend keeps the result, sets the sign bit of
 * state, and calls loadPlaylist on parser with this continuation as the first argument, followed
 * by two nulls.
 */
package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

public final class M3uContinuation2 extends Continuation2 {
  public M3uSourceProvider owner;
  public Function2 pending;
  public java.lang.Object result;
  public int state;
  public final M3uSourceProvider parser;
  
  public M3uContinuation2(M3uSourceProvider m3uParser, Continuation2 cont) {
    super(cont);
    this.parser = m3uParser;
  }
  
  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object result) {
    this.result = result;
    int i = this.state;
    this.state = (i | Integer.MIN_VALUE);
    return this.parser.loadPlaylist(this, null, null);
  }
}
