/*
 * Keeps a running sum and count for each channel and reports their integer mean. Any channel that
 * has not been seen yet, whether through a reading or a query, gets a zeroed record.
 */
package client;

import java.util.HashMap;

public class ClientAverageStats implements StatsInterface {

	private class InnerData {
		int sum = 0;
		int num = 0;
	}
	private HashMap<Integer, InnerData> hash = new HashMap<Integer, InnerData>();
	
	@Override
	public void onReceiveData(int channel, int value) {
		InnerData innerData = getInnerData(channel);
		innerData.sum += value;
		innerData.num++;
	}

	@Override
	public int getValue(int channel) {
		InnerData innerData = getInnerData(channel);
		if(innerData.num == 0)
			return 0;
		// Integer division truncates, so readings 3 and 4 give sum 7 and count 2, which yields 3.
		return innerData.sum/innerData.num;
	}
	
	private InnerData getInnerData(int channel) {
		if(!hash.containsKey(channel)) 
			hash.put(channel, new InnerData());
		return hash.get(channel);
	}

}
