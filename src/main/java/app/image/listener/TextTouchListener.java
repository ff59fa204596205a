package app.image.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view it is set on with one finger and scales it with two.
 */
public class TextTouchListener implements View.OnTouchListener {
    public float lastX, lastY;
    public float startDistance, startScale = 1.0f;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event, view);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startDistance > 0) {
                        float scale = startScale * distance(event, view) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view goes on dragging from where it is now.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX() + (event.getX(remaining) - event.getX()) * view.getScaleX();
                lastY = event.getRawY() + (event.getY(remaining) - event.getY()) * view.getScaleY();
                break;
        }
        return true;
    }

    // On screen: the view's own coordinates shrink as the view grows, so they are scaled back.
    public float distance(MotionEvent event, View view) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.getScaleX();
    }
}
