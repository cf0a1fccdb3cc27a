/*
 * Shows which muscles an activity definition works by stacking drawable overlays in a front and a
 * back body container. onCreateView binds the containers and starts loader 0, which queries the
 * activitydef row for the id held in the fragment's arguments. onLoadFinished splits that row's
 * secondary and primary muscle-key strings and passes each key to addHighlights, which looks it up
 * in the key-to-overlay map built in onCreate and adds one ImageView per overlay. While resumed,
 * each emitted ActivityIdentifier empties both containers, writes its remoteId into the arguments
 * and restarts the loader. The containers must be bound before any load result arrives, because
 * results are drawn straight into them.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fenterix.android.common.data.loader.AbstractCursorLoader;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import static java.util.Arrays.asList;

/**
 * Fragment that highlights the muscle groups that an activity definition works.
 */
public class ActivityMuscleGroups extends Fragment {

    /**
     * Key to retrieve the activity definition's remote ID from the fragment's arguments.
     */
    public static final String EXTRA_ACTIVITY_DEFINITION_ID = "extra_activity_definition_id";

    /**
     * Parent for front-side overlays; filled by addHighlights and emptied before each reload and
     * in onDestroyView.
     */
    @InjectView(R.id.highlight_front_container)
    FrameLayout mHighlightFrontContainer;

    @InjectView(R.id.highlight_back_container)
    FrameLayout mHighlightBackContainer;

    /**
     * Supplied by ComponentProvider in onCreate; its Picasso instance and builder hook load every
     * overlay drawable.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Back-side overlay drawables; each one used becomes its own ImageView stacked in the back
     * container, so several can show at once.
     */
    private final int backArmsForearmsRes = R.drawable.man_back_arms_forearms;
    private final int backHandRes = R.drawable.man_back_hand;
    private final int backArmsTricepsRes = R.drawable.man_back_arms_triceps;
    private final int backLatsRes = R.drawable.man_back_back_lats;
    private final int backLowerRes = R.drawable.man_back_back_lower;
    private final int backUpperRes = R.drawable.man_back_back_upper;
    private final int backLegsAbductorRes = R.drawable.man_back_legs_abductor;
    private final int backLegsCalvesRes = R.drawable.man_back_legs_calves;
    private final int backLegsGlutesRes = R.drawable.man_back_legs_glutes;
    private final int backLegsHamstringsRes = R.drawable.man_back_legs_hamstrings;
    private final int backNeckRes = R.drawable.man_back_neck_;
    private final int backShouldersRes = R.drawable.man_back_shoulders_;
    private final int backFullBodyRes = R.drawable.man_back_full_body;

    /**
     * Front-side overlay drawables, used the same way in the front container; some, like the chest
     * drawable, serve several muscle keys.
     */
    private final int frontAbsStraightRes = R.drawable.man_front_abs_straight;
    private final int frontAbsObliquesRes = R.drawable.man_front_abs_obliques;
    private final int frontArmsBicepsRes = R.drawable.man_front_arms_biceps;
    private final int frontArmsForearmsRes = R.drawable.man_front_arms_forearms;
    private final int frontCardioRes = R.drawable.man_front_cardio;
    private final int frontChestRes = R.drawable.man_front_chest_;
    private final int frontHandRes = R.drawable.man_front_hand;
    private final int frontLegsAbductorRes = R.drawable.man_front_legs_abductor;
    private final int frontLegsAdductorRes = R.drawable.man_front_legs_adductor;
    private final int frontLegsCalvesRes = R.drawable.man_front_legs_calves;
    private final int frontLegsQuadsRes = R.drawable.man_front_legs_quads;
    private final int frontLegsShinsRes = R.drawable.man_front_legs_shins;
    private final int frontNeckRes = R.drawable.man_front_neck_;
    private final int frontShouldersRes = R.drawable.man_front_shoulders_;
    private final int frontFullBodyRes = R.drawable.man_front_full_body;

    @Inject
    PlaybackEvents activityDefinitions;

    /**
     * Holds the playback subscription made in onResume; clear() in onPause unsubscribes it but
     * leaves the composite usable for the next onResume.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Created in onCreateView and shared by initLoader there and restartLoader in onResume, so
     * both deliver results to the same callbacks.
     */
    MuscleGroupLoaderCallbacks loaderCallbacks;

    /**
     * The id is stored as a long under EXTRA_ACTIVITY_DEFINITION_ID, which the loader reads back
     * when building its query.
     */
    public static ActivityMuscleGroups newInstance(long activityDefinitionId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ACTIVITY_DEFINITION_ID, activityDefinitionId);
        ActivityMuscleGroups fragment = new ActivityMuscleGroups();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps each muscle key from the database to the overlays to draw; one key can give several
     * images on either side, e.g. shoulders_all gives one front and one back image, while
     * chest_all, chest_lower and chest_upper all share one front drawable.
     */
    private Map<String, List<Highlight2>> getMusclesHighlightMap() {
        Map<String, List<Highlight2>> map = new HashMap<>();
        map.put("arms_forearms", asList(new Highlight2(frontArmsForearmsRes, Highlight2.FRONT), new Highlight2(backArmsForearmsRes, Highlight2.BACK)));
        map.put("arms_triceps", asList(new Highlight2(backArmsTricepsRes, Highlight2.BACK)));
        map.put("back_lats", asList(new Highlight2(backLatsRes, Highlight2.BACK)));
        map.put("back_lower", asList(new Highlight2(backLowerRes, Highlight2.BACK)));
        map.put("back_upper", asList(new Highlight2(backUpperRes, Highlight2.BACK)));
        map.put("hands", asList(new Highlight2(frontHandRes, Highlight2.FRONT), new Highlight2(backHandRes, Highlight2.BACK)));
        map.put("legs_abductor", asList(new Highlight2(frontLegsAbductorRes, Highlight2.FRONT), new Highlight2(backLegsAbductorRes, Highlight2.BACK)));
        map.put("legs_calves", asList(new Highlight2(frontLegsCalvesRes, Highlight2.FRONT), new Highlight2(backLegsCalvesRes, Highlight2.BACK)));
        map.put("legs_glutes", asList(new Highlight2(backLegsGlutesRes, Highlight2.BACK)));
        map.put("legs_hamstrings", asList(new Highlight2(backLegsHamstringsRes, Highlight2.BACK)));
        map.put("neck_all", asList(new Highlight2(frontNeckRes, Highlight2.FRONT), new Highlight2(backNeckRes, Highlight2.BACK)));
        map.put("shoulders_deltoidsfront", asList(new Highlight2(frontShouldersRes, Highlight2.FRONT)));
        map.put("shoulders_deltoidsback", asList(new Highlight2(backShouldersRes, Highlight2.BACK)));
        map.put("shoulders_all", asList(new Highlight2(frontShouldersRes, Highlight2.FRONT), new Highlight2(backShouldersRes, Highlight2.BACK)));
        map.put("abs_straight", asList(new Highlight2(frontAbsStraightRes, Highlight2.FRONT)));
        map.put("abs_obliques", asList(new Highlight2(frontAbsObliquesRes, Highlight2.FRONT)));
        map.put("abs_all", asList(new Highlight2(frontAbsStraightRes, Highlight2.FRONT), new Highlight2(frontAbsObliquesRes, Highlight2.FRONT)));
        map.put("arms_biceps", asList(new Highlight2(frontArmsBicepsRes, Highlight2.FRONT)));
        map.put("cardiovascular_all", asList(new Highlight2(frontCardioRes, Highlight2.FRONT)));
        map.put("chest_all", asList(new Highlight2(frontChestRes, Highlight2.FRONT)));
        map.put("chest_lower", asList(new Highlight2(frontChestRes, Highlight2.FRONT)));
        map.put("chest_upper", asList(new Highlight2(frontChestRes, Highlight2.FRONT)));
        map.put("legs_adductor", asList(new Highlight2(frontLegsAdductorRes, Highlight2.FRONT)));
        map.put("legs_quads", asList(new Highlight2(frontLegsQuadsRes, Highlight2.FRONT)));
        map.put("legs_shins", asList(new Highlight2(frontLegsShinsRes, Highlight2.FRONT)));

        // special cases

        map.put("back_all", asList(new Highlight2(backUpperRes, Highlight2.BACK), new Highlight2(backLatsRes, Highlight2.BACK), new Highlight2(backLowerRes, Highlight2.BACK)));
        // The combined keys build on the single-muscle overlays instead of one drawable; legs_all,
        // for instance, stacks five front and four back images.
        map.put("arms_all", asList(new Highlight2(frontArmsForearmsRes, Highlight2.FRONT), new Highlight2(frontArmsBicepsRes, Highlight2.FRONT), new Highlight2(backArmsForearmsRes, Highlight2.BACK), new Highlight2(backArmsTricepsRes, Highlight2.BACK)));
        map.put("legs_all", asList(new Highlight2(frontLegsAbductorRes, Highlight2.FRONT), new Highlight2(frontLegsAdductorRes, Highlight2.FRONT), new Highlight2(frontLegsCalvesRes, Highlight2.FRONT), new Highlight2(frontLegsQuadsRes, Highlight2.FRONT), new Highlight2(frontLegsShinsRes, Highlight2.FRONT), new Highlight2(backLegsGlutesRes, Highlight2.BACK), new Highlight2(backLegsAbductorRes, Highlight2.BACK), new Highlight2(backLegsCalvesRes, Highlight2.BACK), new Highlight2(backLegsHamstringsRes, Highlight2.BACK)));
        // fullbody_all is the only key using the full-body drawables, one per side.
        map.put("fullbody_all", asList(new Highlight2(backFullBodyRes, Highlight2.BACK), new Highlight2(frontFullBodyRes, Highlight2.FRONT)));

        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before any load result arrives, since addHighlights uses
        // imageLoader.
        ComponentProvider.from(getActivity()).inject(this);

        // Replaces the empty map set at the declaration, so lookups in addHighlights see the full
        // table.
        highlightsByMuscle = getMusclesHighlightMap();
    }

    private Map<String, List<Highlight2>> highlightsByMuscle = new HashMap<>();

    private void addHighlights(String muscle, boolean isPrimary) {
        // An unmapped key, including one with stray spaces, gives null here and draws nothing.
        List<Highlight2> highlights = highlightsByMuscle.get(muscle);

        if (highlights != null) {

            for (int index = 0; index < highlights.size(); index++) {
                Highlight2 highlight = highlights.get(index);
                // Views are only ever added here, so callers must empty the containers before
                // drawing another definition.
                ImageView image = new ImageView(getActivity());

                // Secondary muscles are drawn at 40% opacity so primary ones stand out.
                if (!isPrimary) {
                    image.setAlpha(0.4f);
                }

                Picasso picasso = imageLoader.mPicasso;
                int resourceId = highlight.resourceId;
                // The Picasso request for the drawable goes through imageLoader.setBuilder before
                // it loads into the new image.
                imageLoader.setBuilder(picasso.load(resourceId)).into(image);

                // A side other than FRONT or BACK hits the default case, and the image is never
                // attached.
                switch (highlight.side) {
                    case Highlight2.FRONT:
                        mHighlightFrontContainer.addView(image);
                        break;
                    case Highlight2.BACK:
                        mHighlightBackContainer.addView(image);
                        break;
                    default:
                        break;
                }

            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reload the highlights whenever another activity definition is emitted.
        subscriptions.add(PlaybackEvents.onItem(new Action1<ActivityIdentifier>() {
            @Override
            public void call(ActivityIdentifier activityIdentifier) {
                // Containers are emptied first because addHighlights only appends; otherwise the
                // previous definition's overlays would stay under the new ones.
                mHighlightFrontContainer.removeAllViews();
                mHighlightBackContainer.removeAllViews();
                // Writing the id into the arguments Bundle is what makes the restarted loader
                // query the new definition, since onCreateLoader reads the id from the Bundle it
                // receives.
                getArguments().putLong(EXTRA_ACTIVITY_DEFINITION_ID, activityIdentifier.remoteId);
                // restartLoader replaces loader 0 with a new one, whereas initLoader would keep
                // the existing result.
                getLoaderManager().restartLoader(0, getArguments(), loaderCallbacks);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops reacting to playback events while paused; onResume subscribes again.
        subscriptions.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_muscle_groups, container, false);
        // Binding comes before initLoader because a result already held by the loader can be
        // delivered and drawn into the containers right away.
        ButterKnife.inject(this, view);

        loaderCallbacks = new MuscleGroupLoaderCallbacks();
        // initLoader reuses a surviving loader 0, e.g. after a configuration change, instead of
        // querying again.
        getLoaderManager().initLoader(0, getArguments(), loaderCallbacks);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Overlay views are removed before reset nulls the fields, and each field is checked for
        // null first.
        if (mHighlightFrontContainer != null) {
            mHighlightFrontContainer.removeAllViews();
        }
        if (mHighlightBackContainer != null) {
            mHighlightBackContainer.removeAllViews();
        }
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Pairs an overlay drawable id with its container, FRONT (0) or BACK (1).
     */
    final class Highlight2 {
        int resourceId;
        int side;

        public static final int FRONT = 0;
        public static final int BACK = 1;

        public Highlight2(int resourceId, int side) {
            this.resourceId = resourceId;
            this.side = side;
        }
    }

    final class MuscleGroupLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        @Override
        public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
            return new AbstractCursorLoader(getActivity()) {

                @Override
                public Cursor loadInBackground() {
                    return loadCursor();
                }

                @Override
                public Cursor loadCursor() {
                    VelratoDbHelper database = Virtuagym.database;
                    // Bundle.getLong gives 0 when the key is absent.
                    long remoteId = args.getLong(EXTRA_ACTIVITY_DEFINITION_ID);

                    // Selects the row whose actdefid equals the id, passed as a string parameter;
                    // only the two muscle-key columns are read afterwards.
                    return database.getReadableDatabase().rawQuery("SELECT activitydef._id, activitydef.actdefid, activitydef.musc_prim_keys, activitydef.musc_sec_keys " +
                            "FROM activitydef WHERE activitydef.actdefid = ?", new String[]{String.valueOf(remoteId)});
                }
            };
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // An empty result leaves both containers untouched.
            if (cursor.moveToFirst()) {
                String primaryMuscleKeys = CursorHelper.getString(cursor, "musc_prim_keys");
                String secondaryMuscleKeys = CursorHelper.getString(cursor, "musc_sec_keys");

                // Secondary keys go first, so primary overlays are added later and drawn on top in
                // each FrameLayout.
                if (!TextUtils.isEmpty(secondaryMuscleKeys)) {
                    // Keys are stored quoted and comma-separated, e.g. "arms_all","chest_upper"
                    // becomes arms_all and chest_upper, each then looked up as is.
                    secondaryMuscleKeys = secondaryMuscleKeys.replace("\"", "");
                    List<String> muscles = new ArrayList<>();
                    muscles.addAll(asList(secondaryMuscleKeys.split(",")));

                    for (int i = 0; i < muscles.size(); i++) {
                        String muscle = muscles.get(i);
                        addHighlights(muscle, false);
                    }
                }


                if (!TextUtils.isEmpty(primaryMuscleKeys)) {
                    // Parsed the same way as the secondary keys, but drawn at full opacity.
                    primaryMuscleKeys = primaryMuscleKeys.replace("\"", "");
                    List<String> muscles = new ArrayList<>();
                    muscles.addAll(asList(primaryMuscleKeys.split(",")));

                    for (int i = 0; i < muscles.size(); i++) {
                        String muscle = muscles.get(i);
                        addHighlights(muscle, true);
                    }
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    }
}
