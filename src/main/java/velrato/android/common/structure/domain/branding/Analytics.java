package velrato.android.common.structure.domain.branding;

/**
 * The analytics handle that the branding module supplies with the colours and the brand; callers
 * only receive and keep it.
 */
public interface Analytics {
}
