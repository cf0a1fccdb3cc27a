package velrato.android.common.structure.data.api.request;

/**
 * A DELETE of the item that the path addresses; it sends no body.
 */
public abstract class DeleteRequestBuilder extends ApiRequestBuilder {
    @Override
    protected final String getMethod() {
        return "DELETE";
    }
}
