package velrato.android.common.structure.domain.api.user.repository;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.model.user.User;

import rx.Observable;

/**
 * The user's account on the server: read it, and send local changes back.
 */
public interface UserApi {
    Observable<User> fetchUser();

    Observable<TimestampedApiResponse> saveUser(User user);
}
