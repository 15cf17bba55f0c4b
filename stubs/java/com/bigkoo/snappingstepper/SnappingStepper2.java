// Stand-in for the unserved library SnappingStepper (com.bigkoo.snappingstepper): only the members this app calls, written from its callers.
package com.bigkoo.snappingstepper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SnappingStepper whose buttons stop answering after each tap until setmTouchAble(true), so
 * the owner can finish work on the new value first, and whose minus face can be replaced.
 */
public class SnappingStepper2 extends SnappingStepper {

    public SnappingStepper2(Context context) {
        super(context);
    }

    public SnappingStepper2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onUserChange() {
        mTouchAble = false;
    }

    public void setmTouchAble(boolean touchAble) {
        mTouchAble = touchAble;
    }

    public void setLeftButtonResources(int resId) {
        ivStepperMinus.setImageResource(resId);
    }
}
