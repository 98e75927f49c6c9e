package network;

import java.util.ArrayList;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.EndPoint;

public class Network {
	public final static int PORT = 54555;

	// registers every class that crosses the wire; both ends call it
	public static void register(EndPoint endPoint) {
		Kryo kryo = endPoint.getKryo();
		kryo.register(ConnectionOpen.class);
		kryo.register(ClientChannelAmount.class);
		kryo.register(Frequency.class);
		kryo.register(StatusUpdate.class);
		kryo.register(Channels.class);
		kryo.register(ChannelNumber.class);
		kryo.register(ArrayList.class);
	}
}
