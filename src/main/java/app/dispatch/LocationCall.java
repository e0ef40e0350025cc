package app.dispatch;

import bo.app.j1;
import bo.app.z0;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class LocationCall implements Function0<Object> {
    public final int opcode;
    public final IBrazeLocation location;

    public LocationCall(IBrazeLocation location, int opcode) {
        this.opcode = opcode;
        this.location = location;
    }

    @Override
    public Object invoke() {
        // The location is passed uncast to each target. Opcode 0 reaches j1.b, 1 reaches z0.b,
        // and any other value reaches BrazeGeofenceManager.e.
        switch (opcode) {
            case 0: return j1.b(location);
            case 1: return z0.b(location);
            default: return BrazeGeofenceManager.e(location);
        }
    }
}
