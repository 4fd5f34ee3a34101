/*
 * Wraps one Constants2 instance, set once in the constructor and never reassigned.
 */
package unnamed;

public final class DaoHolder2 {
    public final Constants2 dao;

    public DaoHolder2(final Constants2 dao) {
        Cd0.A(dao, "dao");
        this.dao = dao;
    }
}
