/*
 * Holds one xK0 instance, checked with Cd0.A under the name "client" before storing.
 */
package unnamed;

public final class ClientHolder {

    private static final FactoryCompanion Companion = new FactoryCompanion();

    public final xK0 client;

    public ClientHolder(xK0 httpClient) {
        Cd0.A(httpClient, "client");
        this.client = httpClient;
    }
}
