package velrato.android.common.structure.domain;

import velrato.android.common.structure.domain.tier.Tier;

/**
 * Each a() call builds a new UserProfile2, taking the tier from profileProvider.a() at that
 * moment.
 */
public final class UserProfileFactory implements b.a.a_2<UserProfile2> {
  private final c.a.a_2<Tier> profileProvider;

  @Override
  public final UserProfile2 a() {
    return new UserProfile2(profileProvider.a());
  }

  private UserProfileFactory(c.a.a_2<Tier> profileProvider) {
    // Only checked when assertions are enabled.
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static b.a.a_2<UserProfile2> create(c.a.a_2<Tier> profileProvider) {
    return new UserProfileFactory(profileProvider);
  }
}
