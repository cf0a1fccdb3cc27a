/*
 * Dagger factory for AchievementInstanceTable. Each call to get() constructs a new table object
 * and runs the stored members injector on it before returning it, so callers never receive an
 * uninjected or shared instance.
 */
package velrato.android.common.structure.domain.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceTableProvider implements Factory {
  private final MembersInjector<AchievementInstanceTable> membersInjector;

  @Override public final Object get() {
    AchievementInstanceTable achievementInstanceTable = new AchievementInstanceTable();
    membersInjector.injectMembers(achievementInstanceTable);
    return achievementInstanceTable;
  }

  private AchievementInstanceTableProvider(
        MembersInjector<AchievementInstanceTable> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static Factory<AchievementInstanceTable> create(
        MembersInjector<AchievementInstanceTable> membersInjector) {
    return new AchievementInstanceTableProvider(membersInjector);
  }
}
