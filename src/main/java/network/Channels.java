/*
 * Appends a ChannelNumber for each number and value, in call order. getChannelList returns the
 * live list, not a copy.
 */
package network;

import java.util.ArrayList;

public class Channels {
	private ArrayList<ChannelNumber> channelList = new ArrayList<>();
	
	public void addChannelNum(int no, int value) {
		channelList.add(new ChannelNumber(no, value));
	}
	
	public ArrayList<ChannelNumber> getChannelList() {
		return this.channelList;
	}

}
