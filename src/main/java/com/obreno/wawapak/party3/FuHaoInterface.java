/*
 * One call, onLine, that passes along a user id string.
 */
package com.obreno.wawapak.party3;

public interface FuHaoInterface {
	void onLine(String userId);
}
