/*
 * Combines four flow values into one result, with kind choosing the variant. Kind 0 builds Inputs
 * from favourites, last-watched and watched maps and a SourceTagFilter. Any other kind builds
 * HomeDerived from snapshots, prefs, last-watched channels and a favourites bundle. Each invoke
 * creates a fresh instance of the same kind, fills it and runs it at once, so the receiving
 * instance keeps nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CollectContinuation extends SuspendLambda implements Function5
{
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  /**
   * Read by both invoke and invokeSuspend. Every value other than 0 takes the HomeDerived path.
   */
  public final int kind;

  public CollectContinuation(int arity, Continuation completion, int kind)
  {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object continuation)
  {
      switch (this.kind)
      {
          case 0:
              Map favSet = (Map) arg1;
              Map lastWatched = (Map) arg2;
              SourceTagFilter filter = (SourceTagFilter) arg3;
              Map watched = (Map) arg4;
              Continuation continuation1 = (Continuation) continuation;

              // A new instance per call keeps separate calls from sharing the first to fourth
              // fields.
              CollectContinuation continuation2 = new CollectContinuation(5, continuation1, 0);
              continuation2.first = favSet;
              continuation2.second = lastWatched;
              // For kind 0 the watched map goes in third and the filter in fourth, the reverse of
              // the argument order. invokeSuspend reads them back crosswise, so Inputs still gets
              // (favSet, lastWatched, filter, watched).
              continuation2.third = watched;
              continuation2.fourth = filter;
              Unit unit = Unit.INSTANCE;

              return continuation2.invokeSuspend(unit);

          default:
              HomeSnapshots homeSnapshots = (HomeSnapshots) arg1;
              HomePrefs userPrefs = (HomePrefs) arg2;
              List lastWatchedChannels = (List) arg3;
              FavouritesBundle favouritesBundle = (FavouritesBundle) arg4;
              Continuation continuation3 = (Continuation) continuation;

              CollectContinuation continuation4 = new CollectContinuation(5, continuation3, 1);
              continuation4.first = homeSnapshots;
              continuation4.second = userPrefs;
              continuation4.third = lastWatchedChannels;
              continuation4.fourth = favouritesBundle;
              Unit unit2 = Unit.INSTANCE;

              return continuation4.invokeSuspend(unit2);
      }
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    switch (this.kind)
    {
        case 0:
            ResultUtils.throwOnFailure(result);

            Map favSet = (Map) this.first;
            Map lastWatched = (Map) this.second;
            SourceTagFilter filter = (SourceTagFilter) this.fourth;
            Map watched = (Map) this.third;
            Inputs inputs = new Inputs(favSet, lastWatched, filter, watched);

            return inputs;

        default:
            ResultUtils.throwOnFailure(result);

            HomeSnapshots snapshots = (HomeSnapshots) this.first;
            HomePrefs prefs = (HomePrefs) this.second;
            List lastWatchedChannels = (List) this.third;
            FavouritesBundle favouritesBundle = (FavouritesBundle) this.fourth;

            return new HomeDerived(snapshots, prefs, lastWatchedChannels, favouritesBundle);
    }
  }
}
