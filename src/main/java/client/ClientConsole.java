/*
 * Builds a transparent, scrollable text panel. Constructing it also points System.out and
 * System.err at a stream that shows every written byte in the panel.
 */
package client;

import java.awt.BorderLayout;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientConsole extends JPanel {

	private JTextArea textArea = new JTextArea();
	
	ClientConsole() {
		JScrollPane scrollPane = new JScrollPane(textArea);
		
		// redirect System.out.println to client console
		PrintStream printStream = new PrintStream(new ClientOutputStream());
        // This swaps the JVM-wide streams, so after the constructor runs, all later output from
        // any code lands here.
        System.setOut(printStream);
        System.setErr(printStream);
        
		scrollPane.setBorder(null);
		setLayout(new BorderLayout(0, 0));
		setOpaque(false);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		textArea.setOpaque(false);
		add(scrollPane, BorderLayout.CENTER);
	}
	
	class ClientOutputStream extends OutputStream {
		// Bytes so far, decoded as a whole, so multi-byte characters stay whole.
		private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		@Override
		public void write(int b) throws IOException {
		    bytes.write(b);
		    // Each byte re-decodes the whole buffer. The caret then moves to the end so the view
		    // follows the newest text, and the area repaints immediately instead of waiting.
		    textArea.setText(bytes.toString());
		    textArea.setCaretPosition(textArea.getDocument().getLength());
		    textArea.update(textArea.getGraphics());
		}
	}
}
