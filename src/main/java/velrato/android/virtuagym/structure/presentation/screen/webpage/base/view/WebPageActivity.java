/*
 * Shows one web page in an in-app web view under a branded toolbar, taking the address and title
 * from the launch intent. onCreate binds the views, injects dependencies, attaches a page
 * listener, then makes itself the presenter's view and loads the address through it. While a page
 * loads, a progress dialog tinted with the presenter's color is shown and later dismissed.
 * onErrorDismissed is the hook that runs on the listener's onUrlSuccess and that subclasses
 * override.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.ProgressDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.inappwebview.InAppWebView;
import velrato.android.virtuagym.structure.presentation.widget.inappwebview.InAppWebViewClient;

public class WebPageActivity extends ToolbarActivity implements WebPageView {

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    @InjectView(R.id.in_app_web_view)
    InAppWebView mWebView;

    @Inject
    WebPagePresenter presenter;
    /**
     * The dialog currently on screen, or null; hideErrorDialog clears it so at most one is kept at
     * a time.
     */
    private ProgressDialog errorDialog;

    /**
     * onCreate reads the same two extra keys back, so they must stay in step here and in the
     * subclass's copy of this method.
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        // Binding must follow setContentView and come before any use of mWebView or mToolbar
        // below.
        ButterKnife.inject(this);
        // Called through an overridable method so a subclass can inject its own type; presenter
        // must be set before the listener can fire.
        injectDependencies();

        mWebView.setInAppWebViewClient(new InAppWebViewClient(new InAppWebView.PageListener() {
            @Override
            public void onPageStarted() {
                WebPagePresenter localPresenter = presenter;
                // Each page start replaces any showing dialog with a new one colored by the
                // presenter's model.
                localPresenter.view.showErrorDialog(localPresenter.model);
            }

            @Override
            public void onPageFinished() {
                presenter.view.hideErrorDialog();
            }

            @Override
            public void onUrlSuccess() {
                onErrorDismissed();
            }
        }));

        String url = getIntent().getStringExtra("extra_url");
        String pageTitle = getIntent().getStringExtra("extra_title");

        mToolbar.setTitle(pageTitle);
        setSupportActionBar(mToolbar);
        setUpNavigation(mToolbar);

        WebPagePresenter localPresenter = presenter;
        // The view is assigned before the load starts, so listener callbacks during the load find
        // presenter.view set.
        localPresenter.view = this;
        localPresenter.view.showUrl(url);
    }

    public void injectDependencies() {
        ComponentProvider.get(this).inject(this);
    }

    @Override
    public final void showUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public final void showErrorDialog(ColorProvider localPresenter) {
        // Dismissing first keeps repeated page starts from stacking dialogs.
        hideErrorDialog();
        errorDialog = new ProgressDialog(this);
        errorDialog.color = localPresenter.getColor();
        errorDialog.show();
    }

    @Override
    public final void hideErrorDialog() {
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    public void onErrorDismissed() {
        hideErrorDialog();
    }
}
