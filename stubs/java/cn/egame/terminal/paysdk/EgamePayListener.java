package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for the telecom game payment SDK (a billing service, not rebuilt here): the payment's answer.
 */
public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorInt);

	void payCancel(Map<String, String> params);
}
