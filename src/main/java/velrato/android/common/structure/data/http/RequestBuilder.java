package velrato.android.common.structure.data.http;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a plain HTTP request from a base URL, a path, a method and headers. Subclasses give each
 * part; build() puts them together in that order.
 */
public abstract class RequestBuilder {
    private Request.Builder builder;

    protected abstract void applyMethod();

    protected abstract String getBaseUrl();

    protected abstract String getPath();

    protected abstract void addHeaders();

    protected final void setMethod(String method, RequestBody body) {
        builder.method(method, body);
    }

    protected final void addHeader(String name, String value) {
        builder.addHeader(name, value);
    }

    /**
     * @return a new request; the URL is the base URL followed directly by the path
     */
    public final Request build() {
        builder = new Request.Builder().url(getBaseUrl() + getPath());
        applyMethod();
        addHeaders();
        return builder.build();
    }
}
