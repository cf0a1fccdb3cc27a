/*
 * Fills a SettingsModel's two fields from javax.inject providers. injectMembers rejects null with
 * a NullPointerException and then casts the instance, so any other type fails with a
 * ClassCastException. user is set before neohealthUser, and each is taken from its provider's
 * get() on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class SettingsModel_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<UserProfile2> userProvider;
    private final javax.inject.Provider<OnyxScale> neohealthUserProvider;

    @Override
    public final void injectMembers(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((SettingsModel)instance).user = userProvider.get();
            ((SettingsModel)instance).neohealthUser = neohealthUserProvider.get();
        }
    }

    /**
     * Null providers are caught here only when assertions are enabled; otherwise they surface as a
     * NullPointerException on the first injectMembers call.
     */
    private SettingsModel_MembersInjector(javax.inject.Provider<UserProfile2> userProvider, javax.inject.Provider<OnyxScale> neohealthUserProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
        assert neohealthUserProvider != null;
        this.neohealthUserProvider = neohealthUserProvider;
    }

    public static dagger.MembersInjector<SettingsModel> create(javax.inject.Provider<UserProfile2> userProvider, javax.inject.Provider<OnyxScale> neohealthUserProvider) {
        return new SettingsModel_MembersInjector(userProvider, neohealthUserProvider);
    }
}
