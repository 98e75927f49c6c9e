/*
 * JUnit tests that check the client pieces alone and then together with DataServer. Stats trackers
 * must keep channels apart and report fixed defaults for unseen ones. The plot must key values by
 * channel row and time label. The console must show System.out text. restoreOutput puts back the
 * streams captured at class load after every test.
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jfree.data.category.CategoryDataset;
import org.junit.After;
import org.junit.Test;

import server.DataServer;

public class ClientTest {
	final static PrintStream out = System.out, err = System.err;

	@After
	public void restoreOutput() {
		System.setOut(out);
		System.setErr(err);
	}

	/**
	 * Assumes the console's first child is a JScrollPane whose view is the JTextArea holding the
	 * text.
	 */
	static String text(ClientConsole console) {
		return ((JTextArea)((JScrollPane)console.getComponent(0)).getViewport().getView()).getText();
	}

	static CategoryDataset dataset(ClientPlotPanel plotPanel) {
		return plotPanel.getChartPanel().getChart().getCategoryPlot().getDataset();
	}

	@Test
	public void statsKeepChannelsApart() {
		StatsInterface[] stats = {new ClientHighestStats(), new ClientLowestStats(), new ClientAverageStats()};
		for(StatsInterface s : stats) {
			// Channel 1 gets 3, 8 and -4, so highest is 8, lowest is -4 and the average is 7/3,
			// which integer division makes 2.
			s.onReceiveData(1, 3);
			s.onReceiveData(2, 50);
			s.onReceiveData(1, 8);
			s.onReceiveData(1, -4);
		}
		assertEquals(8, stats[0].getValue(1));
		assertEquals(-4, stats[1].getValue(1));
		assertEquals(2, stats[2].getValue(1));
		// Channel 2 saw only 50, so every tracker reports 50.
		for(StatsInterface s : stats)
			assertEquals(50, s.getValue(2));
		// Channel 3 was never fed, so the expected values are the defaults for a channel with no
		// data.
		assertEquals(Integer.MIN_VALUE, stats[0].getValue(3));
		assertEquals(Integer.MAX_VALUE, stats[1].getValue(3));
		assertEquals(0, stats[2].getValue(3));
	}

	@Test
	public void plotKeysValuesByChannelAndTime() {
		ClientPlotPanel plotPanel = new ClientPlotPanel();
		// The date is 1 January, 10:01:01, and the expected column key "01:01" is its minutes and
		// seconds.
		Date date = new GregorianCalendar(2026, 0, 1, 10, 1, 1).getTime();
		plotPanel.addData(date, 1, 42);
		plotPanel.addData(date, 2, 7);
		CategoryDataset dataset = dataset(plotPanel);
		assertEquals(2, dataset.getRowCount());
		assertEquals(42, dataset.getValue("Ch 1", "01:01").intValue());
		assertEquals(7, dataset.getValue("Ch 2", "01:01").intValue());
	}

	@Test
	public void consoleShowsSystemOut() {
		ClientConsole console = new ClientConsole();
		JFrame frame = new JFrame();
		frame.add(console);
		frame.setSize(300, 200);
		frame.setVisible(true);
		System.out.println("hello console");
		frame.dispose();
		assertTrue(text(console).contains("hello console\n"));
	}

	@Test
	public void frameShowsServerDataAndStatsOnStop() throws Exception {
		// Starts the server on Network.PORT inside this JVM before the client connects.
		DataServer.main(new String[0]);
		ClientFrame frame = new ClientFrame("localhost", 2, 10);
		// The first click sends Start, and the second click below sends Stop, which triggers the
		// stats printout.
		frame.button.doClick();
		CategoryDataset dataset = dataset(frame.plotPanel);
		// Polls at most 100 times, 100 ms apart, about 10 s in all, until both channel rows exist.
		for(int i = 0; i < 100 && dataset.getRowCount() < 2; i++)
			Thread.sleep(100);
		frame.button.doClick();
		frame.dispose();
		assertEquals(Arrays.asList("Ch 1", "Ch 2"), dataset.getRowKeys());
		for(int no = 1; no <= 2; no++)
			assertTrue(text(frame.console).matches("(?s).*Ch " + no + ": highest \\d+, lowest \\d+, average \\d+\n.*"));
	}
}
