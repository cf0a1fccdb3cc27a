/*
 * Dagger factory singleton for ProNavigator: the single enum constant is the shared factory, and
 * each get() call builds a new navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.factory;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.presentation.screen.pro.a.ProNavigator;

public enum ProNavigatorFactory implements Factory<ProNavigator> {
    INSTANCE;

    public static Factory<ProNavigator> getInstance() {
        return INSTANCE;
    }

    @Override
    public ProNavigator get() {
        return new ProNavigator();
    }

}
