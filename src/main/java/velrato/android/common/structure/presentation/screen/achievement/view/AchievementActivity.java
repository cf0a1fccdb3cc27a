/*
 * Shows the user's achievements in a three-column grid under a toolbar and opens a dialog when one
 * is tapped. onCreate injects the presenter and adapter, wires the grid and makes the first load;
 * onResume records the visit time, subscribes to sync requests and tap events, and starts an
 * achievement sync; onPause clears those subscriptions. The presenter calls back through the
 * AchievementView methods at the bottom, which update the adapter or show the dialog.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import velrato.android.common.BaseApplication;
import velrato.android.common.R;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.common.structure.injection.providers.ActivityHolder;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

import java.util.List;

public class AchievementActivity extends ToolbarActivity implements AchievementView {
    AchievementAdapter adapter;
    AchievementPresenter presenter;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, AchievementActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievements);
        // Injection must run before the grid is set up, since setAdapter uses the injected adapter
        // and the later steps use the injected presenter.
        AppComponent.Builder builder = AppComponent.builder().appModule(AppModule.INSTANCE);
        builder.activityHolder = new ActivityHolder(this);
        builder.build().inject(this);
        BrandAwareToolbar toolbar = (BrandAwareToolbar) findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before showTitle, which reaches it through
        // getSupportActionBar.
        setSupportActionBar(toolbar);
        setUpNavigation(toolbar);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.grid);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);
        final AchievementPresenter presenter2 = presenter;
        // The view is assigned before showTitle and loadAchievements because both reach the screen
        // through presenter.view.
        presenter2.view = this;
        presenter2.view.showTitle();
        // This load's subscription sits in the composite that onPause clears, so a load still
        // pending at the first pause is dropped without reaching the adapter.
        presenter2.loadAchievements();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final AchievementPresenter presenter2 = presenter;
        // Stores the current time in milliseconds under achievements_last_visited on each resume.
        BaseApplication.settings.put("achievements_last_visited", DateTime.now().toMillis());
        // Added on every resume; onPause clears the same composite.
        presenter2.subscriptions.add(SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public final void onSyncRequested() {
                // A sync request reloads the whole list through the presenter.
                presenter2.loadAchievements();
            }
        }));
        presenter2.subscriptions.add(AchievementEvents.subscribe(new rx.functions.Action1<Achievement>() {
            @Override
            public final void call(Achievement achievement) {
                Achievement achievement2 = achievement;
                // Taps posted by the adapter arrive here and open the detail dialog for that
                // achievement.
                presenter2.view.showAchievementDialog(achievement2);
            }
        }));
        // Requests an achievement sync on every resume.
        presenter2.syncController.startSync(SyncService.SyncAction.ACHIEVEMENT_SYNC);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear unsubscribes the listeners and any pending load but keeps the composite usable for
        // the next onResume.
        presenter.subscriptions.clear();
    }

    @Override
    public final void showTitle() {
        getSupportActionBar().setTitle(getString(R.string.achievements));
    }

    @Override
    public final void showAchievements(List<Achievement> data) {
        AchievementAdapter adapter = this.adapter;
        // The adapter keeps the given list itself, not a copy, and then redraws every row.
        adapter.achievements = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showAchievementDialog(Achievement achievement) {
        AchievementDialog dialog = new AchievementDialog(this, achievement);
        // The OK button just dismisses the dialog it belongs to.
        dialog.okListener = new SingleButtonOkDialog.OkListener() {
            @Override
            public final void onOk(Dialog dialog) {
                dialog.dismiss();
            }
        };
        dialog.show();
    }
}
