/*
 * Ignores its argument and returns a new Observable that runs the injected VideoSync once
 * subscribed.
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

import rx.Observable;

public final class VideoSyncTrigger implements rx.functions.Func1 {
    VideoSync videoSync;

    @Override
    public final Object call(Object objectParam) {
        return Observable.create(videoSync);
    }
}
