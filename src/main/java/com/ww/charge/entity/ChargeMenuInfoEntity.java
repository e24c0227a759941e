/*
 * The getters hand back the very lists the setters stored, so a change made through either side
 * shows in the entity. ChargeRequestLXMoneyEntity reads money, cashType, sp, spServiceID and
 * itemId at getSelItem. A list that was never set, or is too short for that index, makes that read
 * throw.
 */
package com.ww.charge.entity;

import java.util.List;

/**
 * A charge menu from the game: the item lists share one index, and getSelItem is the chosen one.
 */
public class ChargeMenuInfoEntity
{
	/**
	 * A zero-based index into every list, 0 by default, which picks the first item. Nothing here
	 * checks it against count or against the list sizes.
	 */
	private int selItem;
	private int menuId;
	/**
	 * Kept as given; nothing here ties it to the lists' sizes.
	 */
	private int count;
	/**
	 * The chosen item's id becomes the report's magicID.
	 */
	private List<Integer> itemId;
	private List<String> name;
	private List<Integer> hot;
	/**
	 * Not a money type itself: the report maps it through ChargeUtils.getMoneyTypeByCashType.
	 */
	private List<Integer> cashType;
	private List<Integer> chargeType;
	private List<Integer> toUser;
	private List<String> chargeCmd;
	private List<String> menuData;
	private List<Integer> menuFlag;
	/**
	 * Prices in fen, e.g. 2000, which the report turns into money 20.
	 */
	private List<Integer> money;
	private List<Integer> sp;
	/**
	 * Integers here; the report turns the chosen one into a String with String.valueOf.
	 */
	private List<Integer> spServiceID;
	private List<Integer> cash;
	private List<Integer> donateCash;
	private List<String> menuKey;
	private List<String> description1;
	private List<String> description2;
	private List<String> description3;
	private List<Integer> confirm;
	private List<Integer> smsType;
	private List<String> smsOrder;

	public int getSelItem()
	{
		return selItem;
	}

	public void setSelItem(int selItem)
	{
		this.selItem = selItem;
	}

	public void setMenuId(int menuId)
	{
		this.menuId = menuId;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public List<Integer> getItemId()
	{
		return itemId;
	}

	public void setItemId(List<Integer> itemId)
	{
		this.itemId = itemId;
	}

	public List<String> getName()
	{
		return name;
	}

	public void setName(List<String> name)
	{
		this.name = name;
	}

	public void setHot(List<Integer> hot)
	{
		this.hot = hot;
	}

	public List<Integer> getCashType()
	{
		return cashType;
	}

	public void setCashType(List<Integer> cashType)
	{
		this.cashType = cashType;
	}

	public List<Integer> getChargeType()
	{
		return chargeType;
	}

	public void setChargeType(List<Integer> chargeType)
	{
		this.chargeType = chargeType;
	}

	public void setToUser(List<Integer> toUser)
	{
		this.toUser = toUser;
	}

	public List<String> getChargeCmd()
	{
		return chargeCmd;
	}

	public void setChargeCmd(List<String> chargeCmd)
	{
		this.chargeCmd = chargeCmd;
	}

	public List<String> getMenuData()
	{
		return menuData;
	}

	public void setMenuData(List<String> menuData)
	{
		this.menuData = menuData;
	}

	public void setMenuFlag(List<Integer> menuFlag)
	{
		this.menuFlag = menuFlag;
	}

	public List<Integer> getMoney()
	{
		return money;
	}

	public void setMoney(List<Integer> money)
	{
		this.money = money;
	}

	public List<Integer> getSp()
	{
		return sp;
	}

	public void setSp(List<Integer> sp)
	{
		this.sp = sp;
	}

	public List<Integer> getSpServiceID()
	{
		return spServiceID;
	}

	public void setSpServiceID(List<Integer> spServiceID)
	{
		this.spServiceID = spServiceID;
	}

	public void setCash(List<Integer> cash)
	{
		this.cash = cash;
	}

	public void setDonateCash(List<Integer> donateCash)
	{
		this.donateCash = donateCash;
	}

	public void setMenuKey(List<String> menuKey)
	{
		this.menuKey = menuKey;
	}

	public void setDescription1(List<String> description1)
	{
		this.description1 = description1;
	}

	public void setDescription2(List<String> description2)
	{
		this.description2 = description2;
	}

	public void setDescription3(List<String> description3)
	{
		this.description3 = description3;
	}

	public void setConfirm(List<Integer> confirm)
	{
		this.confirm = confirm;
	}

	public List<Integer> getSmsType()
	{
		return smsType;
	}

	public void setSmsType(List<Integer> smsType)
	{
		this.smsType = smsType;
	}

	public void setSmsOrder(List<String> smsOrder)
	{
		this.smsOrder = smsOrder;
	}
}
