package beauty.makeupcamera.photoeditor;

public final class R {
    public static final class mipmap {
        public static final int back = 2131689472;
        public static final int back1 = 2131689473;
        public static final int banner = 2131689474;
        public static final int beautify = 2131689475;
        public static final int beautify_hover = 2131689476;
        public static final int beauty_01 = 2131689477;
        public static final int beauty_02 = 2131689478;
        public static final int beauty_03 = 2131689479;
        public static final int beauty_04 = 2131689480;
        public static final int beauty_05 = 2131689481;
        public static final int beauty_06 = 2131689482;
        public static final int beauty_07 = 2131689483;
        public static final int beauty_08 = 2131689484;
        public static final int beauty_09 = 2131689485;
        public static final int beauty_10 = 2131689486;
        public static final int beauty_11 = 2131689487;
        public static final int beauty_12 = 2131689488;
        public static final int beauty_13 = 2131689489;
        public static final int beauty_14 = 2131689490;
        public static final int beauty_15 = 2131689491;
        public static final int beauty_16 = 2131689492;
        public static final int beauty_17 = 2131689493;
        public static final int beauty_18 = 2131689494;
        public static final int beauty_19 = 2131689495;
        public static final int beauty_20 = 2131689496;
        public static final int beauty_21 = 2131689497;
        public static final int beauty_22 = 2131689498;
        public static final int beauty_23 = 2131689499;
        public static final int beauty_24 = 2131689500;
        public static final int beauty_25 = 2131689501;
        public static final int beauty_26 = 2131689502;
        public static final int beauty_27 = 2131689503;
        public static final int beauty_28 = 2131689504;
        public static final int beauty_29 = 2131689505;
        public static final int beauty_30 = 2131689506;
        public static final int blush = 2131689507;
        public static final int blush_hover = 2131689508;
        public static final int camera = 2131689509;
        public static final int check = 2131689510;
        public static final int compare = 2131689511;
        public static final int compare1 = 2131689512;
        public static final int contact_lens = 2131689513;
        public static final int contact_lens_hover = 2131689514;
        public static final int delete = 2131689515;
        public static final int delete1 = 2131689516;
        public static final int done = 2131689517;
        public static final int done1 = 2131689518;
        public static final int eyebrow = 2131689519;
        public static final int eyebrow_hover = 2131689520;
        public static final int eyelash = 2131689521;
        public static final int eyelash_hover = 2131689522;
        public static final int filter = 2131689523;
        public static final int filter_hover = 2131689524;
        public static final int filter_thumb_1977 = 2131689525;
        public static final int filter_thumb_amaro = 2131689526;
        public static final int filter_thumb_brannan = 2131689527;
        public static final int filter_thumb_earlybird = 2131689528;
        public static final int filter_thumb_hefe = 2131689529;
        public static final int filter_thumb_hudson = 2131689530;
        public static final int filter_thumb_inkwell = 2131689531;
        public static final int filter_thumb_lomofi = 2131689532;
        public static final int filter_thumb_lordkelvin = 2131689533;
        public static final int filter_thumb_nashville = 2131689534;
        public static final int filter_thumb_normal = 2131689535;
        public static final int filter_thumb_rise = 2131689536;
        public static final int filter_thumb_sierra = 2131689537;
        public static final int filter_thumb_sutro = 2131689538;
        public static final int filter_thumb_toaster = 2131689539;
        public static final int filter_thumb_valencia = 2131689540;
        public static final int filter_thumb_walden = 2131689541;
        public static final int filter_thumb_xproll = 2131689542;
        public static final int gallery = 2131689543;
        public static final int home = 2131689544;
        public static final int home1 = 2131689545;
        public static final int lipstick = 2131689546;
        public static final int lipstick_hover = 2131689547;
        public static final int mywork = 2131689548;
        public static final int none = 2131689549;
        public static final int share = 2131689550;
        public static final int share1 = 2131689551;
        public static final int smoothing = 2131689552;
        public static final int smoothing_hover = 2131689553;
    }

    public static final class plurals {
        public static final int al_exo_controls_fastforward_by_amount_description = 2131755008;
        public static final int al_exo_controls_rewind_by_amount_description = 2131755009;
        public static final int mtrl_badge_content_description = 2131755010;
    }

    public static final class raw {
        public static final int applovin_consent_flow_gdpr = 2131820544;
        public static final int applovin_consent_flow_privacy_policy = 2131820545;
        public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131820546;
        public static final int haarcascade_frontalface_alt2 = 2131820547;
        public static final int haarcascade_mcs_lefteye = 2131820548;
        public static final int haarcascade_mcs_mouth = 2131820549;
        public static final int haarcascade_mcs_righteye = 2131820550;
        public static final int magic = 2131820551;
        public static final int omsdk_v_1_0 = 2131820552;
        public static final int tone_cuver_sample = 2131820553;
    }
}
