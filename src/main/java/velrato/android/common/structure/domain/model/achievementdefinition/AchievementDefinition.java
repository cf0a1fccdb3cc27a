package velrato.android.common.structure.domain.model.achievementdefinition;

/**
 * What an achievement is: its name, image, points and the messages shown once it is achieved
 * (achievedMessage) or while it is not (the hint). Built by AchievementDefinitionMapper.
 */
public final class AchievementDefinition {
    public final long achId;
    public final String name;
    public final String urlId;
    public final String thumb;
    /** The image file of an achieved achievement: the thumb. */
    public final String imageName;
    public final boolean hidden;
    public final int points;
    public final String type;
    public final String achievedMessage;
    public final String hint;
    /** Shown while the achievement is not achieved: the hint. */
    public final String notAchievedMessage;

    public AchievementDefinition(long achId, String name, String urlId, String thumb, boolean hidden, int points,
                                 String type, String achievedMessage, String hint) {
        this.achId = achId;
        this.name = name;
        this.urlId = urlId;
        this.thumb = thumb;
        this.imageName = thumb;
        this.hidden = hidden;
        this.points = points;
        this.type = type;
        this.achievedMessage = achievedMessage;
        this.hint = hint;
        this.notAchievedMessage = hint;
    }
}
