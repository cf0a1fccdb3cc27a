/*
 * Holds an injected ColorProvider and a WebPageView; WebPageActivity sets the view to itself in
 * onCreate, and its page listener reads both fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import javax.inject.Inject;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageView;

public final class WebPagePresenter {

    @Inject
    public ColorProvider model;

    public WebPageView view;

    @Inject
    public WebPagePresenter() {
    }
}
