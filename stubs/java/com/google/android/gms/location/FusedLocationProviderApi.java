// Stand-in for Google Play services' FusedLocationProviderApi; the instance is
// LocationServices.FusedLocationApi in this folder.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
