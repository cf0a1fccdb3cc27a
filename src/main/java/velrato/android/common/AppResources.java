/*
 * Holds only static int ids, plus one int array, grouped in nested classes named after resource
 * types; nothing is computed, and the fields are read directly.
 */
package velrato.android.common;

/**
 * The common resource ids under the names the code reads them by: each nested class mirrors one
 * R class (AppResources.String.x is R.string.x), so callers keep the shared names while aapt owns the values.
 */
public final class AppResources {
    /**
     * Private, so AppResources itself is never instantiated; its nested classes are only
     * containers for static fields.
     */
    private AppResources() {
    }

    /**
     * Inside AppResources this nested name hides java.lang.String, so any text-typed member added
     * here must spell out java.lang.String.
     */
    public static final class String {
        /**
         * Each entry copies one int; the names on both sides match, so a new string needs a line
         * added here before callers can use it under this class.
         */
        public static final int achieved_on = R.string.achieved_on;
        public static final int autologin_url = R.string.autologin_url;
        public static final int closed = R.string.closed;
        public static final int closed_since = R.string.closed_since;
        public static final int clubinfo_today_opening_hours_24h = R.string.clubinfo_today_opening_hours_24h;
        public static final int cm = R.string.cm;
        public static final int default_domain = R.string.default_domain;
        public static final int default_domain_test = R.string.default_domain_test;
        public static final int dialog_achievement_title = R.string.dialog_achievement_title;
        public static final int dialog_button_cancel = R.string.dialog_button_cancel;
        public static final int dialog_button_ok = R.string.dialog_button_ok;
        public static final int dialog_rate_app_button_no_thanks = R.string.dialog_rate_app_button_no_thanks;
        public static final int dialog_rate_app_button_rate = R.string.dialog_rate_app_button_rate;
        public static final int dialog_rate_app_text = R.string.dialog_rate_app_text;
        public static final int distance_imperial = R.string.distance_imperial;
        public static final int distance_metric = R.string.distance_metric;
        public static final int distance_unit_imperial = R.string.distance_unit_imperial;
        public static final int distance_unit_metric = R.string.distance_unit_metric;
        public static final int duration_hours_veryshort = R.string.duration_hours_veryshort;
        public static final int duration_hundredth_seconds_veryshort = R.string.duration_hundredth_seconds_veryshort;
        public static final int duration_minutes_veryshort = R.string.duration_minutes_veryshort;
        public static final int duration_seconds_veryshort = R.string.duration_seconds_veryshort;
        public static final int error_server_timeout = R.string.error_server_timeout;
        public static final int feedback_mail_content = R.string.feedback_mail_content;
        public static final int female = R.string.female;
        public static final int height = R.string.height;
        public static final int hostname_live = R.string.hostname_live;
        public static final int hostname_static_live = R.string.hostname_static_live;
        public static final int hostname_static_test = R.string.hostname_static_test;
        public static final int hostname_test = R.string.hostname_test;
        public static final int inch = R.string.inch;
        public static final int input_error_amount_too_large = R.string.input_error_amount_too_large;
        public static final int input_error_amount_too_small = R.string.input_error_amount_too_small;
        public static final int length_imperial_feet_veryshort = R.string.length_imperial_feet_veryshort;
        public static final int length_imperial_inch_veryshort = R.string.length_imperial_inch_veryshort;
        public static final int level_advanced = R.string.level_advanced;
        public static final int level_beginner = R.string.level_beginner;
        public static final int level_expert = R.string.level_expert;
        public static final int level_intermediate = R.string.level_intermediate;
        public static final int level_novice = R.string.level_novice;
        public static final int male = R.string.male;
        public static final int new_workout = R.string.new_workout;
        public static final int open_at = R.string.open_at;
        public static final int open_till = R.string.open_till;
        public static final int please_enter_height = R.string.please_enter_height;
        public static final int progress_tracker_no_data = R.string.progress_tracker_no_data;
        public static final int progress_tracker_select_body_metrics_title = R.string.progress_tracker_select_body_metrics_title;
        public static final int progress_tracker_title = R.string.progress_tracker_title;
        public static final int settings_label_option_distance_unit = R.string.settings_label_option_distance_unit;
        public static final int settings_label_option_weight_unit = R.string.settings_label_option_weight_unit;
        public static final int signuplogin_remindlater = R.string.signuplogin_remindlater;
        public static final int speed_imperial = R.string.speed_imperial;
        public static final int speed_metric = R.string.speed_metric;
        public static final int speed_unit_imperial = R.string.speed_unit_imperial;
        public static final int speed_unit_metric = R.string.speed_unit_metric;
        public static final int support_link = R.string.support_link;
        public static final int time_frame = R.string.time_frame;
        public static final int today = R.string.today;
        public static final int weight_unit_imperial = R.string.weight_unit_imperial;
        public static final int weight_unit_metric = R.string.weight_unit_metric;
        public static final int yesterday = R.string.yesterday;
    }

    /**
     * Layout ids, the values to pass to a layout inflater.
     */
    public static final class Layout {
        public static final int body_metric_list_item = R.layout.body_metric_list_item;
        public static final int callout = R.layout.callout;
        public static final int coach_client_list_item = R.layout.coach_client_list_item;
        public static final int coach_client_list_main = R.layout.coach_client_list_main;
        public static final int dialog_achievement = R.layout.dialog_achievement;
        public static final int dialog_base = R.layout.dialog_base;
        public static final int dialog_base_single_button = R.layout.dialog_base_single_button;
        public static final int dialog_date_picker = R.layout.dialog_date_picker;
        public static final int dialog_height = R.layout.dialog_height;
        public static final int dialog_ok_cancel = R.layout.dialog_ok_cancel;
        public static final int duration_picker_dialog = R.layout.duration_picker_dialog;
        public static final int feedback_dialog = R.layout.feedback_dialog;
        public static final int percentage_circle = R.layout.percentage_circle;
        public static final int progress_tracker_graph = R.layout.progress_tracker_graph;
        public static final int progress_tracker_list = R.layout.progress_tracker_list;
        public static final int radio_group = R.layout.radio_group;
    }

    /**
     * View ids for findViewById, the kind of id ViewUtils.setTextById takes together with the
     * parent to search.
     */
    public static final class Id {
        public static final int achieved_on = R.id.achieved_on;
        public static final int background = R.id.background;
        public static final int bg_drawable = R.id.bg_drawable;
        public static final int button = R.id.button;
        public static final int button_cancel = R.id.button_cancel;
        public static final int button_ok = R.id.button_ok;
        public static final int callout = R.id.callout;
        public static final int callout_container = R.id.callout_container;
        public static final int caption = R.id.caption;
        public static final int chart = R.id.chart;
        public static final int checkbox = R.id.checkbox;
        public static final int circle = R.id.circle;
        public static final int coach_client_list = R.id.coach_client_list;
        public static final int coach_client_name = R.id.coach_client_name;
        public static final int cup = R.id.cup;
        public static final int date = R.id.date;
        public static final int date_picker = R.id.date_picker;
        public static final int date_picker_old = R.id.date_picker_old;
        public static final int delete = R.id.delete;
        public static final int delta = R.id.delta;
        public static final int dialog_content = R.id.dialog_content;
        public static final int edit = R.id.edit;
        public static final int feedback_option_feature = R.id.feedback_option_feature;
        public static final int feedback_option_problem = R.id.feedback_option_problem;
        public static final int feedback_option_question = R.id.feedback_option_question;
        public static final int feedback_option_review = R.id.feedback_option_review;
        public static final int feedback_options = R.id.feedback_options;
        public static final int fluid = R.id.fluid;
        public static final int height_cm = R.id.height_cm;
        public static final int height_feet = R.id.height_feet;
        public static final int height_inch = R.id.height_inch;
        public static final int height_unit_spinner = R.id.height_unit_spinner;
        public static final int hour_picker = R.id.hour_picker;
        public static final int hundredth_second_picker = R.id.hundredth_second_picker;
        public static final int legend = R.id.legend;
        public static final int member_picture = R.id.member_picture;
        public static final int menu_delete = R.id.menu_delete;
        public static final int menu_edit = R.id.menu_edit;
        public static final int message = R.id.message;
        public static final int minute_picker = R.id.minute_picker;
        public static final int modify_controls = R.id.modify_controls;
        public static final int name = R.id.name;
        public static final int no_data = R.id.no_data;
        public static final int percentage = R.id.percentage;
        public static final int percentage_holder = R.id.percentage_holder;
        public static final int percentage_sign = R.id.percentage_sign;
        public static final int primary_value = R.id.primary_value;
        public static final int radio_group = R.id.radio_group;
        public static final int second_picker = R.id.second_picker;
        public static final int secondary_value = R.id.secondary_value;
        public static final int selected_time_frame = R.id.selected_time_frame;
        public static final int thumb = R.id.thumb;
        public static final int title = R.id.title;
        public static final int tracker_list = R.id.tracker_list;
        public static final int value = R.id.value;
    }

    /**
     * Drawables read by the shared code under Drawable.
     */
    public static final class Drawable {
        public static final int callout_left_bottom = R.drawable.callout_left_bottom;
        public static final int callout_left_top = R.drawable.callout_left_top;
        public static final int callout_middle_bottom = R.drawable.callout_middle_bottom;
        public static final int callout_middle_top = R.drawable.callout_middle_top;
        public static final int callout_right_bottom = R.drawable.callout_right_bottom;
        public static final int callout_right_top = R.drawable.callout_right_top;
        public static final int ic_skill_icon_1 = R.drawable.ic_skill_icon_1;
        public static final int ic_skill_icon_2 = R.drawable.ic_skill_icon_2;
        public static final int ic_skill_icon_3 = R.drawable.ic_skill_icon_3;
    }

    /**
     * A second holder for the same resource type as Drawable, so an id may be reached through
     * either name depending on which one a caller uses.
     */
    public static final class Drawables {
        public static final int ic_arrow_back_white_24dp = R.drawable.ic_arrow_back_white_24dp;
    }

    /**
     * Colour ids; they are resource references, not ARGB values, so they must be resolved through
     * a Context or Resources before use as a colour.
     */
    public static final class Color {
        public static final int divider = R.color.divider;
        public static final int fg_text_primary = R.color.fg_text_primary;
        public static final int fg_text_secondary = R.color.fg_text_secondary;
    }

    /**
     * Dimension ids; like the colour ids they hold references to be resolved, not sizes in pixels.
     */
    public static final class Dimen {
        public static final int content_spacing = R.dimen.content_spacing;
        public static final int keyline1 = R.dimen.keyline1;
        public static final int keyline2 = R.dimen.keyline2;
        public static final int text_subhead = R.dimen.text_subhead;
    }

    /**
     * Plural ids, resolved with a count so the wording can change with the number.
     */
    public static final class Plurals {
        public static final int duration_hours_short = R.plurals.duration_hours_short;
        public static final int duration_minutes_short = R.plurals.duration_minutes_short;
        public static final int duration_seconds_short = R.plurals.duration_seconds_short;
    }

    /**
     * Menu ids, for inflating into an options or action mode menu.
     */
    public static final class Menu {
        public static final int menu_progress_tracker_edit_mode = R.menu.menu_progress_tracker_edit_mode;
    }

    /**
     * Ids of XML resources.
     */
    public static final class Xml {
        public static final int analytics = R.xml.analytics;
    }

    /**
     * Lower case, unlike the other holders, so callers write AppResources.raw.diets.
     */
    public static final class raw {
        public static final int diets = R.raw.diets;
    }

    /**
     * Holds the attribute array and the indexes into it; the same pattern CircularImageView uses
     * with obtainStyledAttributes and a TypedArray getter.
     */
    public static final class Styleable {
        /**
         * The field takes the same array object, not a copy, and final fixes only the reference,
         * so its elements stay shared.
         */
        public static final int[] PercentageCircle = R.styleable.PercentageCircle;
        /**
         * An index into the PercentageCircle array passed to TypedArray getters, not a resource id
         * itself.
         */
        public static final int PercentageCircle_backgroundColor = R.styleable.PercentageCircle_backgroundColor;
        public static final int PercentageCircle_bgDrawable = R.styleable.PercentageCircle_bgDrawable;
        public static final int PercentageCircle_circleColor = R.styleable.PercentageCircle_circleColor;
        public static final int PercentageCircle_descText = R.styleable.PercentageCircle_descText;
    }

    /**
     * Inside AppResources the simple name FeatureDefaults means this nested class, so the
     * superclass is written fully qualified; the inherited static fields are reached as
     * AppResources.FeatureDefaults.
     */
    public static final class FeatureDefaults extends velrato.android.common.FeatureDefaults {
    }
}
