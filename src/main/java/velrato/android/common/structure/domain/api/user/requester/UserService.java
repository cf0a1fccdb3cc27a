package velrato.android.common.structure.domain.api.user.requester;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.data.subscriber.FirstItemFunc;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.domain.api.user.repository.UserApi;
import velrato.android.common.structure.domain.api.user.request.UserAuthRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;
import velrato.android.common.structure.domain.api.user.service.UserProvider;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import rx.Observable;

/**
 * Reads the current user ("user/current") and sends changes of the user's profile back to it.
 * The parser and mapper are set by the members injector.
 */
public class UserService extends ApiRepository implements UserApi, UserProvider {

    public UserCurrentApiRequest parser;

    public UserMapper mapper;

    /**
     * The current user, asked for with the stored credentials.
     */
    @Override
    public Observable<User> getUser() {
        return fetch(new UserAuthRequest(null));
    }

    @Override
    public final Observable<User> fetchUser() {
        return getUser();
    }

    /**
     * Sends the request and turns its response into the first user it holds (null when none).
     */
    public final Observable<User> fetch(UserAuthRequest request) {
        Observable<List<UserJsonModel>> models = super.fetch(request).map(new ApiResponseParseFunc<>(parser));
        Observable<List<User>> users = models.map(new JsonModelListMapper<UserJsonModel, User>(mapper));
        return users.map(new FirstItemFunc<User>());
    }

    /**
     * Puts the user's editable profile fields to "user/current".
     */
    public final Observable<TimestampedApiResponse> update(User user) {
        return super.fetch(new UserUpdateRequest(user));
    }

    @Override
    public final Observable<TimestampedApiResponse> saveUser(User user) {
        return update(user);
    }

    /**
     * PUT "user/current" with the fields a user can change in the app, under the names the
     * current-user response uses.
     */
    static final class UserUpdateRequest extends PutRequestBuilder {
        private final User user;

        UserUpdateRequest(User user) {
            this.user = user;
        }

        @Override
        protected final JSONObject getJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("avatar_url", user.birthday);
                json.put("birthday", user.city);
                json.put("time_zone", user.timeZone);
                json.put("country", user.country);
                json.put("gender", user.gender == null ? null : user.gender.code);
                if (user.height != null) {
                    json.put("height", user.height.value);
                }
                json.put("height_unit", user.heightUnit == null ? null : user.heightUnit.label);
                json.put("weight_unit", user.weightUnit == null ? null : user.weightUnit.label);
                if (user.lastUpdated != null) {
                    json.put("last_updated", user.lastUpdated.toSeconds());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json;
        }

        @Override
        protected final String getPath() {
            return "user/current";
        }
    }
}
