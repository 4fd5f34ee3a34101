/*
 * Resumes LiveTvViewModel.loadStreamDetails: invokeSuspend keeps the result, sets the top bit of
 * state, and re-enters that static method with the view model, three null arguments and this
 * object.
 */
package unnamed;

public final class LoadStreamDetailsContinuation extends Continuation2 {
  public DetailsRequest L$0;
  public java.lang.Object result;
  public int state;
  public final LiveTvViewModel this$0;
  
  public LoadStreamDetailsContinuation(LiveTvViewModel channelsViewModel, Continuation2 cont) {
    super(cont);
    this.this$0 = channelsViewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    int i = this.state;
    this.state = (i | Integer.MIN_VALUE);
    return LiveTvViewModel.loadStreamDetails(this.this$0, null, null, null, this);
  }
}
