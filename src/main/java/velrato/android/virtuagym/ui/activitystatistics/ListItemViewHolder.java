/*
 * Base holder for one activity list row, shared by the cardio and strength rows. It owns the date
 * circle and the day and month labels, and leaves filling the card to bind. animateIn and
 * animateOut work as a pair: animateIn grows the circle from zero with an accent-tinted background
 * and animates the date text colour, while animateOut shrinks it, animates the text back to the
 * accent colour, and removes the background 250ms later. Taps go through createClickListener onto
 * the shared bus.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.ColorAnimationUpdater;
import fenterix.android.common.ui.AnimationListenerAdapter;

abstract class ListItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.date_day)
    TextView mDateDay;

    @InjectView(R.id.date_month)
    TextView mDateMonth;

    @InjectView(R.id.date_circle)
    View mDateCircle;

    public ListItemViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    /**
     * The pivot is the centre (0.5 relative), so the circle grows from its middle.
     * OvershootInterpolator briefly goes past full size before settling.
     */
    public final void animateIn() {
        // Zoom in on the dateCircle
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(250);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationStart(Animation animation) {
                itemView.getResources();
                // MULTIPLY on white pixels gives exactly the accent colour.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(resolveAccentColor(itemView.getContext()), PorterDuff.Mode.MULTIPLY);
                // The background must be set again here because animateOut clears it to 0;
                // otherwise getBackground() below would have no drawable to tint.
                mDateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
                mDateCircle.getBackground().setColorFilter(colorFilter);

                // Animate the date numbers into a light color
                int accentColor = resolveAccentColor(itemView.getContext());
                ValueAnimator dateColorAnimator = ValueAnimator.ofFloat(0, 1);
                ValueAnimator monthColorAnimator = ValueAnimator.ofFloat(0, 1);

                dateColorAnimator.addUpdateListener(new ColorAnimationUpdater(accentColor, mDateDay.getResources().getColor(android.R.color.white), true) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);
                        // The text colour is taken from currentHsl after super.onAnimationUpdate
                        // has run for this frame.
                        mDateDay.setTextColor(ColorUtils.HSLToColor(currentHsl));
                    }
                });

                monthColorAnimator.addUpdateListener(new ColorAnimationUpdater(accentColor, mDateMonth.getResources().getColor(android.R.color.white), true) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);
                        mDateMonth.setTextColor(ColorUtils.HSLToColor(currentHsl));
                    }
                });

                AnimatorSet animatorSet = new AnimatorSet();
                // Both labels change together, and AnimatorSet.setDuration applies 250ms to each
                // child, matching the scale animation.
                animatorSet.playTogether(dateColorAnimator, monthColorAnimator);
                animatorSet.setDuration(250);
                animatorSet.start();
            }
        });


        mDateCircle.startAnimation(animation);
    }

    /**
     * The fill settings keep the circle at scale 0 after the animation ends instead of snapping
     * back to full size.
     */
    final public void animateOut() {
        ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(250);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationStart(final Animation animation) {
                itemView.getResources();

                // Animate the date numbers into the accent color
                int accentColor = resolveAccentColor(itemView.getContext());
                ValueAnimator dateColorAnimator = ValueAnimator.ofFloat(0, 1);
                ValueAnimator monthColorAnimator = ValueAnimator.ofFloat(0, 1);

                dateColorAnimator.addUpdateListener(new ColorAnimationUpdater(mDateDay.getResources().getColor(android.R.color.white), accentColor) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);
                        mDateDay.setTextColor(ColorUtils.HSLToColor(currentHsl));
                    }
                });

                monthColorAnimator.addUpdateListener(new ColorAnimationUpdater(mDateMonth.getResources().getColor(android.R.color.white), accentColor) {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        super.onAnimationUpdate(valueAnimator);
                        mDateMonth.setTextColor(ColorUtils.HSLToColor(currentHsl));
                    }
                });

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(dateColorAnimator, monthColorAnimator);
                animatorSet.setDuration(250);
                animatorSet.start();

                // Remove background
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If another animation, such as animateIn, started on the circle within
                        // the 250ms, this step is skipped so the new background is kept.
                        if (mDateCircle.getAnimation() != animation) {
                            return;
                        }
                        // Clearing the animation lifts the scale-0 fill. The background is removed
                        // in the same message, so no frame shows a full-size circle.
                        mDateCircle.clearAnimation();
                        mDateCircle.setBackgroundResource(0);
                    }
                }, 250);
            }
        });

        mDateCircle.startAnimation(animation);
    }

    /** A tap on the card posts its position on the bus as a {@link ListItemClickEvent}. */
    final View.OnClickListener createClickListener() {
        return new ListItemClickListener(this);
    }

    /**
     * Both animations use this helper to get the tint and text colour.
     */
    static int resolveAccentColor(Context context) {
        return Virtuagym.getAccentColor(context);
    }

    /**
     * Subclasses cast the row to their own type, so passing the wrong StatisticsRow subtype throws
     * a ClassCastException.
     */
    abstract void bind(StatisticsRow row);

    /**
     * This is an inner class created through holder.new, as in ListItemClickListener; the position
     * is the one read at tap time.
     */
    final class ListItemClickEvent {
        int position;

        protected ListItemClickEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Both separators are handled because callers format numbers in a locale. With %.1f input
     * there is only one separator, so the replace removes just the suffix: "20.0" and "20,0"
     * become "20", and "20.5" is left unchanged.
     */
    static String stripTrailingZero(String string) {
        if (string.endsWith(".0")) {
            string = string.replace(".0", "");
        }
        if (string.endsWith(",0")) {
            string = string.replace(",0", "");
        }
        return string;
    }

}
