/*
 * Dagger members injector for GoogleFitConnection. The injector for the Connection base class runs
 * first, then clubFeatures is taken from its provider. isConnected reads that field, so it must be
 * set before isConnected is called.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;

import javax.inject.Provider;

public final class GoogleFitConnectionMembersInjector implements MembersInjector {
    private final MembersInjector<Connection> parentMembersInjector;
    private final Provider<ClubFeatures> clubProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The cast precedes the null check, so an object of the wrong type throws
        // ClassCastException. A null argument throws NullPointerException with a message.
        GoogleFitConnection member = (GoogleFitConnection)instance;
        if(member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.parentMembersInjector.injectMembers(member);
            member.clubFeatures = this.clubProvider.get();
        }
    }

    /**
     * The null checks on both arguments are Java asserts and take effect only when assertions are
     * enabled.
     */
    private GoogleFitConnectionMembersInjector(MembersInjector<Connection> parentMembersInjector, Provider<ClubFeatures> clubProvider) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
    }

    public static MembersInjector<GoogleFitConnection> create(MembersInjector<Connection> parentMembersInjector, Provider<ClubFeatures> clubProvider) {
        return new GoogleFitConnectionMembersInjector(parentMembersInjector, clubProvider);
    }
}
