/*
 * Fills the fragment's injected fields from Dagger providers. `create` takes an injector for the
 * `Fragment` supertype and one provider per field. `injectMembers` first runs the supertype
 * injector. It then assigns `presenter`, `repository` and `navigator`, each from its provider's
 * `get()`. Whether that returns a shared or a new instance depends on the provider's scope, which
 * is set elsewhere.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist.ActivityListPresenter;

public final class ActivityDiaryDayFragmentInjector implements MembersInjector<ActivityDiaryDayFragment> {

    /**
     * Handles members declared on `Fragment` and its supertypes, before this class sets its own
     * fields.
     */
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<ActivityListPresenter> presenterProvider;
    private final Provider<DiaryDayEvents> repositoryProvider;
    private final Provider<ActivityNavigator> navigatorProvider;

    private ActivityDiaryDayFragmentInjector(MembersInjector<Fragment> supertypeInjector,
                                             Provider<ActivityListPresenter> presenterProvider,
                                             Provider<DiaryDayEvents> repositoryProvider,
                                             Provider<ActivityNavigator> navigatorProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, in `injectMembers`.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(ActivityDiaryDayFragment instance) {
        // Rejects a null target up front with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected first, then this class's fields.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.repository = repositoryProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    /**
     * Static factory, the only way to build the injector because the constructor is private.
     */
    public static MembersInjector<ActivityDiaryDayFragment> create(MembersInjector<Fragment> supertypeInjector,
                                                                   Provider<ActivityListPresenter> presenterProvider,
                                                                   Provider<DiaryDayEvents> repositoryProvider,
                                                                   Provider<ActivityNavigator> navigatorProvider) {
        return new ActivityDiaryDayFragmentInjector(supertypeInjector, presenterProvider, repositoryProvider, navigatorProvider);
    }
}
