/*
 * Contract the web page presenter drives: load an address, show a dialog tinted from a
 * ColorProvider, and hide that dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import velrato.android.common.structure.domain.branding.ColorProvider;

public interface WebPageView {

    void showUrl(String url);

    void showErrorDialog(ColorProvider pageInfo);

    void hideErrorDialog();
}
