package velrato.android.common.structure.domain.auth;

import java.io.IOException;

import velrato.android.common.structure.data.http.BaseRequest;

import okhttp3.aa;

import rx.f_2;

public final class IpLookup {

    public IpLookupOperator operator;

    /**
     * Request whose result is handed on as a String.
     */
    public final class IpLookupOperator extends BaseRequest<String> {
        IpLookupOperator() {
        }


        @Override
        protected final BaseRequest<String>.ResponseCallback createSubscriber(f_2<? super String> subscriber) {
            return new IpLookupSubscriber(subscriber);
        }

        final class IpLookupSubscriber extends BaseRequest<String>.ResponseCallback {
            private f_2 downstream;

            public IpLookupSubscriber(f_2<? super String> subscriber) {
                super(subscriber);
                this.downstream = subscriber;
            }

            @Override
            public final void onResponse(aa response) throws IOException {
                // Forwards response.g.d() unchanged to the subscriber given at construction.
                downstream.a(response.g.d());
            }
        }
    }
}
