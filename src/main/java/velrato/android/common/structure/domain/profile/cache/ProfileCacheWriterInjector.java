/*
 * Injects a ProfileCacheWriter in two steps. First the TransactionTask members injector fills the
 * superclass fields, then userSession is set from its provider, with one get call per injection.
 */
package velrato.android.common.structure.domain.profile.cache;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class ProfileCacheWriterInjector implements MembersInjector {
    private final MembersInjector<TransactionTask> membersInjector;
    private final Provider<UserMapper> userSessionProvider;

    @Override
    public final void injectMembers(Object object) {
        // Casting before the null check means a wrong type throws ClassCastException. A null
        // argument reaches the explicit NullPointerException.
        ProfileCacheWriter profileCacheWriter = (ProfileCacheWriter) object;
        if (profileCacheWriter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(profileCacheWriter);
        profileCacheWriter.userSession = this.userSessionProvider.get();
    }

    /**
     * The asserts are active only with assertions enabled.
     */
    private ProfileCacheWriterInjector(MembersInjector<TransactionTask> membersInjector, Provider<UserMapper> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.userSessionProvider = provider;
    }

    public static MembersInjector<ProfileCacheWriter> create(MembersInjector<TransactionTask> membersInjector, Provider<UserMapper> provider) {
        return new ProfileCacheWriterInjector(membersInjector, provider);
    }
}
