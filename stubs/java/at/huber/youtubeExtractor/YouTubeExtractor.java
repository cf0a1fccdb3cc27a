/*
 * Stand-in for the YouTube stream extractor library (at.huber.youtubeExtractor), which no served
 * registry has. The real one asks YouTube's servers for a video's stream URLs; that service can't be
 * reached here, so extraction finds no streams and reports an empty result, and callers take their
 * "not retrievable" path.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {

    protected final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /** No stream URL can be had for any video id here. */
    @Override
    protected SparseArray<YtFile> doInBackground(String... videoIds) {
        return new SparseArray<>();
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> files) {
        onExtractionComplete(files);
    }

    /** Called on the main thread with the streams found, keyed by their format tag. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> files);
}
