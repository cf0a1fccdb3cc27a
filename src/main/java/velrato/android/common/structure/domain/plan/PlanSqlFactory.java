/*
 * Singleton enum factory whose get() returns a new PlanSql on every call.
 */
package velrato.android.common.structure.domain.plan;

import dagger.internal.Factory;

public enum PlanSqlFactory implements Factory<PlanSql> {
    INSTANCE;

    @Override
    public final PlanSql get() {
        return new PlanSql();
    }

    public static Factory<PlanSql> instance() {
        return INSTANCE;
    }
}
