/*
 * Lists the club features that can be switched on or off, each paired with the exact key string
 * that is stored for it. fromKey maps a stored key back to its constant, and toString gives that
 * key.
 */
package velrato.android.common.structure.domain.model.club.feature;

public enum ClubFeatureType {

  QR_CODES("enable_qrcodes"),

  COMMUNITY("enable_community"),
  CHALLENGES("enable_challenges"),
  PROGRESS_TRACKER("enable_progress_tracker"),

  ACTIVITY_CALENDAR("enable_activity_calendar"),
  TRAINING("enable_training"),
  CLUB_PLANS("enable_club_plans"),
  PLATFORM_PLANS("enable_platform_plans"),
  PLAN_CREATION("enable_plan_creation"),
  CUSTOM_HOME_SCREEN("enable_custom_homescreen"),
  NUTRITION("enable_nutrition"),
  EXTRA_CALORIES("enable_extra_calories"),
  NEO_HEALTH_ONYX("enable_neo_health_onyx"),
  NEO_HEALTH_ONE("enable_neo_health_one"),
  CLUB_FINDER("enable_clubfinder");

  public String key;

  ClubFeatureType(String key) {
    this.key = key;
  }

  /**
   * The lookup is a linear scan with exact, case-sensitive matching. For example,
   * "enable_training" gives TRAINING, while "Enable_Training" or null matches nothing and throws
   * UnknownFeatureException.
   */
  public static ClubFeatureType fromKey(String key) throws UnknownFeatureException {

    for (ClubFeatureType operand : ClubFeatureType.values()) {
      if (operand.key.equals(key)) {
        return operand;
      }
    }

    throw new UnknownFeatureException();
  }

  @Override
  public final String toString() {
    // Printing or concatenating a constant yields its stored key, not its enum name. For example,
    // CLUB_FINDER prints as "enable_clubfinder".
    return key;
  }

  static final class UnknownFeatureException extends Exception {

  }
}
