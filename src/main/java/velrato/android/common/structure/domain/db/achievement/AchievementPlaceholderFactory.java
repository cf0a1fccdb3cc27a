/*
 * Dagger factory for AchievementPlaceholder with one enum constant; create() returns that
 * constant, and get() builds a new AchievementPlaceholder on each call.
 */
package velrato.android.common.structure.domain.db.achievement;

public enum AchievementPlaceholderFactory implements dagger.internal.Factory<AchievementPlaceholder> {
  INSTANCE;

  @Override
  public AchievementPlaceholder get() {
    return new AchievementPlaceholder();
  }

  public static dagger.internal.Factory<AchievementPlaceholder> create() {
    return INSTANCE;
  }
}
