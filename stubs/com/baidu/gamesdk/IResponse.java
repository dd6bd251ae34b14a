// Stand-in for Baidu's game SDK (a sign-in, billing and ad service, not rebuilt here): the answer
// handed back to the game for each SDK call.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
