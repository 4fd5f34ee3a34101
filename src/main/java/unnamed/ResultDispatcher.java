/*
 * Cleanup action for a LoadResult. On execute it reads the image key from a success or error
 * result and checks that producer is non-null through getClass().
 */
package unnamed;

public final class ResultDispatcher implements CacheCleanup {
  public final DefaultLayoutCache producer;
  public final LoadResult source;

  public ResultDispatcher(DefaultLayoutCache producer, LoadResult source) {
    this.producer = producer;
    this.source = source;
  }

  @Override
  public final void execute() {
    LoadResult source = this.source;
    boolean isSuccess = source instanceof SuccessResult;
    DefaultLayoutCache producer = this.producer;
    if (isSuccess) {
      CacheKey image = ((SuccessResult) source).image;
      producer.getClass();
    } else {
      // Only SuccessResult and ErrorResult pass; any other result, null included, throws
      // IllegalState(0).
      if (!(source instanceof ErrorResult)) {
        throw new IllegalState(0);
      }

      CacheKey image = ((ErrorResult) source).image;
      producer.getClass();
    }
  }
}
