/*
 * Carries the injected mapper whose fromCursor converts each row that ActivityItemLoader queries.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperHolder {
    /* package */ ActivityItemMapper mapper;
}
