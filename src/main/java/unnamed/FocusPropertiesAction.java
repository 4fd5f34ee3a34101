/*
 * A single V20 callback whose caseId picks one of several actions, all built around the stored
 * focusRequester. Setter cases pass the requester to I00.g or I00.h, some replacing null with
 * O00.b. Nesting cases give I00.f a new instance whose case answers an r00 direction. Direction
 * cases return the requester when r00.a(direction, 3) is true and O00.b otherwise, including for a
 * null argument.
 */
package unnamed;

public final class FocusPropertiesAction implements V20 {

    /**
     * Chooses the branch in invoke. Any value outside 0 to 10 runs the default, which acts like
     * cases 0, 3 and 10.
     */
    public final int caseId;
    public final O00 focusRequester;

    public FocusPropertiesAction(O00 focusRequester, int caseId) {
        this.caseId = caseId;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                I00 m1 = (I00) obj;
                // Each receiver case first passes the receiver and its parameter name to Cd0.A.
                Cd0.A(m1, "$this$focusProperties");
                O00 focusRequester = this.focusRequester;
                // A null requester is replaced by O00.b before g is called.
                if (focusRequester == null) {
                    focusRequester = O00.b;
                }
                m1.g(focusRequester);
                return NW1.a;
            }
            case 1: {
                I00 m2 = (I00) obj;
                Cd0.A(m2, "$this$focusProperties");
                // No null fallback here: g receives the stored requester as it is.
                O00 focusRequester2 = this.focusRequester;
                m2.g(focusRequester2);
                return NW1.a;
            }
            case 2: {
                I00 m3 = (I00) obj;
                Cd0.A(m3, "$this$focusProperties");
                O00 focusRequester3 = this.focusRequester;
                // The only case that calls h instead of g.
                m3.h(focusRequester3);
                return NW1.a;
            }
            case 3: {
                I00 m4 = (I00) obj;
                Cd0.A(m4, "$this$focusProperties");
                O00 focusRequester4 = this.focusRequester;
                if (focusRequester4 == null) {
                    focusRequester4 = O00.b;
                }
                m4.g(focusRequester4);
                return NW1.a;
            }
            case 4: {
                I00 m5 = (I00) obj;
                Cd0.A(m5, "$this$focusProperties");
                O00 focusRequester5 = this.focusRequester;
                // Cases 4, 5 and 8 hand f a new instance of case 7, 6 or 9. Those three return
                // identical results and share this requester.
                m5.f(new FocusPropertiesAction(focusRequester5, 7));
                return NW1.a;
            }
            case 5: {
                I00 m6 = (I00) obj;
                Cd0.A(m6, "$this$focusProperties");
                O00 focusRequester6 = this.focusRequester;
                m6.f(new FocusPropertiesAction(focusRequester6, 6));
                return NW1.a;
            }
            case 6:
                r00 it1 = (r00) obj;
                boolean isMatch1 = false;
                // A null r00 counts as no match, so the result is O00.b.
                if (it1 != null) {
                    int direction1 = it1.a;
                    isMatch1 = r00.a(direction1, 3);
                }
                O00 focusRequester7 = this.focusRequester;
                // When r00.a(it.a, 3) is true, the stored requester is returned unchanged;
                // otherwise O00.b is returned.
                return isMatch1 ? focusRequester7 : O00.b;
            case 7:
                r00 it2 = (r00) obj;
                boolean isMatch2 = false;
                if (it2 != null) {
                    int direction2 = it2.a;
                    isMatch2 = r00.a(direction2, 3);
                }
                O00 focusRequester8 = this.focusRequester;
                return isMatch2 ? focusRequester8 : O00.b;
            case 8: {
                I00 m7 = (I00) obj;
                Cd0.A(m7, "$this$focusProperties");
                O00 focusRequester9 = this.focusRequester;
                m7.f(new FocusPropertiesAction(focusRequester9, 9));
                return NW1.a;
            }
            case 9:
                r00 it3 = (r00) obj;
                boolean isMatch3 = false;
                if (it3 != null) {
                    int direction3 = it3.a;
                    isMatch3 = r00.a(direction3, 3);
                }
                O00 focusRequester10 = this.focusRequester;
                return isMatch3 ? focusRequester10 : O00.b;
            case 10: {
                I00 m8 = (I00) obj;
                Cd0.A(m8, "$this$focusProperties");
                O00 focusRequester11 = this.focusRequester;
                if (focusRequester11 == null) {
                    focusRequester11 = O00.b;
                }
                m8.g(focusRequester11);
                return NW1.a;
            }
            default:
                I00 m9 = (I00) obj;
                Cd0.A(m9, "$this$focusProperties");
                O00 focusRequester12 = this.focusRequester;
                if (focusRequester12 == null) {
                    focusRequester12 = O00.b;
                }
                m9.g(focusRequester12);
                return NW1.a;
        }
    }
}
