/*
 * Supplies EmailRegistration instances to Dagger: get() constructs one with the no-argument
 * constructor and passes it to the members injector. That injector fills registerRequester and
 * authApi before the instance is returned, so no caller receives it with those fields unset.
 */
package velrato.android.common.structure.domain.auth.email;

public final class EmailRegistrationFactory implements dagger.internal.Factory<EmailRegistration> {
    private final dagger.MembersInjector<EmailRegistration> membersInjector;

    private EmailRegistrationFactory(dagger.MembersInjector<EmailRegistration> membersInjector) {
        this.membersInjector = membersInjector;
    }

    /** Each call builds a new EmailRegistration with its fields injected. */
    @Override
    public EmailRegistration get() {
        EmailRegistration instance = new EmailRegistration();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<EmailRegistration> create(dagger.MembersInjector<EmailRegistration> membersInjector) {
        return new EmailRegistrationFactory(membersInjector);
    }
}
