/*
 * Dagger factory that chooses a Tier from the build flavor. It reads the static
 * BaseApplication.flavor on each get(), so the result follows that field's current value.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.tier.Tier;

public final class PlanTypeFactory implements dagger.internal.Factory<Tier> {
  private final BaseApiModule module;

  private PlanTypeFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Tier get() {
    Tier tier;
    // isPro() true yields Tier.PRO. Any other result, including false, yields Tier.STANDARD. A
    // null flavor throws a NullPointerException here.
    if (BaseApplication.flavor.isPro()) {
      tier = Tier.PRO;
    } else {
      tier = Tier.STANDARD;
    }
    if (tier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tier;
  }

  public static dagger.internal.Factory<Tier> create(BaseApiModule module) {
    return new PlanTypeFactory(module);
  }
}
