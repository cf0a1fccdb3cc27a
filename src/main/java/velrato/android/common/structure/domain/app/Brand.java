package velrato.android.common.structure.domain.app;

/** The same brand as {@link velrato.android.common.structure.domain.branding.Brand}. */
public interface Brand extends velrato.android.common.structure.domain.branding.Brand {
}
