/*
 * Binds a first argument now and takes the second at call time, acting as a Kotlin Function1 whose
 * opcode picks one of seven two-argument static targets. Neither field is typed, so each branch
 * casts both the stored object and the incoming one to what its target needs.
 */
package app.dispatch;

import android.content.Context;
import android.location.Location;

import bo.app.j1;
import bo.app.ne;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.IBrazeGeofenceLocationUpdateListener;
import com.braze.models.IBrazeLocation;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContextCall implements Function1<Object, Object> {
    public final int opcode;
    public final Object first;

    public ContextCall(Object first, int opcode) {
        this.opcode = opcode;
        this.first = first;
    }

    @Override
    public Object invoke(Object input) {
        // A mismatch between opcode and argument types shows up only here, as a
        // ClassCastException; for example, opcode 1 requires first to be an ne and input a String.
        // Opcode 6 and any unlisted value run RemoveFromCustomAttributeArrayStep.a.
        switch (opcode) {
            case 0: return j1.a((j1) first, (IBrazeLocation) input);
            case 1: return ne.a((ne) first, (String) input);
            // The input here is the Android platform Location, not the IBrazeLocation taken by
            // opcodes 0 and 4.
            case 2: return GooglePlayLocationUtils.z((IBrazeGeofenceLocationUpdateListener) first,
                (Location) input);
            case 3: return GooglePlayLocationUtils.v((Context) first, (List) input);
            case 4: return BrazeGeofenceManager.g((BrazeGeofenceManager) first, (IBrazeLocation) input);
            case 5: return UserJavascriptInterfaceBase.G((Gender) first, (BrazeUser) input);
            default: return RemoveFromCustomAttributeArrayStep.a((StepData) first, (BrazeUser) input);
        }
    }
}
