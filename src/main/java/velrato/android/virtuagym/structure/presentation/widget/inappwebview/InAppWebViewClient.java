/*
 * Forwards WebView page-start and page-finish callbacks to an optional PageListener, and
 * intercepts navigations to the success scheme. A null listener is tolerated: the callbacks are
 * then skipped.
 */
package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppWebViewClient extends WebViewClient {

    private InAppWebView.PageListener listener;

    public InAppWebViewClient(InAppWebView.PageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (listener != null) {
            listener.onPageStarted();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (listener != null) {
            listener.onPageFinished();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result;
        if (url.startsWith("velrato://success")) {
            if (listener != null) {
                listener.onUrlSuccess();
            }
            result = true;
        } else {
            result = super.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }
}
