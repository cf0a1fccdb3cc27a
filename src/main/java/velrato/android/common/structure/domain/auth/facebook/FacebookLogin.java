/*
 * Runs the Facebook login as Rx steps. FacebookLoginOnSubscribe starts the SDK login on
 * subscription and turns the SDK callback into one emission of true or into an error.
 * FacebookTokenSupplier then replaces its input with authApi.loginWithFacebook(), and
 * FacebookLogoutFunction records a successful server result. FacebookLoginInjector fills the
 * helper, userService and authApi fields. The inner classes read those fields from the enclosing
 * instance, so they must be created from an injected FacebookLogin.
 */
package velrato.android.common.structure.domain.auth.facebook;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

import rx.Subscriber;

public final class FacebookLogin {

    FacebookLoginHelper helper;
    public UserService userService;
    AuthApi authApi;

    public final class FacebookLoginOnSubscribe implements rx.Observable.OnSubscribe<Boolean> {

        @Override
        public final void call(Subscriber<? super Boolean> subscriber) {
            // The result travels from the SDK through FacebookCallbackAdapter and
            // FacebookLoginCallback to the subscriber.
            final FacebookLoginHelper helper = FacebookLogin.this.helper;
            FacebookLoginHelper.FacebookLoginListener callback = new FacebookLoginCallback(subscriber);
            CallbackManager cbManager = helper.callbackManager;
            FacebookLoginHelper.FacebookCallbackAdapter cbAdapter = helper.new FacebookCallbackAdapter(callback);
            // The callback is registered on the helper's CallbackManager before the login starts,
            // so this login's result reaches it.
            LoginManager.getInstance().registerCallback(cbManager, cbAdapter);
            // Uses the fixed FacebookLoginHelper.readPermissions list and the activity injected
            // into the helper.
            LoginManager.getInstance().logInWithReadPermissions(helper.activity, FacebookLoginHelper.readPermissions);
        }

        final class FacebookLoginCallback implements FacebookLoginHelper.FacebookLoginListener {
            private Subscriber<? super Boolean> subscriber;

            public FacebookLoginCallback(Subscriber<? super Boolean> subscriber) {
                this.subscriber = subscriber;
            }

            @Override
            public final void onSuccess2() {
                subscriber.onNext(true);
            }

            @Override
            public final void onCancel2() {
                // A cancel becomes an error carrying "cancelled", so true is emitted only on
                // success.
                subscriber.onError(new Throwable("cancelled"));
            }

            @Override
            public final void onError2(Throwable error) {

                subscriber.onError(error);
            }
        }
    }

    public final class FacebookTokenSupplier implements rx.functions.Func1 {
        @Override
        public final Object call(Object input) {
            // Ignores the incoming value and replaces it with whatever authApi.loginWithFacebook()
            // returns.
            return authApi.loginWithFacebook();
        }
    }

    /**
     * Only when response.isSuccess() holds, records Facebook as the auth type, clears the account error
     * and notifies the listener. It returns the result unchanged either way.
     */
    public final class FacebookLogoutFunction implements rx.functions.Func1 {
        @Override
        public final Object call(Object input) {
            // The input must be a LoginResult; any other type throws ClassCastException here.
            LoginResult loginResult = (LoginResult) input;
            if (loginResult.response.isSuccess()) {
                BaseApplication.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_FACEBOOK
                        .toString());

                BaseApplication.prefs.remove2("acount_error");

                BaseApplication.loginListener.onFacebookLogin();
            }
            return loginResult;
        }
    }
}
