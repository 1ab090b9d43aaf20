package co.ralnolin.lizi;

public final class R {
    public static final class array {
        public static final int list_bg_key=0x7f060000;
        public static final int list_bg_value=0x7f060001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ball=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int btn_normal=0x7f020002;
        public static final int btn_pressed=0x7f020003;
        public static final int fire=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int k1=0x7f020006;
        public static final int k2=0x7f020007;
        public static final int love=0x7f020008;
        public static final int plus=0x7f020009;
        public static final int push_icon=0x7f02000a;
        public static final int quanquan=0x7f02000b;
        public static final int selector=0x7f02000c;
        public static final int star=0x7f02000d;
        public static final int star2=0x7f02000e;
    }
    public static final class id {
        public static final int adViewLayout=0x7f080000;
        public static final int imageView=0x7f080001;
        public static final int mainLayout=0x7f080006;
        public static final int main_setting=0x7f080005;
        public static final int main_using=0x7f080004;
        public static final int note=0x7f080003;
        public static final int textView=0x7f080002;
    }
    public static final class layout {
        public static final int admob=0x7f030000;
        public static final int airpush_notify=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class raw {
        public static final int upsidedown=0x7f050000;
    }
    public static final class string {
        public static final int More_applications=0x7f070011;
        public static final int Rate=0x7f070012;
        public static final int app_name=0x7f070001;
        public static final int description=0x7f070005;
        public static final int hello=0x7f070000;
        public static final int main_setting=0x7f070004;
        public static final int main_use=0x7f070003;
        public static final int nagetive_button_text=0x7f070007;
        public static final int note=0x7f070002;
        public static final int sa_fail1=0x7f07001a;
        public static final int sa_fail2=0x7f07001b;
        public static final int sa_getPoint=0x7f07001d;
        public static final int sa_message=0x7f070015;
        public static final int sa_message2=0x7f070016;
        public static final int sa_nbutton_title=0x7f070018;
        public static final int sa_nbutton_title2=0x7f070019;
        public static final int sa_pbutton_title=0x7f070017;
        public static final int sa_success=0x7f07001c;
        public static final int sa_tip=0x7f070014;
        public static final int sa_title=0x7f070013;
        public static final int setings_label=0x7f070006;
        public static final int settings_animation_cp_t=0x7f07000e;
        public static final int settings_animation_lp_t=0x7f07000f;
        public static final int settings_animation_lp_text=0x7f070010;
        public static final int settings_animation_pc=0x7f07000d;
        public static final int settings_basic_cb1_off=0x7f07000c;
        public static final int settings_basic_cb1_on=0x7f07000b;
        public static final int settings_basic_cb1_t=0x7f070009;
        public static final int settings_basic_lp1_t=0x7f07000a;
        public static final int settings_basic_pc=0x7f070008;
    }
    public static final class xml {
        public static final int livewallpaper=0x7f040000;
        public static final int settings=0x7f040001;
    }
}
