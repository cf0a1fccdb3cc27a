package velrato.android.common.structure.domain.db.achievement;

public enum AchievementPlaceholderFactory implements b.a.a_2<AchievementPlaceholder> {
  INSTANCE;

  /**
   * Returns a new AchievementPlaceholder on each call despite the single constant.
   */
  @Override
  public AchievementPlaceholder a() {
    return new AchievementPlaceholder();
  }

  public static b.a.a_2<AchievementPlaceholder> create() {
    return INSTANCE;
  }
}
