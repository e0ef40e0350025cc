package app.dispatch;

import bo.app.j1_2;
import bo.app.z0_2;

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
        IBrazeLocation location = this.location;
        // The location is passed uncast to each target. Opcode 0 reaches j1_2.b, 1 reaches z0_2.b,
        // and any other value reaches BrazeGeofenceManager.e.
        switch (opcode) {
            case 0: return j1_2.b(location);
            case 1: return z0_2.b(location);
            default: return BrazeGeofenceManager.e(location);
        }
    }
}
