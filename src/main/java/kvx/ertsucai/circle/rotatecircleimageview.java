/*
 * Custom View that crops a source image to a circle and, while rotation is on, turns it a little
 * more on each frame. initData reads the colour, image, spacing, speed, direction and start state
 * from XML attributes, and onMeasure scales the image to fit the view. onDraw paints the circle
 * returned by getCircleBitmap and, while isRotating is set, posts rotateRunnable 16 ms later; its
 * invalidate() leads to the next onDraw. startRotate and stopRotate only flip that flag. The
 * circle bitmap and its canvas are built on the first draw and then reused, so each frame's
 * rotation adds to the last.
 */
package kvx.ertsucai.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import kvx.ertsucai.R;
import kvx.ertsucai.utils.bqDensityUtil;

public class rotatecircleimageview extends View implements OnClickListener {

    private Bitmap sourceImage = null;
    private Bitmap scaledImage;
    private Paint paint; // 画笔
    /**
     * Taken off both sides of the scaled image; with maxSize 200 and spacing 10, a wide source is
     * scaled to 190 by 190.
     */
    private int spacing; // 缩放时从边长中减去的像素值

    // 旋转参数
    private int rotateDirection = 0;
    /**
     * Degrees added per frame. At 0.8 and about 60 frames a second, a full turn takes 360 / 0.8 =
     * 450 frames, about 7.5 seconds.
     */
    private float rotateSpeed = 0.8f;
    private boolean isRotating = false;
    private int image_id = 0;
    private String filePath = null;

    /**
     * 创建圆图片参数
     */
    private boolean isBitmapCreated = false;
    /**
     * SRC_IN keeps source pixels only where the destination is already opaque, which is what
     * limits the image to the drawn circle.
     */
    private PorterDuffXfermode xfermode;
    private Bitmap bitmap; // 圆形图片
    private Canvas canvas; // 画布
    private Paint bitmapPaint;

    /**
     * Handler 用于线程更新View
     */
    private Handler handler = new Handler();

    Context context;

    public void setImagePath(String filePath) {
        this.filePath = filePath;
    }


    public rotatecircleimageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public rotatecircleimageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs, defStyleAttr);
        setOnClickListener(this);
        this.context = context;
    }

    TextView mLoadingText;

    /*
     * 初始化View
     */
    private void initData(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setDither(true); // 防抖动

        // The TypedArray must be recycled after reading, as is done at the end of this method.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.rotatecircleimageview,
                defStyleAttr, 0);
        // 获取属性
        paint.setColor(a.getColor(R.styleable.rotatecircleimageview_circle_color, Color.BLACK));
        // Without a circle_image attribute, the bundled rotateiamgeview drawable is decoded
        // instead. A setImagePath call does not change this bitmap.
        sourceImage = BitmapFactory.decodeResource(getResources(),
                a.getResourceId(R.styleable.rotatecircleimageview_circle_image, R.drawable.rotateiamgeview));
        spacing = a.getDimensionPixelSize(R.styleable.rotatecircleimageview_circle_spacing,
                bqDensityUtil.dip2px(context, 0));
        rotateSpeed = a.getFloat(R.styleable.rotatecircleimageview_circle_speed, 0.8f);
        rotateDirection = a.getInt(R.styleable.rotatecircleimageview_circle_direction, 0);
        isRotating = a.getBoolean(R.styleable.rotatecircleimageview_circle_rotating, false);
        a.recycle();
    }

    /**
     * 测量View大小，并按比例缩放源图片
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // With an exact width of 300, maxSize is 200, so the image takes two thirds of the width.
        int maxSize = width * 2 / 3;

        int widths;
        int heights;
        if (widthMode == MeasureSpec.EXACTLY) {
            widths = width;
        } else {
            // 宽度不固定时使用源图宽度
            maxSize = sourceImage.getWidth();
            widths = maxSize + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            heights = height;
        } else {
            heights = maxSize + getPaddingTop() + getPaddingBottom();
        }

        // A source wider than tall is squashed to a square. Otherwise the width is fitted to
        // maxSize and the height follows the aspect ratio. For example, a 100 by 150 source with
        // maxSize 200 gives ratio 0.5, so the result is 190 wide and 150 / 0.5 - 10 = 290 tall.
        if (sourceImage.getHeight() < sourceImage.getWidth()) {
            scaledImage = Bitmap.createScaledBitmap(sourceImage, maxSize - spacing, maxSize - spacing, false);
        } else {
            Log.e("lhy", "1003");
            float ratio = (float) sourceImage.getWidth() / maxSize;
            scaledImage = Bitmap.createScaledBitmap(sourceImage, maxSize - spacing, (int) (sourceImage.getHeight() / ratio - spacing), false);
        }

        setMeasuredDimension(widths, heights);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle bitmap is square with the scaled width as its side, so that width centres it
        // on both axes. Any extra height of a tall image lies outside the square and is not drawn.
        canvas.drawBitmap(getCircleBitmap(scaledImage, scaledImage.getWidth(),
                        rotateSpeed), (getWidth() / 2 - scaledImage.getWidth() / 2),
                (getHeight() / 2 - scaledImage.getWidth() / 2), paint);

        if (isRotating) {
            // Each draw schedules the next frame, so rotation keeps going until isRotating is
            // cleared. stopRotate does not remove a callback already posted.
            handler.postDelayed(rotateRunnable, 16);
        }
    }

    /**
     * 旋转的 Runnable， 60Hz 的屏幕大约 16ms 一帧
     */
    private Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    /*
     * 得到圆形图片，每次调用按 rotateSpeed 旋转一次
     */
    private Bitmap getCircleBitmap(Bitmap source, int width, float rotateSpeed) {
        // 创建画布
        if (!isBitmapCreated) {
            // Runs only on the first call. The bitmap's side comes from that call's width, and
            // later calls reuse the same bitmap, canvas and paint.
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setDither(true); // 防抖动
            bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            isBitmapCreated = true;
            canvas = new Canvas(bitmap);
            canvas.drawCircle(width / 2, width / 2, width / 2, bitmapPaint);
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        }

        // The xfermode is set only for the image draw below and cleared afterwards, so the shared
        // paint is left plain between frames.
        bitmapPaint.setXfermode(xfermode);

        // The canvas is never restored, so rotations build up. Direction 0 turns clockwise, and
        // any other value turns anticlockwise.
        if (rotateDirection == 0) {
            canvas.rotate(rotateSpeed, width / 2, width / 2); // 顺时针
        } else {
            canvas.rotate(-rotateSpeed, width / 2, width / 2); // 逆时针
        }

        // 用 SRC_IN 把源图画进圆形区域
        canvas.drawBitmap(source, 0, 0, bitmapPaint);

        bitmapPaint.setXfermode(null);
        return bitmap;
    }

    /**
     * 开始旋转
     */
    public void startRotate() {
        // The guard keeps a second call from starting a second chain of posted frames, which would
        // double the turning speed.
        if (!isRotating) {
            isRotating = true;
            invalidate();
        }
    }

    /**
     * 停止旋转
     */
    public void stopRotate() {
        isRotating = false;
    }

    @Override
    public void onClick(View v) {
    }
}
