// Stand-in for the update plugin's UpdateBuilder (org.lzh.framework.updatepluginlib), which no
// registry serves. No update server is configured for this app, so a check always finds that the
// installed version is the latest: noUpdate() is called on the main looper.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;

public class UpdateBuilder {
    private UpdateCheckCB checkCB;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public void check(Activity activity) {
        final UpdateCheckCB cb = checkCB;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(cb::noUpdate);
    }
}
