// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to the Graph API. There is no Graph server here: a request answers with the body that
 * a run or test supplied for its path through {@link #supplyResponse}, else with an error. The
 * access token and parameters would go to the server, so nothing here reads them.
 */
public final class GraphRequest {

    /** Told of the response. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /** Told of the response of a request for one object, with that object (null on error). */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    /** Supplied bodies, by graph path without a leading slash. */
    private static final Map<String, JSONObject> SUPPLIED = new HashMap<>();

    private final String graphPath;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.graphPath = trimSlash(graphPath);
        this.callback = callback;
    }

    /** A request for the user's own profile ("me"). */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    /**
     * Makes requests for {@code graphPath} (e.g. "me" or "/123/picture") answer with {@code body};
     * null takes the supplied body away again.
     */
    public static synchronized void supplyResponse(String graphPath, JSONObject body) {
        if (body == null) {
            SUPPLIED.remove(trimSlash(graphPath));
        } else {
            SUPPLIED.put(trimSlash(graphPath), body);
        }
    }

    public void setParameters(Bundle parameters) {
    }

    /** Answers on the main thread. */
    public void executeAsync() {
        JSONObject body;
        synchronized (GraphRequest.class) {
            body = SUPPLIED.get(graphPath);
        }
        GraphResponse response = body != null ? new GraphResponse(body, null)
                : new GraphResponse(null, new FacebookRequestError("No Graph API server here to answer " + graphPath));
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    private static String trimSlash(String graphPath) {
        return graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
    }
}
