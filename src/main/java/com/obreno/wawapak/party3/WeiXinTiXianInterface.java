package com.obreno.wawapak.party3;

/**
 * 微信提现登陆
 */
public interface WeiXinTiXianInterface extends WeiXinLoginInterface
{
}
