/*
 * Tracks the smallest value for each channel. An unseen channel reads as Integer.MAX_VALUE and is
 * stored as that, so the first reading always becomes the minimum.
 */
package client;

import java.util.HashMap;

public class ClientLowestStats implements StatsInterface {

	private HashMap<Integer, Integer> hash = new HashMap<Integer, Integer>();
	
	@Override
	public void onReceiveData(int channel, int value) {
		hash.put(channel, Math.min(getValue(channel), value));
	}

	@Override
	public int getValue(int channel) {
		if(!hash.containsKey(channel)) 
			hash.put(channel, Integer.MAX_VALUE);
		return hash.get(channel);
	}

}
