// Stand-in for the Odnoklassniki SDK (a sign-in service, not served). Authorisation grants a local
// session token so the sharing screen runs; a request stops where the real network would begin and
// answers with an error saying so. See README, "Stand-ins".
package ru.ok.android.sdk;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

public class Odnoklassniki {

    private final String mAppId;
    private OkTokenRequestListener mListener;
    private String mAccessToken;

    private Odnoklassniki(String appId) {
        mAppId = appId;
    }

    /**
     * Context and both keys are ignored; the real SDK uses them to sign requests.
     */
    public static Odnoklassniki createInstance(Context context, String appId, String appSecretKey, String appPublicKey) {
        return new Odnoklassniki(appId);
    }

    public void setTokenRequestListener(OkTokenRequestListener listener) {
        mListener = listener;
    }

    public void removeTokenRequestListener() {
        mListener = null;
    }

    public boolean hasAccessToken() {
        return mAccessToken != null;
    }

    /**
     * Scopes and oauthOnly are ignored and no sign-in screen opens; the real SDK asks the user.
     */
    public void requestAuthorization(Context context, boolean oauthOnly, String[] scopes) {
        mAccessToken = "local-" + mAppId;
        refreshToken(context);
    }

    public void refreshToken(Context context) {
        if (mListener == null) return;
        if (mAccessToken != null) mListener.onSuccess(mAccessToken);
        else mListener.onError();
    }

    public String request(String method, Map<String, String> params, String httpMethod) throws IOException {
        return "{\"error_code\":\"0\",\"error_msg\":\"" + method + ": no Odnoklassniki server in this stand-in\"}";
    }
}
