/*
 * Dagger members injector for UserDetailsPage that fills its four dependency fields from
 * providers. create wraps the providers and the OnboardingPage injector; each injectMembers call
 * first runs the supertype injector and then sets the fields from fresh provider lookups. The page
 * calls this through its component in onCreate, before its view is built.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

/**
 * Final and built only through create, so instances come only from the generated component wiring.
 */
public final class UserDetailsPageMembersInjector implements MembersInjector<UserDetailsPage> {
  private final MembersInjector<OnboardingPage> supertypeInjector;
  private final Provider<UserProfile2> userMetricsManagerProvider;
  private final Provider<BodyMetricsDao> bodyMetricUseCaseProvider;
  private final Provider<BodyMetricCreator> bodyMetricFactoryProvider;
  private final Provider<BodyMetricDefinitionReader> bodyMetricDefinitionsProvider;

  private UserDetailsPageMembersInjector(MembersInjector<OnboardingPage> supertypeInjector,
      Provider<UserProfile2> userMetricsManagerProvider,
      Provider<BodyMetricsDao> bodyMetricUseCaseProvider,
      Provider<BodyMetricCreator> bodyMetricFactoryProvider,
      Provider<BodyMetricDefinitionReader> bodyMetricDefinitionsProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert userMetricsManagerProvider != null;
    this.userMetricsManagerProvider = userMetricsManagerProvider;  
    assert bodyMetricUseCaseProvider != null;
    this.bodyMetricUseCaseProvider = bodyMetricUseCaseProvider;  
    assert bodyMetricFactoryProvider != null;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;  
    assert bodyMetricDefinitionsProvider != null;
    this.bodyMetricDefinitionsProvider = bodyMetricDefinitionsProvider;  
  }

  @Override
  public void injectMembers(UserDetailsPage instance) {  
    // A null page fails at once with a clear message instead of partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so the page's own fields are set last.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two pages share an instance depends on each
    // provider's scope.
    instance.userMetricsManager = userMetricsManagerProvider.get();
    instance.bodyMetricUseCase = bodyMetricUseCaseProvider.get();
    instance.bodyMetricFactory = bodyMetricFactoryProvider.get();
    instance.bodyMetricDefinitions = bodyMetricDefinitionsProvider.get();
  }

  /**
   * Static factory used by the component; the arguments are passed straight to the constructor in
   * the same order.
   */
  public static MembersInjector<UserDetailsPage> create(
      MembersInjector<OnboardingPage> supertypeInjector,
      Provider<UserProfile2> userMetricsManagerProvider,
      Provider<BodyMetricsDao> bodyMetricUseCaseProvider,
      Provider<BodyMetricCreator> bodyMetricFactoryProvider,
      Provider<BodyMetricDefinitionReader> bodyMetricDefinitionsProvider) {  
      return new UserDetailsPageMembersInjector(supertypeInjector, userMetricsManagerProvider, bodyMetricUseCaseProvider, bodyMetricFactoryProvider, bodyMetricDefinitionsProvider);
  }
}
