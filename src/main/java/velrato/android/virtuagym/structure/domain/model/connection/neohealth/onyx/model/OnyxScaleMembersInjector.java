/*
 * Injects an OnyxScale in two layers: first the NeoHealthDevice members injector fills the
 * inherited fields, then four providers fill the club features, package manager, user profile and
 * resource provider fields. The static create method is the only way to build it, and all five
 * collaborators are kept for the injector's lifetime. Each injectMembers call reads every provider
 * once.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

public final class OnyxScaleMembersInjector
        implements MembersInjector<OnyxScale> {
    private final MembersInjector<NeoHealthDevice> neoHealthProvider;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<UserProfile2> sessionManagerProvider;
    private final Provider<ResourceProvider> presentationProvider;

    private OnyxScaleMembersInjector(MembersInjector<NeoHealthDevice> neoHealthProvider,
                                     Provider<ClubFeatures> clubProvider, Provider<PackageManager> packageManagerProvider,
                                     Provider<UserProfile2> sessionManagerProvider, Provider<ResourceProvider> presentationProvider) {
        // These null checks fire only when assertions are enabled; with them off, a null argument
        // surfaces as a NullPointerException during injection.
        assert neoHealthProvider != null;
        this.neoHealthProvider = neoHealthProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
    }

    public static MembersInjector<OnyxScale> create(MembersInjector<NeoHealthDevice> neoHealthProvider,
                                                    Provider<ClubFeatures> clubProvider, Provider<PackageManager> packageManagerProvider,
                                                    Provider<UserProfile2> sessionManagerProvider, Provider<ResourceProvider> presentationProvider) {
        return new OnyxScaleMembersInjector(neoHealthProvider,
                clubProvider, packageManagerProvider,
                sessionManagerProvider, presentationProvider);
    }

    @Override
    public final void injectMembers(OnyxScale instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass step runs first on the same instance, so NeoHealthDevice fields are ready
        // before the scale's own fields are set; a null instance is rejected before either step.
        neoHealthProvider.injectMembers(instance);
        instance.club = clubProvider.get();
        instance.packageManager = packageManagerProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
        // presentationProvider feeds stringProvider, which getBuyUrl uses to look up the buy link.
        instance.stringProvider = presentationProvider.get();
    }
}
