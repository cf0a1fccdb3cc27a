package velrato.android.virtuagym.injection.module;

import android.view.ViewGroup;

import velrato.android.virtuagym.injection2.AccessScreenModule;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessForm;

/**
 * The access screen's module under the name the screen builds it by: the screen, the logo
 * container and the form, from which AccessViewFactory builds the expandable panel.
 */
public final class AccessActivityModule extends AccessScreenModule {
    /**
     * The screen itself; the Facebook login and its callback manager work on it.
     */
    public final AccessActivity activity;

    public AccessActivityModule(AccessActivity activity, ViewGroup container, AccessForm form) {
        super(activity, container, form);
        this.activity = activity;
    }
}
