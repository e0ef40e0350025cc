/*
 * Holds three untyped objects and, when invoked as a Function0, casts them to fit one of six
 * static targets picked by opcode. The opcode alone decides the expected types, so construction
 * accepts anything and a mismatch shows up only on invoke as a ClassCastException.
 */
package app.dispatch;

import bo.app.a3;
import bo.app.g9;
import bo.app.ib;
import bo.app.n2;
import bo.app.r1;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.enums.GeofenceTransitionType;
import com.braze.models.inappmessage.IInAppMessage;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

// Passes three object args (mixed types) to the wrapped method
public final class ObjectTripleCall implements Function0<Object> {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The opcode comes second in the parameter list, between first and the other two objects.
     */
    public ObjectTripleCall(Object first, int opcode, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Opcodes 1 to 3 all call r1.a with the same r1 and String positions and differ only in
        // the middle type (a3, IInAppMessage or JSONArray), so the cast decides which overload
        // runs. Opcode 5 and any unlisted value pass third uncast to
        // CachedConfigurationProvider.c.
        switch (opcode) {
            case 0: return g9.a((ib) first, (Map) second, (JSONObject) third);
            case 1: return r1.a((r1) first, (a3) second, (String) third);
            case 2: return r1.a((r1) first, (IInAppMessage) second, (String) third);
            case 3: return r1.a((r1) first, (JSONArray) second, (String) third);
            case 4: return Braze.f2((String) first, (GeofenceTransitionType) second, (Braze) third);
            default: return CachedConfigurationProvider.c(
                (n2) first, (String) second, third);
        }
    }
}
