/*
 * Fills the five dependency fields of an AuthSyncController from the providers given to create.
 * The static create method is the only way to build one, since the constructor is private; each
 * injectMembers call then pulls one value from every provider and assigns it, replacing whatever
 * the fields held.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.auth.credentials.BasicAuthLogin;
import velrato.android.common.structure.domain.auth.email.EmailRegistration;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;

public final class AuthSyncControllerMembersInjector implements MembersInjector<AuthSyncController> {
	private final Provider<FacebookLogin> accountRepositoryProvider;
	private final Provider<BasicAuthLogin> sessionRepositoryProvider;
	private final Provider<PreloadTimer> authStoreProvider;
	private final Provider<SyncLauncher> syncServiceProvider;
	private final Provider<EmailRegistration> emailRegistrationProvider;

	@Override
	public void injectMembers(AuthSyncController instance) {
		// A null target fails at once with a NullPointerException that names the cause, instead of
		// on the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider is asked once per call, in this order; an exception from one stops
		// injection part-way, leaving the later fields unchanged.
		instance.accountRepository = accountRepositoryProvider.get();
		instance.sessionRepository = sessionRepositoryProvider.get();
		instance.authStore = authStoreProvider.get();
		// Writing the package-private syncService works only because this class shares the
		// controller's package.
		instance.syncService = syncServiceProvider.get();
		instance.emailRegistration = emailRegistrationProvider.get();
	}

	private AuthSyncControllerMembersInjector(Provider<FacebookLogin> accountRepositoryProvider,
	                                          Provider<BasicAuthLogin> sessionRepositoryProvider,
	                                          Provider<PreloadTimer> authStoreProvider, Provider<SyncLauncher> syncServiceProvider,
	                                          Provider<EmailRegistration> emailRegistrationProvider) {
		// These null checks run only when assertions are enabled; otherwise a null provider
		// surfaces later as a NullPointerException inside injectMembers.
		assert accountRepositoryProvider != null;
		this.accountRepositoryProvider = accountRepositoryProvider;
		assert sessionRepositoryProvider != null;
		this.sessionRepositoryProvider = sessionRepositoryProvider;
		assert authStoreProvider != null;
		this.authStoreProvider = authStoreProvider;
		assert syncServiceProvider != null;
		this.syncServiceProvider = syncServiceProvider;
		assert emailRegistrationProvider != null;
		this.emailRegistrationProvider = emailRegistrationProvider;
	}

	/**
	 * Arguments map by position onto the constructor; because every provider type differs, passing
	 * them in the wrong order is a compile error.
	 */
	public static MembersInjector<AuthSyncController> create(Provider<FacebookLogin> accountRepositoryProvider,
	                                                         Provider<BasicAuthLogin> sessionRepositoryProvider,
	                                                         Provider<PreloadTimer> authStoreProvider, Provider<SyncLauncher> syncServiceProvider,
	                                                         Provider<EmailRegistration> emailRegistrationProvider) {
		return new AuthSyncControllerMembersInjector(accountRepositoryProvider, sessionRepositoryProvider,
				authStoreProvider, syncServiceProvider, emailRegistrationProvider);
	}
}
