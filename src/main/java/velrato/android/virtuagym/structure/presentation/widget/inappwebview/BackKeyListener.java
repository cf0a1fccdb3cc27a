/*
 * Steps the given InAppWebViewImpl back one page when its history allows, returning true only then
 * so the back key is consumed; otherwise the key passes on.
 */
package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

/**
 * Handler for the back key in a web view
 */
final class BackKeyListener extends BackKeyHandler {

    private InAppWebViewImpl webView;

    public BackKeyListener(InAppWebViewImpl webView) {
        this.webView = webView;
    }

    @Override
    public final boolean handleBack() {
        boolean canGoBack = false;

        if (webView.canGoBack()) {
            webView.goBack();
            canGoBack = true;
        }

        return canGoBack;
    }
}
