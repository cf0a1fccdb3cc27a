/*
 * Fetches the device's public IP address as an Rx Observable. getIpAddress hands an IpRequest to
 * the injected IpLookupOperator; the request describes a plain GET with no body, an empty path and
 * no extra headers. The operator wraps each Rx subscriber in an IpLookupSubscriber. That
 * subscriber emits the HTTP body text as the value, or passes a network failure on as an error.
 * The operator field is empty after construction until IpLookupInjector fills it, which
 * IpLookupFactory does before handing an instance out.
 */
package velrato.android.common.structure.domain.auth;

import java.io.IOException;

import velrato.android.common.structure.data.http.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscriber;
import velrato.android.common.structure.data.http.RequestBuilder;
import okhttp3.RequestBody;

public final class IpLookup {

    /**
     * Null until IpLookupInjector sets it; getIpAddress dereferences it, so a call before
     * injection throws NullPointerException.
     */
    public IpLookupOperator operator;

    /**
     * Asks the lookup service for this device's public IP address and emits it as text.
     */
    public final rx.Observable<String> getIpAddress() {
        return operator.execute(new IpRequest(this));
    }

    public final class IpLookupOperator extends BaseRequest<String> {
        IpLookupOperator() {
        }


        @Override
        protected final BaseRequest<String>.ResponseCallback createSubscriber(Subscriber<? super String> subscriber) {
            // Wraps each Rx subscriber in the callback that receives the OkHttp result.
            return new IpLookupSubscriber(subscriber);
        }

        final class IpLookupSubscriber extends BaseRequest<String>.ResponseCallback {
            private Subscriber downstream;

            public IpLookupSubscriber(Subscriber<? super String> subscriber) {
                super(subscriber);
                this.downstream = subscriber;
            }

            @Override
            public final void onResponse(Response response) throws IOException {
                // Forwards response.body().string() unchanged to the subscriber given at construction.
                downstream.onNext(response.body().string());
            }

            @Override
            public final void onFailure(Call call, IOException exception) {
                // The base class handles the failure first, and then the same exception reaches
                // the subscriber through onError.
                super.onFailure(call, exception);
                downstream.onError(exception);
            }
        }
    }

    public static final class IpRequest extends RequestBuilder {
        final IpLookup ipLookup;

        public IpRequest(IpLookup ipLookup) {
            this.ipLookup = ipLookup;
        }

        @Override
        protected final void applyMethod() {
            // Passes no request body, because the lookup is a GET.
            setMethod("GET", (RequestBody) null);
        }

        @Override
        protected final String getBaseUrl() {
            return "http://api.ipify.org";
        }

        @Override
        protected final String getPath() {
            // Returns no path segment beyond the base URL.
            return "";
        }

        @Override
        protected final void addHeaders() {
        }
    }
}
