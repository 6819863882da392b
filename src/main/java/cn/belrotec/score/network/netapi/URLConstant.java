/*
 * Holds base addresses as plain strings. The fields are public static and not final, so any code
 * may reassign one at runtime, and code that reads it later gets the new value.
 */
package cn.belrotec.score.network.netapi;

public class URLConstant {

    public static String BASE_URL = "http://wthrcdn.etouch.cn/";

    public static String MATCHPAY_URL = "https://www.scoreapp.example/";
    public static String MATCHPAY_GREEN_URL = "http://fast.scoreapp.example/";

    public static String MATCH_URL = "https://scoreapp.example/";


public static String MATCH_TESTURL = "https://staging.example/";

    public static String MATCH_GREEN_URL = "http://fast.scoreapp.example/";

    public static String MATCHDETAIL_URL = "http://ft.xjbb.com";

    public static String BASKETBALL_MATCH_URL="https://hoops.example";

    public static String SMZB_URL="https://smzb.io";

}
