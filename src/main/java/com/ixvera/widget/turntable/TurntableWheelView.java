/*
 * Draws a prize wheel of mCount equal sectors, with each prize name written along an arc and an
 * optional icon inside each sector. Prize icons are loaded on a worker thread through Glide and
 * stored on each data item, then a main-thread Handler triggers a redraw. rotate spins the whole
 * view with an ObjectAnimator and reports the end through RotateListener. During drawing, angles
 * is filled with each sector's centre angle, and onTouchEvent searches it to find the tapped
 * sector.
 */
package com.ixvera.widget.turntable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.nohttp.Logger;

import java.util.Arrays;
import java.util.List;

public class TurntableWheelView<T extends TurntableWheelData> extends View {
    private Paint mArcPaint;//圆弧画笔
    private Paint mBgPaint;//背景画笔
    private float mCenter; //圆盘的圆心
    private float mRadius;//圆盘的半径
    private int mCount = 8;


    //每个扇形的角度值
    private float sweepAngle;
    //每个扇形的开始的角度值
    private float startAngle;

    //绘制文字路径和扇形背景的Rect
    private RectF sectorRectF;
    private RectF subBgRectF;


    //对应扇区颜色
    private final int[] sectorColor = {Color.parseColor("#FE3F85"), Color.parseColor("#FFAB00")};
    //奖品字体大小
    private final float mTextSize = SizeUtils.sp2px(12);
    private float[] angles;
    private Paint mTextPaint;
    private RectF oval;
    private ObjectAnimator animator;

    /**
     * 转到某个区域
     */
    private int rotateToPosition;
    private int position;

    /**
     * Bound to the main looper so that the worker thread in getBitmap can ask for a redraw on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };
    private List<T> data;


    public TurntableWheelView(Context context, AttributeSet attrs){

        this(context,attrs,0);
        init();


    }

    public TurntableWheelView(Context context , AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger.e("init==初始化");
        init();
    }

    /**
     * Sector count and the angles array come from the list size. drawWheel and getBitmap both read
     * data, so this is the constructor that supplies it.
     */
    public TurntableWheelView(Context context, List<T> datas) {
        super(context);
        this.data = datas;
        mCount = datas.size();
        angles = new float[mCount];
        init();
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽取宽高最小值
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The view is forced to a square of the smaller side. Example: 800x600 gives 600x600, with
        // centre and radius both 300.
        float min = Math.min(width, height);
        mCenter = min / 2;
        mRadius = min / 2;
        setMeasuredDimension((int) min, (int) min);
        reRectF();
    }

    /**
     * 定义扇形的矩形范围
     */
    private void reRectF() {
        // The text arc is inset by mCenter/mCount. Example: centre 300 and 8 sectors give an inset
        // of 37.5, so text runs on a circle of radius 262.5. The background rect is inset by
        // mCenter/2.5, which is 120.
        sectorRectF.left = mCenter / mCount;
        sectorRectF.top = mCenter / mCount;
        sectorRectF.right = mCenter * 2 - mCenter / mCount;
        sectorRectF.bottom = mCenter * 2 - mCenter / mCount;
        subBgRectF.left = mCenter / 2.5f;
        subBgRectF.top = mCenter / 2.5f;
        subBgRectF.right = mCenter * 2 - mCenter / 2.5f;
        subBgRectF.bottom = mCenter * 2 - mCenter / 2.5f;

    }

    /**
     * 初始化画笔、矩形并加载图标
     */
    private void init() {
        // 初始化背景画笔
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Color.parseColor("#00000000"));
        //初始化扇形画笔
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //初始化文字画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(mTextSize);
        //初始化矩形
        sectorRectF = new RectF(0f, 0f, 0f, 0f);
        subBgRectF = new RectF(0f, 0f, 0f, 0f);
        oval = new RectF(0f, 0f, 0f, 0f);


        // Glide's submit().get() blocks, so icon loading runs off the UI thread.
        new Thread(this::getBitmap).start();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //以中心为点的移动
                float x = event.getX() - mCenter;
                float y = event.getY() - mCenter;
                float tanValue = 0;
                if (x < 0 && y > 0 || x < 0 && y < 0) {
                    tanValue = 180;
                } else if (x > 0 && y < 0) {
                    tanValue = 360;
                }
                float toDegrees = tanValue + (float) Math.toDegrees(Math.atan(y / x));
                //点与圆心距离
                int distence = (int) Math.sqrt(x * x + y * y);
                if (distence < mRadius) {
                    //找到点击指定的位置
                    position = (int) Math.floor((toDegrees - angles[0] + sweepAngle / 2) / sweepAngle);
                    position = ((position % mCount) + mCount) % mCount;
                }
                // Returning true on DOWN keeps the view receiving the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 绘制转盘
     *
     * @param canvas
     */
    public void drawWheel(Canvas canvas) {
        sweepAngle = (float) 360 / mCount;
        // 180/mCount is integer division. Example: 8 sectors give 45° sweeps and a start of
        // -(22+22.5) = -44.5°. Each sector is drawn centred on startAngle, so the arc begins half
        // a sweep earlier.
        startAngle = -(180 / mCount + 22.5f);
        LogUtils.e("设置每一个扇形的角度==" + startAngle);
        LogUtils.e("设置每一个扇形的角度==" + sweepAngle);
        for (int i = 0; i < mCount; i++) {
            mArcPaint.setColor(0);
            //绘制扇形背景
            canvas.drawArc(subBgRectF, startAngle - sweepAngle / 2, sweepAngle, false, mBgPaint);
            //设置文字,最多显示7个字
            if (data.get(i).getLotteryName().length() > 7) {
                drawTexts(i, canvas, data.get(i).getLotteryName().substring(0, 7));

            } else {
                drawTexts(i, canvas, data.get(i).getLotteryName());
            }

            //绘制图标
            Bitmap bitmap = data.get(i).getImageBitmap();
            if (bitmap != null) {
                drawIcons(canvas, bitmap);
            }

            // Records the centre angle of sector i for the touch lookup, then moves on to the next
            // sector. Because startAngle is advanced here, drawTexts and drawIcons must be called
            // before this point.
            angles[i] = startAngle;
            startAngle = startAngle + sweepAngle;

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWheel(canvas);
        super.onDraw(canvas);
    }

    /**
     * 绘制图标
     *
     * @param canvas
     * @param bitmap
     */
    private void drawIcons(Canvas canvas, Bitmap bitmap) {
        // The icon sits at radius/1.7 from the centre along the sector's centre angle. Example:
        // radius 300 gives about 176 px, and 8 sectors give an icon side of 37.5. It is then
        // rotated by startAngle+90 about that point so it lines up with the sector.
        float bitmapWidth = mRadius / mCount; //每个icon的边长
        float degrees = (float) (startAngle * Math.PI / 180);//弧度制转换,因为cos/sin只接受弧度值
        float x = (float) (mCenter + (float) (mRadius / 1.7) * Math.cos(degrees));
        float y = (float) (mCenter + (float) (mRadius / 1.7) * Math.sin(degrees));
        Matrix matrix = new Matrix();
        matrix.postTranslate(x - bitmapWidth, y - bitmapWidth);
        matrix.postRotate(startAngle + 90f, x, y);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    private void drawTexts(int position, Canvas canvas, String text) {
        Path path = new Path();
        path.addArc(sectorRectF, startAngle - sweepAngle / 2, sweepAngle);
        //设置text路径开始的偏移量
        float textWidth = mTextPaint.measureText(text) + 45;
        double perimeter = mRadius * 2 * Math.PI;//周长
        int everyAngle = 360 / mCount; //每个扇形的角度
        mTextPaint.setColor(Color.parseColor("#DC2224"));
        // The horizontal offset centres the text, padded by 45 px, on one sector's share of the
        // full circumference. The positive vertical offset of radius/12 pushes the text from the
        // clockwise arc toward the centre.
        canvas.drawTextOnPath(text, path, (float) (perimeter / mCount / 2 - textWidth / 2), mRadius / 12, mTextPaint);
    }


    public void rotate(int position) {
        // Target rotation is measured back from a full turn. Example: 8 sectors and position 2
        // give 45×6 = 270, and three extra turns make the animation run from 0 to 1350 degrees
        // over 2.5 s while slowing down.
        rotateToPosition = 360 / mCount * (mCount - position);
        animator = ObjectAnimator.ofFloat(this, "rotation", 0, rotateToPosition + 360f * 3);
        animator.setDuration(2500);
        animator.setRepeatCount(0);
        animator.setInterpolator(new DecelerateInterpolator());
        // Auto-cancel stops any earlier rotation animator on the same property when a new spin
        // starts.
        animator.setAutoCancel(true);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.endRotate();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

    }




    public interface RotateListener<T> {
        void value(T t);

        void endRotate();
    }


    private RotateListener listener;

    /**
     * Each image is loaded at 30 dp square and then cropped to that size. A failed item is logged
     * and left without a bitmap, so the remaining items still load.
     */
    private void getBitmap() {
        for (T turntableWheelData : data) {
            try {
                String imagePath = turntableWheelData.getImagePath();
                Bitmap bitmap = Glide.with(getContext())
                        .asBitmap()
                        .load(imagePath)
                        .submit(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                        .get();
                Bitmap myBitmap = Bitmap.createBitmap(bitmap, 0, 0, SizeUtils.dp2px(30), SizeUtils.dp2px(30));
                turntableWheelData.setImageBitmap(myBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // One redraw request is sent after all items are tried, so icons appear together through
        // the main-thread handler.
        handler.sendEmptyMessage(0);
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }


}
