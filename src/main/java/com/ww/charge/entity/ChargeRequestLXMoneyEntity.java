/*
 * Instances come only from the two public create methods, which both start from the private one.
 * With no setters, the fields never change after create returns. userID, mid, mdn, signature,
 * newFlag, sp1, parameter1, strPram2 and gameID are never assigned here, so they keep 0 or null.
 */
package com.ww.charge.entity;

import com.ww.platform.utils.ChargeUtils;

/**
 * The report of one charge result, as ChargeUtils.serializeChargeRequestLXMoneyEntity sends it.
 */
public class ChargeRequestLXMoneyEntity
{
	private int userID;
	private int money;
	private String mid;
	private String mdn;
	private int sp;
	private String spServiceID;
	private String consumeCode;
	private int moneyType;
	private int type;
	private String signedData;
	private String signature;
	private int newFlag;
	private int sp1;
	private int parameter1;
	private String strPram1;
	private String strPram2;
	private int gameID;
	private int magicID;
	private int moneyFen;

	/**
	 * The selected item of a menu; menus hold their amounts in fen.
	 */
	public static ChargeRequestLXMoneyEntity create(String orderID, ChargeMenuInfoEntity menu, String signData, int resultCode, String resultData)
	{
		// One index reads five parallel lists; each list must hold more than selItem entries, or
		// get throws.
		int i = menu.getSelItem();
		ChargeRequestLXMoneyEntity entity = create(orderID, signData, resultCode, resultData);
		entity.moneyFen = menu.getMoney().get(i);
		// Integer division truncates: 2000 fen gives 20, but 1999 gives 19, while moneyFen keeps
		// the exact 1999.
		entity.money = entity.moneyFen / 100;
		// Mapped from cashType, whereas the fast menu's moneyType is copied as it is.
		entity.moneyType = ChargeUtils.getMoneyTypeByCashType(menu.getCashType().get(i));
		entity.sp = menu.getSp().get(i);
		// The Integer id becomes a String, e.g. 6001 becomes "6001".
		entity.spServiceID = String.valueOf(menu.getSpServiceID().get(i));
		entity.magicID = menu.getItemId().get(i);
		return entity;
	}

	public static ChargeRequestLXMoneyEntity create(String orderID, ChargeFastMenuInfoEntity menu, String signData, int resultCode, String resultData)
	{
		ChargeRequestLXMoneyEntity entity = create(orderID, signData, resultCode, resultData);
		// Both amounts are copied as given, e.g. 6 and 600; money is not derived from moneyFen,
		// and sp stays 0 on this path.
		entity.money = menu.getMoney();
		entity.moneyFen = menu.getMoneyFen();
		entity.moneyType = menu.getMoneyType();
		entity.spServiceID = menu.getSpServiceID();
		entity.magicID = menu.getMenuID();
		return entity;
	}

	/**
	 * Fields common to both menu kinds, so the order id and result land in the same places
	 * whichever menu was charged.
	 */
	private static ChargeRequestLXMoneyEntity create(String orderID, String signData, int resultCode, String resultData)
	{
		ChargeRequestLXMoneyEntity entity = new ChargeRequestLXMoneyEntity();
		entity.consumeCode = orderID;
		entity.type = resultCode;
		entity.signedData = signData;
		entity.strPram1 = resultData;
		return entity;
	}

	public int getUserID()
	{
		return userID;
	}

	public int getMoney()
	{
		return money;
	}

	public String getMid()
	{
		return mid;
	}

	public String getMdn()
	{
		return mdn;
	}

	public int getSp()
	{
		return sp;
	}

	public String getSpServiceID()
	{
		return spServiceID;
	}

	public String getConsumeCode()
	{
		return consumeCode;
	}

	public int getMoneyType()
	{
		return moneyType;
	}

	public int getType()
	{
		return type;
	}

	public String getSignedData()
	{
		return signedData;
	}

	public String getSignature()
	{
		return signature;
	}

	public int getNewFlag()
	{
		return newFlag;
	}

	public int getSp1()
	{
		return sp1;
	}

	public int getParameter1()
	{
		return parameter1;
	}

	public String getStrPram1()
	{
		return strPram1;
	}

	public String getStrPram2()
	{
		return strPram2;
	}

	public int getGameID()
	{
		return gameID;
	}

	public int getMagicID()
	{
		return magicID;
	}

	public int getMoneyFen()
	{
		return moneyFen;
	}
}
