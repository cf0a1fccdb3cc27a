/*
 * Saves a batch of banners by splitting it into models flagged deleted and the rest, then zipping
 * a DeleteBanners task with an InsertBanners task into one Observable. The zip pairs their
 * emissions through a no-op action, so each combined emission carries no data and only signals
 * that both tasks emitted.
 */
package velrato.android.common.structure.domain.banner.store.rx;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.banner.store.BannerTable;
import velrato.android.common.structure.domain.banner.DeleteBanners;
import velrato.android.common.structure.domain.banner.InsertBanners;
import velrato.android.common.structure.domain.model.banner.BannerModel;
import javax.inject.Inject;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Class for function that saves a list of {@link BannerModel}s to the database.
 */
public final class BannerSaveFunction implements Func1<List<BannerModel>, Observable> {

    @Inject
    BannerTable table;

    public BannerSaveFunction() {}

    @Override
    public final Observable call(List<BannerModel> bannerModels) {
        List<BannerModel> itemsToDelete = new ArrayList<>();
        List<BannerModel> itemsToInsert = new ArrayList<>();

        for (int i = 0; i < bannerModels.size(); i++) {
            BannerModel bannerModel = bannerModels.get(i);

            // Each model lands in exactly one list; an empty input gives two empty lists, and both
            // tasks are still built and observed.
            if (bannerModel.deleted) {
                itemsToDelete.add(bannerModel);
            } else {
                itemsToInsert.add(bannerModel);
            }
        }

        // Actions.toFunc wraps this no-op action as a zip function that returns null.
        Action2<Object, Object> transaction = Actions.empty();

        // Both tasks run when the result is subscribed to, not when call is invoked.
        return Observable.zip(new DeleteBanners(itemsToDelete).observe(),
                     new InsertBanners(itemsToInsert).observe(),
                     Actions.toFunc(transaction))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
