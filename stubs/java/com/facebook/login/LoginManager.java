// Stand-in for the Facebook SDK's LoginManager, a sign-in service that is not rebuilt here. There
// is no sign-in screen: a login ends at once through the registered callback managers, cancelled
// unless a caller (a test) has set a current AccessToken, in which case it succeeds with that
// token. logOut clears the token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {

    /** The request code a login's result comes back under. */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static LoginManager instance;

    // where the result of the next login goes: the manager a callback was last registered on, as
    // the activity that starts the login forwards its results to its own manager
    private CallbackManager callbackManager;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManager.Impl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (resultCode == Activity.RESULT_OK && token != null) {
                    callback.onSuccess(new LoginResult(token, new HashSet<>(token.getPermissions())));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
        this.callbackManager = callbackManager;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        int resultCode = AccessToken.getCurrentAccessToken() != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        CallbackManager manager;
        synchronized (this) {
            manager = callbackManager;
        }
        if (manager != null) {
            manager.onActivityResult(LOGIN_REQUEST_CODE, resultCode, null);
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
