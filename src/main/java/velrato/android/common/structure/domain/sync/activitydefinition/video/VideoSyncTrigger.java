package velrato.android.common.structure.domain.sync.activitydefinition.video;

import rx.e_2;

public final class VideoSyncTrigger implements rx.b.f {
    VideoSync videoSync;

    @Override
    public final Object a(Object objectParam) {
        // The argument is ignored, and every call wraps the same injected videoSync.
        return e_2.a(videoSync);
    }
}
