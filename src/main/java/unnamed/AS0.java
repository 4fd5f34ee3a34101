/*
 * Declares a contract of 26 abstract void methods with no default bodies. They take nothing, ints,
 * booleans, a raw List or single model objects, and none returns a value, so a caller gets nothing
 * back from any call.
 */
package unnamed;

import java.util.List;

public interface AS0 {
    void A(boolean p0);

    void C(int p0, int p1);

    void D(bF p0);

    void E(QA1 p0);

    void F(boolean p0);

    void a(boolean p0);

    void b(int p0);

    void c(zS0 p0);

    void d(int p0, BS0 p1, BS0 p2);

    void e(int p0);

    void f(pB0 p0);

    void i(F02 p0);

    void j(hW p0);

    void k(tA1 p0);

    void l(int p0);

    void m(hW p0);

    void n(boolean p0);

    void o();

    void q(List p0);

    void r(int p0, boolean p1);

    void s(int p0, boolean p1);

    void u(jS0 p0);

    void v(yS0 p0);

    void w(lC0 p0);

    void x(int p0);

    void z(iB0 p0, int p1);
}
