/*
 * Binds the four view fields of a ClubSwitchViewHolder from its row layout and clears them again.
 * inject looks up each view by id with findRequiredView and then casts it to the field's type.
 * reset sets every field back to null.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubSwitchViewHolder$$ViewInjector<T extends ClubSwitchViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is absent from the row, findRequiredView fails, and this description string
        // names the field in the error it raises.
        view = finder.findRequiredView(source, R.id.club_icon, "field 'mClubIcon'");
        target.mClubIcon = finder.castView(view, R.id.club_icon, "field 'mClubIcon'");
        view = finder.findRequiredView(source, R.id.club_icon_background, "field 'mClubIconBackground'");
        target.mClubIconBackground = finder.castView(view, R.id.club_icon_background, "field 'mClubIconBackground'");
        view = finder.findRequiredView(source, R.id.club_name, "field 'mClubName'");
        target.mClubName = finder.castView(view, R.id.club_name, "field 'mClubName'");
        view = finder.findRequiredView(source, R.id.club_opening_hours, "field 'mClubOpeningHours'");
        target.mClubOpeningHours = finder.castView(view, R.id.club_opening_hours, "field 'mClubOpeningHours'");
    }

    @Override public void reset(T target) {
        target.mClubIcon = null;
        target.mClubIconBackground = null;
        target.mClubName = null;
        target.mClubOpeningHours = null;
    }
}
