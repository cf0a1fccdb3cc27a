/*
 * Shows the page from getUrl in a WebView and shows a loading dialog while pages load.
 * onCreateView inflates the view and creates the handler and progress task, so it must run before
 * onResume, which configures the WebView, installs the client and key listener and loads the URL
 * on every resume. loadState links the client callbacks: a page that starts marks STARTED, a link
 * the client takes over marks INTERRUPTED, and only a finish while STARTED hides the dialog and
 * calls onPageLoaded. onStop cancels any pending dialog and dismisses the one showing.
 */
package velrato.android.common.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.BaseApplication;
import velrato.android.common.R;

/**
 * Configurable fragment to show web content in a web view
 */
public abstract class DFWebViewFragment extends DFFragment {

    private static final int LOAD_STATE_STARTED = 1;
    private static final int LOAD_STATE_INTERRUPED = 2;
    public WebView webView;
    protected ProgressDialog progressDialog;
    public boolean brandedStyle;

    /**
     * Holds LOAD_STATE_STARTED or LOAD_STATE_INTERRUPED once a load begins; zero before any
     * callback.
     */
    int loadState;
    private Handler uiHandler;
    private Runnable progressTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) v.findViewById(R.id.browser);
        setHasOptionsMenu(true);
        // The Handler binds to the looper of the thread running onCreateView, so progressTask runs
        // on that thread.
        uiHandler = new Handler();
        progressTask = new ShowProgressTask();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // brandedStyle is passed through here, so it must be set before the fragment resumes to
        // take effect.
        BaseApplication.configureWebView(getActivity(), webView, brandedStyle);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView; the state flag stops the pending
                // finish from counting as a completed load.
                loadState = LOAD_STATE_INTERRUPED;
                loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadState = LOAD_STATE_STARTED;
                // Prevent immediate multiple progress dialog calls while loading
                if (progressDialog == null || !progressDialog.isShowing()) {
                    // Posting with no delay still defers the dialog to a later message, which
                    // onPageFinished can remove with cancelPendingProgress if the page finishes
                    // first.
                    uiHandler.postDelayed(progressTask, 0);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                cancelPendingProgress();
                if (loadState == LOAD_STATE_STARTED) {
                    hideProgress();
                    onPageLoaded(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load.
                rejectSslError(handler);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error only closes the dialog; onPageLoaded is not called for it.
                dismissOnError();
            }
        });
        loadUrl(getUrl());
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through WebView history first; when there is none, false lets the
                // activity handle the key.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Empty hook, called only after a page finishes while loadState is STARTED.
     */
    public void onPageLoaded(WebView view, String url) {
        // To be implemented by subclasses
    }

    public abstract String getUrl();

    public final void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelPendingProgress();
        hideProgress();
    }

    private void cancelPendingProgress() {
        uiHandler.removeCallbacks(progressTask);
    }

    public final void showProgress() {
        // Skipped when the fragment is not attached, since getActivity and getString need an
        // attached fragment.
        if (isAdded()) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading), true, true, null);
        }
    }

    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when it is not showing, so the next onPageStarted check sees no dialog.
        progressDialog = null;
    }

    public static void rejectSslError(SslErrorHandler handler) {
        handler.cancel();
    }

    public final void dismissOnError() {
        hideProgress();
    }

    /**
     * Inner class so it can call the fragment's showProgress when the handler runs it.
     */
    final class ShowProgressTask implements Runnable {
        @Override
        public void run() {
            showProgress();
        }
    }
}
