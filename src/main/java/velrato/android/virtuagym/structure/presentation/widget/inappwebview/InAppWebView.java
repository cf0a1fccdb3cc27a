package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

/**
 * Abstraction over the in-app web view, so callers load pages and attach a client without
 * depending on WebView.
 */
public interface InAppWebView {
    void setInAppWebViewClient(InAppWebViewClient client);
    void loadUrl(String url);

    /**
     * Callbacks forwarded by InAppWebViewClient.
     */
    interface PageListener {

        /**
         * When the given page has been loaded
         */
        void onPageFinished();

        /**
         * When the web view starts loading a page
         */
        void onPageStarted();

        /**
         * When the web view navigates to a success URL
         */
        void onUrlSuccess();
    }
}
