/*
 * Wraps a JFreeChart line chart that has a black background, hidden axes and a white legend. It is
 * fed by one category dataset in which each channel is a series and each time label is a category.
 */
package client;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.DefaultCategoryDataset;

public class ClientPlotPanel {
	private ChartPanel chartPanel;
	private DefaultCategoryDataset dataset = new DefaultCategoryDataset();

	ClientPlotPanel() {
		JFreeChart chart = ChartFactory.createLineChart(
				null, null, null, dataset,
				PlotOrientation.VERTICAL, true, false, false);
		
		CategoryPlot plot = chart.getCategoryPlot();
		plot.setRangeGridlinesVisible(false);
		chart.setBackgroundPaint(Color.BLACK);
		plot.setBackgroundPaint(Color.BLACK);
		plot.setOutlineVisible(false);
		LegendTitle legend = chart.getLegend();	
		legend.setBackgroundPaint(Color.BLACK);
		legend.setItemPaint(Color.WHITE);
		legend.setItemFont(new Font("Tahoma", Font.PLAIN, 11));
		
		plot.getDomainAxis().setVisible(false);
		plot.getRangeAxis().setVisible(false);
		chartPanel = new ChartPanel(chart);
	}
	
	// adds a channel's value at the given time
	public void addData(Date date, int channel, int value) {
		// Labels keep only the minutes and seconds, so 12:03:07 becomes "03:07". Readings in the
		// same second, or exactly an hour apart, share one column, and a later value for a channel
		// replaces the earlier one.
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		dataset.addValue(value, 
				"Ch " + channel, sdf.format(date));
	}
	
	public ChartPanel getChartPanel() {
		return chartPanel;
	}
}
