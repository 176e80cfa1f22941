package me.dm7.barcodescanner.zxing;

public final class R {

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131559024;
        private layout() { }
    }

    public static final class id {
        public static final int camera_preview = 2131362167;
        public static final int view_finder_view = 2131364963;
        private id() { }
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427362;
        public static final int viewfinder_border_width = 2131427363;
        private integer() { }
    }

    public static final class color {
        public static final int viewfinder_border = 2131100622;
        public static final int viewfinder_laser = 2131100623;
        public static final int viewfinder_mask = 2131100624;
        private color() { }
    }

    private R() { }
}
