/*
 * Dagger factory that builds a new BodyMetricMapper on every get() call and injects its members
 * before returning it.
 */
package velrato.android.common.structure.domain.model.bodymetric;

public final class BodyMetricMapperFactory implements dagger.internal.Factory<BodyMetricMapper> {
    private final dagger.MembersInjector<BodyMetricMapper> membersInjector;

    @Override
    public final BodyMetricMapper get() {
        BodyMetricMapper bodyMetricMapper = new BodyMetricMapper();
        // Without injection, definitionRepository and unitConverter stay null and toChartData
        // would fail on them.
        membersInjector.injectMembers(bodyMetricMapper);
        return bodyMetricMapper;
    }

    private BodyMetricMapperFactory(dagger.MembersInjector<BodyMetricMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BodyMetricMapper> create(dagger.MembersInjector<BodyMetricMapper> membersInjector) {
        return new BodyMetricMapperFactory(membersInjector);
    }
}
