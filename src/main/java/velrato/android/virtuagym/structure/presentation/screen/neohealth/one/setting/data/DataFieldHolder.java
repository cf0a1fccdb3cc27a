/*
 * Mutable box holding one Length in a public field, which the constructor stores unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data;

import velrato.android.common.structure.data.units.Length;

public final class DataFieldHolder {
        public Length item;

        public DataFieldHolder(Length item) {
            this.item = item;
        }
    }
