package velrato.android.common.structure.domain.auth;

import velrato.android.common.structure.data.http.RequestBuilder;

import okhttp3.RequestBody;

public final class IpLookup$1 extends RequestBuilder {
    final IpLookup ipLookup;

    public IpLookup$1(IpLookup ipLookup) {
        this.ipLookup = ipLookup;
    }

    @Override
    protected final void applyMethod() {
        // GET with a null body, empty path and no extra headers, so the request goes to the
        // plain-HTTP ipify root.
        setMethod("GET", (RequestBody) null);
    }

    @Override
    protected final String getBaseUrl() {
        return "http://api.ipify.org";
    }

    @Override
    protected final String getPath() {
        return "";
    }

    @Override
    protected final void addHeaders() {
    }
}
