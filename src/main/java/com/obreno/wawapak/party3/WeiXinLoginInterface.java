/*
 * Contract with a single no-argument login entry point.
 */
package com.obreno.wawapak.party3;

public interface WeiXinLoginInterface
{
	/* 微信登陆 */
	public void login();
}
