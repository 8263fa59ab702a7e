/*
 * Draws the scanning overlay on top of a camera preview: a dimmed mask around the framing
 * rectangle from CameraManager, green corner brackets, a sliding line, a hint string, and the
 * candidate points found so far. While scanning, each onDraw moves the line and schedules another
 * redraw of just the frame area, so postInvalidateDelayed drives a loop. drawResultBitmap stops
 * that loop by setting a captured image, which is then drawn inside the frame over a
 * result-colored mask. drawViewfinder clears the image, and its single invalidate restarts the
 * loop. Candidate points come in through addPossibleResultPoint and are drawn once large and
 * opaque, then once small and faded.
 */
package com.minonex.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.bravelin.classmates.R;
import com.minonex.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 * 
 * 自定义View
 * 
 */
public final class ViewfinderView extends View {

	private static final long ANIMATION_DELAY = 10L;
	/**
	 * Screen density, used to convert dp sizes to pixels. It is static and is overwritten by each
	 * instance that gets constructed.
	 */
	private static float density;

	private Paint paint;				//自定义画笔

	private Bitmap resultBitmap;		//扫码后的图片
	private final int maskColor;			//遮罩的颜色
	private final int resultColor;		//扫码成功透明色
	private final int resultPointColor;		//结果数据颜色

	private int slideTop;
	private int slideBottom;

	/**
	 * Points reported since the last draw. Each draw swaps in a new set and keeps the old one as
	 * lastPossibleResultPoints for one more faded pass.
	 */
	private Collection<ResultPoint> possibleResultPoints;
	private Collection<ResultPoint> lastPossibleResultPoints;

	/**
	 * Length of each corner bracket in pixels, equal to 20 dp. At density 2.0 it is 40 px, against
	 * a bracket thickness of 10 px.
	 */
	private int ScreenRate;
	private static final int CORNER_WIDTH = 10;
	private static final int SPEEN_DISTANCE = 5;

	private static final int MIDDLE_LINE_WIDTH = 6;
	private static final int MIDDLE_LINE_PADDING = 5;

	private static final int TEXT_PADDING_TOP = 30;
	private static final int TEXT_SIZE = 16;
	private static final int OPAQUE = 0xFF;
	/**
	 * False until the first draw that has a frame; that draw then seeds the line position from the
	 * frame.
	 */
	boolean isFirst;	


	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		density = context.getResources().getDisplayMetrics().density;
		ScreenRate = (int)(20 * density);

		// Initialize these once for performance rather than calling them every
		// time in onDraw().
		paint = new Paint();
		Resources resources = getResources();    	
		maskColor = resources.getColor(R.color.viewfinder_mask);		//设置遮罩颜色
		resultColor = resources.getColor(R.color.result_view);			//设置扫码成功透明色
		resultPointColor = resources.getColor(R.color.possible_result_points); //设置结果数据颜色
		possibleResultPoints = new HashSet<ResultPoint>(5);
	}

	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

	public void drawResultBitmap(Bitmap barcode) {
		resultBitmap = barcode;
		invalidate();
	}
	
	/**
	 * 清除之后画面
	 */
	public void drawViewfinder() {
		resultBitmap = null; //表示扫码
		invalidate();
	}

	//重写这个方法 , 这里不要忽略重绘的方法否则没有效果  
	@Override  
	public void onDraw(Canvas canvas) {
		// 中间的扫描区域框
		Rect frame = CameraManager.get().getFramingRect();
		// Without a framing rectangle nothing is drawn and no redraw is scheduled, so the
		// animation stays idle until something else invalidates the view.
		if (frame == null) {
			return;
		}
		if (!isFirst) {			//获取扫描框上下边的位置
			isFirst = true;
			slideTop = frame.top;
			slideBottom = frame.bottom;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		paint.setColor(resultBitmap != null ? resultColor : maskColor); //判断条码扫啊图片

		//画出扫描框外面的阴影部分，共四个部分
		canvas.drawRect(0, 0, width, frame.top, paint);	//矩形 上半个
		// The +1 offsets leave frame.left to frame.right and frame.top to frame.bottom unmasked,
		// both inclusive, because drawRect excludes its right and bottom edges.
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,paint); //右半个矩阵
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		// When a result image is set, no delayed redraw is posted, so the line animation stops
		// until drawViewfinder clears the image.
		if (resultBitmap != null) {			//判断扫码图片是否为空
			// The result color may carry alpha, and drawBitmap uses the paint's alpha, so the
			// alpha is reset to opaque first.
			paint.setAlpha(OPAQUE);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);

		} else {		//没有扫到

			//画矩形的四个角
			paint.setColor(Color.GREEN);
			canvas.drawRect(frame.left, frame.top, frame.left + ScreenRate, frame.top + CORNER_WIDTH, paint);
			canvas.drawRect(frame.left, frame.top, frame.left + CORNER_WIDTH, frame.top + ScreenRate, paint);
			canvas.drawRect(frame.right - ScreenRate, frame.top, frame.right, frame.top + CORNER_WIDTH, paint);
			canvas.drawRect(frame.right - CORNER_WIDTH, frame.top, frame.right, frame.top + ScreenRate, paint);
			canvas.drawRect(frame.left, frame.bottom - CORNER_WIDTH,frame.left + ScreenRate, frame.bottom, paint);
			canvas.drawRect(frame.left, frame.bottom - ScreenRate,frame.left + CORNER_WIDTH, frame.bottom, paint);
			canvas.drawRect(frame.right - ScreenRate, frame.bottom - CORNER_WIDTH, frame.right,frame.bottom, paint);
			canvas.drawRect(frame.right - CORNER_WIDTH, frame.bottom - ScreenRate,frame.right, frame.bottom, paint);
			
			//改变线
			slideTop += SPEEN_DISTANCE;
			if(slideTop >= frame.bottom){
				slideTop = frame.top;
			}
			canvas.drawRect(frame.left + MIDDLE_LINE_PADDING, slideTop - MIDDLE_LINE_WIDTH/2, frame.right - MIDDLE_LINE_PADDING, slideTop + MIDDLE_LINE_WIDTH/2, paint);
			

			
			//画扫描框下面的字  
			paint.setColor(Color.WHITE);
			paint.setTextSize(TEXT_SIZE * density);
			// Alpha is set after setColor because setColor replaces it; 0x40 makes the hint about
			// one quarter opaque.
			paint.setAlpha(0x40);
			paint.setTypeface(Typeface.create("System", Typeface.BOLD));
			canvas.drawText(getResources().getString(R.string.scan_text), frame.left, frame.bottom + (float)TEXT_PADDING_TOP *density, paint);
			
			

			Collection<ResultPoint> currentPossible = possibleResultPoints;
			Collection<ResultPoint> currentLast = lastPossibleResultPoints;
			if (currentPossible.isEmpty()) {
				lastPossibleResultPoints = null;
			} else {			
				// A new set replaces the live one before drawing, so points added later go to the
				// next frame. This batch is drawn once more on the next draw, at half alpha and
				// radius 3.
				possibleResultPoints = new HashSet<ResultPoint>(5);
				lastPossibleResultPoints = currentPossible;
				paint.setAlpha(OPAQUE);
				paint.setColor(resultPointColor);
				for (ResultPoint point : currentPossible) {
					canvas.drawCircle(frame.left + point.getX(), frame.top+ point.getY(), 6.0f, paint);
				}
			}
			if (currentLast != null) {	//画扫描点
				paint.setAlpha(OPAQUE / 2);
				paint.setColor(resultPointColor);
				for (ResultPoint point : currentLast) {
					canvas.drawCircle(frame.left + point.getX(), frame.top+ point.getY(), 3.0f, paint);
				}
			}

			// Request another update at the animation interval, but only
			// repaint the laser line,
			// not the entire viewfinder mask.
			postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top,
					frame.right, frame.bottom);
		}
	}
}
