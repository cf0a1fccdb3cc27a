/*
 * Implements the login calls as RxJava observables over the injected request executor. The
 * Facebook and basic-auth logins build a UserAuthRequest and go through execute. execute turns a
 * request error into a response and, on success, parses the body into the first User. The sync
 * variant first waits for the IP lookup, then sends a BasicAuthRequest that carries the IP, and
 * wraps whatever response comes back in a LoginResult with no user. The members injector sets all
 * fields, and they must be in place before any login call.
 */
package velrato.android.common.structure.domain.api.auth;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.data.subscriber.FirstItemFunc;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.credentials.BasicAuthCredentials;
import velrato.android.common.structure.domain.api.user.request.BasicAuthRequest;
import velrato.android.common.structure.domain.api.user.request.UserAuthRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;
import velrato.android.common.structure.domain.auth.IpLookup;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import rx.Observable;
import rx.functions.Func1;

public class AuthApiImpl extends ApiRepository implements AuthApi {

    /**
     * Executes requests and emits TimestampedApiResponse values. Both execute and the sync login
     * use it.
     */
    ApiRequest api;

    UserCurrentApiRequest userResponseMapper;

    UserMapper userModelMapper;

    /**
     * Passed to each UserAuthRequest built in this class.
     */
    Label userStore;

    IpLookup syncHelper;

    @Override
    public final Observable<LoginResult> loginWithFacebook() {
        // Only the auth type is overridden here, so email and password keep whatever
        // UserAuthRequest itself returns.
        return execute(new UserAuthRequest(userStore) {
            /**
             * @return AuthType.AUTH_TYPE_FACEBOOK
             */
            @Override
            protected final AuthType getAuthType() {
                return AuthType.AUTH_TYPE_FACEBOOK;
            }
        });
    }

    @Override
    public Observable<LoginResult> loginWithBasicAuth(final String email, final String password) {
        return execute(new UserAuthRequest(userStore) {

            @Override
            protected final String getEmail() {
                return email;
            }

            @Override
            protected final String getPassword() {
                return password;
            }

            @Override
            protected final AuthType getAuthType() {
                return AuthType.AUTH_TYPE_BASIC_AUTH;
            }
        });
    }

    @Override
    public final Observable<LoginResult> loginWithBasicAuthAndSync(final String email, final String password) {

        // Get IP address first
        Observable<String> ipSubscription = syncHelper.getIpAddress();
        // flatMap sends one login per IP the lookup emits, so no request is sent if the lookup
        // emits nothing. A lookup error also passes straight through, because ErrorMapper is
        // attached only to the inner request.
        return ipSubscription.flatMap(new Func1<String, Observable<LoginResult>>() {
            @Override
            public Observable<LoginResult> call(String ipAddress) {
                final BasicAuthCredentials credentials = new BasicAuthCredentials(email, password, ipAddress);
                return AuthApiImpl.this.api.executeRequest(new BasicAuthRequest(credentials) {
                    @Override
                    protected final String getEmail() {
                        return email;
                    }

                    @Override
                    protected final String getPassword() {
                        return password;
                    }

                    @Override
                    protected final AuthType getAuthType() {
                        return AuthType.AUTH_TYPE_BASIC_AUTH;
                    }
                }).onErrorReturn(new ErrorMapper()).map(new Func1<TimestampedApiResponse, LoginResult>() {
                    @Override
                    public LoginResult call(TimestampedApiResponse response) {
                        // No user is parsed on this path, even when the response succeeds, so
                        // callers must read the outcome from response.
                        return new LoginResult(null, response);
                    }
                });
            }
        });
    }

    public final Observable<LoginResult> execute(UserAuthRequest req) {
        // onErrorReturn comes before flatMap, so a failed request still reaches ResponseMapper as
        // a response and produces a LoginResult with a null user.
        return AuthApiImpl.this.api.executeRequest(req).onErrorReturn(new ErrorMapper()).flatMap(new ResponseMapper());
    }

    /**
     * On success, parses the body with the user response mapper, maps it to a list of User models,
     * takes the first and pairs it with the raw response. Otherwise it emits the response with a
     * null user.
     */
    private final class ResponseMapper implements Func1<TimestampedApiResponse, Observable<LoginResult>> {

        @Override
        public final Observable<LoginResult> call(final TimestampedApiResponse response) {
            return response.isSuccess()
                    ? Observable.just(response)
                                      .map(new ApiResponseParseFunc<>(userResponseMapper))
                                      .map(new JsonModelListMapper<>(userModelMapper))
                                      .map(new FirstItemFunc<User>())
                                      .map(new Func1<User, LoginResult>() {
                                          @Override
                                          public LoginResult call(User user) {
                                              return new LoginResult(user, response);
                                          }
                                      })
                    : Observable.just(new LoginResult(null, response));
        }
    }

    private final class ErrorMapper implements Func1<Throwable, TimestampedApiResponse> {
        @Override
        public final TimestampedApiResponse call(Throwable throwable) {
            // Takes the response held by the exception, so the stream emits an ordinary value and
            // completes instead of ending with an error.
            ApiException ex = (ApiException) throwable;
            return new TimestampedApiResponse(ex.response);
        }
    }
}
