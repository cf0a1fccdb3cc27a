/*
 * Inflates the challenge info layout, binds its two TextViews and copies descriptionText and
 * summaryText into them. The strings are read only in onCreateView, so they have to be assigned
 * before the view is created; changes made after that are not shown until the view is created
 * again.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Displays the description and summary of a challenge.
 */
public class ChallengeInfoFragment extends Fragment {
    /**
     * A null value shows an empty TextView, because setText treats null as empty text.
     */
    String summaryText;
    String descriptionText;

    @InjectView(R.id.description) public TextView mDescriptionTextView;
    @InjectView(R.id.summary) public TextView mSummaryTextView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_info, container, false);
        ButterKnife.inject(this, view);

        mDescriptionTextView.setText(descriptionText);
        mSummaryTextView.setText(summaryText);
        return view;
    }
}
