// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk), which no registry serves (the
// served opensdk has other package names): a request sent to the WeChat client.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
