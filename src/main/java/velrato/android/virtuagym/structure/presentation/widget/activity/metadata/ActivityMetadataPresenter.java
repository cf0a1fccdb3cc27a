/*
 * Holds the enable and visibility flags for the activity metadata widget and pushes them to
 * whichever child panel is active. ActivityMetadataView sets the view field during init and sets
 * viewMode on each bindActivity. Every update method does nothing until viewMode is CARDIO or
 * STRENGTH. The flags can change in any order, but they only take effect when the matching update
 * method is called afterwards.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;

public final class ActivityMetadataPresenter {

    public boolean cardioEnabled = true;
    public boolean strengthEnabled = true;
    public boolean strengthMainSetVisible = false;
    /**
     * Starts at NONE, so update calls made before the first bindActivity change no child view.
     */
    int viewMode = ActivityMetadataPresenter.ViewMode.NONE;
    ActivityMetadataView view;

    /**
     * Acts only in STRENGTH mode. It writes the inverse of strengthEnabled into the strength
     * presenter's editingDisabled and has that presenter refresh its editing state.
     */
    public final void updateStrengthDataEnabled() {
        if (this.viewMode == ViewMode.STRENGTH) {
            if (this.strengthEnabled) {
                ActivityStrengthPresenter strengthPresenter = this.view.mStrengthDataView.presenter;
                strengthPresenter.editingDisabled = false;
                strengthPresenter.updateEditingState();
            } else {
                ActivityStrengthPresenter strengthPresenter = this.view.mStrengthDataView.presenter;
                strengthPresenter.editingDisabled = true;
                strengthPresenter.updateEditingState();
            }
        }
    }

    /**
     * Hides the row with GONE, so it takes no layout space. strengthMainSetVisible starts false,
     * so the row stays hidden unless a caller turns it on and calls this method.
     */
    public final void updateStrengthMainSetVisibility() {
        if (this.viewMode == ViewMode.STRENGTH) {
            if (this.strengthMainSetVisible) {
                this.view.mStrengthDataView.mMainSet.setVisibility(View.VISIBLE);
            } else {
                this.view.mStrengthDataView.mMainSet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In CARDIO mode it toggles clickability on the four stat holders directly. In STRENGTH mode
     * it goes through the strength presenter's setClicksDisabled flag and updateSetClicks instead.
     */
    public final void updateClickableState() {
        if (this.viewMode == ViewMode.CARDIO) {
            if (this.cardioEnabled) {
                ActivityCardioDataView cardioDataView = this.view.mCardioDataView;
                cardioDataView.mMainStatHolder.setClickable(true);
                cardioDataView.mSpeedHolder.setClickable(true);
                cardioDataView.mDistanceHolder.setClickable(true);
                cardioDataView.mKcalHolder.setClickable(true);
            } else {
                ActivityCardioDataView cardioDataView = this.view.mCardioDataView;
                cardioDataView.mMainStatHolder.setClickable(false);
                cardioDataView.mSpeedHolder.setClickable(false);
                cardioDataView.mDistanceHolder.setClickable(false);
                cardioDataView.mKcalHolder.setClickable(false);
            }
        } else if (this.viewMode == ActivityMetadataPresenter.ViewMode.STRENGTH) {
            // In strength mode the set-click state follows cardioEnabled, so disableCardioClicks
            // also blocks set clicks while a strength entry is shown.
            if (this.cardioEnabled) {
                ActivityStrengthPresenter strengthPresenter = this.view.mStrengthDataView.presenter;
                strengthPresenter.setClicksDisabled = false;
                strengthPresenter.updateSetClicks();
            } else {
                ActivityStrengthPresenter strengthPresenter = this.view.mStrengthDataView.presenter;
                strengthPresenter.setClicksDisabled = true;
                strengthPresenter.updateSetClicks();
            }
        }
    }

    /**
     * Plain int constants starting at 1. Any viewMode other than 2 or 3 behaves like NONE in the
     * update methods.
     */
    static final class ViewMode {
        public static final int NONE = 1;
        public static final int CARDIO = 2;
        public static final int STRENGTH = 3;

        protected ViewMode() {
        }
    }
}
