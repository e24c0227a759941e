/*
 * Three initCharge overloads take an order id with the list menu, the fast menu or the CM logon
 * parameters; purchase takes no arguments.
 */
package com.ww.charge.impl;

import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;

/**
 * One payment channel: takes the game's charge menus and buys through its SDK.
 */
public interface ThirdPartSdkImpl
{
	void initApplication();

	void initSdk();

	void uninitSdk();

	void initCharge(String orderId, ChargeMenuInfoEntity menu);

	void initCharge(String orderId, ChargeFastMenuInfoEntity menu);

	void initCharge(String orderId, ChargeCMLogonParamEntity menu);

	void purchase();
}
