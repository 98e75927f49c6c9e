/*
 * Holds a fixed frequency. Only code in this package can use the default of one.
 */
package network;

public class Frequency {
	public final static int DEFAULT_FREQUENCY = 1;
	
	private int frequency;
	
	Frequency() {
		frequency = DEFAULT_FREQUENCY;
	}
	
	public Frequency(int freq) {
		frequency = freq;
	}

	public int getFrequency() {
		return frequency;
	}
}
