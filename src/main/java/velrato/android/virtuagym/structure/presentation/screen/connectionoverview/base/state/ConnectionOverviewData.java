/*
 * Pairs the connection loader with the Google Fit ConnectionManager for the presenter; both fields
 * stay null until ConnectionOverviewDataInjector sets them.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;

/**
 * Contains the data that powers the Connection Overview screen.
 */
public final class ConnectionOverviewData {
    public ConnectionOverviewLoader overviewModel;
    public ConnectionManager deviceState;
}
