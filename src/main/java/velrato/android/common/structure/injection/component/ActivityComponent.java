/*
 * Wires the coach client list screen. initialize builds the provider chain once per component, and
 * inject fills a CoachClientListActivity from it. The activity module gives the context, which
 * feeds the image loader, which the adapter takes. The mapper feeds the club info holder, and the
 * table has no dependencies. The activity's injector takes the adapter, holder and table
 * providers. Construction goes only through Builder, which checks both inputs first.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoHolder;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoHolderFactory;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoHolderMembersInjector;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoTable;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoTableFactory;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapper;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapperFactory;
import velrato.android.common.structure.injection.providers.ActivityContextFactory;
import velrato.android.common.structure.injection.providers.ActivityModule;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageLoaderFactory;
import velrato.android.common.structure.presentation.screen.coachclient.CoachClientAdapter;
import velrato.android.common.structure.presentation.screen.coachclient.CoachClientAdapterFactory;
import velrato.android.common.structure.presentation.screen.coachclient.CoachClientAdapterMembersInjector;
import velrato.android.common.structure.presentation.screen.coachclient.CoachClientListActivity;
import velrato.android.common.structure.presentation.screen.coachclient.CoachClientListActivityMembersInjector;

/**
 * The coach client list's component: the list adapter with its image loader on the screen's
 * context, and the club info repository and table.
 */
public final class ActivityComponent {
  private Provider<Context> activityContextProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<CoachClientAdapter> coachClientAdapterProvider;
  private Provider<CoachClientMapper> coachClientMapperProvider;
  private Provider<ClubInfoHolder> clubInfoHolderProvider;
  private Provider<ClubInfoTable> clubInfoTableProvider;
  private MembersInjector<CoachClientListActivity> coachClientListActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked. The assert
   * runs only when assertions are enabled.
   */
  private ActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw MembersInjector casts let the single untyped noOp() fit each typed parameter. The
   * unchecked warning they cause is suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each field must be assigned before the factory that takes it is called,
    // or that factory would receive null. So the context comes first, then the image loader over
    // it, then the adapter over the loader.
    this.activityContextProvider = ActivityContextFactory.create(builder.activityModule);
    this.imageLoaderProvider = ImageLoaderFactory.create(activityContextProvider);
    // The no-op passed first takes the place of a supertype's members injector, so that step does
    // nothing.
    this.coachClientAdapterProvider = CoachClientAdapterFactory.create(CoachClientAdapterMembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), imageLoaderProvider));
    // The mapper provider is built before the club info holder, which takes it as its dependency.
    this.coachClientMapperProvider = CoachClientMapperFactory.create((MembersInjector<CoachClientMapper>) (MembersInjector) MembersInjectors.noOp());
    this.clubInfoHolderProvider = ClubInfoHolderFactory.create(ClubInfoHolderMembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), coachClientMapperProvider));
    this.clubInfoTableProvider = ClubInfoTableFactory.create((MembersInjector<ClubInfoTable>) (MembersInjector) MembersInjectors.noOp());
    // This is the last link of the chain and needs the adapter, holder and table providers
    // assigned above.
    this.coachClientListActivityMembersInjector = CoachClientListActivityMembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), coachClientAdapterProvider, clubInfoHolderProvider, clubInfoTableProvider);
  }

  /**
   * Delegates to the members injector built in initialize, so every call goes through the same
   * provider chain.
   */
  public void inject(CoachClientListActivity activity) {
    coachClientListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the application component and the screen's activity module are required.
   */
  public static final class Builder {
    /**
     * Set only through the null-checking setter below. build() refuses to run while it is still
     * null.
     */
    AppComponent applicationComponent;
    /**
     * There is no setter, so callers assign the field directly. build() throws
     * IllegalStateException if it is left null.
     */
    public ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the error shows at the call site. It
     * returns the builder for chaining.
     */
    public Builder applicationComponent(AppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * The application component is checked before the activity module, so when both are missing
     * the message names applicationComponent.
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      return new ActivityComponent(this);
    }
  }
}
