/*
 * Dialog fragment for a finished workout that shows the total minutes and calories, plays a chain
 * of star and label animations, and plays a cheer sound when motivation is enabled. newInstance
 * stores the totals as arguments, and onCreate has the component inject a SoundPlayer into
 * presenter. onCreateDialog inflates the layout, binds the views and writes the totals, and
 * onStart starts the animations and the sound. The dismiss button and cancelling both close the
 * fragment and notify the optional DismissListener. onDestroyView releases the bound views.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import fenterix.android.common.ui.AnimationListenerAdapter;

/**
 * Dialog shown when a workout is completed, with animated stars and the workout totals.
 */
public class WorkoutCompleted extends DialogFragment {

    /**
     * Optional; set by the caller and notified after either dismissal path.
     */
    public DismissListener listener;

    @InjectView(R.id.stars_left) ImageView mStarsLeft;
    @InjectView(R.id.stars_middle) ImageView mStarsMiddle;
    @InjectView(R.id.stars_right) ImageView mStarsRight;

    @InjectView(R.id.stars_tail_left) ImageView mStarsTailLeft;
    @InjectView(R.id.stars_tail_middle) ImageView mStarsTailMiddle;
    @InjectView(R.id.stars_tail_right) ImageView mStarsTailRight;

    @InjectView(R.id.label_left) ImageView mLabelLeft;
    @InjectView(R.id.label_middle) ImageView mLabelMiddle;
    @InjectView(R.id.label_right) ImageView mLabelRight;
    @InjectView(R.id.label_text) ImageView mLabelText;

    @InjectView(R.id.time_total) TextView mTotalDuration;
    @InjectView(R.id.calories_total) TextView mTotalCalories;

    /**
     * Filled by WorkoutCompletedMembersInjector during onCreate; onStart dereferences it, so
     * injection must have happened first.
     */
    SoundPlayer presenter;

    /**
     * The totals travel in the arguments bundle under total_duration and total_calories, which
     * onCreateDialog reads back. The empty constructor leaves the arguments unset, and
     * getArguments().getInt would then fail.
     */
    public static WorkoutCompleted newInstance(int totalDuration, int totalCalories) {
        Bundle args = new Bundle();
        args.putInt("total_duration", totalDuration);
        args.putInt("total_calories", totalCalories);
        WorkoutCompleted fragment = new WorkoutCompleted();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, so the framework can re-create the fragment.
     */
    public WorkoutCompleted() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because AlertDialog.Builder.setView supplies the container.
        View view = inflater.inflate(R.layout.dialog_workout_completed, null);

        // The fields must be bound before the totals are written into mTotalDuration and
        // mTotalCalories just below.
        ButterKnife.inject(this, view);

        // Divides total_duration by 60, adds 0.5 and truncates, rounding half up: 89 gives 1.48 +
        // 0.5 = 1.98, so 1, and 90 gives 2. The same count picks the plural form and fills the
        // string.
        int minutes = (int) (getArguments().getInt("total_duration") / 60.f + 0.5);
        mTotalDuration.setText(getResources().getQuantityString(R.plurals.duration_minutes, minutes, minutes));
        mTotalCalories.setText(getString(R.string.calories, getArguments().getInt("total_calories")));

        builder.setView(view);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets a touch outside the dialog cancel it, which ends in onCancel below.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        /*
         * Start the animation of the success label
         */

        // Define the label text animation
        final AnimationSet set = new AnimationSet(true);
        // The label text fades in and grows from 30% width and 70% height, pivoting on the
        // horizontal centre and 80% of its height; the set shares its overshoot interpolator with
        // both parts.
        set.setInterpolator(new OvershootInterpolator());
        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(300);
        set.addAnimation(alpha);
        ScaleAnimation scale = new ScaleAnimation(
                0.3f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        scale.setDuration(300);
        set.addAnimation(scale);

        // Define the side labels animation
        final ScaleAnimation sideLabelAnim = new ScaleAnimation(
                0.3f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.4f
        );
        sideLabelAnim.setDuration(300);
        sideLabelAnim.setInterpolator(new OvershootInterpolator());
        // Last step of the label chain: when the side labels finish, the label text is made
        // visible and runs the fade-and-scale set.
        sideLabelAnim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                mLabelText.setVisibility(View.VISIBLE);
                mLabelText.startAnimation(set);
            }
        });

        // Define middle label animation
        ScaleAnimation middleLabelAnim = new ScaleAnimation(
                0.3f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        middleLabelAnim.setDuration(300);
        // The chain runs the middle label first, then the left and right labels together with the
        // same sideLabelAnim, then the label text.
        middleLabelAnim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                mLabelLeft.setVisibility(View.VISIBLE);
                mLabelLeft.startAnimation(sideLabelAnim);
                mLabelRight.setVisibility(View.VISIBLE);
                mLabelRight.startAnimation(sideLabelAnim);
            }
        });

        // Start middle label animation
        mLabelMiddle.setAnimation(middleLabelAnim);

        // Start star animations
        mStarsTailLeft.setAnimation(createStarAnimation(150, 200, mStarsLeft, createStarTailAnimation(0.2f, 0.4f)));
        // Each tail view scales in after its offset; when that ends, the matching star view
        // appears and runs its burst. The left one finishes scaling in at 150 + 200 = 350 ms, the
        // middle at 100 + 300 = 400 ms and the right at 200 + 200 = 400 ms.
        mStarsTailMiddle.setAnimation(createStarAnimation(100, 300, mStarsMiddle, createStarTailAnimation(0.5f, 0.2f)));
        mStarsTailRight.setAnimation(createStarAnimation(200, 200, mStarsRight, createStarTailAnimation(0.8f, 0.4f)));

        // setAnimation only attaches each animation; startNow sets its start time, so all four
        // chains begin together.
        mLabelMiddle.getAnimation().startNow();
        mStarsTailLeft.getAnimation().startNow();
        mStarsTailMiddle.getAnimation().startNow();
        mStarsTailRight.getAnimation().startNow();

        // Play the cheer sound when sound is enabled
        SoundPlayer soundPlayer = presenter;
        new StringBuilder("playEndOfWorkoutCheer: ").append(soundPlayer.settings.isMotivationEnabled() ? "yeah!" : "(disabled)");
        // The cheer plays on the motivation player only when motivation is enabled in the
        // settings.
        if (soundPlayer.settings.isMotivationEnabled()) {
            soundPlayer.playFile(soundPlayer.motivationPlayer, soundPlayer.resources.getString2(R.string.assetpath_audio_cheer));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the fragment's view is destroyed.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.button_dismiss)
    public void OnDismissButtonClicked() {
        // Closes without requiring the fragment state to be unsaved, so this also works after the
        // activity has saved its state, and then notifies the listener.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling by the back key or an outside touch ends the same way as the dismiss button.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Builds the scale-in for one tail view and starts the star's burst when it ends. offset and
     * duration are milliseconds; both modifiers are 1, so the values pass through unchanged.
     */
    private Animation createStarAnimation(int offset, int duration, final ImageView star, final Animation tail) {
        final int durationModifier = 1;
        final int offsetModifier = 1;

        // Scales evenly from 30% to full size around the horizontal centre and 80% of the height.
        ScaleAnimation animStar = new ScaleAnimation(
                0.3f, 1f, 0.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        animStar.setInterpolator(new DecelerateInterpolator());
        animStar.setDuration(duration * durationModifier);
        animStar.setStartOffset(offset * offsetModifier);
        animStar.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // The star is made visible here, as its burst begins.
                star.setVisibility(View.VISIBLE);
                star.startAnimation(tail);
            }
        });
        return animStar;
    }

    /**
     * originX and originY are fractions of the star's own size used as the pivot, so each star
     * grows away from its own point: left (0.2, 0.4), middle (0.5, 0.2), right (0.8, 0.4).
     */
    private static Animation createStarTailAnimation(final float originX, final float originY) {
        AnimationSet animStarTail = new AnimationSet(true);
        animStarTail.setInterpolator(new DecelerateInterpolator());

        // Doubles the size over 400 ms while the alpha below fades from opaque to transparent over
        // the same 400 ms, so the star fades as it grows.
        ScaleAnimation starScale = new ScaleAnimation(
                1f, 2f, 1f, 2f,
                Animation.RELATIVE_TO_SELF, originX,
                Animation.RELATIVE_TO_SELF, originY
        );
        starScale.setDuration(400);
        animStarTail.addAnimation(starScale);

        AlphaAnimation starAlpha = new AlphaAnimation(1f, 0f);
        starAlpha.setDuration(400);
        animStarTail.addAnimation(starAlpha);

        return animStarTail;
    }

    /**
     * A single callback shared by both dismissal paths.
     */
    public interface DismissListener {
        public void onDismiss();
    }
}
