package velrato.android.common.structure.domain.api.user.service;

import velrato.android.common.structure.domain.model.user.User;

import rx.Observable;

/**
 * Gives the user that is logged in, as the server knows it.
 */
public interface UserProvider {
    Observable<User> getUser();
}
