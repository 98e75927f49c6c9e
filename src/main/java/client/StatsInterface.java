/*
 * Per-channel statistic: onReceiveData feeds a reading, getValue reads the result.
 */
package client;

public interface StatsInterface {
	void onReceiveData(int channel, int value);
	int getValue(int channel);
}
