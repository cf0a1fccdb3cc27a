package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.OnboardingPage;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;

/**
 * Shown once after login, started for a result by AccessActivity. It hosts the onboarding page and
 * finishes with RESULT_OK once the page's input validates.
 */
public class OnboardingActivity extends ToolbarActivity {

    private static final String PAGE_TAG = "onboarding_page";

    OnboardingPage page;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        if (savedInstanceState == null) {
            page = new UserDetailsPage();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.onboarding_page_container, page, PAGE_TAG)
                    .commit();
        } else {
            page = (OnboardingPage) getSupportFragmentManager().findFragmentByTag(PAGE_TAG);
        }

        findViewById(R.id.onboarding_done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDoneClicked();
            }
        });
    }

    /**
     * The page shows its own errors when the input is incomplete; the screen stays open then.
     */
    void onDoneClicked() {
        if (page.validate()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
