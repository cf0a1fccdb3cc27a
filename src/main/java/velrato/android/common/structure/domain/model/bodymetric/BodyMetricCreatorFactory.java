/*
 * Dagger factory that builds a new BodyMetricCreator on every get() call and injects its members
 * before returning it, so no creators are shared between callers.
 */
package velrato.android.common.structure.domain.model.bodymetric;

public final class BodyMetricCreatorFactory implements dagger.internal.Factory<BodyMetricCreator> {
    private final dagger.MembersInjector<BodyMetricCreator> membersInjector;

    @Override
    public final BodyMetricCreator get() {
        BodyMetricCreator bodyMetricCreator = new BodyMetricCreator();
        // Injection fills the converter field that the creator uses to pick each metric's unit;
        // without it that field stays null.
        membersInjector.injectMembers(bodyMetricCreator);
        return bodyMetricCreator;
    }

    private BodyMetricCreatorFactory(dagger.MembersInjector<BodyMetricCreator> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BodyMetricCreator> create(dagger.MembersInjector<BodyMetricCreator> membersInjector) {
        return new BodyMetricCreatorFactory(membersInjector);
    }
}
