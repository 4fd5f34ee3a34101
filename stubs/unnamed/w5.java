// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the renamed name w5 and its renamed members.
package unnamed;

/** {@link PathBuilder} under its minified member names. */
public class w5 extends PathBuilder {
    public w5(int defaults, boolean marker) {
        super(defaults, marker);
    }

    /** close */
    public final void m() {
        close();
    }

    /** moveTo */
    public final void v(float x, float y) {
        moveTo(x, y);
    }

    /** lineTo */
    public final void t(float x, float y) {
        lineTo(x, y);
    }

    /** lineToRelative */
    public final void u(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /** horizontalLineTo */
    public final void r(float x) {
        horizontalLineTo(x);
    }

    /** horizontalLineToRelative */
    public final void s(float dx) {
        horizontalLineToRelative(dx);
    }

    /** verticalLineTo */
    public final void z(float y) {
        verticalLineTo(y);
    }

    /** verticalLineToRelative */
    public final void A(float dy) {
        verticalLineToRelative(dy);
    }

    /** curveTo */
    public final void n(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public final void o(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveTo */
    public final void w(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public final void x(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
