/*
 * Carries the access screen's activity, view container and form into injection; the activity goes
 * to the ActivityModule base, while container and form stay package-visible so AccessViewFactory
 * can read them when it builds the panel.
 */
package velrato.android.virtuagym.injection2;

import android.view.ViewGroup;

import velrato.android.common.structure.injection.providers.ActivityModule;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessForm;

public class AccessScreenModule extends ActivityModule {
    private AccessActivity activity2;
    final ViewGroup container;
    final AccessForm form;

    public AccessScreenModule(AccessActivity activity2, ViewGroup container, AccessForm form) {
        super(activity2);
        this.activity2 = activity2;
        this.container = container;
        this.form = form;
    }
}
