/*
 * Creates LoginPresenter instances for Dagger: each get call builds a new presenter and runs the
 * members injector on it before returning it, so every field that injector covers is set, but
 * loginView is not.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
	private final MembersInjector<LoginPresenter> membersInjector;

	@Override
	public LoginPresenter get() {
		LoginPresenter instance = new LoginPresenter();
		membersInjector.injectMembers(instance);
		return instance;
	}

	private LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
		return new LoginPresenterFactory(membersInjector);
	}
}
