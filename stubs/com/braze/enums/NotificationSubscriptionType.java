// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, SUBSCRIBED, UNSUBSCRIBED;
}
