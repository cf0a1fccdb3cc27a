/*
 * Builds AuthSyncController instances for Dagger: create wraps a members injector, and each get
 * call makes a fresh controller and fills its fields before returning it, with no caching here.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuthSyncControllerFactory implements Factory<AuthSyncController> {
	private final MembersInjector<AuthSyncController> membersInjector;

	@Override
	public AuthSyncController get() {
		AuthSyncController instance = new AuthSyncController();
		// Fields are set before the instance is handed to the caller.
		membersInjector.injectMembers(instance);
		return instance;
	}

	private AuthSyncControllerFactory(MembersInjector<AuthSyncController> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AuthSyncController> create(MembersInjector<AuthSyncController> membersInjector) {
		return new AuthSyncControllerFactory(membersInjector);
	}
}
