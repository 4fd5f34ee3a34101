/*
 * Routes a response to callback by kind: kind 0 checks response.a.n(), passing response.b to n1.r
 * when it holds or wrapping the whole response in a new R80 for n1.p otherwise.
 */
package unnamed;

public final class ResultObserver implements Il {

    public final int kind;

    public final bx callback;

    public ResultObserver(bx callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void a(Bl reader, o51 response) {
        switch (this.kind) {
            case 0:
                if (response.a.n()) {
                    n1.r(callback, response.b);
                } else {
                    n1.p(callback, new R80(response));
                }
                break;
            default:
                // Any kind other than 0 hands the response unchanged to n1.q; on failure, every
                // kind passes the throwable to n1.s.
                n1.q(callback, response);
                break;
        }
    }

    @Override
    public void e(Bl reader, Throwable throwable) {
        switch (this.kind) {
            case 0:
                n1.s(callback, throwable);
                break;
            default:
                n1.s(callback, throwable);
                break;
        }
    }
}
