// Stand-in for the old WeChat SDK's BaseResp (com.tencent.mm.sdk), which no registry serves: the
// WeChat client's answer to a request.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
