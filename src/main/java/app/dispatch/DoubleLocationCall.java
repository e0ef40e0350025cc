/*
 * Holds a latitude and longitude pair with an owner object and, when invoked as a Function0,
 * forwards them to one of three static targets chosen by opcode.
 */
package app.dispatch;

import bo.app.z0;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

// Calls that take two double values and an owner object (String or Braze)
public final class DoubleLocationCall implements Function0<Object> {
    public final int opcode;
    public final double latitude;
    public final double longitude;
    public final Object owner;

    /**
     * Fixes the opcode at 2, the Braze.m2 branch, so the owner matches the Braze cast in invoke.
     */
    public DoubleLocationCall(double latitude, double longitude, Braze owner) {
        this.opcode = 2;
        this.latitude = latitude;
        this.longitude = longitude;
        this.owner = owner;
    }

    /**
     * A String owner fits only opcodes 0 and 1; any other value routes it to the Braze cast in
     * invoke, which a non-null String fails.
     */
    public DoubleLocationCall(String owner, double latitude, double longitude, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object invoke() {
        double lat = this.latitude;
        double lon = this.longitude;
        switch (opcode) {
            case 0: return z0.b((String) owner, lat, lon);
            case 1: return BrazeUser.c((String) owner, lat, lon);
            // Braze.m2 takes the coordinates before the owner, the reverse of the other two
            // targets.
            default: return Braze.m2(lat, lon, (Braze) owner);
        }
    }
}
