/*
 * Two tab values whose declaration order sets their ordinal() numbers.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

public enum BrowserTab {
    CALENDAR,
    WORKOUT;
}
