package velrato.android.common.structure.domain.banner.store.rx;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.banner.store.BannerTable;
import velrato.android.common.structure.domain.banner.DeleteBanners;
import velrato.android.common.structure.domain.banner.InsertBanners;
import velrato.android.common.structure.domain.model.banner.BannerModel;
import javax.inject.Inject;
import rx.b.d_2;
import rx.e_2;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Class for function that saves a list of {@link BannerModel}s to the database.
 */
public final class BannerSaveFunction implements Func1<List<BannerModel>, e_2> {

    @Inject
    BannerTable table;

    public BannerSaveFunction() {}

    /**
     * Splits the banners by their deleted flag. Deleted banners go to DeleteBanners and the rest
     * go to InsertBanners. An empty list yields two empty tasks, and a null list throws
     * NullPointerException.
     */
    @Override
    public final e_2 call(List<BannerModel> bannerModels) {
        List<BannerModel> itemsToDelete = new ArrayList<>();
        List<BannerModel> itemsToInsert = new ArrayList<>();

        for (int i = 0; i < bannerModels.size(); i++) {
            BannerModel bannerModel = bannerModels.get(i);

            // Each banner lands in exactly one list, and input order is kept within each list.
            if (bannerModel.deleted) {
                itemsToDelete.add(bannerModel);
            } else {
                itemsToInsert.add(bannerModel);
            }
        }

        d_2.a_2 transaction = d_2.a();

        // Both execute() calls run here, when call is invoked, not when the result is subscribed
        // to.
        return e_2.a(new DeleteBanners(itemsToDelete).execute(),
                     new InsertBanners(itemsToInsert).execute(),
                     d_2.a(transaction))
                .b(Schedulers.io())
                .a(Schedulers.io());
    }
}
