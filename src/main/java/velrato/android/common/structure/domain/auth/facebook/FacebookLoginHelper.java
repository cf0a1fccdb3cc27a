/*
 * Holds what the Facebook SDK login needs (the activity, the CallbackManager and the read
 * permissions) and adapts the SDK's FacebookCallback to the simpler FacebookLoginListener that
 * FacebookLogin implements. FacebookLoginHelperInjector sets both fields after construction.
 */
package velrato.android.common.structure.domain.auth.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

final class FacebookLoginHelper {

    /**
     * A fixed-size list from Arrays.asList: its elements can be replaced, but none can be added or
     * removed.
     */
    public static final List<String> readPermissions = Arrays.asList("email", "user_birthday", "user_location");
    Activity activity;
    CallbackManager callbackManager;

    public interface FacebookLoginListener {
        void onSuccess2();

        void onCancel2();

        void onError2(Throwable error);
    }

    final class FacebookCallbackAdapter implements FacebookCallback<LoginResult> {
        private FacebookLoginListener listener;

        public FacebookCallbackAdapter(FacebookLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onCancel() {
            listener.onCancel2();
        }

        @Override
        public final void onError(FacebookException e) {
            // Passes the exception's cause to the listener, not the exception itself.
            listener.onError2(e.getCause());
        }

        @Override
        public final void onSuccess(LoginResult loginResult) {
            // Drops the SDK's LoginResult and passes on only the fact of success.
            listener.onSuccess2();
        }
    }

    public FacebookLoginHelper(){}


}
