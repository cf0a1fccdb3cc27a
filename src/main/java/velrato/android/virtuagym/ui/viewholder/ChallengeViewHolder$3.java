package velrato.android.virtuagym.ui.viewholder;

/**
 * Callback that ignores its value and does nothing.
 */
public final class ChallengeViewHolder$3 implements rx.functions.Action1 {
    final ChallengeViewHolder holder;

    public ChallengeViewHolder$3(final ChallengeViewHolder challengeViewHolder) {
        this.holder = challengeViewHolder;
    }

    @Override
    public void call(Object x0) {
    }
}
