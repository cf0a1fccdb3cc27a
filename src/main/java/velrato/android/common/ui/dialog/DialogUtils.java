/*
 * Builds confirm-style dialog fragments and dismisses them again. createDialog fills a
 * MessageDialogFragment's fields, and onCreateDialog reads them when the fragment manager shows
 * it. dismissDialog finds a shown dialog by its fragment tag or, failing that, by the name stored
 * at creation.
 */
package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import velrato.android.common.AppResources;

public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A message with a positive button (labelled positiveRes) and a cancel button. name identifies
     * the dialog for {@link #dismissDialog}, whatever tag it is shown under.
     */
    public static DialogFragment createDialog(String name, String message, int positiveRes,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // All fields are set directly here, before the fragment is shown; onCreateDialog reads
        // them then.
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.name = name;
        fragment.message = message;
        fragment.positiveRes = positiveRes;
        fragment.positiveListener = positiveListener;
        fragment.negativeListener = negativeListener;
        return fragment;
    }

    /** Dismisses the dialog shown under tag, or created under that name; does nothing if none. */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A tag match wins: any DialogFragment under that tag is dismissed, and the name scan is
        // skipped.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
            return;
        }
        // Otherwise every added MessageDialogFragment whose name equals tag is dismissed, so
        // several created under one name all close.
        for (Fragment added : fragmentManager.getFragments()) {
            if (added instanceof MessageDialogFragment && tag.equals(((MessageDialogFragment) added).name)) {
                ((MessageDialogFragment) added).dismiss();
            }
        }
    }

    public static final class MessageDialogFragment extends DialogFragment {
        String name;
        String message;
        int positiveRes;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The negative label is always the shared cancel string; a null listener still lets
            // either button close the dialog.
            return new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(positiveRes, positiveListener)
                    .setNegativeButton(AppResources.String.dialog_button_cancel, negativeListener)
                    .create();
        }
    }
}
