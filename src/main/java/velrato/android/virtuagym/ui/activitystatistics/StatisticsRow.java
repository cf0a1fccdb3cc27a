/*
 * Supplies the day and month labels that StatisticsAdapter shows in each row's date circle.
 */
package velrato.android.virtuagym.ui.activitystatistics;

interface StatisticsRow {
    String getDay();

    String getMonth();
}
