/*
 * Pairs a channel number with one value; Kryo creates it through the no-argument constructor.
 */
package network;

public class ChannelNumber {
	private int no;
	private int value;
	
	ChannelNumber() {
	}
	
	public ChannelNumber(int no, int value) {
		this.no = no;
		this.value = value;
	}

	public int getNo() {
		return no;
	}

	public int getValue() {
		return value;
	}
}
