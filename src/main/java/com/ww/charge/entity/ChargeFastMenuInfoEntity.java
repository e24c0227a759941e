/*
 * A mutable holder filled field by field through setters. The report that
 * ChargeRequestLXMoneyEntity builds reads money, moneyFen, moneyType, spServiceID and menuID from
 * it. Any int never set stays 0 and any string stays null.
 */
package com.ww.charge.entity;

/**
 * A fast charge menu from the game: one item.
 */
public class ChargeFastMenuInfoEntity
{
	private int flag;
	private String sendTo;
	private String command;
	private String description;
	private String midURL;
	/**
	 * A String here, whereas the list menu holds service ids as Integers; the report keeps either
	 * one as a String.
	 */
	private String spServiceID;
	private String tips;
	/**
	 * A whole amount, set apart from moneyFen: nothing here checks that moneyFen equals money
	 * times 100, as 6 and 600 do.
	 */
	private int money;
	private int loopTimes;
	private int fortune;
	/**
	 * Becomes the report's magicID.
	 */
	private int menuID;
	private int moneyType;
	private String menuName;
	private int serviceCode;
	private int depFromAct;
	private int confirm;
	private String description3;
	/**
	 * The price in fen; the report copies it as given rather than deriving it from money.
	 */
	private int moneyFen;
	private int smsType;
	private String smsOrder;

	public int getFlag()
	{
		return flag;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

	public String getSendTo()
	{
		return sendTo;
	}

	public void setSendTo(String sendTo)
	{
		this.sendTo = sendTo;
	}

	public String getCommand()
	{
		return command;
	}

	public void setCommand(String command)
	{
		this.command = command;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getMidURL()
	{
		return midURL;
	}

	public void setMidURL(String midURL)
	{
		this.midURL = midURL;
	}

	public String getSpServiceID()
	{
		return spServiceID;
	}

	public void setSpServiceID(String spServiceID)
	{
		this.spServiceID = spServiceID;
	}

	public void setTips(String tips)
	{
		this.tips = tips;
	}

	public int getMoney()
	{
		return money;
	}

	public void setMoney(int money)
	{
		this.money = money;
	}

	public void setLoopTimes(int loopTimes)
	{
		this.loopTimes = loopTimes;
	}

	public void setFortune(int fortune)
	{
		this.fortune = fortune;
	}

	public int getMenuID()
	{
		return menuID;
	}

	public void setMenuID(int menuID)
	{
		this.menuID = menuID;
	}

	public int getMoneyType()
	{
		return moneyType;
	}

	public void setMoneyType(int moneyType)
	{
		this.moneyType = moneyType;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public void setMenuName(String menuName)
	{
		this.menuName = menuName;
	}

	public void setServiceCode(int serviceCode)
	{
		this.serviceCode = serviceCode;
	}

	public void setDepFromAct(int depFromAct)
	{
		this.depFromAct = depFromAct;
	}

	public void setConfirm(int confirm)
	{
		this.confirm = confirm;
	}

	public void setDescription3(String description3)
	{
		this.description3 = description3;
	}

	public int getMoneyFen()
	{
		return moneyFen;
	}

	public void setMoneyFen(int moneyFen)
	{
		this.moneyFen = moneyFen;
	}

	public int getSmsType()
	{
		return smsType;
	}

	public void setSmsType(int smsType)
	{
		this.smsType = smsType;
	}

	public String getSmsOrder()
	{
		return smsOrder;
	}

	public void setSmsOrder(String smsOrder)
	{
		this.smsOrder = smsOrder;
	}
}
