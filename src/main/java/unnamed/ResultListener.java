package unnamed;

/**
 * Callback that receives an object together with the RefreshResult for it.
 */
public interface ResultListener
{
  void onResult(Object object, RefreshResult refreshResult);
}
