// Stand-in for the unserved library SnappingStepper (com.bigkoo.snappingstepper): only the members this app calls, written from its callers.
package com.bigkoo.snappingstepper.listener;

import android.view.View;

public interface SnappingStepperValueChangeListener {
    /**
     * Called after a tap on minus or plus changed the value. view is the stepper.
     */
    void onValueChange(View view, int value);
}
