package com.sg.telraFen;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int azure = 2130968602;
        public static final int dimgrey = 2130968639;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg = 2131099740;
        public static final int yhxy_close = 2131100034;
        public static final int yhxy_jujue = 2131100035;
        public static final int yhxy_kuang = 2131100036;
        public static final int yhxy_kuang_portrait = 2131100037;
        public static final int yhxy_tongyi = 2131100038;
    }

    public static final class id {
        private id() {
        }

        public static final int btnClose = 2131165226;
        public static final int btnJj = 2131165227;
        public static final int btnTy = 2131165228;
        public static final int imageView1 = 2131165322;
        public static final int xyTxt = 2131165821;
        public static final int xyfl = 2131165822;
        public static final int xytitle = 2131165823;
        public static final int yhxyTxt = 2131165824;
    }

    public static final class layout {
        private layout() {
        }

        public static final int yhxy = 2131296443;
        public static final int yhxyportrait = 2131296444;
    }

    public static final class string {
        private string() {
        }

        public static final int yhxy = 2131362097;
    }
}
