/*
 * The calls that the load callback and menu handling make into the screen: set the title, toggle
 * the instructions item, show instruction dialogs and read the two ids used for loading.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import velrato.android.common.structure.domain.model.label.Label;

import java.util.List;

public interface ActivityDetailView {
    void setActionBarTitle(String str);

    void showInstructions(List<Label> list);

    void showInstructionsWithSubtitle(List<Label> list, String str);

    void showInstructionsMenuItem();

    void hideInstructionsMenuItem();

    long getActivityLocalId();

    long getActivityDefinitionRemoteId();
}
