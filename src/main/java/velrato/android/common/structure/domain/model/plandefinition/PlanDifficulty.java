/*
 * Plan difficulty levels, each pairing the numeric code used in JSON and the database with a label
 * and an icon resource; some levels share an icon. fromValue resolves a code by a linear search
 * over values() and throws UnknownDifficultyException for any code outside 0 to 4.
 * PlanDefinitionMapper turns that into an invalid-model or invalid-cursor error.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.AppResources;

public enum PlanDifficulty {
    NOVICE(0, AppResources.String.level_novice, AppResources.Drawable.ic_skill_icon_1),
    BEGINNER(1, AppResources.String.level_beginner, AppResources.Drawable.ic_skill_icon_1),
    INTERMEDIATE(2, AppResources.String.level_intermediate, AppResources.Drawable.ic_skill_icon_2),
    ADVANCED(3, AppResources.String.level_advanced, AppResources.Drawable.ic_skill_icon_3),
    EXPERT(4, AppResources.String.level_expert, AppResources.Drawable.ic_skill_icon_3);

    int value;
    public int nameRes;
    public final int iconRes;

    PlanDifficulty(int difficulty, int level_novice, int ic_skill_icon_1) {
        value = difficulty;
        nameRes = level_novice;
        iconRes = ic_skill_icon_1;
    }

    /**
     * e.g. fromValue(2) returns INTERMEDIATE, while fromValue(7) throws.
     */
    static PlanDifficulty fromValue(int value) throws UnknownDifficultyException {
        for (PlanDifficulty difficulty : values()) {
            if (difficulty.value == value) {
                return difficulty;
            }
        }
        throw new UnknownDifficultyException(value);
    }

    final static class UnknownDifficultyException extends Exception {
        UnknownDifficultyException(int value) {
            super("PlanDefinition unknown difficulty : " + value);
        }
    }
}
