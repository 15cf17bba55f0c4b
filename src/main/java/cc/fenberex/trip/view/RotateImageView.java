/*
 * Starts an endless, linear 360° turn about the view's centre, one turn per second, when the view
 * is both visible and attached to a window, and clears it otherwise. Attaching and every
 * setVisibility call re-check that condition through updateRotation.
 */
package cc.fenberex.trip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * An ImageView that keeps turning round its centre while it is shown, as a loading mark; hidden or
 * detached, it stops.
 */
public class RotateImageView extends ImageView {

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation is cleared before the view leaves the window, so a later reattach starts a
        // fresh one.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateRotation();
    }

    private void updateRotation() {
        if (getVisibility() == View.VISIBLE && getWindowToken() != null) {
            // An animation already running is kept, so repeated VISIBLE calls do not restart the
            // turn from 0°.
            if (getAnimation() == null) {
                RotateAnimation rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                startAnimation(rotate);
            }
        } else {
            clearAnimation();
        }
    }
}
