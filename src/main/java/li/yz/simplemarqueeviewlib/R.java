package li.yz.simplemarqueeviewlib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int delay = 2130969037;
        public static final int gravity = 2130969423;
        public static final int left_drawable = 2130969655;
        public static final int margin_txt = 2130969737;
        public static final int shadow_width = 2130970059;
        public static final int speed = 2130970094;
        public static final int text = 2130970239;
        public static final int textColor = 2130970268;
        public static final int textSize = 2130970280;
        public static final int textStyle = 2130970282;

        private attr() {
        }
    }

    public static final class id {
        public static final int bold = 2131362029;
        public static final int bold_italic = 2131362030;
        public static final int center_horizontal = 2131362192;
        public static final int italic = 2131362931;
        public static final int normal = 2131363539;
        public static final int start = 2131364066;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886570;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SimpleMarqueeView_delay = 0;
        public static final int SimpleMarqueeView_gravity = 1;
        public static final int SimpleMarqueeView_left_drawable = 2;
        public static final int SimpleMarqueeView_margin_txt = 3;
        public static final int SimpleMarqueeView_shadow_width = 4;
        public static final int SimpleMarqueeView_speed = 5;
        public static final int SimpleMarqueeView_text = 6;
        public static final int SimpleMarqueeView_textColor = 7;
        public static final int SimpleMarqueeView_textSize = 8;
        public static final int SimpleMarqueeView_textStyle = 9;
        public static final int[] SimpleMarqueeView = {2130969037, 2130969423, 2130969655, 2130969737, 2130970059, 2130970094, 2130970239, 2130970268, 2130970280, 2130970282};

        private styleable() {
        }
    }
}
