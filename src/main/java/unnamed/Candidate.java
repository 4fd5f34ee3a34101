/*
 * Immutable pairing of a url with the CandidateRoute it is reached through; equality, hash and
 * text all use both fields.
 */
package unnamed;

public final class Candidate {

    public final String url;

    public final CandidateRoute via;

    public Candidate(String url, CandidateRoute via) {
        Cd0.A(url, "url");
        this.url = url;
        this.via = via;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Candidate)) return false;
        Candidate that = (Candidate) other;
        if (!Cd0.u(url, that.url)) return false;
        // via is compared with ==, so two candidates holding distinct but equal route objects are
        // unequal.
        return via == that.via;
    }

    @Override
    public int hashCode() {
        // Hash is url's hash times 31 plus via's hash; url hash 2 and via hash 5 give 67.
        return url.hashCode() * 31 + via.hashCode();
    }

    @Override
    public String toString() {
        return "Candidate(url=" + url + ", via=" + via + ")";
    }
}
