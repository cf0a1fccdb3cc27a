package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.e_2;
import rx.f_2;

/**
 * Class to retrieve the video URL of a YouTube video
 */
public final class YoutubeVideoSource {

    public Context context;

    public final class Fetcher extends a.a.a.b_2 implements e_2.a_2 {
        private String videoId;
        private f_2<? super Uri> subscriber;

        public Fetcher(Context activity, String videoId) {
            super(activity);
            this.videoId = videoId;
        }

        @Override
        public void a(Object o) {
            // The subscriber is stored before execute, because the result handler below reports
            // through it.
            subscriber = (f_2<? super Uri>) o;
            execute(videoId);
        }

        @Override
        public void a(SparseArray<a.a.a.c_2> videoUrls) {
            // Only the entry under key 18 is used. A null map and a missing entry both take the
            // error path.
            if (videoUrls != null && videoUrls.get(18) != null) {
                Uri videoUri = Uri.parse(videoUrls.get(18).a);
                subscriber.a(videoUri);
            } else {
                // Report that no usable video URL came back
                String errorMessage = "Youtube video isn't retrievable for : " + videoId;

                CrashReporter.logMessage(errorMessage);

                subscriber.a(new Throwable(errorMessage));
            }
        }
    }
}
