package velrato.android.common.structure.data.payment.iab;

/**
 * The outcome of a billing operation: the billing response code (0 is success; the helper's own
 * errors are negative) and a message for the log.
 */
public final class IabResult {
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public final boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    @Override
    public final String toString() {
        return "IabResult: " + message;
    }
}
