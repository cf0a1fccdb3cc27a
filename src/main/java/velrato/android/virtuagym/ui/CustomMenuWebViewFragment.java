/*
 * Shows a web page whose URL, title and auth method come from a parameters Bundle, restored from
 * saved state when none is set. Each resume enables JavaScript and cookies and sets the action bar
 * title, and getUrl routes the URL through an auto-login builder for two auth methods.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.CookieManager;

import velrato.android.common.BaseApplication;
import velrato.android.common.ui.DFWebViewFragment;

/**
 * Web view that shows the URL passed to it in its parameters, optionally through an auto-login URL.
 */
public class CustomMenuWebViewFragment extends DFWebViewFragment {

    private String authMethod;
    private String url;
    private String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fall back to the parameters from the saved state when none are set.
        if (parameters == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
                parameters = savedInstanceState.getBundle("parameters");
            }
        }

        if (parameters != null) {
            // Missing keys become empty strings rather than null.
            url = parameters.getString("url", "");
            title = parameters.getString("title", "");
            authMethod = parameters.getString("auth_method", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public String getUrl() {
        // For example, auth_method autologin or vgbasicauth gives the URL built by
        // buildAutoLoginUrl; any other value, including empty, returns url unchanged.
        if (authMethod.equals("vgbasicauth") || authMethod.equals("autologin")) {
            return BaseApplication.buildAutoLoginUrl(getActivity(), url);
        }

        return url;
    }
}
