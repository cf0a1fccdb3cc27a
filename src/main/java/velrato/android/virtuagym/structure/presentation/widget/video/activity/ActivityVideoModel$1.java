package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.net.Uri;

import java.io.File;

import rx.f_2;

final class ActivityVideoModel$1 implements rx.e_2.a_2 {

    final ActivityVideoModel model;

    ActivityVideoModel$1(ActivityVideoModel model) {
        this.model = model;
    }

    /**
     * Hands the subscriber the stored file's URI, or a Throwable when the file is missing.
     * model.activity must be set beforehand.
     */
    @Override
    public final void a(Object object) {
        f_2 subscriber = (f_2) object;
        File cachedVideoFile = model.getVideoFile(model.activity);
        if (cachedVideoFile.exists()) {
            subscriber.a(Uri.fromFile(cachedVideoFile));
        } else {
            subscriber.a(new Throwable("Video not downloaded yet."));
        }
    }
}
