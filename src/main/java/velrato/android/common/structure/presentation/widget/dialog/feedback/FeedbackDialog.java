/*
 * Dialog fragment that asks the user to choose one of four feedback kinds from a radio group and,
 * on OK, calls the matching method of the public listener. The radio group's change listener
 * records the checked id in selectedOption, and the OK handler maps that id to a callback before
 * dismissing. Cancel only dismisses. The listener must be set before OK is pressed, because it is
 * used without a null check.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import velrato.android.common.AppResources;

/**
 * Lets you choose a feedback type; question, problem, feature request or review.
 * Just use FeedbackDialog.show, and set the listener.
 */
public class FeedbackDialog extends DialogFragment {
    /**
     * Defaults to the question option, so pressing OK without touching the radio group reports a
     * question.
     */
    private int selectedOption = AppResources.Id.feedback_option_question;
    public FeedbackListener listener;

    RadioGroup optionGroup;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * listener is therefore passed in through the field, not here.
     */
    public FeedbackDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with no parent because setView below makes it the dialog's content.
        View view = inflater.inflate(AppResources.Layout.feedback_dialog, null);

        optionGroup = (RadioGroup) view.findViewById(AppResources.Id.feedback_options);
        // Every change of the checked button overwrites selectedOption with that button's id.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedOption = checkedId;
            }
        });

        return new AlertDialog
                .Builder(getActivity())
                .setView(view)
                .setPositiveButton(AppResources.String.dialog_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An id that matches none of the four options calls no listener method,
                        // but the dialog is still dismissed.
                        if (selectedOption == AppResources.Id.feedback_option_question) {
                            listener.onQuestionSelected();
                        } else if (selectedOption == AppResources.Id.feedback_option_problem) {
                            listener.onProblemSelected();
                        } else if (selectedOption == AppResources.Id.feedback_option_feature) {
                            listener.onFeatureSelected();
                        } else if (selectedOption == AppResources.Id.feedback_option_review) {
                            listener.onReviewSelected();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(AppResources.String.dialog_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FeedbackDialog.this.dismiss();
                    }
                })
                .create();
    }

    /**
     * Empty override: cancelling by back press or an outside touch notifies the listener of
     * nothing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    public interface FeedbackListener {
        void onQuestionSelected();
        void onFeatureSelected();
        void onProblemSelected();
        void onReviewSelected();
    }
}
