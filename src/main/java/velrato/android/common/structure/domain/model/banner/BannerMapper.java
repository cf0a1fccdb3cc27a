/*
 * Converts a list of banner JSON models into BannerModel objects, one per element and in the same
 * order, turning second-based timestamps into DateTime values and the numeric deleted flag into a
 * boolean.
 */
package velrato.android.common.structure.domain.model.banner;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BannerMapper extends Mappers implements Mappers.JsonListMapper<BannerJsonModel, BannerModel> {

  @Override
  public final List<BannerModel> mapList(List<BannerJsonModel> objects) {
    List<BannerModel> banners = new ArrayList<>();

    // An empty input gives an empty list, and a null list fails at size().
    for (int i = 0; i < objects.size(); i++) {
      BannerJsonModel banner = objects.get(i);
      // Start and end dates stay null when absent. Only deleted == 1 counts as deleted, so 0 or 2
      // both give false.
      BannerModel model = new BannerModel(
        banner.id,
        banner.title,
        banner.description,
        banner.image,
        banner.buttonText,
        banner.link,
        banner.startDate == null ? null : new DateTime(banner.startDate, TimeUnit.SECONDS),
        banner.endDate == null ? null : new DateTime(banner.endDate, TimeUnit.SECONDS),
        banner.type,
        banner.target,
        banner.deleted == 1,
        new DateTime(banner.timestampEdit, TimeUnit.SECONDS),
        new DateTime(banner.timestampCreate, TimeUnit.SECONDS)
      );
      // clubId is not a constructor argument, so it is copied onto the model after construction.
      model.clubId = banner.clubId;
      banners.add(model);
    }

    return banners;
  }
}
