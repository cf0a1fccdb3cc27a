/*
 * Mutable box holding one Gender in a public field set by the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data;

import velrato.android.common.structure.data.Gender;

public final class DataHolder {
        public Gender data;

        public DataHolder(Gender data) {
            this.data = data;
        }
    }
