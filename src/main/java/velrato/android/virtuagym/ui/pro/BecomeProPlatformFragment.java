/*
 * Runs the pro upgrade flow inside a WebView and reports how it ends. onCreate injects the tracker
 * and logs a screen view. onResume loads a page only once, choosing between the stored club pro
 * link, opened through an auto-login URL, and the generic sign-up URL on the app's host. Each
 * branch installs a client that answers HTTP authentication only for the host of the URL it
 * loaded. The sign-up branch also catches the payment redirect, records the result and shows a
 * dialog that leads back to the front page.
 */
package velrato.android.virtuagym.ui.pro;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.AnalyticsUtils;
import velrato.android.common.BaseApplication;
import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;

public class BecomeProPlatformFragment extends DFFragment {

    /**
     * Created in onCreateView and read in onResume, so the view must exist before the fragment
     * resumes.
     */
    private WebView webView;

    /**
     * Filled by the component injection in onCreate, which must run before track is called.
     */
    AnalyticsTracker presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentProvider.getComponent(getActivity()).inject(this);
        presenter.track(new ScreenEvent(ScreenName.PRO_CLUB));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) rootView.findViewById(R.id.browser);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.signup_pro_title);

        // A non-null URL means a page was already loaded, for example when the user returns to
        // this screen, so resuming keeps the current page and its navigation instead of reloading
        // it.
        if (webView.getUrl() != null) {
            return;
        }

        BaseApplication.resetWebView(getActivity(), webView);

        // A stored club pro link takes precedence over the generic sign-up page.
        if (BaseApplication.prefs.contains("primary_club.pro_link")) {

            String url = BaseApplication.buildAutoLoginUrl(getActivity(),
                BaseApplication.prefs.getString("primary_club.pro_link", null));
            // Only this host receives the stored email and password. The auth callback compares
            // hosts without regard to case, and challenges from any other host fall to the default
            // handling.
            final String authHost = Uri.parse(url).getHost();

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                      String host, String realm) {
                    if (host != null && host.equalsIgnoreCase(authHost)) {
                        handler.proceed(BaseApplication.getUserEmail(), BaseApplication.getUserPassword());
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm);
                    }
                }
            });
            webView.loadUrl(url);

        } else {

            // The sign-up URL is formatted from a string resource with the current hostname, and
            // its host is captured for the auth check below.
            final String signupUrl = getString(R.string.signup_pro_url, BaseApplication.instance.getHostname());
            final String signupHost = Uri.parse(signupUrl).getHost();

            webView.setWebViewClient(new WebViewClient() {

                // Intercepts the payment redirect and shows whether the payment succeeded
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only URLs that begin with the redirect prefix are handled here; every other
                    // URL loads through the default behaviour.
                    if (url.startsWith(getString(R.string.payment_redirect))) {
                        // Success requires the query parameter to be exactly "1". A missing
                        // parameter or any other value, such as "0" or "true", counts as a
                        // failure.
                        final boolean paySuccess = "1".equals(Uri.parse(url).getQueryParameter(getString(R.string.payment_param_success)));
                        if (paySuccess) {
                            AnalyticsUtils.trackEventWithMetrics("SignupPro", "SignupProSuccess", null);
                            // Marks the user as pro in local preferences immediately, before the
                            // dialog is even dismissed.
                            BaseApplication.prefs.putBoolean("profile.prouser", true);
                        } else {
                            AnalyticsUtils.trackEventWithMetrics("SignupPro", "SignupProFailed", null);
                        }

                        final SingleButtonOkDialog.OkListener okListener = new SingleButtonOkDialog.OkListener() {
                            @Override
                            public void onOk(Dialog dialog) {
                                dialog.dismiss();
                                try {
                                    // If switching to the front page throws for any reason, the
                                    // whole activity is closed instead.
                                    host.showFragment(FrontPageFragmentsHolder.class, null, false, true);
                                } catch (Exception e) {
                                    getActivity().finish();
                                }
                            }
                        };

                        // The title and the message are chosen from the same success flag, so the
                        // dialog always matches the tracked outcome.
                        final int title;
                        final int message;
                        if (paySuccess) {
                            title = R.string.signup_pro_success;
                            message = R.string.signup_pro_success_message;
                        } else {
                            title = R.string.signup_pro_failed;
                            message = R.string.signup_pro_failed_message;
                        }

                        final MessageDialog d = new MessageDialog(getContext(), title, message);
                        d.okListener = okListener;
                        d.show();

                        // Returning true stops the WebView from loading the redirect URL itself.
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                //Provides credentials for the http authentication
                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                      String host, String realm) {
                    // This is logged on every auth request, whatever its host, so a single page
                    // load can log several starts.
                    AnalyticsUtils.trackEventWithMetrics("SignupPro", "SignupProStart", null);
                    if (host != null && host.equalsIgnoreCase(signupHost)) {
                        handler.proceed(BaseApplication.getUserEmail(), BaseApplication.getUserPassword());
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm);
                    }
                }
            });

            webView.loadUrl(signupUrl);
        }
    }


}
