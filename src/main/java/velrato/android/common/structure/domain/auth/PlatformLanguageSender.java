/*
 * A pass-through step for a login Rx chain. After a successful login it sends the device's
 * supported language to the server inside the user record, and it returns the same result object
 * unchanged in every case.
 */
package velrato.android.common.structure.domain.auth;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.sync.SyncTimer;

import rx.functions.Func1;

public final class PlatformLanguageSender implements Func1<LoginResult, LoginResult> {

    private UserService userService;

    public PlatformLanguageSender(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final LoginResult call(LoginResult loginResult) {
        if (loginResult.response.isSuccess()) {
            // Skipped while the "dev.act_as_user" preference, read with default false, is true.
            if (!BaseApplication.prefs.getBoolOrSet("dev.act_as_user", false)) {
                User user = loginResult.user;
                // The language code goes into the user's timeZone field, and updateLastUpdated
                // then marks the record as changed before it is sent.
                user.timeZone = LocaleHelper.getSupportedLocale().getLanguage();
                user.updateLastUpdated();
                // The update is subscribed here and call returns at once without waiting for it.
                // Its errors go to ErrorLoggingAction rather than to the login chain.
                userService.update(user).subscribe(new SyncTimer<>("platform language sent"), new ErrorLoggingAction());
            }
        }
        return loginResult;
    }


}
