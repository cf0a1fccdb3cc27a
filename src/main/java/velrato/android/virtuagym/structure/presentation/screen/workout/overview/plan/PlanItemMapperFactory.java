/*
 * Stateless enum factory: create returns the single INSTANCE, and each get() builds a new
 * PlanItemMapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.internal.Factory;

public enum PlanItemMapperFactory implements Factory<PlanItemMapper> {
  INSTANCE;
  @Override
  public final PlanItemMapper get() {
    return new PlanItemMapper();
  }

  public static Factory<PlanItemMapper> create() {
    return INSTANCE;
  }
}
