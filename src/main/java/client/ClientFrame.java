/*
 * Builds a Swing window with a Start/Stop toggle, a chart and a console, then connects a KryoNet
 * client to the given host and sends the channel count and the frequency. Each Channels message
 * that arrives is split into channel values, and every value goes both to the chart and to all
 * three stats trackers. The toggle sends a StatusUpdate, and on Stop each channel's stats are
 * printed. If the connection fails, only a message is printed and the window stays open.
 */
package client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JToggleButton;

import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import network.ChannelNumber;
import network.Channels;
import network.ClientChannelAmount;
import network.ConnectionOpen;
import network.Frequency;
import network.Network;
import network.StatusUpdate;

public class ClientFrame extends JFrame {
	ClientPlotPanel plotPanel = new ClientPlotPanel();
	ClientConsole console = new ClientConsole();
	JToggleButton button = new JToggleButton("Start");
	/**
	 * The Stop printout labels index 0 as highest, 1 as lowest and 2 as average, so the array
	 * order must match those labels.
	 */
	private StatsInterface[] stats = {new ClientHighestStats(), new ClientLowestStats(), new ClientAverageStats()};
	private Client client = new Client();

	ClientFrame(String host, int channels, int frequency) {
		console.setPreferredSize(new Dimension(0, 150));
		add(button, BorderLayout.NORTH);
		add(plotPanel.getChartPanel(), BorderLayout.CENTER);
		add(console, BorderLayout.SOUTH);
		setSize(800, 600);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
		
		button.addActionListener(e -> {
			StatusUpdate status = new StatusUpdate();
			// The toggle's state after the click decides the message: selected means running, so
			// the first click sends true.
			status.isRunning = button.isSelected();
			button.setText(status.isRunning ? "Stop" : "Start");
			client.sendTCP(status);
			// on Stop, prints each channel's stats to the console
			if(!status.isRunning)
				for(int no = 1; no <= channels; no++)
					System.out.println("Ch " + no + ": highest " + stats[0].getValue(no)
							+ ", lowest " + stats[1].getValue(no) + ", average " + stats[2].getValue(no));
		});
		// Kryo numbers classes in the order they are registered, so this runs before connect to
		// match the server's shared registration.
		Network.register(client);
		client.addListener(new Listener() {
			@Override
			public void received(Connection connection, Object object) {
				// Any other message type is ignored.
				if(!(object instanceof Channels))
					return;
				for(ChannelNumber channelNum : ((Channels)object).getChannelList()) {
					// Each value is stamped with the client's own clock at arrival, so all
					// channels in one message share nearly the same time.
					plotPanel.addData(new Date(), channelNum.getNo(), channelNum.getValue());
					for(StatsInterface s : stats)
						s.onReceiveData(channelNum.getNo(), channelNum.getValue());
				}
			}
		});
		// Without start no network thread runs, so listener callbacks would never fire; they run
		// on that thread, not Swing's.
		client.start();
		try {
			// Gives up after 5000 ms and throws IOException, which the catch below reports.
			client.connect(5000, host, Network.PORT);
			// Channel count and frequency are sent once, right after connecting and before any
			// Start.
			client.sendTCP(new ConnectionOpen(channels));
			client.sendTCP(new Frequency(frequency));
		} catch(IOException e) {
			System.out.println("Connection to " + host + " failed: " + e.getMessage());
		}
	}

	public static void main(String[] args) {
		// Arguments are positional (host, channels, frequency), and a non-numeric channels or
		// frequency throws NumberFormatException.
		new ClientFrame(args.length > 0 ? args[0] : "localhost",
				args.length > 1 ? Integer.parseInt(args[1]) : ClientChannelAmount.DEFAULT_CHANNEL_NUM,
				args.length > 2 ? Integer.parseInt(args[2]) : Frequency.DEFAULT_FREQUENCY);
	}
}
