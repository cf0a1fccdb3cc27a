package velrato.android.common.structure.domain.auth.email;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;

/**
 * POST "user/register" with the new account's e-mail address and password as JSON, and the app's
 * language as the account's own (the access screen's register path, unlike a login, sends no
 * PlatformLanguageSender update after it). It carries no authorization of its own: nobody is
 * signed in yet.
 */
public final class RegisterRequest extends ApiRequestBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String email;
    private final String password;

    public RegisterRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    protected String getPath() {
        return "user/register";
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected RequestBody getRequestBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("email", email);
            json.put("password", password);
            json.put("time_zone", LocaleHelper.getSupportedLocale().getLanguage());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(JSON, json.toString());
    }
}
