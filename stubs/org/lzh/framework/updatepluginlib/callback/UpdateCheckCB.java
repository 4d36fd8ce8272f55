// Stand-in for the update plugin's check callback (org.lzh.framework.updatepluginlib), which no
// registry serves.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {
    void onCheckError(int code, String errorMsg);

    void onUserCancel();

    void onCheckIgnore(Update update);

    void hasUpdate(Update update);

    void noUpdate();
}
