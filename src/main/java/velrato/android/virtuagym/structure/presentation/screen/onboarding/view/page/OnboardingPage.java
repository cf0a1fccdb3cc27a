/*
 * Abstract onboarding page fragment that inflates a shared page frame and places the user-details
 * layout inside its container, stretched to full width and wrapped to its content height.
 * Subclasses add behaviour on top of that view and decide through validate() whether the page's
 * input is acceptable.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.goetfit.R;

public abstract class OnboardingPage extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout parameters declared on the frame's root are not applied; the
        // host decides the frame's size.
        View view = inflater.inflate(R.layout.fragment_onboarding_page, null, false);
        ViewGroup viewContainer = (ViewGroup) view.findViewById(R.id.container);
        int resourceId;

        // Every subclass receives this same content layout, whatever page it is.
        resourceId = R.layout.fragment_onboarding_page_user_details;

        // The container is passed only to resolve the content's layout attributes; it is attached
        // explicitly below with its own parameters.
        View contentView = LayoutInflater.from(getContext()).inflate(resourceId, viewContainer, false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        viewContainer.addView(contentView, layoutParams);

        return view;
    }

    /**
     * Returns whether the page's current input passes; subclasses may report errors on their views
     * and store data as part of the check.
     */
    public abstract boolean validate();

}
