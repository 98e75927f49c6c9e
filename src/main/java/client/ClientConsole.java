package client;

import java.awt.BorderLayout;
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
        // This replaces System.out and System.err for the whole process once the console is built.
        System.setOut(printStream);
        System.setErr(printStream);
        
		scrollPane.setBorder(null);
		setLayout(new BorderLayout(0, 0));
		// Nothing here is opaque, so the parent's background shows through the text area.
		setOpaque(false);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		textArea.setOpaque(false);
		add(scrollPane, BorderLayout.CENTER);
	}
	
	class ClientOutputStream extends OutputStream {
		@Override
		public void write(int b) throws IOException {
		    // Each byte becomes one char, so multi-byte characters arrive split.
		    textArea.setText(textArea.getText()+String.valueOf((char)b));
		    textArea.setCaretPosition(textArea.getDocument().getLength());
		    // Paints right away instead of queuing a repaint.
		    textArea.update(textArea.getGraphics());
		}
	}
}
