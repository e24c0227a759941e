/*
 * A plain mutable holder filled one setter at a time: the ints stay 0 and the strings null until
 * set, and getYHCharge5 is the only read accessor.
 */
package com.ww.charge.entity;

/**
 * The CM logon parameters from the game.
 */
public class ChargeCMLogonParamEntity
{
	private String CPServiceID;
	/**
	 * JDLogon and YHCharge5 are ints; every other value is a string.
	 */
	private int JDLogon;
	private String JDLogonData;
	private int YHCharge5;
	private String YHCharge5Data;
	private String YHDescription;
	private String YHDescription2;
	private String YHDescription3;
	private String JDLogonDesc;

	public void setCPServiceID(String CPServiceID)
	{
		this.CPServiceID = CPServiceID;
	}

	public void setJDLogon(int JDLogon)
	{
		this.JDLogon = JDLogon;
	}

	public void setJDLogonData(String JDLogonData)
	{
		this.JDLogonData = JDLogonData;
	}

	/**
	 * Returns 0 if setYHCharge5 was never called.
	 */
	public int getYHCharge5()
	{
		return YHCharge5;
	}

	public void setYHCharge5(int YHCharge5)
	{
		this.YHCharge5 = YHCharge5;
	}

	public void setYHCharge5Data(String YHCharge5Data)
	{
		this.YHCharge5Data = YHCharge5Data;
	}

	public void setYHDescription(String YHDescription)
	{
		this.YHDescription = YHDescription;
	}

	public void setYHDescription2(String YHDescription2)
	{
		this.YHDescription2 = YHDescription2;
	}

	public void setYHDescription3(String YHDescription3)
	{
		this.YHDescription3 = YHDescription3;
	}

	public void setJDLogonDesc(String JDLogonDesc)
	{
		this.JDLogonDesc = JDLogonDesc;
	}
}
