/*
 * Lets the user pick one coach client from a list read from the local coach_client table. onCreate
 * injects its fields through an ActivityComponent, sets up the RecyclerView, then runs a query
 * whose rows are mapped to CoachClient objects and handed to the adapter. Choosing a row stores
 * that client's user id and picture in AppSettings and closes the activity.
 */
package velrato.android.common.structure.presentation.screen.coachclient;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.model.coachclient.CoachClient;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoHolder;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoTable;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.component.ActivityComponent;
import velrato.android.common.structure.injection.providers.ActivityModule;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public final class CoachClientListActivity extends FragmentActivity {

    private RecyclerView recyclerView;

    @Inject
    CoachClientAdapter adapter;

    @Inject
    ClubInfoHolder interactor;

    @Inject
    ClubInfoTable dataInteractor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because adapter and interactor are used below; the component
        // combines the application component with an ActivityModule for this activity.
        ActivityComponent.Builder builder = ActivityComponent.builder()
                .applicationComponent(Injector.applicationComponent);
        builder.activityModule = new ActivityModule(this);
        builder.build().inject(this);

        setContentView(AppResources.Layout.coach_client_list_main);
        recyclerView = (RecyclerView) findViewById(AppResources.Id.coach_client_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set before setAdapter so every view holder, which copies the listener when created, gets
        // this one.
        adapter.listener = new CoachClientAdapter.OnCoachClientSelectedListener() {
            @Override
            public void onCoachClientSelected(CoachClient coachClient) {
                BaseApplication.AppSettings.setValue("selected_coach_client.user_id", coachClient.userId);
                BaseApplication.AppSettings.setString("selected_coach_client.picture", coachClient.picture);
                finish();
            }
        };

        recyclerView.setAdapter(adapter);

        // Selects all columns from the coach_client table.
        QueryBuilder.Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"coach_client"}).build();
        // CursorListMapper, built with interactor.clubInfo, turns the cursor into CoachClient
        // objects; failures go to ErrorLoggingAction instead of the success callback.
        new CursorQueryTask(query).observe()
                .map(new CursorListMapper(interactor.clubInfo))
                .subscribe(new Action1<List<CoachClient>>() {
                    @Override
                    public void call(List<CoachClient> coachClients) {
                        // Replaces the whole list and redraws every row; stable ids let rows keep
                        // their identity across the reload.
                        adapter.coachClients = coachClients;
                        adapter.notifyDataSetChanged();

                        CrashReporter.logMessage("data found");
                    }
                }, new ErrorLoggingAction());
    }


}
