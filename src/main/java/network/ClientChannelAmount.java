/*
 * Holds a fixed channel count that defaults to one. Only code in this package can construct it.
 */
package network;

public class ClientChannelAmount {
	public final static int DEFAULT_CHANNEL_NUM = 1;
	
	private int channelNum;
	
	ClientChannelAmount() {
		channelNum = DEFAULT_CHANNEL_NUM;
	}
	
	ClientChannelAmount(int num) {
		channelNum = num;
	}

	public int getNum() {
		return channelNum;
	}
}
