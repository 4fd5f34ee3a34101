/*
 * Captures every argument of a SaverKt.Favorites call so the call can be replayed with a new
 * Composer. invoke casts its first argument to Composer, ignores the second, repeats the call with
 * the stored values and returns Unit.
 */
package unnamed;

public final class ChangeSizeLambda implements Function2
{
  public final Modifier modifier;
  public final String label;
  public final SharedState firstState;
  public final SharedState secondState;
  public final Function1 firstCallback;
  public final DisplayOptions options;
  public final SharedState thirdState;
  public final Function1 secondCallback;
  public final boolean flag;
  public final int changed;
  public final int defaults;

  public ChangeSizeLambda(Modifier modifier, String str, SharedState sharedState, SharedState sharedState2, Function1 function1, DisplayOptions displayOptions, SharedState sharedState3, Function1 function12, boolean z, int i, int i2) {
    this.modifier = modifier;
    this.label = str;
    this.firstState = sharedState;
    this.secondState = sharedState2;
    this.firstCallback = function1;
    this.options = displayOptions;
    this.thirdState = sharedState3;
    this.secondCallback = function12;
    this.flag = z;
    this.changed = i;
    this.defaults = i2;
  }

  @Override
  public final Object invoke(Object object, Object object2)
  {
    Composer composer = (Composer)object;
    // Bit 0 is forced on in the captured changed flags before they pass through
    // Composition2.updateChangedFlags. defaults is passed through as captured.
    int updateChanged = Composition2.updateChangedFlags(this.changed | 1);
    SaverKt.Favorites(this.modifier, this.label, this.firstState, this.secondState, this.firstCallback, this.options, this.thirdState, this.secondCallback, this.flag, composer, updateChanged, this.defaults);
    return Unit.INSTANCE;
  }
}
