package velrato.android.common.structure.domain.app;

/** The same analytics handle as {@link velrato.android.common.structure.domain.branding.Analytics}. */
public interface Analytics extends velrato.android.common.structure.domain.branding.Analytics {
}
