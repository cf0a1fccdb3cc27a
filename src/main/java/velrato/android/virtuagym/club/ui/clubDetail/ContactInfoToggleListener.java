/*
 * Each click flips the toggle icon and runs an expand or a collapse on every layout in the list,
 * then inverts expanded. The flag starts false, so the first click expands the rows and the second
 * collapses them. Every row moves in the same direction, driven by this one flag.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

final class ContactInfoToggleListener implements View.OnClickListener {
    private final View icon;
    private List<LinearLayout> layouts = new ArrayList<>();
    private boolean expanded;

    public  ContactInfoToggleListener(View icon, List<LinearLayout> layouts) {
        this.icon = icon;
        this.layouts = layouts;
    }

    @Override
    public final void onClick(View v) {
        FlipAnimation flipAnimation;
        // When expanded, the icon flips back to 0°; otherwise it flips to 180°.
        if (expanded) {
            flipAnimation = new FlipAnimation(icon, true);
        } else {
            flipAnimation = new FlipAnimation(icon, false);
        }

        icon.startAnimation(flipAnimation);

        // Loop around all layouts (Phone info, e-mail info, website)
        for (int i = 0; i < layouts.size(); i++) {
            LinearLayout linearLayout = layouts.get(i);

            Animation animation;
            if (expanded) {
                // If expanded, then collapse
                animation = new CollapseAnimation(linearLayout);
                animation.setInterpolator(new AccelerateInterpolator());
                // Sets the duration the animation already computed from the row's height, so each
                // row keeps its own length.
                animation.setDuration(animation.getDuration());
                linearLayout.setAnimation(animation);
            } else {
                // If not expanded, then expand
                animation = new ExpandAnimation(linearLayout);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(animation.getDuration());

                linearLayout.setAnimation(animation);
            }

            // Start animation
            linearLayout.startAnimation(linearLayout.getAnimation());
        }

        expanded = !expanded;
    }
}
