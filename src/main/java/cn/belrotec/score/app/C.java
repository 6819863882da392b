/*
 * Holds app-wide constants in one class: fixed numbers, a few mutable static settings, string key
 * sets and integer code sets grouped in nested annotation types, and three label lists. The nested
 * annotation types declare no methods. Their fields are implicitly public static final, so each
 * type works as a named group reached as C.GROUP.NAME. In most groups a string's text equals the
 * constant's own name, so a key written in one place matches a read elsewhere only when both use
 * the same constant. Nothing here runs logic; other code only reads these values.
 */
package cn.belrotec.score.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * No constructor is declared, so the default public one exists, but every member is static and is
 * reached through the class name.
 */
public class C {

    /**
     * This is a compile-time constant of 10. The compiler copies such values into each class that
     * reads them, so changing it means recompiling those classes too.
     */
    public static final  int pageNum =10;

    public static final  int focusePageNum =20; //关注列表

    /**
     * Thirty is three times pageNum, but it is a separate literal, so changing pageNum leaves this
     * at 30.
     */
    public static final  int mallPageNum =30;


    /**
     * Equals pageNum by value only; the two are independent literals.
     */
    public static final int commentNum = 10;

    /**
     * A plain static field that is neither final nor volatile, so one flag is shared by the whole
     * process and any code may reassign it.
     */
    public static boolean bSuper =true;

    /**
     * A lowercase literal; comparing strings against it is case-sensitive.
     */
    public static final String TYPE_ZQ="zq";



    /**
     * SOURCE retention means the compiler drops the annotation type itself, but its constant
     * fields are still compiled and usable, so here it only groups two keys.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALERTDIALG{
        String ALERTDIALG_URL ="ALERTDIALG_URL";
        String ALERTDIALG_TYPE ="ALERTDIALG_TYPE";

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MESSAGENOTICE{
        String MESSAGENOTICE_SYS_ID ="MESSAGENOTICE_SYS_ID";
        String MESSAGENOTICE_SYS_TYPE ="MESSAGENOTICE_SYS_TYPE";

    }


    /**
     * Each value repeats its constant name exactly, including mixed case such as switchWorldCup,
     * so any lookup by these strings is exact and case-sensitive.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveDataBusKey{
        String UPDATELevelCoupon="UPDATELevelCoupon";
        String REFRESHMEMBERLIMIT="REFRESHMEMBERLIMIT";
        String REFRECOMANY="REFRECOMANY";
        String REFREPAYMEMBER="REFREPAYMEMBER";
        String SWITCHOSERED="SWITCHOSERED";
        String SETREBOUNDTABINFO="SETREBOUNDTABINFO";
        String SINGLEGAMEONEBETTING="SINGLEGAMEONEBETTING";
        String SETREBOUNDTABONE="SETREBOUNDTABONE";
        String SETREBOUNDTABTWO="SETREBOUNDTABTWO";
        String RACESETREBOUNDINFO="RACESETREBOUNDINFO";
        String OPENRACEDIALOG="OPENRACEDIALOG";
        String SETREBOUNDSETTING="SETREBOUNDSETTING";

        String SWITCHMEMBERTAB="SWITCHMEMBERTAB";
        String APPTYPE="APPTYPE";
        String switchWorldCup="switchWorldCup";
        String REFRESHWORLDCUP="REFRESHWORLDCUP";
        String switchPlanMall="switchPlanMall";
        String MALLADDRESS="MALLADDRESS";

        String REFRESHROPESAISHICHOOSELIST="REFRESHROPESAISHICHOOSELIST";
        String USERLOGINSTATE="USERLOGINSTATE";
        String filterTab="filterTab";
        String MALLUSERPOINT="MALLUSERPOINT";
        String reChangMember="reChangMember";
        String REFRESHHOMECENTERPLAYTAG="REFRESHHOMECENTERPLAYTAG";
        String SWITCHFROMALLMEMBERTAB="SWITCHFROMALLMEMBERTAB";
        String JUMPMEMBERTONGPEI="JUMPMEMBERTONGPEI";
        String switchWritePlan="switchWritePlan";
    }

    /**
     * Codes run from 0 to 4, with marketAll declared last. Declaration order has no effect on the
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MARKETTAB {
        int marketYp=1; //亚盘
        int marketSpf=2; //竞彩
        int marketRope=3; //串关
        int marketNew=4; //最新
        int marketAll=0; //全部

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RECHAGEPAYTYPE { //0 支付宝 1 微信 2 钻石 3 米币
        int alipay=0;
        int wechatpay=1;
        int diamopay=2;
        int coilpay=3;
    }

    /**
     * Every value matches its constant name except that MALL_ADDRESS_INFO has a space before its
     * semicolon, which changes nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityMall{
        String MALLTYPE="MALLTYPE";
        String MALLPROPINFO="MALLPROPINFO";
        String MALLSHOPID="MALLSHOPID";
        String MALLORDERID="MALLORDERID";
        String MALL_ADDRESS_INFO="MALL_ADDRESS_INFO" ;
        String MALLISWAYBILL="MALLISWAYBILL";
        String MALL_ADDRESS_TITLE="MALL_ADDRESS_TITLE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface VIPTYPE {
        String VIPTYPE_TYPE ="VIPTYPE_TYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface WRITEPLANTYPE {
        String PLANTAB ="PLANTAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MARKETTYPE {
        String MARKETTYPE_TAB ="MARKETTYPE_TAB";
    }

    /**
     * -1 lies outside the 0 to 4 range used by the other codes, so it never collides with one of
     * them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TABSELECTTYPE {
        int defaul =-1;
        int all =0;
        int one =1;
        int jing =2;
        int bei=3;
        int zu =4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface POINTTYPE {
        String POINTTYPE_TAB ="POINTTYPE_TAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface COUPONTYPE {
        String COUPONTYPE_TAB ="COUPONTYPE_TAB";
        String COUPONTYPE_FROME ="COUPONTYPE_FROME";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USERMEMBER {
        String USERMEMBER_ID ="USERMEMBER_ID";
        String USERMEMBER_TIPS ="USERMEMBER_TIPS";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USERORDER {
        String USERORDER_TAB ="USERORDER_TAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UNIVERSITYDETAIL {
        String UNIVERSITYDETAIL_URL ="UNIVERSITYDETAIL_URL";
        String UNIVERSITYDETAIL_COPY ="UNIVERSITYDETAIL_COPY";
        String UNIVERSITYDETAIL_SHARE_CONTENT ="UNIVERSITYDETAIL_SHARE_CONTENT";
        String UNIVERSITYDETAIL_SHARE_URL ="UNIVERSITYDETAIL_SHARE_URL";
        String UNIVERSITYDETAIL_SHARE_ICON ="UNIVERSITYDETAIL_SHARE_ICON";
        String UNIVERSITYDETAIL_SHARE_TITLE ="UNIVERSITYDETAIL_SHARE_TITLE";

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMOCASHSUCCESS {
        String DIAMOCASHSUCCESS_DIAMO_SUCC ="DIAMOCASHSUCCESS_DIAMO_SUCC";
        String DIAMOCASHSUCCESS_DIAMO_NUM ="DIAMOCASHSUCCESS_DIAMO_NUM";
        String DIAMOCASHSUCCESS_BANK_INFO ="DIAMOCASHSUCCESS_BANK_INFO";

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMOPASSWORD {
        String DIAMOPASSWORD_TYPE ="DIAMOPASSWORD_TYPE";
        String DIAMOPASSWORD_INFO ="DIAMOPASSWORD_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BANKERCARD {
        String BANKERCARD_INFO ="BANKERCARD_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface IDCARD {
        String IDCARD_ID_CARD ="EXPERT_PANEL_ID";
        String IDCARD_REL_NAME ="IDCARD_REL_NAME";
        String IDCARD_AVATARFILE ="IDCARD_AVATARFILE";
        String IDCARD_EMBLEMFILE ="IDCARD_EMBLEMFILE";
        String IDCARD_CODE="IDCARD_CODE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMO {
        String DIAMO_CASH_INFO_ID ="DIAMO_CASH_INFO_ID";
        String DIAMO_CASH_SETTING_PASSWORD ="DIAMO_CASH_SETTING_PASSWORD";
        String DIAMO_CASH_SETTING_BEAN ="DIAMO_CASH_SETTING_BEAN";
    }

    /**
     * All four keys share the DATA_LEAGUE_ prefix in both name and value, so they cannot clash
     * with keys in other groups that lack it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DATA {
        String DATA_LEAGUE_ID ="DATA_LEAGUE_ID";
        String DATA_LEAGUE_SEASON ="DATA_LEAGUE_SEASON";
        String DATA_LEAGUE_TYPE ="DATA_LEAGUE_TYPE";
        String DATA_LEAGUE_CURSEASON ="DATA_LEAGUE_CURSEASON";
    }

    //验证码
    @Retention(RetentionPolicy.SOURCE)
    public @interface GETSMSTYPE {
        /**
         * Each CODE_TYPEn holds the integer n, for example CODE_TYPE7 is 7, so the group covers 1
         * through 10 with no zero.
         */
        int CODE_TYPE1=1;
        int CODE_TYPE2=2;
        int CODE_TYPE3=3;
        int CODE_TYPE4=4;
        int CODE_TYPE5=5;
        int CODE_TYPE6=6;
        int CODE_TYPE7=7;
        int CODE_TYPE8=8;
        int CODE_TYPE9=9;
        int CODE_TYPE10=10;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGIN {
        String LOGIN_PHONE ="LOGIN_PHONE";
        String LOGIN_CODE ="LOGIN_CODE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USER
    {
        String USER_LOGIN_TYPE ="USER_LOGIN_TYPE";
        String USER_LOGIN_PHONE ="USER_LOGIN_PHONE";
        String USER_FORGET_TYPE ="USER_FORGET_TYPE";
        String USER_LOGIN_DATA ="USER_LOGIN_DATA";
        String USER_LOGIN_FROM ="USER_LOGIN_FROM";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PLAN {
        String PLAN_RELEASE_INFO ="PLAN_RELEASE_INFO";
        String PLAN_PERVIEW_INFO ="PLAN_PERVIEW_INFO";
        String PLAN_CUT_IMAGE ="PLAN_CUT_IMAGE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHSWITCH {
        String MATCHSWITCH_PANEL_ID ="MATCHSWITCH_PANEL_ID";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EXPERT {
        String EXPERT_PANEL_ID ="EXPERT_PANEL_ID";
        String EXPERT_PAGE_ID ="EXPERT_PAGE_ID";
        String EXPERT_USER_ID ="EXPERT_USER_ID";
        String EXPERT_PLAN_ID ="EXPERT_PLAN_ID";
        String EXPERT_TAB_ID ="EXPERT_TAB_ID";
        String EXPERT_TYPE_ID ="EXPERT_TYPE_ID";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHINDEX {
        String MATCHINDEX_ID ="MATCHINDEX_ID";
        String MATCHINDEX_COMPANY ="MATCHINDEX_COMPANY";
        String MATCHINDEX_TYPE ="MATCHINDEX_TYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TEAM {
        String TEAM_TEAM_ID ="TEAM_TEAM_ID";
        String TEAM_MATCH_ID ="TEAM_MATCH_ID";
    }

    //比赛详情类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCH {
        /**
         * The first five filter keys and the three RESULT keys hold lowercase text that differs
         * from the constant name, for example FILTERMATCH holds filtermatch. Most other string
         * keys repeat their names in upper case.
         */
        String FILTERMATCH ="filtermatch";
        String FILTERRESULT ="filterresult";
        String FILTERSCHEDULE ="filterschedule";
        String FILTERFOCUSE ="filterfocuse";
        String FILTERFROME ="filterfrome";

        String FILTDISCREATE ="FILTDISCREATE";
        String FILTERLOTTERYSAME ="FILTERLOTTERYSAME";

        String FILTERPROFIT ="FILTERPROFIT";
        String FILTERVALUE ="FILTERVALUE";
        String FILTFORECAST ="FILTFORECAST";
        String FILTSAMEODDS ="FILTSAMEODDS";
        String FILTERDATA ="FILTERDATA";
        String FILTERFEATURE ="FILTERFEATURE";
        String FILTERREBOUND ="FILTERREBOUND";
        String FILTERWARNING ="FILTERWARNING";
        String FILTERSTATICPREDICT ="FILTERSTATICPREDICT";

        String FILTERBEFA ="FILTERBEFA";
        String RESULTRESULT ="resultresult";
        String RESULTFOCUSE ="resultfocuse";
        String RESULTFROME ="resultfrome";

        String MATCH_FROM_TYPE ="MATCH_FROM_TYPE";
        String MATCH_DETAIL_MEMBER_TYPE ="MATCH_DETAIL_MEMBER_TYPE";
        String MATCH_DETAIL_LIVE ="MATCH_DETAIL_LIVE";
        String LIVE_MATCH_TYPE ="LIVE_MATCH_TYPE";
        String LIVE_MATCH_INFO ="LIVE_MATCH_INFO";
        String LIVE_MATCH_ID ="LIVE_MATCH_ID";
        String MATCH_OPEN_TYPE ="MATCH_OPEN_TYPE";
        String MATCH_MAIN_TYPE ="MATCH_MAIN_TYPE";
        /**
         * These tab codes span -1 to 4, the same numbers as TABSELECTTYPE. The two groups are
         * separate constants, so they match only by number.
         */
        int TAG_TAB_DEFAULT =-1;
        int TAG_TAB_ALL =0;
        int TAG_TAB_SCHEDULE =1;
        int TAG_TAB_RESULT =2;
        int TAG_TAB_TREND =3;
        int TAG_TAB_FOCUSE =4;

    }



    /**
     * Non-final, so it can be reassigned at run time. Its starting text equals the package this
     * class is declared in.
     */
    public static String sPackName = "cn.belrotec.score";

    /**
     * Both are non-final statics, so any code can reassign them at run time, and every reader sees
     * the current shared value.
     */
    public static String ImageUrl="";
    public static String TeamImageUrl="";



    /**
     * Arrays.asList gives a fixed-size list backed by the array: set works, add or remove throws
     * UnsupportedOperationException, and final fixes only the reference. There are eight entries
     * with index 0 empty, so lookups for real text use indices 1 to 7, and get(8) throws
     * IndexOutOfBoundsException.
     */
    public static final List<String> typeStrList = Arrays.asList(new String[]{"","胜平负","竞争胜平负","竞争\u6518球胜平负","亚洲\u6518球盘","亚洲大校球","竞争串关","备单串关"});

    /**
     * This list also has eight entries with an empty index 0, aligned by position with
     * typeStrList. Several indices share a label; for example get(1), get(2) and get(3) return the
     * same text, so a label cannot be mapped back to one index.
     */
    public static final List<String> planStrList = Arrays.asList(new String[]{"","胜平负","胜平负","胜平负","亚洲","亚洲","串关","串关"});

    /**
     * Twelve entries indexed 0 to 11. Unlike the two lists above there is no empty slot, so index
     * 0 is a real label here.
     */
    public static final List<String> successStrList = Arrays.asList(new String[]{"7天回报率","7天胜率","7天连红","30天连红","30天胜率","30天回报率","近5场回报率","近10场回报率","近5场胜率","近10场胜率","近5场连红","近10场连红"});


}
