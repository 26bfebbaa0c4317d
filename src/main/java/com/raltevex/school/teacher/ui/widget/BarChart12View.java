/*
 * Bar chart whose labels and series are supplied by the caller through setData. Until then the
 * chart holds the empty lists given to it at setup. Each constructor runs init, which calls
 * configChart and then a(this, chart). onSizeChanged passes the new size to chart.f, and a(Canvas)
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BarChart12View extends DemoView {
	private String tag = "BarChart12View";	
	
    private org.xclcharts.a.a_2 chart = new org.xclcharts.a.a_2();
    private List<String> labels  = new LinkedList<>();
    private List<org.xclcharts.a.b_2> seriesList = new LinkedList<>();
    private List<org.xclcharts.a.c_2> extraList = new ArrayList<org.xclcharts.a.c_2>();

    public BarChart12View(Context context) {
		super(context);
		init();
	}

	public BarChart12View(Context context, AttributeSet attrs){ 
		super(context, attrs);
		init();
	}

	public BarChart12View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}  

	private void init(){
		// The chart is configured before it is passed, along with this view, to a().
		configChart();
		this.a(this, chart);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		chart.f(w, h);		
	}

	public void configChart(){	
		try{
		int[] barLnDefaultSpadding = getBarLnDefaultSpadding();
		chart.b(barLnDefaultSpadding[0], barLnDefaultSpadding[1], barLnDefaultSpadding[2],
				barLnDefaultSpadding[3]);
		// The chart is given the initial empty lists here; setData hands the new lists to the
		// chart.
		chart.b(labels);
		chart.d(seriesList);

		chart.o().b(50d);
		chart.o().a(0d);
		chart.o().c(0d);
		chart.o().h().setColor(Color.rgb(199, 88, 122));
		chart.o().d(5d);
		
		chart.O().a();
		chart.O().c();
		chart.O().g();
		chart.O().e();

		// 标签格式化为整数
		chart.o().a(new org.xclcharts.b.e_2() {
			@Override
			public String a(String arg0) {
				// Axis labels are parsed as doubles and shown without decimals, so "12.0" becomes
				// "12".
				Double tmp = Double.parseDouble(arg0);
				DecimalFormat df = new DecimalFormat("#0");
				return df.format(tmp);
			}
		});
				
		chart.b().a(true);		
		chart.b().a(org.xclcharts.d.f_2.o.OUTER);		
		chart.b().f().setColor(getResources().getColor(R.color.text_black));
		chart.b().f().setTextSize(org.xclcharts.b.b_2.a(this.getContext(),11f));
		chart.b().a(15);
		//显示圆角柱
		chart.b().a(org.xclcharts.d.f_2.f_3.ROUNDBAR);
		chart.o().b();
		chart.p().h().setColor(getResources().getColor(R.color.gray));
		chart.p().h().setTextSize(org.xclcharts.b.b_2.a(this.getContext(),11f));
		
		chart.af();
		chart.ak();
		
		// 数值格式化为整数
		chart.a(new org.xclcharts.b.d_2() {
			@Override
			public String a(Double arg0) {
				// Values show as whole numbers, so 8.0 is written as "8".
				DecimalFormat df = new DecimalFormat("#0");
				return df.format(arg0);
			}
		});
		chart.M().b();
		
		chart.a(org.xclcharts.d.f_2.e_2.TICKMARKS);
		}catch (Exception e) {
			// Any exception stops configuration part-way; it is printed and the view is still
			// built.
			e.printStackTrace();
		}
	}
	
	public void setData(List<String> labelsList, List<org.xclcharts.a.b_2> seriesLists){
		// The caller's list objects themselves are stored, with no copy made here.
		this.labels = labelsList;
		this.seriesList = seriesLists;
		// configChart is not re-run; the new lists are handed to the chart before redrawing.
		chart.b(labels);
		chart.d(seriesList);
		// invalidate() must be called on the UI thread, unlike postInvalidate.
		invalidate();
	}
    
    @Override
    public void a(Canvas canvas) {
		try{
			chart.b_(canvas);
		}catch (Exception e){ 
			  Log.e(tag, e.toString()); 
        }
    }
}
