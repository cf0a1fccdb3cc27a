package velrato.android.common;

/**
 * Default values of the feature flags (bool resources), read when no club setting overrides them.
 */
public class FeatureDefaults {
    public static final int feature_enable_club_finder_default = R.bool.feature_enable_club_finder_default;
    public static final int feature_enable_club_plans_default = R.bool.feature_enable_club_plans_default;
    public static final int feature_enable_qrcodes_default = R.bool.feature_enable_qrcodes_default;
    public static final int vitalence_http_use_gzip = R.bool.vitalence_http_use_gzip;
}
