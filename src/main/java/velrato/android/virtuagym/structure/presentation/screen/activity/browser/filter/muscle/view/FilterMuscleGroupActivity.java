/*
 * Lets the user pick one muscle group on a SelectMuscleGroupView and returns it to the caller.
 * onCreate registers the screen as the view's selection listener and highlights the incoming key,
 * if there is one. When onGroupSelected is called, it sets the result and finishes the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.musclegroup.select.SelectMuscleGroupView;

/**
 * Shows the body map with the current muscle group highlighted. Tapping a group closes the screen
 * with its key and name under "result_data_muscle_group_key" and "result_data_muscle_group_name".
 */
public class FilterMuscleGroupActivity extends ToolbarActivity implements SelectMuscleGroupView.SelectionListener {

    /**
     * Holds the caller's current key; createIntent writes it and onCreate reads it back.
     */
    static final String EXTRA_MUSCLE_GROUP_KEY = "extra_muscle_group_key";
    public static final String RESULT_DATA_MUSCLE_GROUP_KEY = "result_data_muscle_group_key";
    public static final String RESULT_DATA_MUSCLE_GROUP_NAME = "result_data_muscle_group_name";

    SelectMuscleGroupView selectView;

    /**
     * @param muscleGroupKey the group filtered on now, or null for all groups
     */
    public static Intent createIntent(Activity activity, String muscleGroupKey) {
        Intent intent = new Intent(activity, FilterMuscleGroupActivity.class);
        intent.putExtra(EXTRA_MUSCLE_GROUP_KEY, muscleGroupKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_muscle_group);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setCloseNavigation(toolbar);

        selectView = (SelectMuscleGroupView) findViewById(R.id.select_muscle_group);
        // Registered before the highlight, so the screen receives every selection callback the
        // view makes.
        selectView.setListener(this);
        String current = getIntent().getStringExtra(EXTRA_MUSCLE_GROUP_KEY);
        // A null key, meaning all groups, leaves the body map without a highlight.
        if (current != null) {
            selectView.highlight(current);
        }
    }

    @Override
    public void onGroupSelected(String key, String name) {
        // Key and name go back under their own extras with RESULT_OK. This class sets a result
        // only here, on a pick.
        Intent data = new Intent();
        data.putExtra(RESULT_DATA_MUSCLE_GROUP_KEY, key);
        data.putExtra(RESULT_DATA_MUSCLE_GROUP_NAME, name);
        setResult(RESULT_OK, data);
        // finish closes the screen right after the pick.
        finish();
    }
}
