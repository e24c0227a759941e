/*
 * Holds the reply to an SMS charge request and parses it from JSON. getSmsResultInfo reads the
 * scalar fields first, then collects comCount entries from the parallel port, command and
 * intervalTime arrays into lists, so index i of each list describes the same message. Callers get
 * null instead of an exception when the JSON is malformed or incomplete.
 */
package com.ww.charge.entity;

import com.ww.platform.utils.LogWawa;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmsResultInfo
{
	
	private int result;                 
	private int chargeType;   
	private String orderId;
	/**
	 * Number of entries read from each of the three arrays; after parsing, each list holds exactly
	 * this many items.
	 */
	private int comCount;
	private List<String> port;
	private List<String> command;
	private List<Integer> intervalTime;
	
	public int getResult()
	{
		return result;
	}
	public void setResult(int result)
	{
		this.result = result;
	}
	public int getChargeType()
	{
		return chargeType;
	}
	public void setChargeType(int chargeType)
	{
		this.chargeType = chargeType;
	}
	public String getOrderId()
	{
		return orderId;
	}
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
	public int getComCount()
	{
		return comCount;
	}
	public void setComCount(int comCount)
	{
		this.comCount = comCount;
	}
	public List<String> getPort()
	{
		return port;
	}
	public void setPort(List<String> port)
	{
		this.port = port;
	}
	public List<String> getCommand()
	{
		return command;
	}
	public void setCommand(List<String> command)
	{
		this.command = command;
	}
	public List<Integer> getIntervalTime()
	{
		return intervalTime;
	}
	public void setIntervalTime(List<Integer> intervalTime)
	{
		this.intervalTime = intervalTime;
	}
	
	@Override
	public String toString()
	{
		return "SmsResultInfo [result=" + result + ", ChargeType="
				+ chargeType + ", orderId=" + orderId + ", comCount="
				+ comCount + ", port=" + port + ", command=" + command
				+ ", intervalTime=" + intervalTime + "]";
	}
	
	/**
	 * Ignores the receiver's own fields and returns a fresh instance. Any exception, such as a
	 * missing key, a non-numeric value or an array shorter than comCount, is printed and turns the
	 * result into null.
	 */
	public SmsResultInfo getSmsResultInfo(String _smsjson){
		SmsResultInfo sri = null;
		try
		{
			sri  = new SmsResultInfo();
			JSONObject jsonParser = new JSONObject(_smsjson);
			sri.setResult(jsonParser.getInt("result"));
			sri.setChargeType(jsonParser.getInt("chargeType"));
			sri.setOrderId(jsonParser.getString("orderId"));
			sri.setComCount(jsonParser.getInt("comCount"));
			
			List<String> port = new ArrayList<String>();
			List<String> command = new ArrayList<String>();
			List<Integer> intervalTime = new ArrayList<Integer>();
			// Reads index i from all three arrays together, e.g. comCount 2 gives two ports, two
			// commands and two intervals. A comCount of 0 or less leaves all lists empty, and
			// array items beyond comCount are ignored.
			for(int i = 0;i<sri.getComCount();i++){
				port.add(jsonParser.getJSONArray("port").getString(i));
				command.add(jsonParser.getJSONArray("command").getString(i));
				intervalTime.add(jsonParser.getJSONArray("intervalTime").getInt(i));
			}
			
			sri.setPort(port);
			sri.setCommand(command);
			sri.setIntervalTime(intervalTime);
			LogWawa.i("smsnew:"+"smsinfo="+sri.toString());
			LogWawa.i("smsnew:smsinfo="+sri);
			
		}catch(Exception e){
			e.printStackTrace();
			
			return  null;
		}
		
		return sri;
	}
}
