package unnamed;

/**
 * Thrown for an unsuccessful HTTP response; carries the status code, the status message and the response.
 */
public final class HttpException extends RuntimeException {
   public final int code;
   public final String message;
   /**
    * Transient, so the response is left out when the exception is serialized.
    */
   public final transient ApiResponse response;

   public HttpException(ApiResponse response) {
      // The message reads like "HTTP 404 Not Found", built from the response meta.
      super("HTTP " + response.meta.code + " " + response.meta.message);
      ResponseMeta meta = response.meta;
      int code = meta.code;
      String message = meta.message;
      this.code = code;
      this.message = message;
      this.response = response;
   }
}
