package velrato.android.common.structure.domain;

import velrato.android.common.structure.domain.tier.Tier;

/**
 * Each get() call builds a new UserProfile2, taking the tier from profileProvider.get() at that
 * moment.
 */
public final class UserProfileFactory implements dagger.internal.Factory<UserProfile2> {
  private final javax.inject.Provider<Tier> profileProvider;

  @Override
  public final UserProfile2 get() {
    return new UserProfile2(profileProvider.get());
  }

  private UserProfileFactory(javax.inject.Provider<Tier> profileProvider) {
    // Only checked when assertions are enabled.
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static dagger.internal.Factory<UserProfile2> create(javax.inject.Provider<Tier> profileProvider) {
    return new UserProfileFactory(profileProvider);
  }
}
