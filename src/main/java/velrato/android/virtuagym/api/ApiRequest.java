package velrato.android.virtuagym.api;

import okhttp3.Request;

/**
 * An API request of the club screens: each subclass sets the URL (and, for a change, the method
 * and body) in its constructor; build() gives the request for {@link ApiClient}.
 */
public abstract class ApiRequest extends Request.Builder {
}
