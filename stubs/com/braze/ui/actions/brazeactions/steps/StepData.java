// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

public class StepData {
    public final String key;
    public final Object value;
    public StepData(String key, Object value) { this.key = key; this.value = value; }
}
