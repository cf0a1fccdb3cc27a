/*
 * Pairs the raw login response with the parsed User. user is null when the response failed, and
 * always null on the sync login path, which parses no user.
 */
package velrato.android.common.structure.domain.api.auth;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.model.user.User;

public final class LoginResult {

    public final User user;
    public final TimestampedApiResponse response;

    public LoginResult(User user, TimestampedApiResponse response) {
        this.user = user;
        this.response = response;
    }
}
