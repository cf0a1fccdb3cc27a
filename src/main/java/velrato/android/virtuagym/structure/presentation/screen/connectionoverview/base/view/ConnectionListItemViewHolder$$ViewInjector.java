/*
 * Binds each view field of a connection row holder to its view in the row layout, and clears them
 * again. inject looks up every id in the given source and fails, naming the field, if an id is
 * absent. It then casts the view to the field's type. reset nulls the same nine fields. The
 * holder's constructor calls ButterKnife.inject, so this runs once per holder before any listener
 * or tint code touches the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ConnectionListItemViewHolder$$ViewInjector<T extends ConnectionListItemViewHolder> implements ButterKnife.Injector<T> {

    /**
     * The description string in each lookup puts the field name in the error for a missing view.
     * castView repeats the id and name so a wrong type also names the field, for example a
     * connection_switch view that is not a SwitchCompat.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mCard = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.connection_card,
                "field 'mCard'"), R.id.connection_card, "field 'mCard'");
        target.mDeviceInfoContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.connection_info_container,
                "field 'mDeviceInfoContainer'"), R.id.connection_info_container, "field 'mDeviceInfoContainer'");
        target.mImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.connection_image,
                "field 'mImage'"), R.id.connection_image, "field 'mImage'");
        target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.connection_name,
                "field 'mName'"), R.id.connection_name, "field 'mName'");
        target.mEnableSwitch = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.connection_switch,
                "field 'mEnableSwitch'"), R.id.connection_switch, "field 'mEnableSwitch'");
        target.mUpdateAt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.connection_updated_at,
                "field 'mUpdateAt'"), R.id.connection_updated_at, "field 'mUpdateAt'");
        target.mButtonContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.connection_button_container,
                "field 'mButtonContainer'"), R.id.connection_button_container, "field 'mButtonContainer'");
        target.mRightButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.connection_right_button,
                "field 'mRightButton'"), R.id.connection_right_button, "field 'mRightButton'");
        target.mLeftButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.connection_left_button,
                "field 'mLeftButton'"), R.id.connection_left_button, "field 'mLeftButton'");
    }

    /**
     * After this, every view field is null and must not be used until inject runs again; the
     * holder then keeps no reference into its old layout.
     */
    @Override
    public void reset(T target) {
        target.mCard = null;
        target.mDeviceInfoContainer = null;
        target.mImage = null;
        target.mName = null;
        target.mEnableSwitch = null;
        target.mUpdateAt = null;
        target.mButtonContainer = null;
        target.mRightButton = null;
        target.mLeftButton = null;
    }
}
