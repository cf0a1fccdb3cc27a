/*
 * Supplies the current user as an Observable and picks the request from a boolean resource. When
 * login is restricted to a club, it fetches a BrandedAppUserRequest built from dataStore and
 * AppConfig.apiVersion; otherwise it defers to UserService.getUser(). dataStore and preferences
 * are filled by ClubLoginUserInjector and must be set before getUser() runs.
 */
package velrato.android.virtuagym.structure.domain.api.user.service;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.user.service.UserProvider;
import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.AppConfig;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.api.user.request.BrandedAppUserRequest;

import rx.Observable;

public final class ClubLoginUserProvider extends UserService implements UserProvider {
    Label dataStore;
    ResourceProvider preferences;

    @Override
    @Nullable
    public final Observable<User> getUser() {
        Observable<User> user;
        if (preferences.getBoolean(R.bool.is_login_restricted_to_club)) {
            user = fetch(new BrandedAppUserRequest(dataStore, AppConfig.apiVersion));
        } else {
            user = super.getUser();
        }
        return user;
    }
}
