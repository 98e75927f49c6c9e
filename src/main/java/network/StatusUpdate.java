/*
 * Status message whose public isRunning field starts true and can be changed.
 */
package network;

public class StatusUpdate {
	public boolean isRunning;
	
	public StatusUpdate() {
		isRunning = true;
	}
}
