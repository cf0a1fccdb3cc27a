package velrato.android.virtuagym.structure.presentation.widget.video.activity;

/**
 * Marks a download as pending before pausing, so a later failed local lookup starts a download.
 */
final class ActivityVideoPresenter$10 implements rx.functions.Action1 {
    final ActivityVideoPresenter this$0;

    ActivityVideoPresenter$10(final ActivityVideoPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void call(final Object o) {
        this.this$0.pendingDownload = true;
        this.this$0.pauseVideo();
    }
}
