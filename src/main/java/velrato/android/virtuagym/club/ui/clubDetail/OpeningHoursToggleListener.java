/*
 * Each click expands or collapses the opening-hours content and flips the icon in the same
 * direction. expanded starts false, so the first click expands. The flip gets the same duration as
 * the height animation, so the icon and the content finish together.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;

final class OpeningHoursToggleListener implements View.OnClickListener {
    private final View contentView;
    private final View iconView;
    private boolean expanded;

    /**
     * Expand/collapse the opening hours toggle listener.
     *
     * @param openingHoursContainer contents of the opening hours box
     * @param openingHoursIcon      icon used in the toggle
     */
    public OpeningHoursToggleListener(View openingHoursContainer, View openingHoursIcon) {
        this.contentView = openingHoursContainer;
        this.iconView = openingHoursIcon;
    }

    @Override
    public final void onClick(View v) {
        FlipAnimation flipAnimation;
        Animation animation;

        if (expanded) {
            animation = new CollapseAnimation(contentView);
            flipAnimation = new FlipAnimation(iconView, true);
        } else {
            animation = new ExpandAnimation(contentView);
            flipAnimation = new FlipAnimation(iconView, false);
        }

        // The expand and collapse animations compute their duration from the content's height, and
        // the flip copies that value.
        flipAnimation.setDuration(animation.getDuration());
        iconView.startAnimation(flipAnimation);

        contentView.startAnimation(animation);

        expanded = !expanded;
    }
}
