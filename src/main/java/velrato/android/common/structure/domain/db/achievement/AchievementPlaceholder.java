/*
 * An empty class with no fields or methods, built by AchievementPlaceholderFactory.
 */
package velrato.android.common.structure.domain.db.achievement;

public final class AchievementPlaceholder {
}
