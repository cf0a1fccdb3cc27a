/*
 * A horizontal strip of achievement thumbnails that a presenter fills and reacts to. Construction
 * inflates the layout, binds the views, injects the presenter and adapter, and hooks the adapter
 * to the list. Attaching to a window registers this view with the presenter, subscribes to sync,
 * achievement-selected and clear events, then loads achievements and starts an achievement sync.
 * Detaching drops those subscriptions. The presenter answers through the AchievementView methods,
 * which update the adapter, show a detail dialog or start the achievements activity.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementPresenter;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementSyncKeyListener;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementDetailAction;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.ReloadAchievementsAction;

import java.util.List;

public class AchievementWidget extends RelativeLayout implements AchievementView {

    /**
     * Fields
     **
     **********************************************************************************************/
    AchievementPresenter presenter;
    AchievementWidgetAdapter adapter;
    /**
     * Set by view binding inside initView, before the adapter is attached to it.
     */
    @InjectView(R.id.list) RecyclerView mList;

    /**
     * Constructors
     **
     **********************************************************************************************/
    public AchievementWidget(Context context) {
        super(context);
        initView();
    }

    public AchievementWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Listeners
     **
     **********************************************************************************************/
    @OnClick(R.id.root) public void onWidgetClicked() {
        // Reached through the debounced click listener that view binding sets on the root view.
        presenter.onOverviewClicked();
    }

    /**
     * Methods
     **
     **********************************************************************************************/

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach to the presenter, listen for sync and achievement events, then load and sync
        presenter.view = this;
        // Each subscription goes into the presenter's shared collection, so onDetachedFromWindow
        // can drop all of them with one clear call.
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new AchievementSyncKeyListener(presenter)));
        presenter.subscriptions.add(AchievementEvents.subscribeToAchievements(new AchievementDetailAction(presenter)));
        presenter.subscriptions.add(AchievementEvents.subscribeToClear(new ReloadAchievementsAction(presenter)));
        presenter.loadAchievements();
        // The sync listener is subscribed above before startSync runs, so the result of this sync
        // is not missed.
        presenter.syncObserver.startSync(SyncService.SyncAction.ACHIEVEMENT_SYNC);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the subscriptions added on attach, so the next attach starts again from an empty
        // collection.
        presenter.subscriptions.clear();
    }

    @Override public void showAchievements(List<Achievement> newItems, int totalCount) {
        // The adapter keeps the passed list reference and count. notifyDataSetChanged then rebinds
        // every row, including the trailing total row.
        adapter.items = newItems;
        adapter.totalCount = totalCount;
        adapter.notifyDataSetChanged();
    }

    @Override public void showAchievementDetail(Achievement achievement) {
        AchievementDialog dialog = new AchievementDialog(getContext(), achievement);
        // The OK button only dismisses the dialog; nothing is reported back to the presenter.
        dialog.okListener = new SingleButtonOkDialog.OkListener() {
            @Override public void onOk(Dialog dialog) {
                dialog.dismiss();
            }
        };
        dialog.show();
    }

    @Override public void openAchievements() {
        getContext().startActivity(AchievementActivity.newIntent(getContext()));
    }

    private void initView() {
        // The layout is inflated without a parent and only added as a child at the end, so binding
        // and setup run on the detached tree first.
        View rootView = inflate(getContext(), R.layout.widget_achievements, null);
        ButterKnife.inject(this, rootView);
        // Injection has to come before setAdapter, because the adapter field is null until the
        // component fills it.
        ComponentProvider.from(this).inject(this);

        // The list runs horizontally and is not reversed, so items appear left to right in adapter
        // order with the total row last.
        mList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mList.setAdapter(adapter);

        addView(rootView);
    }
}
