/*
 * A Handler.Callback that keeps an owner and a mode and acts only when the mode is 5 and the
 * message's what is 1, casting the owner to MultiRoleCallback; every other message is ignored.
 */
package handlers;

import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MultiRoleCallback;

/**
 * Handler callback of MultiRoleCallback's media-controller role: in mode 5, message 1 flushes the controller's
 * command queue (MultiRoleCallback.flushCommandQueue()).
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int mode;

    public HandlerCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (mode == 5 && message.what == 1) {
            ((MultiRoleCallback) owner).flushCommandQueue();
        }
        // Returning true marks each message as handled, so the Handler's own handleMessage never
        // runs for them.
        return true;
    }
}
