/*
 * Dagger members injector that sets ActivityMetadataView's presenter after the FrameLayout
 * supertype members have been injected. It is built only through create. Each injectMembers call
 * takes its own value from the presenter provider.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.widget.FrameLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMetadataViewMembersInjector implements MembersInjector<ActivityMetadataView> {
    private final Provider<ActivityMetadataPresenter> presenterProvider;
    private final MembersInjector<FrameLayout> supertypeInjector;

    @Override
    public void injectMembers(ActivityMetadataView instance) {
        // A null instance throws before the supertype injector or the provider is used.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    private ActivityMetadataViewMembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ActivityMetadataPresenter> presenterProvider) {
        // The arguments are checked only when assertions are enabled at runtime.
        assert supertypeInjector != null;

        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActivityMetadataView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ActivityMetadataPresenter> presenterProvider) {
        return new ActivityMetadataViewMembersInjector(supertypeInjector, presenterProvider);
    }
}
