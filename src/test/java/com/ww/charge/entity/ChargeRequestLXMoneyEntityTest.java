/*
 * Checks how SdkUtil.genChargeRequestLXMoneyEntity builds a payment report from a list menu, from
 * a fast menu, or from anything else, and how ChargeUtils serializes that report to JSON. It also
 * checks that SmsResultInfo parses a complete result JSON and yields null when keys are missing.
 */
package com.ww.charge.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.platform.utils.ChargeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChargeRequestLXMoneyEntityTest {

	@Test
	public void menuReportTakesTheSelectedItem() {
		ChargeMenuInfoEntity menu = new ChargeMenuInfoEntity();
		// selItem 1 picks the second entry of every list below.
		menu.setSelItem(1);
		menu.setMoney(Arrays.asList(600, 1250));
		menu.setCashType(Arrays.asList(12, 13));
		menu.setSp(Arrays.asList(5, 8));
		menu.setSpServiceID(Arrays.asList(6001, 6002));
		menu.setItemId(Arrays.asList(1001, 1002));

		// Worked example: index 1 gives moneyFen 1250, money 1250 / 100 = 12, sp 8, spServiceID
		// "6002" as a string, magicID 1002, and cash type 13 maps to moneyType 1. userID, gameID,
		// newFlag, sp1 and parameter1 stay 0.
		String report = ChargeUtils.serializeChargeRequestLXMoneyEntity(
				SdkUtil.genChargeRequestLXMoneyEntity("ORD1", menu, "SIGN", 29, "SUCCESS"));
		assertEquals("{\"userID\":0,\"money\":12,\"sp\":8,\"spServiceID\":\"6002\",\"consumeCode\":\"ORD1\","
				+ "\"moneyType\":1,\"type\":29,\"signedData\":\"SIGN\",\"newFlag\":0,\"sp1\":0,\"parameter1\":0,"
				+ "\"strPram1\":\"SUCCESS\",\"gameID\":0,\"magicID\":1002,\"moneyFen\":1250}", report);
	}

	@Test
	public void fastMenuReportTakesItsOwnAmounts() {
		ChargeFastMenuInfoEntity menu = new ChargeFastMenuInfoEntity();
		menu.setMoney(6);
		menu.setMoneyFen(600);
		menu.setMoneyType(2);
		menu.setSpServiceID("6003");
		menu.setMenuID(2002);

		// A fast menu holds single values, so they are copied as they are; type and strPram1 come
		// from the call arguments.
		ChargeRequestLXMoneyEntity report = SdkUtil.genChargeRequestLXMoneyEntity("ORD2", menu, "", 24, "CANCEL");
		assertEquals(Arrays.asList(6, 600, 2, 2002, 24), Arrays.asList(report.getMoney(), report.getMoneyFen(),
				report.getMoneyType(), report.getMagicID(), report.getType()));
		assertEquals(Arrays.asList("6003", "ORD2", "", "CANCEL"), Arrays.asList(report.getSpServiceID(),
				report.getConsumeCode(), report.getSignedData(), report.getStrPram1()));
	}

	@Test
	public void otherMenusGiveNoReport() {
		// Any object that is neither menu type yields null, and serializing null gives an empty
		// string instead of throwing.
		assertNull(SdkUtil.genChargeRequestLXMoneyEntity("ORD3", "not a menu", "", 29, ""));
		assertEquals("", ChargeUtils.serializeChargeRequestLXMoneyEntity(null));
	}

	@Test
	public void smsResultInfoReadsGoodJsonOnly() throws Exception {
		SmsResultInfo info = new SmsResultInfo().getSmsResultInfo("{\"result\":1,\"chargeType\":11,\"orderId\":\"O1\","
				+ "\"comCount\":2,\"port\":[\"106\",\"107\"],\"command\":[\"A\",\"B\"],\"intervalTime\":[0,5]}");
		assertEquals("O1", info.getOrderId());
		// subList(1, 2) checks that the second port kept its place in the parsed list.
		assertEquals(Arrays.asList("107"), info.getPort().subList(1, 2));
		assertEquals(Arrays.asList(0, 5), info.getIntervalTime());
		// Missing orderId and the arrays make the parse return null, not a part-filled object.
		assertNull(new SmsResultInfo().getSmsResultInfo("{\"result\":1,\"comCount\":1}"));
	}
}
