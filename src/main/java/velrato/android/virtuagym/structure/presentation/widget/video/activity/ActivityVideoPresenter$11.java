package velrato.android.virtuagym.structure.presentation.widget.video.activity;

/**
 * Callback that pauses the video whatever value it receives.
 */
final class ActivityVideoPresenter$11 implements rx.b.b_2 {
    final ActivityVideoPresenter this$0;

    ActivityVideoPresenter$11(final ActivityVideoPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void a(final Object o) {
        this.this$0.pauseVideo();
    }
}
