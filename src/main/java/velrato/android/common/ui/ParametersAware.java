/*
 * Lets a creator hand a Bundle of arguments to a fragment or other object.
 */
package velrato.android.common.ui;

import android.os.Bundle;

public interface ParametersAware {
    public void setParameters(Bundle parameters);

}
