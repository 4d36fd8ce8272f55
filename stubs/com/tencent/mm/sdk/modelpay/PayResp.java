// Stand-in for the old WeChat SDK's PayResp (com.tencent.mm.sdk), which no registry serves: the
// WeChat client's answer to a pay request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String extData;

    @Override
    public int getType() {
        return PayReq.TYPE_PAY;
    }
}
