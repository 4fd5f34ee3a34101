// Stand-in for the connections broker's Trakt device sign-in (device code, token poll, refresh, revoke) on 127.0.0.1.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The broker's Trakt device flow. Every call must carry an entitlement bearer ("Authorization:
 * Bearer ..."; else 401 invalid_entitlement): the app sends it only once its licence check has
 * given one. A device code is issued with its user code; the user enters the code at the
 * activation page ({@link #enterCode}: a code that was not issued is refused and changes nothing)
 * or declines it ({@link #decline}), and the token poll answers pending, denied or authorized with
 * the tokens of the account given at start. Refresh answers a new pair for a refresh token it
 * issued (else refresh_rejected); revoke forgets the access token. Point the app at it with the
 * system property "dordavan.trakt.brokerBaseUrl".
 */
public final class TraktBrokerStandIn extends StandInServer {
    private final Map<String, String> codeByUserCode = new LinkedHashMap<>();
    private final Map<String, String> stateByDeviceCode = new LinkedHashMap<>();
    private final List<String> refreshTokens = new ArrayList<>();
    private final List<String> revoked = new ArrayList<>();
    private final String accessToken;
    private int issued;

    private TraktBrokerStandIn(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Starts a broker whose granted sign-ins carry [accessToken] (the Trakt API stand-in's account). */
    public static TraktBrokerStandIn start(String accessToken) throws IOException {
        TraktBrokerStandIn standIn = new TraktBrokerStandIn(accessToken);
        standIn.listen();
        return standIn;
    }

    /**
     * The user enters [userCode] at the activation page: true when it is a code waiting for
     * approval (it is approved), false when no such code was issued (nothing changes).
     */
    public synchronized boolean enterCode(String userCode) {
        String deviceCode = codeByUserCode.get(userCode);
        if (deviceCode == null || !"pending".equals(stateByDeviceCode.get(deviceCode))) {
            return false;
        }
        stateByDeviceCode.put(deviceCode, "approved");
        return true;
    }

    /** The user declines the sign-in of [userCode]. */
    public synchronized void decline(String userCode) {
        String deviceCode = codeByUserCode.get(userCode);
        if (deviceCode != null) {
            stateByDeviceCode.put(deviceCode, "denied");
        }
    }

    /** The user codes issued so far, oldest first. */
    public synchronized List<String> userCodes() {
        return new ArrayList<>(codeByUserCode.keySet());
    }

    /** The access tokens revoked so far. */
    public synchronized List<String> revokedTokens() {
        return new ArrayList<>(revoked);
    }

    @Override
    protected synchronized Reply answer(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == "Bearer ".length()) {
            return error(401, "invalid_entitlement");
        }
        try {
            JSONObject body = new JSONObject(call.body.isEmpty() ? "{}" : call.body);
            if (call.is("POST", "v1/trakt/device/code")) {
                int n = codeByUserCode.size() + 1;
                String userCode = "TRK" + (4000 + n);
                String deviceCode = "trakt-device-" + n;
                codeByUserCode.put(userCode, deviceCode);
                stateByDeviceCode.put(deviceCode, "pending");
                return new Reply(200, new JSONObject().put("device_code", deviceCode).put("user_code", userCode)
                        .put("verification_url", baseUrl() + "activate").put("expires_in", 600).put("interval", 1).toString());
            }
            if (call.is("POST", "v1/trakt/device/token")) {
                String deviceCode = body.optString("device_code");
                String state = stateByDeviceCode.get(deviceCode);
                if (state == null) {
                    return new Reply(200, "{\"status\":\"invalid\"}");
                }
                switch (state) {
                    case "pending":
                        return new Reply(200, "{\"status\":\"pending\"}");
                    case "denied":
                        return new Reply(200, "{\"status\":\"denied\"}");
                    case "approved":
                        stateByDeviceCode.put(deviceCode, "used");
                        return new Reply(200, tokens().put("status", "authorized").toString());
                    default:
                        return new Reply(200, "{\"status\":\"already_used\"}");
                }
            }
            if (call.is("POST", "v1/trakt/token/refresh")) {
                if (!refreshTokens.remove(body.optString("refresh_token"))) {
                    return error(400, "refresh_rejected");
                }
                return new Reply(200, tokens().toString());
            }
            if (call.is("POST", "v1/trakt/revoke")) {
                revoked.add(body.optString("access_token"));
                return new Reply(200, null);
            }
            return error(404, "not_found");
        } catch (JSONException e) {
            return error(400, "invalid_request");
        }
    }

    private JSONObject tokens() throws JSONException {
        String refresh = "trakt-refresh-" + (++issued);
        refreshTokens.add(refresh);
        return new JSONObject().put("access_token", accessToken).put("refresh_token", refresh).put("expires_in", 7776000)
                .put("created_at", System.currentTimeMillis() / 1000).put("scope", "public").put("token_type", "bearer")
                .put("refresh_binding", "binding-" + issued);
    }

    private static Reply error(int status, String code) {
        return new Reply(status, "{\"error\":\"" + code + "\"}");
    }
}
