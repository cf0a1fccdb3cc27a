/*
 * Fills an ActivityListPresenter's injected fields from seven Providers, one each for interactor,
 * screen, listAdapter, dialogs, tutorials, syncStatus and syncManager. Every injectMembers call
 * asks each Provider again, so whether instances are shared depends on how those Providers are
 * scoped. The view and hintListener fields are not touched and must be set elsewhere;
 * subscriptions and errorHandler come from field initializers.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ActivityListPresenter_MembersInjector implements MembersInjector<ActivityListPresenter> {

  private final Provider<DiaryActivityInteractor> interactorProvider;
    private final Provider<ActivityListAdapter> listAdapterProvider;
  private final Provider<DiaryDayEvents> screenProvider;
  private final Provider<DialogFactory> dialogsProvider;
  private final Provider<TooltipManager> tutorialsProvider;
    private final Provider<SyncBus> syncStatusProvider;
    private final Provider<SyncLauncher> syncLauncherProvider;

  @Override
  public void injectMembers(ActivityListPresenter instance) {
    // A null target fails here, before any Provider.get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.screen = screenProvider.get();
    instance.listAdapter = listAdapterProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.tutorials = tutorialsProvider.get();
      instance.syncStatus = syncStatusProvider.get();
      instance.syncManager = syncLauncherProvider.get();
  }

  /**
   * The parameter order (interactor, screen, listAdapter, dialogs, tutorials, syncStatus,
   * syncLauncher) differs from the field declaration order. create passes the Providers in this
   * same parameter order, so callers must follow the parameter list, not the fields.
   */
  private ActivityListPresenter_MembersInjector(Provider<DiaryActivityInteractor> interactorProvider, Provider<DiaryDayEvents> screenProvider, Provider<ActivityListAdapter> listAdapterProvider, Provider<DialogFactory> dialogsProvider, Provider<TooltipManager> tutorialsProvider, Provider<SyncBus> syncStatusProvider, Provider<SyncLauncher> syncLauncherProvider) {
    // These asserts check only when Java assertions are enabled with -ea. Without them, a null
    // Provider is stored and fails with a NullPointerException at its first get() in
    // injectMembers.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
      assert listAdapterProvider != null;
    this.listAdapterProvider = listAdapterProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert tutorialsProvider != null;
    this.tutorialsProvider = tutorialsProvider;
      assert syncStatusProvider != null;
      this.syncStatusProvider = syncStatusProvider;
      assert syncLauncherProvider != null;
      this.syncLauncherProvider = syncLauncherProvider;
    }

  /**
   * The only way to build an injector, since the constructor is private; it forwards the Providers
   * unchanged.
   */
  public static MembersInjector<ActivityListPresenter> create(Provider<DiaryActivityInteractor> interactorProvider, Provider<DiaryDayEvents> screenProvider, Provider<ActivityListAdapter> listAdapterProvider, Provider<DialogFactory> dialogsProvider, Provider<TooltipManager> tutorialsProvider, Provider<SyncBus> syncStatusProvider, Provider<SyncLauncher> syncLauncherProvider) {
    return new ActivityListPresenter_MembersInjector(interactorProvider, screenProvider, listAdapterProvider, dialogsProvider, tutorialsProvider, syncStatusProvider, syncLauncherProvider);
  }
}
