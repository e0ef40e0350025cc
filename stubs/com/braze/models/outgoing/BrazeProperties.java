// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.models.outgoing;

public class BrazeProperties {
}
