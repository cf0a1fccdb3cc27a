/*
 * Five difficulty levels, each keyed by an integer value and carrying a level-name string resource
 * and an icon drawable. NOVICE and BEGINNER share the first icon, and ADVANCED and EXPERT share
 * the third. fromValue maps stored or API integers back to a level.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import velrato.android.common.AppResources;

public enum Difficulty {
    NOVICE(0, AppResources.String.level_novice, AppResources.Drawable.ic_skill_icon_1),
    BEGINNER(1, AppResources.String.level_beginner, AppResources.Drawable.ic_skill_icon_1),
    INTERMEDIATE(2, AppResources.String.level_intermediate, AppResources.Drawable.ic_skill_icon_2),
    ADVANCED(3, AppResources.String.level_advanced, AppResources.Drawable.ic_skill_icon_3),
    EXPERT(4, AppResources.String.level_expert, AppResources.Drawable.ic_skill_icon_3);

    public int value;
    private int levelNameRes;
    private final int iconRes;

    Difficulty(int value, int levelNameRes, int iconRes) {
        this.value = value;
        this.levelNameRes = levelNameRes;
        this.iconRes = iconRes;
    }

    /**
     * Scans the values in declaration order: 2 returns INTERMEDIATE, while 5 throws. The method is
     * package-private, so only code in this package can call it.
     */
    static Difficulty fromValue(int value) throws UnknownDifficultyException {
        for (Difficulty difficulty : Difficulty.values()) {
            if (difficulty.value == value) {
                return difficulty;
            }
        }

        throw new UnknownDifficultyException(value);
    }

    /**
     * Checked exception, so each caller must handle an unknown value explicitly; the mapper wraps
     * it.
     */
    static final class UnknownDifficultyException extends Exception {
        UnknownDifficultyException(int value) {
            super("ActivityDefinition unknown difficulty : " + value);
        }
    }
}
