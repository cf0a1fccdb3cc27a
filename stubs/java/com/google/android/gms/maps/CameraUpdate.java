// Stand-in for Google Play services' maps CameraUpdate: a camera move (made by
// CameraUpdateFactory) that GoogleMap.moveCamera/animateCamera applies to the current position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition apply(CameraPosition current);
}
