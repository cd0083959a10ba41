// Stand-in for the Odnoklassniki SDK's sign-in listener (the SDK is not served). See README,
// "Stand-ins".
package ru.ok.android.sdk;

public interface OkTokenRequestListener {
    void onSuccess(String token);

    void onError();

    void onCancel();
}
