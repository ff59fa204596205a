// Stand-in for the sticker library's StickerView: a layout that draws stickers over its children;
// a touch selects and drags a sticker, the corner icons of the current sticker act on it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /**
     * Only three of the library's callbacks exist, so add, touch-down, drag-finished,
     * zoom-finished and flip events are never reported.
     */
    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * The list starts empty, so no corner icons show until setIcons is called, whereas the
     * library's constructor installs default delete, zoom and flip icons.
     */
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private BitmapStickerIcon activeIcon;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downDistance;
    private float[] downCenter = new float[2];
    private Sticker lastTapSticker;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        iconPaint.setColor(Color.parseColor("#88000000"));
    }

    public void addSticker(Sticker sticker) {
        // A view that is not yet laid out adds the sticker unscaled at the top-left corner,
        // whereas the library posts the add until after layout.
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        stickers.remove(sticker);
        currentSticker = null;
        invalidate();
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
    }

    /**
     * There is no direction argument and only a horizontal flip, whereas the library's
     * flipCurrentSticker takes a horizontal or vertical direction.
     */
    public void flipCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.flipped = !currentSticker.flipped;
            invalidate();
        }
    }

    // Scales the current sticker about its centre by how far the finger is from the centre, against the touch down.
    public void zoomCurrentSticker(MotionEvent event) {
        if (currentSticker == null || downDistance == 0f) {
            return;
        }
        float scale = distance(downCenter[0], downCenter[1], event.getX(), event.getY()) / downDistance;
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(scale, scale, downCenter[0], downCenter[1]);
        constrain(currentSticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        float[] c = currentSticker.getCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, iconPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeIcon = findIcon(x, y);
                if (activeIcon == null) {
                    Sticker touched = findSticker(x, y);
                    if (touched == null) {
                        currentSticker = null;
                        invalidate();
                        return false;
                    }
                    currentSticker = touched;
                    dragging = true;
                }
                downX = x;
                downY = y;
                downMatrix.set(currentSticker.matrix);
                downCenter = currentSticker.getCenter();
                downDistance = distance(downCenter[0], downCenter[1], x, y);
                if (activeIcon != null && activeIcon.iconEvent != null) {
                    activeIcon.iconEvent.onActionDown(this, event);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    if (activeIcon.iconEvent != null) {
                        activeIcon.iconEvent.onActionMove(this, event);
                    }
                } else if (dragging && currentSticker != null) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    constrain(currentSticker);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    if (activeIcon.iconEvent != null) {
                        activeIcon.iconEvent.onActionUp(this, event);
                    }
                } else if (dragging && currentSticker != null && distance(downX, downY, x, y) < touchSlop) {
                    onTap(currentSticker, event.getEventTime());
                }
                activeIcon = null;
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                activeIcon = null;
                dragging = false;
                return true;
            // Second-finger events land here and are ignored, so there is no two-finger pinch or
            // rotate as in the library.
            default:
                return true;
        }
    }

    private void onTap(Sticker sticker, long time) {
        boolean doubleTap = sticker == lastTapSticker && time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
        lastTapSticker = doubleTap ? null : sticker;
        lastTapTime = time;
        if (listener == null) {
            return;
        }
        listener.onStickerClicked(sticker);
        if (doubleTap) {
            listener.onStickerDoubleTapped(sticker);
        }
    }

    // Puts each icon's centre on the current sticker's corner named by its gravity.
    private void placeIcons() {
        float[] c = currentSticker.getCorners();
        for (BitmapStickerIcon icon : icons) {
            icon.x = c[icon.gravity * 2];
            icon.y = c[icon.gravity * 2 + 1];
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    // Moves the sticker back inside the view when constrained.
    private void constrain(Sticker sticker) {
        if (!constrained || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF bounds = new RectF(0f, 0f, sticker.getWidth(), sticker.getHeight());
        sticker.matrix.mapRect(bounds);
        float dx = 0f;
        float dy = 0f;
        if (bounds.right > getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.left + dx < 0f) {
            dx = -bounds.left;
        }
        if (bounds.bottom > getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        if (bounds.top + dy < 0f) {
            dy = -bounds.top;
        }
        sticker.matrix.postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
