/*
 * WebView with JavaScript enabled whose back key walks its own history through BackKeyListener.
 * loadUrl only loads URLs that URLUtil.isValidUrl accepts and reports rejected ones to
 * CrashReporter instead.
 */
package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;

import velrato.android.common.structure.data.logging.CrashReporter;

public class InAppWebViewImpl extends WebView implements InAppWebView {

    public InAppWebViewImpl(Context context) {

        super(context);

        init();
    }

    public InAppWebViewImpl(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    private void init() {
        // An OnKeyListener only receives key events while the view has focus, so these two calls
        // are what let the back key reach BackKeyListener.
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(new BackKeyListener(this));
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setInAppWebViewClient(InAppWebViewClient currentClient) {
        setWebViewClient(currentClient);
    }

    @Override
    public void loadUrl(String url) {
        if (URLUtil.isValidUrl(url)) {
            super.loadUrl(url);
        } else {
            // An invalid URL leaves the current page untouched; only the exception report records
            // the attempt.
            CrashReporter.logException(new Throwable("Invalid url : " + url));
        }
    }
}
