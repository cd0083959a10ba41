/*
 * Shares the app link on an Odnoklassniki wall together with a comment the user can edit. onCreate
 * shows a loading overlay and starts authorization. The token listener hides the overlay on
 * success, or finishes the activity on error or cancel. Pressing accept sends share.addLink on a
 * background thread, reports API errors or exceptions with a toast posted to the UI thread, and
 * then closes the activity. The comment box is refilled from the caption extra on every resume.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.services.NavService;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkTokenRequestListener;

public class OkShareActivity extends BaseAppActivity implements OkTokenRequestListener {

    /**
     * TAG is built from FbShareActivity's class name, so the extra keys below carry that prefix;
     * createIntent and onResume both rely on these same keys.
     */
    private static final String TAG = FbShareActivity.class.getSimpleName();

    @Inject NavService mNavService;

    @InjectView(R.id.loading_layout) LoadingLayout mLoadingLayout;

    @InjectView(R.id.textToShare) TextView mTextToShare;

    @InjectView(R.id.et_post_message) EditText mPostMessage;

    @Inject @AppLink URL mAppLink;

    private static final String EXTRA_CAPTION = TAG + "_EXTRA_CAPTION";
    private static final String EXTRA_PICTURE = TAG + "_EXTRA_PICTURE";

    private Odnoklassniki mOdnoklassniki;

    private String mName;
    private String mPicture;

    @Override
    protected BaseNavService getNavService() {
        return mNavService;
    }

    public static Intent createIntent(Context ctx, int caption, int picture) {
        Intent intent = new Intent(ctx, OkShareActivity.class)
                .putExtra(EXTRA_CAPTION, ctx.getString(caption))
                .putExtra(EXTRA_PICTURE, ctx.getString(picture));
        return intent;
    }

    public static Intent createIntent(Context ctx, String caption, String picture) {
        Intent intent = new Intent(ctx, OkShareActivity.class)
                .putExtra(EXTRA_CAPTION, caption)
                .putExtra(EXTRA_PICTURE, picture);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ok_share_activity);
        ButterKnife.inject(this);

        // The overlay is hidden only in onSuccess, once a token is available.
        mLoadingLayout.setLoadingVisible(true);
        mTextToShare.setText(mAppLink.toString());

        create(getString(R.string.appId),
                getString(R.string.appPublicKey),
                getString(R.string.appSecretKey));
    }


    private void create(String appId, String appPublicKey, String appSecretKey) {
        // All three resource strings must be non-empty; otherwise onCreate fails with
        // IllegalArgumentException before the client is created.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPublicKey) || TextUtils.isEmpty(appSecretKey))
            throw new IllegalArgumentException("TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPublicKey) || TextUtils.isEmpty(appSecretKey)");
        mOdnoklassniki = Odnoklassniki.createInstance(this, appId, appSecretKey, appPublicKey);
        mOdnoklassniki.setTokenRequestListener(this);
        // An existing token is refreshed. Otherwise authorization is requested with the
        // "VALUABLE_ACCESS" scope. Either way, the outcome arrives through the listener set just
        // above.
        if (mOdnoklassniki.hasAccessToken())
            mOdnoklassniki.refreshToken(this);
        else
            mOdnoklassniki.requestAuthorization(this, false, new
                    String[]{"VALUABLE_ACCESS"});
    }


    @OnClick(R.id.btn_nav_back)
    void navBackClick() {
        finishActivity();
    }

    @OnClick(R.id.btn_post_accept)
    void sendClick() {
        final String msg = mPostMessage.getText().toString();

        postLinkOnWall(msg);
    }

    private void postLinkOnWall(String msg) {
        // This overlay is never hidden again, because every post attempt ends in finishActivity.
        mLoadingLayout.setLoadingVisible(true);
        postLinkOnWallAsync(msg, mAppLink.toString());
    }

    @Override
    public void onDestroy() {
        mOdnoklassniki.removeTokenRequestListener();
        super.onDestroy();
    }

    private void postLinkOnWallAsync(final String comment, final String link) {
        // request returns its response synchronously, so the call runs on a new thread rather than
        // the UI thread. Nothing waits for the thread to finish.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                postLinkOnWall(comment, link);
            }
        });
        thread.start();
    }

    private void postLinkOnWall(String comment, String link) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("linkUrl", link);
            // A null comment leaves the parameter out, so only the link is sent.
            if (comment != null) {
                requestParams.put("comment", comment);
            }

            String response = mOdnoklassniki.request("share.addLink", requestParams, "get");
            Log.e("","response: " + response);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("error_code")) {
                // Only an error_code equal to the string "102" triggers a token refresh. Every
                // error code, 102 included, is then shown as a toast containing the raw response.
                if (jsonObject.getString("error_code").compareTo("102") == 0)
                    mOdnoklassniki.refreshToken(this);
                showError(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showError(e.toString());
        }
        // The activity finishes after every attempt: on success, on an API error, or on an
        // exception, the last two with a toast.
        finishActivity();
    }

    private void finishActivity() {
        // finish is posted to the UI thread because this method is also called from the posting
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent i = getIntent();
        // The caption is read again on each resume, so the comment box is reset to it whenever the
        // activity comes back to the foreground, and any edits are lost.
        mName = i.getStringExtra(EXTRA_CAPTION);
        mPicture = i.getStringExtra(EXTRA_PICTURE);

        mPostMessage.setText(mName);
    }

    private void showError(final String message) {
        // Toasts have to be shown from the UI thread, and this method is called from the posting
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OkShareActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onSuccess(String token) {
        mLoadingLayout.setLoadingVisible(false);
    }

    @Override
    public void onError() {
        // A failed or cancelled authorization closes the activity without showing any message.
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
