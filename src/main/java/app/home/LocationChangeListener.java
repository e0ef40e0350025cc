/*
 * Listens to forecast SDK location events but acts on name changes alone, asking the view model to
 * renew its locations with a reason string; timezone and location updates are ignored.
 */
package app.home;

import com.bradanor.mobilemet.modules.home.vm.LocationViewModel;
import com.sybemex.forecastsdk.models.BSCoreLocationModelListener;

public final  class LocationChangeListener implements BSCoreLocationModelListener {

    public final LocationViewModel locationViewModel;

    public LocationChangeListener(LocationViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
    }

    @Override
    public final void locationNameChanged() {
        this.locationViewModel.renewLocations("currentLocationNameChanged");
    }

    @Override
    public final void didUpdateTimezone() {
    }

    @Override
    public final void locationChanged() {
    }
}
