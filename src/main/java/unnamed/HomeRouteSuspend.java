/*
 * Suspend block that moves navigation toward the home route when a positive request number
 * arrives. g builds a fresh copy through s and runs u right away. u, for request > 0, calls
 * navController.b() if navController.p("home", false, false) returns true, then reads the current
 * destination's route. At home it sets atHome to true. Anywhere else it snaps target to the
 * request number.
 */
package unnamed;

public final class HomeRouteSuspend extends Or1 implements Z20 {
    public final AnimatableInt target;
    public final int request;
    public final OG0 atHome;
    public final QH0 navController;

    public HomeRouteSuspend(int request, QH0 navController, OG0 atHome, AnimatableInt target, uD continuation) {
        super(2, continuation);
        this.request = request;
        this.navController = navController;
        this.atHome = atHome;
        this.target = target;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        tE coroutineScope = (tE) scope;
        // s copies all four fields into a new instance, so each call of g runs on its own copy.
        HomeRouteSuspend homeRouteSuspend = (HomeRouteSuspend) s((uD) completion, coroutineScope);
        NW1 unit = NW1.a;
        homeRouteSuspend.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object value) {
        return new HomeRouteSuspend(this.request, this.navController, this.atHome, this.target, continuation);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        int i = this.request;
        // A request of 0 or below does nothing and only returns NW1.a.
        if (i > 0) {
            QH0 navController = this.navController;
            if (navController.p("home", false, false)) {
                navController.b();
            }
            // Reads the destination after the b() call, so the check sees whatever route is
            // current at that point.
            LH0 destination = navController.g();
            String str = destination != null ? destination.r : null;
            // Compare the route without its query part.
            String route = str != null ? vq1.D0(str, '?') : null;
            if (Cd0.u(route, "home")) {
                this.atHome.setValue(Boolean.TRUE);
            } else {
                // Worked example: with request 3 and a current route other than home, target snaps
                // to 3 and atHome is left unchanged.
                this.target.snapTo(i);
            }
        }
        return NW1.a;
    }
}
