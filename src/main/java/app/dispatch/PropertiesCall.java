package app.dispatch;

import bo.app.z0;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

// Calls that take a String and BrazeProperties
public final class PropertiesCall implements Function0<Object> {
    public final int opcode;
    public final String name;
    public final BrazeProperties properties;

    public PropertiesCall(String name, BrazeProperties properties, int opcode) {
        this.opcode = opcode;
        this.name = name;
        this.properties = properties;
    }

    @Override
    public Object invoke() {
        // Only opcode 0 reaches z0.b; every other value runs Braze.V0. Both receive the same
        // name and properties in the same order.
        switch (opcode) {
            case 0: return z0.b(name, properties);
            default: return Braze.V0(name, properties);
        }
    }
}
