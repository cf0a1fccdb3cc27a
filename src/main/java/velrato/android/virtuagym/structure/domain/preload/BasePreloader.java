package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.pro.goetfit.R;

import java.io.IOException;
import java.io.InputStream;

public abstract class BasePreloader {

  private Context context;

  public BasePreloader(Context context) {
    this.context = context;
  }

  /**
   * Opens the asset file in the localized preload asset path.
   *
   * @param file the asset file to open
   * @return the opened asset stream, or null when the file could not be opened
   */
  @Nullable
  protected final InputStream openAsset(PreloadFile file) {
    // The localized path resource must hold one %s for the file name. For example, dir/%s with
    // plans.json gives dir/plans.json.
    String assetFilePath = String.format(context.getString(R.string.assetpath_preload_i18n), file.fileName);

    InputStream activityDefinitionsInputStream = null;
    try {
      activityDefinitionsInputStream = context.getAssets().open(assetFilePath);
    } catch (IOException e) {
      CrashReporter.logException(e);
    }
    return activityDefinitionsInputStream;
  }

}
