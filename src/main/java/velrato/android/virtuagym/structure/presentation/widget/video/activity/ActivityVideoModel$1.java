/*
 * Observable source that, on each subscription, checks whether the model's current activity has
 * its video file on disk.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.net.Uri;

import java.io.File;

import rx.Subscriber;

final class ActivityVideoModel$1 implements rx.Observable.OnSubscribe {

    final ActivityVideoModel model;

    ActivityVideoModel$1(ActivityVideoModel model) {
        this.model = model;
    }

    @Override
    public final void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        File cachedVideoFile = model.getVideoFile(model.activity);
        // If the file exists, the subscriber gets one file Uri and then completion; if it is
        // missing, the subscriber gets an error and no value.
        if (cachedVideoFile.exists()) {
            subscriber.onNext(Uri.fromFile(cachedVideoFile));
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Throwable("Video not downloaded yet."));
        }
    }
}
