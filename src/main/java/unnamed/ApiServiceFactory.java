/*
 * Creates ApiService instances. The constructor builds one client from client.a() with builder
 * flags h and i set false. Each createService call then wires that client, a JSON converter for
 * "application/json" and a slash-terminated base URL into a new Wt1 builder.
 */
package unnamed;

import java.util.ArrayList;

public final class ApiServiceFactory {
    public final ve0 json;
    public final xK0 client;

    public ApiServiceFactory(xK0 client, ve0 json) {
        Cd0.A(client, "client");
        Cd0.A(json, "json");
        this.json = json;
        wK0 builder = client.a();
        builder.h = false;
        builder.i = false;
        this.client = new xK0(builder);
    }

    public final ApiService createService(String serverUrl) {
        Cd0.A(serverUrl, "serverUrl");
        // A base URL such as "api/v1" becomes "api/v1/", and one that already ends in a slash is
        // left as is.
        if (!Cq1.O(serverUrl, "/", false)) {
            serverUrl = serverUrl.concat("/");
        }
        PB0 mediaType = gj0.s("application/json");
        Wt1 retrofitBuilder = new Wt1(10);
        retrofitBuilder.e(serverUrl);
        retrofitBuilder.g(client);
        Be0 converterFactory = new Be0(au0.t(this.json, mediaType));
        ArrayList arrayList = (ArrayList) retrofitBuilder.n;
        arrayList.add(converterFactory);
        Object service = retrofitBuilder.f().p(ApiService.class);
        Cd0.z(service, "create(...)");
        return (ApiService) service;
    }
}
