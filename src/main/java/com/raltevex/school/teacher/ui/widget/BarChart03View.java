/*
 * Shows a four-band score bar chart with fixed labels and values, and animates it by growing the
 * bars one at a time on a background thread. Each constructor runs initChart, which fills labels
 * and seriesList before configChart hands labels and extraList to the chart, then starts the
 * thread. The thread runs animateChart: every 100 ms it gives the chart a new single series
 * holding the first j+1 values and colours, then calls postInvalidate. The a(Canvas) override
 * passes the canvas to chart.b_ and logs any exception.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.raltevex.school.teacher.R;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * 四率人数占比图
 */
public class BarChart03View extends DemoView implements Runnable{
	private String tag = "BarChart03View";	
	
    private org.xclcharts.a.a_2 chart = new org.xclcharts.a.a_2();
    private List<String> labels  = new LinkedList<>();
    private List<org.xclcharts.a.b_2> seriesList = new LinkedList<>();
    private List<org.xclcharts.a.c_2> extraList = new LinkedList<>();

    public BarChart03View(Context context) {
		super(context);
		initChart();
	}

	public BarChart03View(Context context, AttributeSet attrs){ 
		super(context, attrs); 
		initChart();
	}

	public BarChart03View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initChart();
	}  

	private void initChart(){
		// Labels are filled before configChart, which passes the labels list to the chart.
		initLabels();
		initData();
	
		configChart();
		
		// The animation thread starts from the constructor, so its postInvalidate calls can come
		// before the view has been given a size.
		this.a(this, chart);
		
		// 在后台线程中逐步显示柱形
		 new Thread(this).start();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		chart.f(w, h);		
	}
	


	private void configChart(){	
		try{
		int[] barLnDefaultSpadding = getBarLnDefaultSpadding();
		chart.b(barLnDefaultSpadding[0], barLnDefaultSpadding[1], barLnDefaultSpadding[2],
				barLnDefaultSpadding[3]);
		chart.b("四率人数占比图");
		chart.b(labels);
		chart.a(extraList);

		chart.o().b(105d);
		chart.o().a(0d);
		chart.o().c(5d);
		chart.o().d(5d);
		
		// 标签格式化为整数
		chart.o().a(new org.xclcharts.b.e_2() {
			@Override
			public String a(String arg0) {
				// The label string is parsed as a double and shown without decimals, so "21.0"
				// becomes "21".
				Double tmp = Double.parseDouble(arg0);
				DecimalFormat df = new DecimalFormat("#0");
				return df.format(tmp);
			}
		});
		
		chart.b().a(true);
		chart.b().a(org.xclcharts.d.f_2.f_3.OUTLINE);
		chart.b().c(5);
		chart.b().b(150);
		chart.af();
		// 数值格式化为整数
		chart.a(new org.xclcharts.b.d_2() {
			@Override
			public String a(Double arg0) {
				// Values show as whole numbers, so 14.0 is written as "14".
				DecimalFormat df = new DecimalFormat("#0");
				return df.format(arg0);
			}
		});
		chart.M().b();
		chart.C().a(150.f);
		chart.a(org.xclcharts.d.f_2.e_2.TICKMARKS);
		}catch (Exception e) {
			// Any exception stops configuration part-way; it is printed and the view is still
			// built.
			e.printStackTrace();
		}
	}
	
	private void initData(){
		List<Double> dataSeries = new LinkedList<>(); 
		dataSeries.add(7d);
		dataSeries.add(14d);
		dataSeries.add(21d);
		dataSeries.add(9d);	

		List<Integer> colorSeries = new LinkedList<>();
		colorSeries.add(getResources().getColor(R.color.red));
		colorSeries.add(getResources().getColor(R.color.yellow));
		colorSeries.add(getResources().getColor(R.color.colorAccent));
		colorSeries.add(getResources().getColor(R.color.green));
		seriesList.clear();
		// One series named 优秀 with four values, each with its own colour in the same order as
		// labels: red for 0-89, yellow for 90-119, accent for 120-134, green for 135-150.
		seriesList.add(new org.xclcharts.a.b_2("优秀", dataSeries,colorSeries,Color.rgb(53, 169, 239)));
	}
	
	private void initLabels(){
		labels.add("0-89");
		labels.add("90-119");
		labels.add("120-134");
		labels.add("135-150(分)");
	}
    
    @Override
    public void a(Canvas canvas) {
		try{
			chart.b_(canvas);
		}catch (Exception e){ 
			  Log.e(tag, e.toString()); 
        }
    }
    
    
	@Override
	public void run() {
		  try {			  
			  	animateChart();
	        } catch (Exception e) {
	            // Any exception ends the thread after setting its interrupt flag.
	            Thread.currentThread().interrupt();
	        }
	}


	private void animateChart() {
		try{
		// The step count is reset for each series and taken from that series' value list.
		int maxStep = 0;
		
		for(int i=0;i< seriesList.size();i++){
			org.xclcharts.a.b_2 series = seriesList.get(i);
			// Step count comes from series.b(), while the bars are drawn by copying b() values as
			// values and a() values as colours.
			maxStep = series.b().size();
			for(int j=0;j<maxStep;j++){
				// With four values there are four steps about 100 ms apart, and the last one shows
				// all bars.
				Thread.sleep(100);
				List<org.xclcharts.a.b_2> animateSerieList = new LinkedList<org.xclcharts.a.b_2>();
				List values = new LinkedList();
				List colors = new LinkedList();
				// The bound is inclusive, so step j carries j+1 bars: step 0 shows one bar, step 3
				// shows all four.
				for(int k=0;k<=j;k++){	
					values.add(series.b().get(k));
					colors.add(series.a().get(k));
				}
				animateSerieList.add(new org.xclcharts.a.b_2("",values,colors,Color.rgb(53, 169, 239)));
				// A fresh series list is handed to the chart at each step; postInvalidate is used
				// because this code runs off the UI thread.
				chart.d(animateSerieList);
				postInvalidate();
			}
		}			
		}catch (Exception e) {
			// Interrupting the sleep, or any other failure, ends the animation and sets the
			// interrupt flag again.
			Thread.currentThread().interrupt();
		}
	}
}
