package velrato.android.common.structure.data.api.request;

/**
 * A GET of the app's API; it sends no body.
 */
public abstract class GetRequestBuilder extends ApiRequestBuilder {
    @Override
    protected final String getMethod() {
        return "GET";
    }
}
