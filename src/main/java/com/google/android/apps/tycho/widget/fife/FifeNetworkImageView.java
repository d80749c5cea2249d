package com.google.android.apps.tycho.widget.fife;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.BaseImageView;
import unnamed.BitmapProcessor;
import unnamed.FifeAttrs;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.Severity;

/**
 * An image view that can pass the images it shows through a {@link BitmapProcessor},
 * enabled by an AttributeSet flag.
 */
public class FifeNetworkImageView extends BaseImageView {
    private static final Logger logger =
            Logger.forName("com/google/android/apps/tycho/widget/fife/FifeNetworkImageView");
    /**
     * Holds the drawable built from the processor's output; initProcessor shows it again when
     * processing is first enabled.
     */
    private Drawable processedDrawable;
    private BitmapProcessor bitmapProcessor;

    public int imageResourceId;

    public FifeNetworkImageView(Context context) {
        this(context, null);
    }

    public FifeNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FifeNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 of FifeAttrs.ATTRS turns processing on. The recycle sits in finally so the
        // TypedArray is released even if initProcessor throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, FifeAttrs.ATTRS, 0, 0);
        try {
            if (array.getBoolean(0, false)) {
                initProcessor();
            }
        } finally {
            array.recycle();
        }
    }

    /**
     * Only the first call creates the processor and resets the shown drawable; later calls change
     * nothing.
     */
    public final void initProcessor() {
        if (bitmapProcessor == null) {
            bitmapProcessor = new BitmapProcessor();
            super.setImageDrawable(processedDrawable);
        }
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        // Without a processor the bitmap goes straight to the base view, unprocessed.
        if (bitmapProcessor != null) {
            Bitmap filteredBitmap = bitmapProcessor.process(bitmap);
            processedDrawable = new BitmapDrawable(getResources(), filteredBitmap);
            super.setImageDrawable(processedDrawable);
        } else {
            super.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void setImageResource(int resId) {
        if (bitmapProcessor == null) {
            super.setImageResource(resId);
            return;
        }

        // Non-bitmap drawables are drawn into a new bitmap so the processor always receives a
        // Bitmap. If there are no positive layout sizes and no background with a positive minimum
        // size, it logs and returns, and the previous image stays shown.
        Drawable drawable = ResourceUtils.getDrawable(getContext(), resId);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are negative, so only fixed pixel sizes pass this
            // check. A view not yet added to a parent has no layout params.
            if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                bitmap = Bitmap.createBitmap(
                        layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888);
            } else if (getBackground() == null || getBackground().getMinimumWidth() <= 0
                    || getBackground().getMinimumHeight() <= 0) {
                LogEvent event = logger.newEvent();
                event.withSeverity(Severity.LARGE);
                event.withSourceLocation(
                        "com/google/android/apps/tycho/widget/fife/FifeNetworkImageView",
                        "setImageResource", 171, "FifeNetworkImageView.java");
                event.log("LayoutParams must have positive width and height, "
                        + "or you must set a background.");
                return;
            } else {
                bitmap = Bitmap.createBitmap(
                        getBackground().getMinimumWidth(),
                        getBackground().getMinimumHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // Stretch the drawable over the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        Bitmap filteredBitmap = bitmapProcessor.process(bitmap);
        processedDrawable = new BitmapDrawable(getResources(), filteredBitmap);
        super.setImageDrawable(processedDrawable);
    }
}
