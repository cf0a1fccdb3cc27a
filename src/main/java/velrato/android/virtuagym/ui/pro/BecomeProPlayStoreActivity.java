/*
 * Hosts the Play Store pro offer screen. The base activity takes its content from createFragment,
 * and createIntent starts the activity with the caller's arguments.
 */
package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.presentation.fragment.BaseFragmentActivity;

public class BecomeProPlayStoreActivity extends BaseFragmentActivity {
    @Override
    protected final DFFragment createFragment() {
        return new BecomeProPlayStoreFragment();
    }

    public static Intent createIntent(Context context, Bundle args) {
        Intent intent = new Intent(context, BecomeProPlayStoreActivity.class);
        // The caller's arguments travel as one nested bundle under this key.
        intent.putExtra("extra_bundle", args);
        return intent;
    }
}
