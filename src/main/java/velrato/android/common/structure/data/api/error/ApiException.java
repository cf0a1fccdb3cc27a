package velrato.android.common.structure.data.api.error;

import velrato.android.common.structure.data.http.ResponseData;

/**
 * Carries an API response whose status is not a success to the subscriber's onError.
 */
public final class ApiException extends RuntimeException {

    public final ResponseData response;

    public ApiException(ResponseData response) {
        super(response.getStatusCode() + " " + response.getStatusMessage() + " (" + response.method + " " + response.endpoint + ")");
        this.response = response;
    }

    /**
     * @return whether the server did not know the addressed item (HTTP 404)
     */
    public final boolean isNotFound() {
        return response.getStatusCode() == 404;
    }
}
