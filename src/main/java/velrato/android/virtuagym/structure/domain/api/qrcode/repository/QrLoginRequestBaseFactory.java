/*
 * Dagger factory that builds a QrLoginRequestBase with its no-argument constructor and then passes
 * it to the stored MembersInjector. Every instance that get() returns has therefore already had
 * member injection applied.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QrLoginRequestBaseFactory implements Factory<QrLoginRequestBase> {
    private final MembersInjector<QrLoginRequestBase> provider;

    @Override
    public final QrLoginRequestBase get() {
        QrLoginRequestBase instance = new QrLoginRequestBase();
        // Injection runs before the return, so callers never receive an uninjected instance.
        provider.injectMembers(instance);
        return instance;
    }

    private QrLoginRequestBaseFactory(MembersInjector<QrLoginRequestBase> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<QrLoginRequestBase> create(MembersInjector<QrLoginRequestBase> provider) {
        return new QrLoginRequestBaseFactory(provider);
    }
}
