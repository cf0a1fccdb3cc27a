/*
 * Fills eight fields of a LoginPresenter from the providers given to create. The private
 * constructor stores each provider after an assertion, and each injectMembers call pulls one value
 * from every provider and writes it straight into the presenter, replacing earlier values.
 * loginView and subscriptions are left as they are, so the view must be attached separately before
 * the presenter shows anything.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncController;
import velrato.android.virtuagym.structure.presentation.screen.access.view.ExpandablePanel;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
	private final Provider<AuthSyncController> authSyncControllerProvider;
	/**
	 * The ExpandablePanel supplied here becomes loginFormView, whose state and sizes animateIn
	 * reads.
	 */
	private final Provider<ExpandablePanel> loginFormViewProvider;
	private final Provider<ColorProvider> sessionSettingsProvider;
	private final Provider<ResourceProvider> resourceProviderProvider;
	private final Provider<SyncBus> syncStatusProvider;
	/**
	 * The tracker becomes accessEventBus, which both LoginPresenter.postAccessEvent and
	 * AccessSyncListener use.
	 */
	private final Provider<AnalyticsTracker> accessEventBusProvider;
	private final Provider<UserProfile2> deviceSettingsProvider;
	private final Provider<AuthProvider> apiClientProvider;

	@Override
	public void injectMembers(LoginPresenter instance) {
		// A null presenter fails here with an explicit message rather than on the first
		// assignment.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// An exception from any provider stops injection part-way, leaving the later fields
		// unchanged.
		instance.authSyncController = authSyncControllerProvider.get();
		instance.loginFormView = loginFormViewProvider.get();
		instance.sessionSettings = sessionSettingsProvider.get();
		instance.resourceProvider = resourceProviderProvider.get();
		instance.syncStatus = syncStatusProvider.get();
		instance.accessEventBus = accessEventBusProvider.get();
		// deviceSettings and apiClient are package-private, so only same-package code such as this
		// injector can write them; ApiErrorHandler reads apiClient to subscribe to it.
		instance.deviceSettings = deviceSettingsProvider.get();
		instance.apiClient = apiClientProvider.get();
	}

	private LoginPresenterMembersInjector(Provider<AuthSyncController> authSyncControllerProvider,
	                                      Provider<ExpandablePanel> loginFormViewProvider, Provider<ColorProvider> sessionSettingsProvider,
	                                      Provider<ResourceProvider> resourceProviderProvider, Provider<SyncBus> syncStatusProvider,
	                                      Provider<AnalyticsTracker> accessEventBusProvider, Provider<UserProfile2> deviceSettingsProvider,
	                                      Provider<AuthProvider> apiClientProvider) {
		// The asserts run only when assertions are enabled; without them a null provider fails
		// later, inside injectMembers.
		assert authSyncControllerProvider != null;
		this.authSyncControllerProvider = authSyncControllerProvider;
		assert loginFormViewProvider != null;
		this.loginFormViewProvider = loginFormViewProvider;
		assert sessionSettingsProvider != null;
		this.sessionSettingsProvider = sessionSettingsProvider;
		assert resourceProviderProvider != null;
		this.resourceProviderProvider = resourceProviderProvider;
		assert syncStatusProvider != null;
		this.syncStatusProvider = syncStatusProvider;
		assert accessEventBusProvider != null;
		this.accessEventBusProvider = accessEventBusProvider;
		assert deviceSettingsProvider != null;
		this.deviceSettingsProvider = deviceSettingsProvider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
	}

	/**
	 * Parameter order must match the constructor's; because all eight provider types differ, a
	 * swap is a compile error.
	 */
	public static MembersInjector<LoginPresenter> create(Provider<AuthSyncController> authSyncControllerProvider,
	                                                     Provider<ExpandablePanel> loginFormViewProvider, Provider<ColorProvider> sessionSettingsProvider,
	                                                     Provider<ResourceProvider> resourceProviderProvider, Provider<SyncBus> syncStatusProvider,
	                                                     Provider<AnalyticsTracker> accessEventBusProvider, Provider<UserProfile2> deviceSettingsProvider,
	                                                     Provider<AuthProvider> apiClientProvider) {
		return new LoginPresenterMembersInjector(authSyncControllerProvider, loginFormViewProvider,
				sessionSettingsProvider, resourceProviderProvider, syncStatusProvider, accessEventBusProvider,
				deviceSettingsProvider, apiClientProvider);
	}
}
