/*
 * Holds the collaborators of the connection overview screen as plain fields and has no behaviour
 * of its own. ConnectionOverviewPresenterMembersInjector fills tracker, dialogs, navigator and
 * connectionManager, but it does not set view. GoogleFitPermissionCallback reads dialogs and
 * connectionManager.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.common.structure.presentation.e.PermissionChecker;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;

/**
 * Presenter for the connection overview screen.
 */
public final class ConnectionOverviewPresenter {

    ColorProvider tracker;

    LocationPermissionHandler dialogs;
    public PermissionChecker navigator;

    public ConnectionManager connectionManager;
    public ConnectionOverviewView view;

}
