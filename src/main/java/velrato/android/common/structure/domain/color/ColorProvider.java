package velrato.android.common.structure.domain.color;

/** The same colour provider as {@link velrato.android.common.structure.domain.branding.ColorProvider}. */
public interface ColorProvider extends velrato.android.common.structure.domain.branding.ColorProvider {
}
