/*
 * Shows one activity's video and metadata in a support Fragment and passes the page lifecycle on
 * to ActivityDetailPagePresenter. The arguments from newInstance carry the activity id and the
 * read-only and weights-editable flags, which the presenter reads back through the view methods.
 * Injection happens in onCreate and the views are bound in onCreateView. Only then does
 * onViewCreated hand the fragment to the presenter, which starts loading the workout. Resume and
 * pause are forwarded to the presenter and the video view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;

public class ActivityDetailPageFragment extends Fragment implements ActivityDetailPageView {

    @InjectView(R.id.video)
    ActivityVideoView mVideoView;

    @InjectView(R.id.activity_metadata)
    ActivityMetadataView mMetadataView;

    ActivityDetailPagePresenter presenter;

    ImageLoader imageLoader;

    /**
     * The keys written here must match those read in getActivityId, isReadOnly and
     * isWeightsEditable.
     */
    public static ActivityDetailPageFragment newInstance(long activityLocalId, boolean readOnly,
                                                         boolean weightsEditable) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_local_id", activityLocalId);
        args.putBoolean("extra_read_only", readOnly);
        args.putBoolean("weights_editable", weightsEditable);
        ActivityDetailPageFragment fragment = new ActivityDetailPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets presenter and imageLoader; this must run before onViewCreated, which calls
        // presenter.setView.
        velrato.android.virtuagym.injection.ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_detail, container, false);

        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound both views, because the presenter's load callback calls
        // playActivity and bindActivity, which use them.
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // Start the videoview whenever the page resumes.
        mVideoView.bindEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        // Stops the video after the presenter has dropped its subscriptions; onResume calls
        // bindEvents again.
        mVideoView.stopLoading();
    }

    @Override
    public long getActivityId() {
        // Falls back to -1 when the argument is missing, for example when the fragment was made
        // without newInstance.
        return getArguments().getLong("extra_activity_local_id", -1);
    }

    @Override
    public boolean isReadOnly() {
        // A missing flag counts as read-only, so cardio clicks end up disabled.
        return getArguments().getBoolean("extra_read_only", true);
    }

    @Override
    public boolean isWeightsEditable() {
        // A missing flag counts as editable, so strength clicks end up enabled.
        return getArguments().getBoolean("weights_editable", true);
    }

    @Override
    public void playActivity(WorkoutEntry e) {
        mVideoView.playActivity(e);
    }

    @Override
    public void bindActivity(WorkoutEntry e) {
        mMetadataView.bindActivity(e);
    }

    @Override
    public void enableCardioClicks() {
        // Enabling sets the flag on the metadata view's presenter and then asks it to refresh,
        // while disabling goes through a method on the view itself.
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        metadataPresenter.cardioEnabled = true;
        metadataPresenter.updateClickableState();
    }

    @Override
    public void disableCardioClicks() {
        mMetadataView.disableCardioClicks();
    }

    @Override
    public void enableStrengthClicks() {
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        metadataPresenter.strengthEnabled = true;
        metadataPresenter.updateStrengthDataEnabled();
    }

    @Override
    public void disableStrengthClicks() {
        mMetadataView.disableStrengthClicks();
    }
}
