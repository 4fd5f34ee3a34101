/*
 * Unchecked exception that keeps the failing NetworkResponse. Its message is "HTTP " plus
 * response.code, so code 404 reads "HTTP 404".
 */
package unnamed;

public final class HttpException2 extends RuntimeException {

    public final NetworkResponse response;

    public HttpException2(NetworkResponse response) {
        super("HTTP " + response.code);
        this.response = response;
    }
}
