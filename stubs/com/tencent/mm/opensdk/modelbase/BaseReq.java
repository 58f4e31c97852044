// Stand-in for the WeChat OpenSDK (not served; a sign-in service): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
