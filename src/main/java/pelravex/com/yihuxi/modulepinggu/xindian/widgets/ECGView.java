/*
 * Draws a scrolling ECG trace over a grid on a transparent SurfaceView. surfaceCreated runs a
 * flush pass of drawECG that sizes the grid from the view height, and surfaceChanged then lets
 * drawing keep its path. Each reportEcg call appends samples to one shared Path, moves startX
 * right and repaints only a strip three grid units wide that ends at the newest point. When the
 * trace runs past the right edge it wraps to x = 0 with a fresh path. drawECG is synchronized
 * because the path and position fields are shared between calls.
 */
package pelravex.com.yihuxi.modulepinggu.xindian.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.ExecutorService;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;

/**
 * 功能：装载了心电图的view
 *
 */
public class ECGView extends SurfaceView implements SurfaceHolder.Callback{

    private static final String TAG = "ECGView";

    /**
     * 波的参数
     */
    public static final float ARG1 = (float) 0.5;
    public static final float ARG2 = (float) 1.0;
    public static final float ARG3 = (float) 2.0;
    public static final float ARG4 = (float) 4.0;

    /**
     * 波的图形
     */
    private Path path;

    private ExecutorService pool;

    /**
     * 每个单位的宽度 ，在定性中统一使用单位宽度
     */
    private float unitWidth;
    /**
     *每个点的距离
     */
    private float xDistance = (float) 1.0;

    /**
     * x坐标开放的框框
     */
    float startX = 0;
    /**
     * Left edge of the strip locked for repainting; drawECG keeps it three scaled units behind
     * startX.
     */
    private float regX = -10;

    /**
     * 心电图得波幅 ,表示参数 步长
     */
    private float arguments = ARG3;

    /**
     * 点是否要清除路径
     */
    private boolean isPoolStop;

    private SurfaceHolder holder;
    /**
     * 线画笔
     */
    private Paint lnPaint;
    /**
     * 界面画笔
     */
    private Paint bgPaint;


    public ECGView(Context context) {
        super(context);
        initData();
    }

    public ECGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public ECGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }


    /**
     * While true, every drawECG pass swaps in an empty path, so nothing earlier stays in the
     * trace.
     */
    public void isPoolStop(boolean isStop){
        this.isPoolStop = isStop;
    }

    public final int  SHUT_1=1;
    public final int SHUT_2 = 2;

    int DeviceType=0;
    /**
     * Only 0 and 1 are handled; any other value leaves the current speed and amplitude factors as
     * they are.
     */
    public void setDeviceType(int dt){
        if (dt == 0){
            fixargument = 1.f;
            fixspeed  =1.f;
        }else if (dt ==1){
            fixspeed = 2.f;
            fixargument = 2.5f;
        }
    }


    float fixspeed = 1;
    float fixargument = 1;

    /**
     * 填写数据
     * @param dispRRAverage 心电数据
     */
    public void reportEcg(int [] dispRRAverage) {
        drawECG(false, dispRRAverage);
    }

    /**
     * 幅度
     * @param a
     */
    public void setArguments(float a){
        this.arguments = a;
    }

    /**
     * The next flush pass of drawECG recomputes unitWidth from the height and replaces this value.
     */
    public void setUnitWidth(int w) {
        this.unitWidth=w;
    }

    public void setViewLayout(int weight ,int height){
        holder.setFixedSize(weight, height);

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before the first flush draw and cleared again in surfaceChanged.
        isPoolStop(true);

        drawECG(true, null);
        LogUtil.w("oop","surfaceCreated");
    }

    public void reset(){
      startX = 0;
      drawECG(true, null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        isPoolStop(false);
        LogUtil.w("oop","surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.w("oop","surfaceDestroyed");
    }

    private void initData() {

        //建立链接
        holder = this.getHolder();
        holder.addCallback(this);
        setFocusable(true); //自定焦点
        setFocusableInTouchMode(true);

        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT); //透明太
        setKeepScreenOn(true); //背景长亮

        path = new Path();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(0xffff0000);
        bgPaint.setStrokeWidth(3);
        bgPaint.setAntiAlias(true);//抗锯齿
        bgPaint.setStyle(Style.STROKE);
        bgPaint.setStrokeCap(Cap.ROUND);//把每一段都是缓的
        bgPaint.setStrokeJoin(Join.ROUND);

        lnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lnPaint.setColor(getResources().getColor(R.color.color_bo_wave_bg));
        lnPaint.setStrokeWidth(2.5f);
        lnPaint.setAntiAlias(true);
        lnPaint.setStyle(Style.STROKE);
        lnPaint.setStrokeCap(Cap.ROUND);
        lnPaint.setStrokeJoin(Join.ROUND);
    }

    /**
     * Draws vertical and then horizontal grid lines one unitWidth apart, covering the view plus
     * one extra line.
     */
    private void drawBackGround(Canvas canvas) {


        float startX = 0;
        float startY = 0;
        int k = 0; //一个控制的i坐标
        for (int i = 0; i < getWidth() / unitWidth + 1; i++) {
            //画出表格
            if (k > 0 && k < 5) {
                bgPaint.setStrokeWidth(0.5f);
                canvas.drawLine(startX, 0, startX, getHeight(), bgPaint);
            } else {
                k = 0;
                bgPaint.setStrokeWidth(1);
                canvas.drawLine(startX, 0, startX, getHeight(), bgPaint);
            }
            k++;
            startX += unitWidth;
        }

        k = 0;
        for (int i = 0; i < getHeight() / unitWidth + 1; i++) {
            if (k > 0 && k < 5) {
                bgPaint.setStrokeWidth(0.5f);
                canvas.drawLine(0, startY, getWidth(), startY, bgPaint);
            } else {
                k = 0;
                bgPaint.setStrokeWidth(1);
                canvas.drawLine(0, startY, getWidth(), startY, bgPaint);
            }
            k++;
            startY += unitWidth;
        }

    }

    /**
     * With isFlush true, the method only recomputes the grid size and clears the strip to an empty
     * grid, and ecgData is not read. Otherwise ecgData must be non-null and its samples are
     * appended to the path.
     */
    public synchronized void drawECG(boolean isFlush, int[] ecgData) {
        if (!isFlush) {
            float y = 0;
            // Wraps once the trace is more than one unit past the right edge; e.g. with width 1000
            // and unitWidth 10, this happens after x passes 1010.
            if (startX > getWidth() + unitWidth) {
                startX = 0;
                regX = 0;
                path = new Path();
                path.moveTo(startX, y);
            }

            for (int i = 0; i < ecgData.length; i++) {
                // Scales each sample and centers it vertically; e.g. with height 500, a sample of
                // 99.26, arguments 2 and fixargument 1: 99.26/49.63 = 2, times 10, times 2 = 40,
                // plus 250 gives y = 290. Larger samples land lower, because screen y grows
                // downward.
                y = (float) (ecgData[i]/ 49.63 * ((double)getHeight() / 50.)* arguments*fixargument + ((double)getHeight() / 2.));
                path.lineTo(startX, y);
                startX += fixspeed*xDistance;
            }

            // With unitWidth 10 and fixspeed 1, the repainted strip runs from startX-30 to startX,
            // covering the newly drawn segment.
            regX = startX - unitWidth*3*fixspeed;
        } else {
            // A height of 500 gives unitWidth 10 and xDistance 1, so at fixspeed 1 ten samples
            // fill one grid square.
            unitWidth = (float) (getHeight() / (double) 50);
            xDistance = unitWidth /(float)10;
            startX = 0;
            regX = (int)-unitWidth;
            // xDistance is exactly zero only when the height is zero; 1 keeps the trace advancing
            // in that case.
            if (xDistance == 0) {
                xDistance = 1;
            }
        }

        if (isPoolStop) {
            path = new Path();
        }

        // Only this dirty rectangle is redrawn, so the trace outside it stays on the surface from
        // earlier passes.
        Canvas canvas = holder.lockCanvas(new Rect((int)regX, 0,(int)( regX + unitWidth * 3 * fixspeed), getHeight()));

        // lockCanvas gives null when the surface is not ready, for example before surfaceCreated,
        // so the pass is skipped.
        if (canvas == null) {
            LogUtil.e(TAG,"drawECG null == canvas!! ");
            return ;
        }

        // Clears the strip to transparent so the grid and the path are repainted cleanly over the
        // window behind the surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawBackGround(canvas);
        if (!isFlush) {
            canvas.drawPath(path, lnPaint);
        }
        holder.unlockCanvasAndPost(canvas);
    }

}
