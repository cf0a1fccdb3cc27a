package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import rx.functions.Action1;

public final class DetailPresenter$2 implements Action1<Object> {
    final DetailPresenter presenter;

    public DetailPresenter$2(final DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o) {
        final DetailPresenter presenter = this.presenter;
        presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD, presenter.loader.activity.activityDefinition.name));
        presenter.view.finishWithResult();
    }
}
