/*
 * Passes an underlying exception and an integer code to ErrorCodeException.
 */
package unnamed;

public final class ExceptionWithCode extends ErrorCodeException {
   public ExceptionWithCode(Exception error, int errorCode) {
      super(error, errorCode);
   }
}
