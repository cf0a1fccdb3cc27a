package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * The branding that the Application hands to the top-level component: the colour provider, the
 * brand and the analytics handle. The First, Second and Third use case providers read them.
 */
public final class BrandingModule extends UseCaseHolder {

    public BrandingModule(ColorProvider colorProvider, Brand brand, Analytics analytics) {
        super(colorProvider, brand, analytics);
    }
}
