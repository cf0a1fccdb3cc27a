package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenter;

/**
 * Fills the diary screen's presenter after the toolbar activity's own members.
 */
public final class ActivityDiaryActivityMembersInjector implements MembersInjector<ActivityDiaryActivity> {
    private final MembersInjector<ToolbarActivity> supertypeInjector;
    private final Provider<DiaryPresenter> presenterProvider;

    private ActivityDiaryActivityMembersInjector(MembersInjector<ToolbarActivity> supertypeInjector,
                                                 Provider<DiaryPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ActivityDiaryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ActivityDiaryActivity> create(MembersInjector<ToolbarActivity> supertypeInjector,
                                                                Provider<DiaryPresenter> presenterProvider) {
        return new ActivityDiaryActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
