package velrato.android.common.structure.data.http;

import velrato.android.common.structure.data.logging.CrashReporter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Runs a built HTTP request on OkHttp's own threads and hands the response to the callback that
 * the subclass makes for each subscriber.
 *
 * @param <Result> what the subscriber receives
 */
public abstract class BaseRequest<Result> {
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * The request is sent once per subscription.
     */
    public final Observable<Result> execute(final RequestBuilder requestBuilder) {
        return Observable.create(new Observable.OnSubscribe<Result>() {
            @Override
            public void call(Subscriber<? super Result> subscriber) {
                client().newCall(requestBuilder.build()).enqueue(createSubscriber(subscriber));
            }
        });
    }

    protected abstract ResponseCallback createSubscriber(Subscriber<? super Result> subscriber);

    /**
     * Receives the response of one call. A transport failure is logged here; a subclass that
     * overrides onFailure decides what the subscriber gets.
     */
    public abstract class ResponseCallback implements Callback {
        private final Subscriber<? super Result> subscriber;

        public ResponseCallback(Subscriber<? super Result> subscriber) {
            this.subscriber = subscriber;
        }

        public abstract void onResponse(Response response) throws IOException;

        @Override
        public final void onResponse(Call call, Response response) throws IOException {
            try {
                onResponse(response);
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }

        @Override
        public void onFailure(Call call, IOException exception) {
            CrashReporter.logException(exception);
        }
    }
}
