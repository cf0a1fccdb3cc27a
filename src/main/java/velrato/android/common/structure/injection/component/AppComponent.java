/*
 * Wires the achievements screen. initialize builds the provider chain once, and inject fills an
 * AchievementActivity with the presenter and adapter providers. The context and colour provider
 * come from the application component held by the builder. Each comes through an anonymous Factory
 * that asks for it on every get() and throws on null. The mapper is assembled from an instance
 * mapper and a definition mapper. The query takes the mapper, the holder takes the query, and the
 * presenter takes the holder, sync bus, events, colours and a sync launcher over the context.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.db.achievement.AchievementQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementQueryFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementQueryMembersInjector;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import velrato.android.common.structure.domain.model.achievement.AchievementMapperFactory;
import velrato.android.common.structure.domain.model.achievement.AchievementMapperMembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBusFactory;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncLauncherFactory;
import velrato.android.common.structure.injection.providers.ActivityHolder;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventsFactory;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolder;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolderFactory;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolderMembersInjector;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenterFactory;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenterMembersInjector;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivityMembersInjector;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementAdapter;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementAdapterFactory;

/**
 * The achievements screen's component: the presenter over the achievement query, the sync bus and
 * the colour provider of the application component, and the grid's adapter.
 */
public final class AppComponent {
  private Provider<Context> contextProvider;
  private Provider<ColorProvider> colorProvider;
  private Provider<AchievementCursorMapper> achievementMapperProvider;
  private Provider<AchievementQuery> achievementQueryProvider;
  private Provider<AchievementHolder> achievementHolderProvider;
  private Provider<SyncBus> syncBusProvider;
  private Provider<AchievementEvents> achievementEventsProvider;
  private Provider<SyncLauncher> syncLauncherProvider;
  private Provider<AchievementPresenter> achievementPresenterProvider;
  private Provider<AchievementAdapter> achievementAdapterProvider;
  private MembersInjector<AchievementActivity> achievementActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked both required fields. The
   * assert is active only with assertions enabled.
   */
  private AppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw casts let the single untyped MembersInjectors.noOp() fit each typed parameter. The
   * unchecked warnings they cause are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The context is asked of the application component on every get(), not cached. The field
    // below captures builder.appModule when initialize runs, so later changes to the builder do
    // not reach this provider.
    this.contextProvider = new Factory<Context>() {
      private final velrato.android.common.structure.component.AppComponent appComponent = builder.appModule;

      @Override
      public Context get() {
        Context context = appComponent.provideContext();
        // A null context fails here with NullPointerException instead of being handed to the sync
        // launcher built over this provider.
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return context;
      }
    };
    // Follows the same pattern as the context: the colours are read from the application component
    // on each get(), and a null result throws.
    this.colorProvider = new Factory<ColorProvider>() {
      private final velrato.android.common.structure.component.AppComponent appComponent = builder.appModule;

      @Override
      public ColorProvider get() {
        ColorProvider provided = appComponent.colorProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The mapper is built from two mapper factories, one for achievement instances and one for
    // definitions, each given a no-op members injector. The first argument, typed as an injector
    // for Mappers, is also a no-op.
    this.achievementMapperProvider = AchievementMapperFactory.create(AchievementMapperMembersInjector.create(
        (MembersInjector<Mappers>) (MembersInjector) MembersInjectors.noOp(),
        AchievementInstanceMapperFactory.create((MembersInjector<AchievementInstanceMapper>) (MembersInjector) MembersInjectors.noOp()),
        AchievementDefinitionMapperFactory.create((MembersInjector<AchievementDefinitionMapper>) (MembersInjector) MembersInjectors.noOp())));
    // The query takes the mapper provider, so the mapper must be assigned above this line.
    this.achievementQueryProvider = AchievementQueryFactory.create(AchievementQueryMembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), achievementMapperProvider));
    // The holder's injector takes only the query provider, which is assigned just above.
    this.achievementHolderProvider = AchievementHolderFactory.create(AchievementHolderMembersInjector.create(achievementQueryProvider));
    this.syncBusProvider = SyncBusFactory.create((MembersInjector<SyncBus>) (MembersInjector) MembersInjectors.noOp());
    this.achievementEventsProvider = AchievementEventsFactory.create((MembersInjector<AchievementEvents>) (MembersInjector) MembersInjectors.noOp());
    // The sync launcher is the only provider in this chain that is built over the context
    // provider.
    this.syncLauncherProvider = SyncLauncherFactory.create(contextProvider);
    // Each of the five providers the presenter takes must already be assigned, or its injector
    // would receive null. When adding a provider, keep the lines in dependency order.
    this.achievementPresenterProvider = AchievementPresenterFactory.create(AchievementPresenterMembersInjector.create(
        achievementHolderProvider, syncBusProvider, achievementEventsProvider, colorProvider, syncLauncherProvider));
    this.achievementAdapterProvider = AchievementAdapterFactory.create((MembersInjector<AchievementAdapter>) (MembersInjector) MembersInjectors.noOp());
    // The activity injector gets only the presenter and adapter providers. It is the one part of
    // the chain that inject uses directly.
    this.achievementActivityMembersInjector = AchievementActivityMembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), achievementPresenterProvider, achievementAdapterProvider);
  }

  /**
   * Fills the activity through the injector built in initialize. Every call reuses the same
   * provider chain.
   */
  public void inject(AchievementActivity activity) {
    achievementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The application component is required; the activity holder is set by the screen before
   * build().
   */
  public static final class Builder {
    /**
     * Set only through appModule(), which rejects null. The two anonymous factories copy it when
     * initialize creates them.
     */
    velrato.android.common.structure.component.AppComponent appModule;
    /**
     * There is no setter, so the screen assigns this field directly before build(), which throws
     * if it is still null.
     */
    public ActivityHolder activityHolder;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null and returns the builder for chaining.
     */
    public Builder appModule(velrato.android.common.structure.component.AppComponent appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * appModule is checked first, so when both fields are missing the error names appModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (activityHolder == null) {
        throw new IllegalStateException("activityHolder must be set");
      }
      return new AppComponent(this);
    }
  }
}
