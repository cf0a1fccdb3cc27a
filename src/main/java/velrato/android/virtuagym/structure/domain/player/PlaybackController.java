/*
 * Contract for one playback stage: start, stop, release, and a listener told when the stage
 * finishes.
 */
package velrato.android.virtuagym.structure.domain.player;

public interface PlaybackController {

    void start();

    void stop();

    void release();

    void setListener(Listener listener);

    interface Listener {
        void onFinished();

    }

}
