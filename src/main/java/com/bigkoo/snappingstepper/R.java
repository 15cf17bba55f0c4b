package com.bigkoo.snappingstepper;

public final class R {
    public static final class attr {
        public static final int max = 2130772256;
        public static final int min = 2130772255;
        public static final int mode = 2130772260;
        public static final int step = 2130772258;
        public static final int stepper_background = 2130772261;
        public static final int stepper_buttonBackground = 2130772262;
        public static final int stepper_contentBackground = 2130772263;
        public static final int stepper_contentTextColor = 2130772264;
        public static final int stepper_contentTextSize = 2130772265;
        public static final int stepper_leftButtonBackground = 2130772266;
        public static final int stepper_leftButtonResources = 2130772268;
        public static final int stepper_rightButtonBackground = 2130772267;
        public static final int stepper_rightButtonResources = 2130772269;
        public static final int text = 2130772259;
        public static final int value = 2130772257;
    }

    public static final class color {
        public static final int cl_snappingstepper_button_normal = 2131492920;
        public static final int cl_snappingstepper_button_press = 2131492921;
        public static final int cl_snappingstepper_text = 2131492922;
        public static final int cl_snappingstepper_text_bg = 2131492923;
    }

    public static final class dimen {
        public static final int snappingstepper_padding_button = 2131230873;
        public static final int snappingstepper_textSize = 2131230874;
        public static final int snappingstepper_width_button = 2131230875;
    }

    public static final class drawable {
        public static final int ic_snappingstepper_minus = 2130837803;
        public static final int ic_snappingstepper_plus = 2130837804;
        public static final int sl_snappingstepper_button = 2130837918;
    }

    public static final class id {
        public static final int auto = 2131558466;
        public static final int custom = 2131558467;
        public static final int ivStepperMinus = 2131558776;
        public static final int ivStepperPlus = 2131558777;
        public static final int tvStepperContent = 2131558778;
    }

    public static final class layout {
        public static final int view_snappingstepper = 2130968873;
    }

    public static final class string {
        public static final int app_name = 2131099826;
    }

    public static final class styleable {
        public static final int SnappingStepper_max = 1;
        public static final int SnappingStepper_min = 0;
        public static final int SnappingStepper_mode = 5;
        public static final int SnappingStepper_step = 3;
        public static final int SnappingStepper_stepper_background = 6;
        public static final int SnappingStepper_stepper_buttonBackground = 7;
        public static final int SnappingStepper_stepper_contentBackground = 8;
        public static final int SnappingStepper_stepper_contentTextColor = 9;
        public static final int SnappingStepper_stepper_contentTextSize = 10;
        public static final int SnappingStepper_stepper_leftButtonBackground = 11;
        public static final int SnappingStepper_stepper_leftButtonResources = 13;
        public static final int SnappingStepper_stepper_rightButtonBackground = 12;
        public static final int SnappingStepper_stepper_rightButtonResources = 14;
        public static final int SnappingStepper_text = 4;
        public static final int SnappingStepper_value = 2;
        public static final int[] SnappingStepper = new int[]{2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269};
    }
}
