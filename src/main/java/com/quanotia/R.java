package com.quanotia;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int quanotia_nuovo=0x7f020000;
        public static final int quanotia_sfondo=0x7f020001;
        public static final int quanotia_sfondo_bianco=0x7f020002;
        public static final int air_sfondo_app2=0x7f020003;
        public static final int air_sfondo_app3=0x7f020004;
        public static final int air_sfondo_app3_bianco=0x7f020005;
        public static final int app_logo=0x7f020006;
        public static final int arandroid=0x7f020007;
        public static final int arrow_left_disabled=0x7f020008;
        public static final int arrow_left_enabled=0x7f020009;
        public static final int arrow_right_disabled=0x7f02000a;
        public static final int arrow_right_enabled=0x7f02000b;
        public static final int banner1=0x7f02000c;
        public static final int banner2=0x7f02000d;
        public static final int banner3_spettacolo=0x7f02000e;
        public static final int banner4_spettacolo=0x7f02000f;
        public static final int belv_01=0x7f020010;
        public static final int belv_02=0x7f020011;
        public static final int belv_03=0x7f020012;
        public static final int belv_04=0x7f020013;
        public static final int belv_05=0x7f020014;
        public static final int black=0x7f02002f;
        public static final int comune=0x7f020015;
        public static final int contatti=0x7f020016;
        public static final int dk_grey=0x7f02002c;
        public static final int foto=0x7f020017;
        public static final int freccia_aperta=0x7f020018;
        public static final int freccia_chiusa=0x7f020019;
        public static final int green=0x7f02002e;
        public static final int grey=0x7f02002b;
        public static final int ic_action_search=0x7f02001a;
        public static final int immm=0x7f02001b;
        public static final int lt_grey=0x7f02002a;
        public static final int meteo=0x7f02001c;
        public static final int news=0x7f02001d;
        public static final int notte_01=0x7f02001e;
        public static final int notte_02=0x7f02001f;
        public static final int notte_03=0x7f020020;
        public static final int notte_04=0x7f020021;
        public static final int notte_05=0x7f020022;
        public static final int pano_01=0x7f020023;
        public static final int pano_02=0x7f020024;
        public static final int pano_03=0x7f020025;
        public static final int pano_04=0x7f020026;
        public static final int pano_05=0x7f020027;
        public static final int primo=0x7f020028;
        public static final int red=0x7f02002d;
        public static final int sfondo_primo=0x7f020029;
        public static final int white=0x7f020030;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f070004;
        public static final int RelativeLayout2=0x7f070005;
        public static final int bannerLL=0x7f070007;
        public static final int content=0x7f07000d;
        public static final int dialogLayout=0x7f070000;
        public static final int drawer=0x7f07000c;
        public static final int frameLayout=0x7f07001b;
        public static final int gallery=0x7f070018;
        public static final int gallery_relative_layout=0x7f070016;
        public static final int handle=0x7f07000e;
        public static final int imageView1=0x7f070001;
        public static final int immagine=0x7f07000a;
        public static final int layout_button=0x7f070013;
        public static final int left_arrow_imageview=0x7f070017;
        public static final int ll1=0x7f070012;
        public static final int menu_menu=0x7f070020;
        public static final int menu_reload=0x7f070022;
        public static final int menu_settings=0x7f070021;
        public static final int notiziaAuthor=0x7f07001f;
        public static final int notiziaImage=0x7f07001d;
        public static final int notiziaTitle=0x7f07001e;
        public static final int notizieListView=0x7f07000f;
        public static final int progressBar1=0x7f070002;
        public static final int right_arrow_imageview=0x7f070019;
        public static final int scrollv=0x7f070006;
        public static final int selected_imageview=0x7f070015;
        public static final int selector=0x7f070014;
        public static final int testotv=0x7f07000b;
        public static final int textView1=0x7f070003;
        public static final int textView2=0x7f070010;
        public static final int textView3=0x7f070011;
        public static final int toggleButton1=0x7f07001c;
        public static final int tvAutore=0x7f070009;
        public static final int tvTitolo=0x7f070008;
        public static final int webView=0x7f07001a;
    }
    public static final class layout {
        public static final int quanotia_loading_dialog=0x7f030000;
        public static final int quanotia_loading_dialog_freezed=0x7f030001;
        public static final int activity_articolo_screen=0x7f030002;
        public static final int activity_comune_screen=0x7f030003;
        public static final int activity_contatti_screen=0x7f030004;
        public static final int activity_foto_screen=0x7f030005;
        public static final int activity_home_screen=0x7f030006;
        public static final int activity_meteo_screen=0x7f030007;
        public static final int activity_news_screen=0x7f030008;
        public static final int activity_prima_screen=0x7f030009;
        public static final int activity_settings_screen=0x7f03000a;
        public static final int notizia=0x7f03000b;
        public static final int notizia_comune=0x7f03000c;
        public static final int riga_contatti=0x7f03000d;
    }
    public static final class menu {
        public static final int activity_main_screen=0x7f060000;
        public static final int activity_news_screen=0x7f060001;
    }
    public static final class string {
        public static final int accelerometro=0x7f040013;
        public static final int acri_notte=0x7f040007;
        public static final int app_name=0x7f040000;
        public static final int bannerLoading=0x7f040015;
        public static final int belvedere=0x7f040006;
        public static final int contatti_indirizzo=0x7f04000a;
        public static final int contatti_via=0x7f040009;
        public static final int defaultString=0x7f040004;
        public static final int hello_world=0x7f040001;
        public static final int loading=0x7f040005;
        public static final int menu_comune=0x7f04000b;
        public static final int menu_contatti=0x7f04000e;
        public static final int menu_foto=0x7f04000c;
        public static final int menu_menu=0x7f040011;
        public static final int menu_meteo=0x7f04000d;
        public static final int menu_news=0x7f04000f;
        public static final int menu_primo=0x7f040010;
        public static final int menu_reload=0x7f040014;
        public static final int menu_settings=0x7f040002;
        public static final int panorama=0x7f040008;
        public static final int realizzato=0x7f040012;
        public static final int title_activity_main_screen=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
        public static final int TransparentExpandableListView=0x7f050002;
        public static final int TransparentListView=0x7f050001;
    }
}
