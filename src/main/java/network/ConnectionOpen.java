/*
 * Carries the channel count for an opened connection, wrapped in a ClientChannelAmount that
 * defaults to one.
 */
package network;

public class ConnectionOpen {
	private ClientChannelAmount channelNum;
	
	ConnectionOpen() {
		channelNum = new ClientChannelAmount(ClientChannelAmount.DEFAULT_CHANNEL_NUM);
	}
	
	public ConnectionOpen(int num) {
		channelNum = new ClientChannelAmount(num);
	}
	
	public ClientChannelAmount getChannelNum() {
		return channelNum;
	}
}
