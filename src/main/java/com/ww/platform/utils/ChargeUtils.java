/*
 * Turns JSON text that arrives with an order ID into one of three charge entities and hands each
 * entity, with its order ID, to the ChargeManager singleton's notifyOnChargeMenuListener,
 * returning PARSE_SUCCESS or PARSE_FAILED. It also serializes a ChargeRequestLXMoneyEntity into a
 * JSON string and maps cash type codes to money type codes. The native declarations carry states
 * and results out to code implemented outside Java. Every method is static and works only on its
 * arguments and the singletons it reaches, so no state is kept between calls.
 */
package com.ww.platform.utils;

import android.util.Log;

import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeUtils {
    public static final String TAG = "ChargeUtils";

    // 支付请求是否成功
    public static final int PARSE_SUCCESS = 0;
    /**
     * Returned by the three parse methods when a JSONException is thrown, which covers malformed
     * text, a missing key, a value of the wrong type and an index past the end of an array; in
     * that case the listener is not notified.
     */
    public static final int PARSE_FAILED = 1;

    // 上报状态
    public static final int CHARGE_REPORT_FAILED = 24;
    public static final int CHARGE_REPORT_SUCCESS = 29;

    /** 支付状态 */
    public static class PayState {
        public static final int SUCCESS = 0;
        public static final int FAILED = 1;
        public static final int CANCEL = 2;
    }

    /**
     * Native methods have no Java body and are bound through JNI to a native library; calling any
     * of them before that library is loaded throws UnsatisfiedLinkError.
     */
    public static native void chargeReportState(String retString);

    public static native void payState2Cpp(int payState, int functionResult, String orderID);

    public static native void chargeState(boolean flag);

    public static native void exitStatue(int flag);

    public static native void WeiXinTiXianLoginSuccess(String appId, String code, String secret);

    public static native void WeiXinTiXianLoginFailed(int state, String msg);

    /**
     * MenuInfo回调到C++层
     *
     * @param orderID
     * @param jsonString
     * @return
     */
    public static int nativeChargeMenuInfo(String orderID, String jsonString) {
        // Logs the whole raw payload and the order ID before parsing, so every incoming menu shows
        // in the log even when parsing later fails.
        LogWawa.i("Charge: jsonString" + jsonString + "orderID" + orderID);
        // The flag changes only in the catch block, so success means every header field and every
        // array entry was read and the listener was called.
        int flag = PARSE_SUCCESS;

        try {
            ChargeMenuInfoEntity chargeMenuInfoEntity = new ChargeMenuInfoEntity();
            // Text that is not a JSON object throws here, which jumps straight to the catch and
            // returns PARSE_FAILED before any list is built.
            JSONObject jsonObject = new JSONObject(jsonString);

            // getInt throws when the key is missing or its value cannot be read as a number, so
            // these three header fields are required.
            chargeMenuInfoEntity.setSelItem(jsonObject.getInt("selItem"));
            chargeMenuInfoEntity.setMenuId(jsonObject.getInt("menuId"));
            chargeMenuInfoEntity.setCount(jsonObject.getInt("count"));

            // These 21 lists are parallel: index i in each one describes the same menu item,
            // because each loop pass appends exactly one value to every list.
            List<Integer> itemIdList = new ArrayList<Integer>();
            List<String> nameList = new ArrayList<String>();
            List<Integer> hotList = new ArrayList<Integer>();
            List<Integer> cashTypeList = new ArrayList<Integer>();
            List<Integer> chargeTypeList = new ArrayList<Integer>();
            List<Integer> toUserList = new ArrayList<Integer>();
            List<String> chargeCmdList = new ArrayList<String>();
            List<String> menuDataList = new ArrayList<String>();
            List<Integer> menuFlagList = new ArrayList<Integer>();
            List<Integer> moneyList = new ArrayList<Integer>();
            List<Integer> spList = new ArrayList<Integer>();
            List<Integer> spServiceIDList = new ArrayList<Integer>();
            List<Integer> cashList = new ArrayList<Integer>();
            List<Integer> donateCashList = new ArrayList<Integer>();
            List<String> menuKeyList = new ArrayList<String>();
            List<String> description1List = new ArrayList<String>();
            List<String> description2List = new ArrayList<String>();
            List<String> description3List = new ArrayList<String>();
            List<Integer> confirmList = new ArrayList<Integer>();
            List<Integer> smsTypeList = new ArrayList<Integer>();
            List<String> smsOrderList = new ArrayList<String>();

            // The loop is driven by the count field, not by the array lengths. With count 3 and a
            // name array of only 2 entries, getString(2) throws and the whole parse fails. With
            // arrays longer than count, the extra entries are ignored. A count of 0 or less skips
            // the loop and delivers an entity whose lists are empty.
            int countJson = chargeMenuInfoEntity.getCount();
            for (int i = 0; i < countJson; i++) {
                // Each array is looked up by key again on every pass. A missing array fails on the
                // first pass, but only when count is above 0.
                int itemIdTemp = jsonObject.getJSONArray("itemId").getInt(i);
                LogWawa.i("Charge jitemId=" + itemIdTemp);
                itemIdList.add(itemIdTemp);

                // getString coerces non-string values such as numbers to their text form instead
                // of failing.
                String nameTemp = jsonObject.getJSONArray("name").getString(i);
                LogWawa.i("Charge jname=" + nameTemp);
                nameList.add(nameTemp);

                // getInt also accepts numeric strings and truncates doubles, so "5" and 5.7 both
                // yield 5.
                int hotTemp = jsonObject.getJSONArray("hot").getInt(i);
                LogWawa.i("Charge jhot=" + hotTemp);
                hotList.add(hotTemp);

                int cashTypeTemp = jsonObject.getJSONArray("cashType").getInt(i);
                LogWawa.i("Charge jcashType=" + cashTypeTemp);
                cashTypeList.add(cashTypeTemp);

                int chargeTypeTemp = jsonObject.getJSONArray("chargeType").getInt(i);
                LogWawa.i("Charge jchargeType=" + chargeTypeTemp);
                chargeTypeList.add(chargeTypeTemp);

                int toUserTemp = jsonObject.getJSONArray("toUser").getInt(i);
                LogWawa.i("Charge jtoUser=" + toUserTemp);
                toUserList.add(toUserTemp);

                String chargeCmdTemp = jsonObject.getJSONArray("chargeCmd").getString(i);
                LogWawa.i("Charge jchargeCmd=" + chargeCmdTemp);
                chargeCmdList.add(chargeCmdTemp);

                String menuDataTemp = jsonObject.getJSONArray("menuData").getString(i);
                LogWawa.i("Charge jmenuData=" + menuDataTemp);
                menuDataList.add(menuDataTemp);

                int menuFlagTemp = jsonObject.getJSONArray("menuFlag").getInt(i);
                LogWawa.i("Charge jmenuFlag=" + menuFlagTemp);
                menuFlagList.add(menuFlagTemp);

                int moneyTemp = jsonObject.getJSONArray("money").getInt(i);
                LogWawa.i("Charge jmoney=" + moneyTemp);
                moneyList.add(moneyTemp);

                int spTemp = jsonObject.getJSONArray("sp").getInt(i);
                LogWawa.i("Charge jsp=" + spTemp);
                spList.add(spTemp);

                int spServiceIDTemp = jsonObject.getJSONArray("spServiceID").getInt(i);
                LogWawa.i("Charge jspServiceID=" + spServiceIDTemp);
                spServiceIDList.add(spServiceIDTemp);

                int cashTemp = jsonObject.getJSONArray("cash").getInt(i);
                LogWawa.i("Charge jcash=" + cashTemp);
                cashList.add(cashTemp);

                int donateCashTemp = jsonObject.getJSONArray("donateCash").getInt(i);
                LogWawa.i("Charge jdonateCash=" + donateCashTemp);
                donateCashList.add(donateCashTemp);

                String menuKeyTemp = jsonObject.getJSONArray("menuKey").getString(i);
                LogWawa.i("Charge jmenuKey=" + menuKeyTemp);
                menuKeyList.add(menuKeyTemp);

                String description1Temp = jsonObject.getJSONArray("description1")
                        .getString(i);
                LogWawa.i("jdescription1=" + description1Temp);
                description1List.add(description1Temp);

                String description2Temp = jsonObject.getJSONArray("description2")
                        .getString(i);
                LogWawa.i("Charge jdescription2=" + description2Temp);
                description2List.add(description2Temp);

                String description3Temp = jsonObject.getJSONArray("description3")
                        .getString(i);
                LogWawa.i("Charge jdescription3=" + description3Temp);
                description3List.add(description3Temp);

                int confirmTemp = jsonObject.getJSONArray("confirm").getInt(i);
                LogWawa.i("Charge jconfirm=" + confirmTemp);
                confirmList.add(confirmTemp);

                int smsTypeTemp = jsonObject.getJSONArray("smsType").getInt(i);
                LogWawa.i("Charge jsmsType=" + smsTypeTemp);
                smsTypeList.add(smsTypeTemp);

                String smsOrderTemp = jsonObject.getJSONArray("smsOrder").getString(i);
                LogWawa.i("Charge jsmsOrder=" + smsOrderTemp);
                smsOrderList.add(smsOrderTemp);

            } // end for

            // The lists are attached only after the loop finishes, so a failure part way through
            // never leaves a partly filled entity for the listener.
            chargeMenuInfoEntity.setItemId(itemIdList);
            chargeMenuInfoEntity.setName(nameList);
            chargeMenuInfoEntity.setHot(hotList);
            chargeMenuInfoEntity.setCashType(cashTypeList);
            chargeMenuInfoEntity.setChargeType(chargeTypeList);
            chargeMenuInfoEntity.setToUser(toUserList);
            chargeMenuInfoEntity.setChargeCmd(chargeCmdList);
            chargeMenuInfoEntity.setMenuData(menuDataList);
            chargeMenuInfoEntity.setMenuFlag(menuFlagList);
            chargeMenuInfoEntity.setMoney(moneyList);
            chargeMenuInfoEntity.setSp(spList);
            chargeMenuInfoEntity.setSpServiceID(spServiceIDList);
            chargeMenuInfoEntity.setCash(cashList);
            chargeMenuInfoEntity.setDonateCash(donateCashList);
            chargeMenuInfoEntity.setMenuKey(menuKeyList);
            chargeMenuInfoEntity.setDescription1(description1List);
            chargeMenuInfoEntity.setDescription2(description2List);
            chargeMenuInfoEntity.setDescription3(description3List);
            chargeMenuInfoEntity.setConfirm(confirmList);
            chargeMenuInfoEntity.setSmsType(smsTypeList);
            chargeMenuInfoEntity.setSmsOrder(smsOrderList);

            Log.i(TAG, chargeMenuInfoEntity.toString());
            // The listener is called inside the try and only after all parsing is done. It
            // receives the order ID exactly as passed in.
            ChargeManager.getInstance().notifyOnChargeMenuListener(orderID,
                    chargeMenuInfoEntity);
            Log.i("Charge",
                    "=============================ChargeManager.getInstance():"
                            + ChargeManager.getInstance());

        } catch (JSONException e) {
            // Only JSONException is caught. Any other runtime exception, such as one thrown from
            // inside the listener, propagates to the caller instead of producing PARSE_FAILED.
            flag = PARSE_FAILED;
            LogWawa.i("Charge: JSONException ex" + e.getMessage());
        }
        return flag;
    }

    /**
     * FastMenuInfo回调到C++层
     *
     * @param orderID
     * @param jsonString
     * @return
     */
    public static int nativeChargeFastMenuInfo(String orderID, String jsonString) {
        // Same contract as the menu parser, but for a flat object with no arrays. Any failure
        // returns PARSE_FAILED and, unlike the menu parser, logs nothing.
        int flag = PARSE_SUCCESS;
        try {
            ChargeFastMenuInfoEntity chargeFastMenuInfoEntity = new ChargeFastMenuInfoEntity();
            JSONObject jsonObject = new JSONObject(jsonString);

            // All twenty keys are required, and a single missing one aborts the parse before the
            // listener is called. Here spServiceID is read as a string, while the menu parser
            // reads its spServiceID entries as ints.
            chargeFastMenuInfoEntity.setFlag(jsonObject.getInt("flag"));
            chargeFastMenuInfoEntity.setSendTo(jsonObject.getString("sendTo"));
            chargeFastMenuInfoEntity.setCommand(jsonObject.getString("command"));
            chargeFastMenuInfoEntity.setDescription(jsonObject.getString("description"));
            chargeFastMenuInfoEntity.setMidURL(jsonObject.getString("midURL"));
            chargeFastMenuInfoEntity.setSpServiceID(jsonObject.getString("spServiceID"));
            chargeFastMenuInfoEntity.setTips(jsonObject.getString("tips"));
            chargeFastMenuInfoEntity.setMoney(jsonObject.getInt("money"));
            chargeFastMenuInfoEntity.setLoopTimes(jsonObject.getInt("loopTimes"));
            chargeFastMenuInfoEntity.setFortune(jsonObject.getInt("fortune"));
            chargeFastMenuInfoEntity.setMenuID(jsonObject.getInt("menuID"));
            chargeFastMenuInfoEntity.setMoneyType(jsonObject.getInt("moneyType"));
            chargeFastMenuInfoEntity.setMenuName(jsonObject.getString("menuName"));
            chargeFastMenuInfoEntity.setServiceCode(jsonObject.getInt("serviceCode"));
            chargeFastMenuInfoEntity.setDepFromAct(jsonObject.getInt("depFromAct"));
            chargeFastMenuInfoEntity.setConfirm(jsonObject.getInt("confirm"));
            chargeFastMenuInfoEntity.setDescription3(jsonObject.getString("description3"));
            chargeFastMenuInfoEntity.setMoneyFen(jsonObject.getInt("moneyFen"));
            chargeFastMenuInfoEntity.setSmsType(jsonObject.getInt("smsType"));
            chargeFastMenuInfoEntity.setSmsOrder(jsonObject.getString("smsOrder"));

            Log.i(TAG, chargeFastMenuInfoEntity.toString());
            // This entity goes to the same notifyOnChargeMenuListener name as the other two entity
            // types.
            ChargeManager.getInstance().notifyOnChargeMenuListener(orderID,
                    chargeFastMenuInfoEntity);

        } catch (JSONException e) {
            flag = PARSE_FAILED;
        }

        return flag;
    }

    /**
     * CMLogonParam回调到C++层
     *
     * @param orderID
     * @param jsonString
     * @return
     */
    public static int nativeChargeCMLogonParam(String orderID, String jsonString) {
        int flag = PARSE_SUCCESS;
        try {
            ChargeCMLogonParamEntity chargeCMLogonParamEntity = new ChargeCMLogonParamEntity();
            JSONObject jsonObject = new JSONObject(jsonString);

            // All nine keys are required. A missing one returns PARSE_FAILED with no log and no
            // notification.
            chargeCMLogonParamEntity.setCPServiceID(jsonObject.getString("CPServiceID"));
            chargeCMLogonParamEntity.setJDLogon(jsonObject.getInt("JDLogon"));
            chargeCMLogonParamEntity.setJDLogonData(jsonObject.getString("JDLogonData"));
            chargeCMLogonParamEntity.setYHCharge5(jsonObject.getInt("YHCharge5"));
            chargeCMLogonParamEntity
                    .setYHCharge5Data(jsonObject.getString("YHCharge5Data"));
            chargeCMLogonParamEntity
                    .setYHDescription(jsonObject.getString("YHDescription"));
            chargeCMLogonParamEntity
                    .setYHDescription2(jsonObject.getString("YHDescription2"));
            chargeCMLogonParamEntity
                    .setYHDescription3(jsonObject.getString("YHDescription3"));
            chargeCMLogonParamEntity.setJDLogonDesc(jsonObject.getString("JDLogonDesc"));

            Log.i(TAG, chargeCMLogonParamEntity.toString());
            ChargeManager.getInstance().notifyOnChargeMenuListener(orderID,
                    chargeCMLogonParamEntity);

        } catch (JSONException e) {
            flag = PARSE_FAILED;
        }

        return flag;
    }

    /**
     * 数据序列化成字符串
     *
     * @param chargeRequestLXMoneyEntity 要序列化的数据实体
     * @return
     */
    public static String serializeChargeRequestLXMoneyEntity(
            ChargeRequestLXMoneyEntity chargeRequestLXMoneyEntity) {
        // A null entity gives an empty string, the same value returned when serialization fails,
        // so callers cannot tell the two cases apart by the result.
        if (chargeRequestLXMoneyEntity == null) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        // put throws JSONException for a double that is NaN or infinite. With a null value it
        // removes the key instead of storing it, so a getter that returns null leaves its key out
        // of the output.
        try {
            jsonObject.put("userID", chargeRequestLXMoneyEntity.getUserID());
            jsonObject.put("money", chargeRequestLXMoneyEntity.getMoney());
            jsonObject.put("mid", chargeRequestLXMoneyEntity.getMid());
            jsonObject.put("mdn", chargeRequestLXMoneyEntity.getMdn());
            jsonObject.put("sp", chargeRequestLXMoneyEntity.getSp());
            jsonObject.put("spServiceID", chargeRequestLXMoneyEntity.getSpServiceID());
            jsonObject.put("consumeCode", chargeRequestLXMoneyEntity.getConsumeCode());
            jsonObject.put("moneyType", chargeRequestLXMoneyEntity.getMoneyType());
            jsonObject.put("type", chargeRequestLXMoneyEntity.getType());
            jsonObject.put("signedData", chargeRequestLXMoneyEntity.getSignedData());
            jsonObject.put("signature", chargeRequestLXMoneyEntity.getSignature());
            jsonObject.put("newFlag", chargeRequestLXMoneyEntity.getNewFlag());
            jsonObject.put("sp1", chargeRequestLXMoneyEntity.getSp1());
            jsonObject.put("parameter1", chargeRequestLXMoneyEntity.getParameter1());
            jsonObject.put("strPram1", chargeRequestLXMoneyEntity.getStrPram1());
            jsonObject.put("strPram2", chargeRequestLXMoneyEntity.getStrPram2());
            jsonObject.put("gameID", chargeRequestLXMoneyEntity.getGameID());
            jsonObject.put("magicID", chargeRequestLXMoneyEntity.getMagicID());
            jsonObject.put("moneyFen", chargeRequestLXMoneyEntity.getMoneyFen());
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure discards the partly built object instead of returning the fields added
            // so far.
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * 支付判断类型
     * cashType=12 -> 0；cashType=13 -> 1；cashType=16 -> 2；其余原样返回
     *
     * @param cashType
     * @return
     */
    public static int getMoneyTypeByCashType(int cashType) {
        // Starts from the input, so unmapped codes pass through unchanged. Traced: 12 gives 0, 13
        // gives 1, 16 gives 2, 4 gives 4 and 7 gives 7. Because of the pass-through, an input of 1
        // and an input of 13 both return 1.
        int moneyType = cashType;
        switch (cashType) {
            case 12:
                moneyType = 0;
                break;
            case 13:
                moneyType = 1;
                break;
            case 16:
                moneyType = 2;
                break;
            // Returns the same value the default path would.
            case 4:
                moneyType = 4;
                break;
            default:
                break;
        }
        return moneyType;
    }

    /**
     * 游戏退出
     */
    public static void exitGame() {

        Log.d("exitGame", "ChargeUtils:: call exitGame");
        // Ends the game through SdkUtil.exit with the activity held by PhoneTool. Nothing here
        // reports an exit state to native code.
        SdkUtil.exit(PhoneTool.getActivity());
    }
}
