package velrato.android.common.structure.domain.branding;

/**
 * The analytics handle that the branding module supplies with the colours and the brand; callers
 * only receive and keep it. Also named {@code domain.app.Analytics}.
 */
public interface Analytics {
}
