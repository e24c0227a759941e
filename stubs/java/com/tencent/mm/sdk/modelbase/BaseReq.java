package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK (sign-in service, not available here): a request to the WeChat app.
 */
public abstract class BaseReq {
}
