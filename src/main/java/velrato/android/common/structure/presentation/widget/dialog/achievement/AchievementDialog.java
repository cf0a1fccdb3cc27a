/*
 * Shows one achievement in a dialog with a single OK button. The constructor stores the
 * achievement, runs injection through AppModule and sets the title. initContent looks up the views
 * in the layout named by getBodyLayoutId and fills them, so it relies on the achievement and the
 * image loader set during construction. An earned achievement shows its image and an achieved-on
 * line. An unearned one shows a progress pie chart, a one-slice locked circle and the percentage
 * number.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import velrato.android.common.AppResources;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.PieChart;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

/**
 * A dialog showing an achievement, and how it can be achieved.
 * - Name
 * - Message
 * - Thumb if earned, total circle if it's not achieved
 * - Chart if not earned
 * - Percentage if not earned
 * - Achieved on if earned
 */
public class AchievementDialog extends SingleButtonOkDialog {

    private TextView percentageView;
    private TextView nameView;
    private TextView messageView;
    private TextView percentageSignView;
    private TextView achievedOnView;

    private PieChart chartView;
    private PieChart percentageHolder;
    private ImageView thumbView;

    /**
     * Must not be null, because initContent dereferences it and its progress and definition fields
     * without checks.
     */
    private Achievement achievement;

    /**
     * Used only in the earned branch of initContent to load the thumb image, so the constructor's
     * inject call has to fill it before then.
     */
    @Inject
    ImageLoader imageLoader;

    public AchievementDialog(Context context, Achievement achievement) {
        super(context);

        this.achievement = achievement;

        // Injection runs inside the constructor, so imageLoader is filled while the dialog is
        // being built.
        AppModule.get().inject(this);

        setTitle(AppResources.String.dialog_achievement_title);
    }

    @Override
    protected int getBodyLayoutId() {
        return AppResources.Layout.dialog_achievement;
    }

    @Override
    protected void initContent() {
        thumbView = (ImageView) findViewById(AppResources.Id.thumb);
        chartView = (PieChart) findViewById(AppResources.Id.chart);
        percentageHolder = (PieChart) findViewById(AppResources.Id.percentage_holder);
        percentageView = (TextView) findViewById(AppResources.Id.percentage);
        percentageSignView = (TextView) findViewById(AppResources.Id.percentage_sign);
        nameView = (TextView) findViewById(AppResources.Id.name);
        messageView = (TextView) findViewById(AppResources.Id.message);
        achievedOnView = (TextView) findViewById(AppResources.Id.achieved_on);

        // Earned: the chart, its holder and both percentage texts are hidden with INVISIBLE rather
        // than GONE, so they keep their layout space, and the thumb image is shown instead.
        if (achievement.isAchieved()) {
            chartView.setVisibility(View.INVISIBLE);
            percentageHolder.setVisibility(View.INVISIBLE);
            percentageView.setVisibility(View.INVISIBLE);
            percentageSignView.setVisibility(View.INVISIBLE);

            thumbView.setVisibility(View.VISIBLE);
            imageLoader.load(achievement.getImagePath()).into(thumbView);
        } else {
            // The progress percentage, out of 100, drives both the chart split and the number
            // label.
            int percentage = achievement.progress.percentage;

            thumbView.setVisibility(View.INVISIBLE);
            chartView.setVisibility(View.VISIBLE);
            percentageHolder.setVisibility(View.VISIBLE);
            percentageView.setVisibility(View.VISIBLE);
            percentageSignView.setVisibility(View.VISIBLE);

            // Two slices, done and remaining, that always add up to 100. For 35 percent the values
            // become 35 and 65 before PieChart.toAngles converts them. The initial 100 and 0 are
            // overwritten at once.
            float[] values = new float[] { 100, 0};
            values[0] = percentage;
            values[1] = 100 - percentage;

            chartView.setValues(PieChart.toAngles(values));
            chartView.setColors(Achievement.colors);
            chartView.setSizeInDp(80);
            // invalidate requests a redraw so the new values, colors and 80 dp size take effect.
            chartView.invalidate();

            // A single slice of 100 covers the whole circle, drawn in the locked colors at 64 dp.
            float[] values2 = new float[] {100};
            percentageHolder.setValues(PieChart.toAngles(values2));
            percentageHolder.setColors(Achievement.lockedColors);
            percentageHolder.setSizeInDp(64);
            percentageHolder.invalidate();

            // Only the number is set here; the percent sign is a separate view made visible above.
            percentageView.setText(String.valueOf(percentage));
        }

        // The name is shown in both states, but the message text depends on whether the
        // achievement is earned.
        nameView.setText(achievement.definition.name);

        if (achievement.isAchieved()) {
            messageView.setText(achievement.definition.achievedMessage);
        } else {
            messageView.setText(achievement.definition.notAchievedMessage);
        }

        if (achievement.isAchieved()) {
            Resources res = getContext().getResources();
            // The date is first formatted in the device's date format, then replaced by the
            // localized today or yesterday string when it falls on one of those days. For example,
            // an achievement earned today reads with the today string instead of a date.
            java.text.DateFormat format = DateFormat.getDateFormat(getContext());
            DateTime date = achievement.progress.date;
            String dateString= format.format(date.toDate());
            if (date.isSameDay(DateTime.now())) {
                dateString = getContext().getResources().getString(AppResources.String.today);
            } else if (date.isYesterday()) {
                dateString = getContext().getResources().getString(AppResources.String.yesterday);
            }
            // The chosen date string is passed as the format argument of the achieved_on string
            // resource.
            String text = res.getString(AppResources.String.achieved_on, dateString);
            achievedOnView.setText(text);
            achievedOnView.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the INVISIBLE used above, removes the line from the layout, so an
            // unearned achievement leaves no blank gap.
            achievedOnView.setVisibility(View.GONE);
        }

    }
}
