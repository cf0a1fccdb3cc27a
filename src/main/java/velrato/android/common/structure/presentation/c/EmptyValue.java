package velrato.android.common.structure.presentation.c;

/**
 * Take this and use it, if you need some dummy object as reference.
 */
public final class EmptyValue {
}
