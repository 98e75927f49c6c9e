/*
 * A stand-in for the data server, which this project does not hold. It keeps each connection's
 * channel count, frequency and running state, and sends random values 0..99 while running.
 */
package server;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;

import network.Channels;
import network.ClientChannelAmount;
import network.ConnectionOpen;
import network.Frequency;
import network.Network;
import network.StatusUpdate;

public class DataServer {
	final static ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	final static Random random = new Random();

	static class Stream extends Connection {
		int channels = ClientChannelAmount.DEFAULT_CHANNEL_NUM;
		int frequency = Frequency.DEFAULT_FREQUENCY;
		ScheduledFuture<?> sending;

		void send() {
			Channels values = new Channels();
			for(int no = 1; no <= channels; no++)
				values.addChannelNum(no, random.nextInt(100));
			sendTCP(values);
		}

		void run(boolean running) {
			if(sending != null)
				sending.cancel(false);
			sending = running ? timer.scheduleAtFixedRate(this::send, 0, 1000 / frequency, TimeUnit.MILLISECONDS) : null;
		}
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server() {
			@Override
			protected Connection newConnection() {
				return new Stream();
			}
		};
		Network.register(server);
		server.addListener(new Listener() {
			@Override
			public void received(Connection connection, Object object) {
				Stream stream = (Stream)connection;
				if(object instanceof ConnectionOpen)
					stream.channels = ((ConnectionOpen)object).getChannelNum().getNum();
				else if(object instanceof Frequency)
					stream.frequency = ((Frequency)object).getFrequency();
				else if(object instanceof StatusUpdate)
					stream.run(((StatusUpdate)object).isRunning);
			}

			@Override
			public void disconnected(Connection connection) {
				((Stream)connection).run(false);
			}
		});
		server.bind(Network.PORT);
		server.start();
	}
}
