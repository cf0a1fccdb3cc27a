package velrato.android.common.structure.domain.api.auth.contract;

import velrato.android.common.structure.domain.api.auth.LoginResult;

import rx.Observable;

/**
 * AuthImpl treats the first argument of the basic-auth methods as an email address, including the
 * one named username.
 */
public interface AuthApi {

    /**
     * Things for a Facebook login
     * @return An observable that can be subscribed to which will yield a LoginResult with result
     */
    Observable<LoginResult> loginWithFacebook();

    /**
     * Things for a username/password login
     * @return An observable that can be subscribed to which will yield a LoginResult with result
     */
    Observable<LoginResult> loginWithBasicAuth(String email, String password);

    /**
     * Username/password login that first looks up the IP address and sends it along with the credentials.
     * @return An observable that can be subscribed to which will yield a LoginResult with result
     */
    Observable<LoginResult> loginWithBasicAuthAndSync(String username, String password);

}
