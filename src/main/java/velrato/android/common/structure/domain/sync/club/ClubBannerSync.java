/*
 * When subscribed, fetches banners with a new request, parses the response with the API's response
 * type, maps it into models with the API's model, and flatMaps the list into the injected
 * BannerSaveFunction. A StoringSyncTimer keyed BANNER receives the result and a SyncErrorHandler
 * receives any error, both on the same subscriber.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.banner.injection.BannerMembers;
import velrato.android.common.structure.domain.api.banner.request.BannerRequest;
import velrato.android.common.structure.domain.banner.store.rx.BannerSaveFunction;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class ClubBannerSync implements OnSubscribe {
    /**
     * Used as the flatMap function that stores the mapped banner list.
     */
    BannerSaveFunction bannerStorage;

    BannerMembers bannerApi;

    public ClubBannerSync() {
    }

    @Override
    public void call(final Object t) {
        // Cast from the untyped OnSubscribe argument so the timer and handler can report to it.
        final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;
        final StoringSyncTimer timer = new StoringSyncTimer(subscriber, "club banners sync task finished", SyncKey.BANNER);
        final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

        final BannerMembers api = bannerApi;
        api.fetch(new BannerRequest())
            .map(new ApiResponseParseFunc(api.response))
            .map(new JsonModelListMapper(api.model))
            .flatMap(bannerStorage)
            .subscribe(timer, handler);
    }
}
