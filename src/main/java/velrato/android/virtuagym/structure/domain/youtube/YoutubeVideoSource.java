/*
 * Turns YouTube video extraction into an RxJava source. Subscribing to a Fetcher starts the
 * extractor for its video id, and the extractor's callback either passes the Uri of the entry at
 * key 18 to that subscriber or reports an error. The context field is filled by
 * YoutubeVideoSourceMembersInjector.
 */
package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.Observable;
import rx.Subscriber;

/**
 * Class to retrieve the video URL of a YouTube video
 */
public final class YoutubeVideoSource {

    public Context context;

    public final class Fetcher extends at.huber.youtubeExtractor.YouTubeExtractor implements Observable.OnSubscribe {
        private String videoId;
        private Subscriber<? super Uri> subscriber;

        public Fetcher(Context activity, String videoId) {
            super(activity);
            this.videoId = videoId;
        }

        @Override
        public void call(Object o) {
            // The subscriber is kept so that the asynchronous onExtractionComplete callback can
            // reach it.
            subscriber = (Subscriber<? super Uri>) o;
            execute(videoId);
        }

        @Override
        public void onExtractionComplete(SparseArray<at.huber.youtubeExtractor.YtFile> videoUrls) {
            // A null map and a map with no entry at key 18 both go to the error branch below.
            if (videoUrls != null && videoUrls.get(18) != null) {
                Uri videoUri = Uri.parse(videoUrls.get(18).getUrl());
                subscriber.onNext(videoUri);
            } else {
                // Report that no usable video URL came back
                String errorMessage = "Youtube video isn't retrievable for : " + videoId;

                CrashReporter.logMessage(errorMessage);

                subscriber.onError(new Throwable(errorMessage));
            }
        }
    }
}
