package cn.egame.terminal.paysdk;

/**
 * Stand-in for the telecom game payment SDK (a billing service, not rebuilt here): the exit dialog's answer.
 */
public interface EgameExitListener {
	void exit();

	void cancel();
}
