package com.b.w.mobile.ui.qa;

public final class R {
    public static final class drawable {
        public static final int ic_qa_0 = 0x7f0701ce;
        public static final int ic_qa_1 = 0x7f0701cf;
        public static final int ic_qa_2 = 0x7f0701d0;
        public static final int ic_qa_3 = 0x7f0701d1;
        public static final int ic_qa_4 = 0x7f070277;
        public static final int ic_qa_5 = 0x7f070278;
        public static final int ic_qa_6 = 0x7f0702ee;
        public static final int ic_qa_7 = 0x7f0703be;
        public static final int ic_qa_8 = 0x7f0703bf;
    }

    public static final class id {
        public static final int btn_answer0 = 0x7f080187;
        public static final int btn_answer1 = 0x7f080188;
        public static final int iv_qa_title = 0x7f08039e;
        public static final int tv_qa_hint = 0x7f08094c;
        public static final int tv_question = 0x7f08094d;
        public static final int v_question_bg0 = 0x7f080ada;
        public static final int v_question_bg1 = 0x7f080adb;
        public static final int v_question_bg2 = 0x7f080adc;
    }

    public static final class layout {
        public static final int fragment_qa = 0x7f0b0116;
    }

    public static final class string {
        public static final int qa_label = 0x7f0f026c;
    }
}
