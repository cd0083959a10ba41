/*
 * Posts the intent's text and the injected app link to the user's VK wall. When no one is logged
 * in, it first signs in with the wall scope and posts once the login result arrives. Every path
 * ends in finish(): after the post, after a failed post with a toast, or after a failed login.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKScope;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKApiConst;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import java.net.URL;

import javax.inject.Inject;

/**
 * Signs in to VK through the VK SDK, posts the text with the app link on the user's wall, then
 * finishes.
 */
public class VkShareActivity extends BaseAppActivity {

    private static final String TAG = VkShareActivity.class.getSimpleName();
    /**
     * Extra keys are prefixed with the class name, such as "VkShareActivity_EXTRA_TEXT", to keep
     * them apart from other activities' extras.
     */
    private static final String EXTRA_TEXT = TAG + "_EXTRA_TEXT";
    private static final String EXTRA_PICTURE = TAG + "_EXTRA_PICTURE";

    @Inject NavService mNavService;

    /**
     * The link that is attached to every post.
     */
    @Inject @AppLink URL mAppLink;

    public static Intent createIntent(Context ctx, String text, String picture) {
        return new Intent(ctx, VkShareActivity.class)
                .putExtra(EXTRA_TEXT, text)
                .putExtra(EXTRA_PICTURE, picture);
    }

    @Override
    protected BaseNavService getNavService() {
        return mNavService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Only on first creation, so recreation after a rotation does not start a second login or
        // post.
        if (savedInstanceState == null) {
            if (VKSdk.isLoggedIn()) {
                post();
            } else {
                // The login result comes back through onActivityResult below.
                VKSdk.login(this, VKScope.WALL);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The VK SDK checks whether this result belongs to its login. A successful login posts at
        // once, and a failed one closes the activity without posting.
        boolean handled = VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken token) {
                post();
            }

            @Override
            public void onError(VKError error) {
                finish();
            }
        });
        // Results that are not VK's go on to the normal handling.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void post() {
        // The text may be null if the extra was never set; the app link is sent as the post's
        // attachment.
        VKParameters parameters = VKParameters.from(VKApiConst.MESSAGE, getIntent().getStringExtra(EXTRA_TEXT),
                VKApiConst.ATTACHMENTS, mAppLink.toString());
        // The request runs asynchronously, and the activity stays open until one of the two
        // callbacks finishes it.
        VKApi.wall().post(parameters).executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                finish();
            }

            @Override
            public void onError(VKError error) {
                // String.valueOf also copes with a null error before the toast is shown and the
                // activity closes.
                Toast.makeText(VkShareActivity.this, getString(R.string.vk_share_failed, String.valueOf(error)), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
