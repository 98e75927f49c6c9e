/*
 * Tracks the largest value for each channel. An unseen channel reads as Integer.MIN_VALUE and is
 * stored as that, so the first reading always becomes the maximum.
 */
package client;

import java.util.HashMap;

public class ClientHighestStats implements StatsInterface {

	private HashMap<Integer, Integer> hash = new HashMap<Integer, Integer>();
	
	@Override
	public void onReceiveData(int channel, int value) {
		hash.put(channel, Math.max(getValue(channel), value));
	}

	@Override
	public int getValue(int channel) {
		if(!hash.containsKey(channel)) 
			hash.put(channel, Integer.MIN_VALUE);
		return hash.get(channel);
	}

}
