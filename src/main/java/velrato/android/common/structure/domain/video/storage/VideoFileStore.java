/*
 * Downloads the video named by an activity definition and saves it in the app's files directory.
 * saveVideo runs VideoDownloadRequest with a VideoApiRequest for the definition's video id, and
 * VideoFileWriteFunc maps each response. That function streams the body to a file with the same
 * name as the id. It emits true on success, and false when the path leaves the directory or an IO
 * error occurs. Both fields come from the members injector and must be set before saveVideo is
 * called.
 */
package velrato.android.common.structure.domain.video.storage;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.video.VideoDownloadRequest;
import velrato.android.common.structure.domain.video.model.VideoApiResponse;
import velrato.android.common.structure.domain.video.request.VideoApiRequest;

import rx.Observable;
import rx.functions.Func1;

public final class VideoFileStore {
    VideoDownloadRequest videoDownloadRequest;

    Context context;

    public final Observable<Boolean> saveVideo(ActivityDefinition activityDefinition) {
        VideoApiRequest videoApiRequest = new VideoApiRequest(activityDefinition.video);

        // Nothing is sent until the returned Observable is subscribed. HTTP errors arrive as
        // onError from the request, not as false.
        return videoDownloadRequest.execute(videoApiRequest)
                                   .map(new VideoFileWriteFunc(activityDefinition));
    }

    private final class VideoFileWriteFunc implements Func1 {
        private ActivityDefinition activityDefinition;

        public VideoFileWriteFunc(ActivityDefinition activityDefinition) {
            this.activityDefinition = activityDefinition;
        }

        @Override
        public Object call(Object videoApiResponseObject) {
            VideoApiResponse videoApiResponse = (VideoApiResponse) videoApiResponseObject;
            // Message is built but not logged.
            new StringBuilder("Store Next : ").append(activityDefinition.name);
            return writeToFile(videoApiResponse);
        }

        /**
         * Returns true only after the whole body has been copied; every other path returns false
         * or throws, and every path closes the body.
         */
        private boolean writeToFile(VideoApiResponse videoApiResponse) {
            BufferedInputStream in = null;
            FileOutputStream out = null;
            try {
                File filesDir = context.getFilesDir();
                // The video id is used directly as the file name, so it may contain separators or
                // dot segments.
                File file = new File(filesDir, activityDefinition.video);
                // Canonical paths are compared. For example, an id of ../x resolves outside
                // filesDir, so the body is closed and false is returned without writing anything.
                if (!isInsideDirectory(filesDir, file)) {
                    videoApiResponse.body2.close();
                    return false;
                }

                in = new BufferedInputStream(videoApiResponse.body2.source().inputStream(), 0x4000);
                out = new FileOutputStream(file);

                byte data[] = new byte[0x4000];

                int count;
                // read returns -1 at end of stream, and each pass writes only the count bytes
                // actually read.
                while ((count = in.read(data)) != -1) {
                    out.write(data, 0, count);
                }
                // Streams and body are closed here on success; the finally block closes them
                // again, which has no effect on streams that are already closed.
                out.flush();
                out.close();
                in.close();
                videoApiResponse.body2.close();
            } catch(IOException exception) {
                // Any IO failure is logged and turned into false, so the Observable emits false
                // instead of an error. This includes failures while opening the file or resolving
                // canonical paths.
                CrashReporter.logException(exception);
                return false;
            } finally {
                // Runs on every path, including the early false return and unchecked exceptions,
                // so the file, the input stream and the body are released.
                closeQuietly(out);
                closeQuietly(in);
                try {
                    videoApiResponse.body2.close();
                } catch (Exception ignored) {
                    // Nothing more can be released here.
                }
            }
            return true;
        }

        private void closeQuietly(Closeable closeable) {
            // A stream is still null when the failure happened before it was opened.
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing more can be released here.
            }
        }

        private boolean isInsideDirectory(File directory, File file) throws IOException {
            String basePath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The added separator means the directory itself does not count as inside, and a
            // sibling such as files2 does not pass as inside files.
            return filePath.startsWith(basePath + File.separator);
        }
    }
}
