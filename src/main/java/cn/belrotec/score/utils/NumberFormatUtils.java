/*
 * Formats counts for display with 万 and 亿 units and adds or subtracts decimal strings with
 * BigDecimal. All methods are static and keep no state.
 */
package cn.belrotec.score.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberFormatUtils {
    /**
     * 一万以下原样显示，一万及以上以“万”为单位，截取一位小数，如: 42.5万
     */
    public static String toNumber(int number) {
        // Zero and negative numbers return "0".
        String sNumber = "0";
        if (number <= 0) {
            return sNumber;
        }
        if (number < 10000) {
            sNumber = number + "";
        } else {
            // For example, 425678 / 10000.00 = 42.5678, which ROUND_DOWN cuts to 42.5 and shows as
            // "42.5万". Exactly 10000 gives 1.0, shown as "1.0万" because the double keeps its ".0".
            double num = number / 10000.00;
            BigDecimal b = BigDecimal.valueOf(num);
            double newNum = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
            sNumber = newNum + "万";
        }
        return sNumber;
    }

    /**
     * Input that Integer.parseInt rejects, including null or a value outside int range, returns ""
     * rather than "0".
     */
    public static String toNumber(String string) {
        String sNumber = "";
        try {
            return toNumber(Integer.parseInt(string));
        } catch (Exception e) {
        }
        return sNumber;
    }

    /**
     * 万位以上用“万”表示，亿位以上用“亿”表示，最多保留一位小数（为0时取整），如: 17.5万
     *
     * @param isFriend 为true时，100及以上显示为99+
     */
    public static StringBuffer formatNum(String fansCount,Boolean isFriend) {
        // A non-numeric string, or a null isFriend that fails unboxing in the overload, gives an
        // empty StringBuffer.
        try {
            long tmpCount = Long.parseLong(fansCount);
            return formatNum(tmpCount,isFriend);
        } catch (Exception e) {
            return new StringBuffer();
        }
    }

    /**
     * 万位以上用“万”表示，亿位以上用“亿”表示，最多保留一位小数（为0时取整），如: 17.5万
     *
     * @param isFriend 为true时，100及以上显示为99+
     */
    public static StringBuffer formatNum(long fanscount,Boolean isFriend) {
    	StringBuffer sb = new StringBuffer();
    	BigDecimal percentA = new BigDecimal("100");
    	BigDecimal percentB = new BigDecimal("10000");
    	BigDecimal percentC = new BigDecimal("100000000");
    	BigDecimal c ;
    	BigDecimal tmpFansCount = new BigDecimal(fanscount);
    	// With isFriend set, 100 and above show as "99+", and any lower value, including a
    	// negative one, is appended as is.
    	if( isFriend ){
    		if( tmpFansCount.compareTo(percentA)==0 || tmpFansCount.compareTo(percentA) > 0 ){
    			sb.append("99+");
    		}else{
    			sb.append(fanscount);
    		}
    		 return sb;
    	}
    	String cap = "";
    	if(  tmpFansCount.compareTo(percentB) < 0 ){
    		// 一万以下
    		cap = "";
    		c = tmpFansCount;
    	}else if ( tmpFansCount.compareTo(percentB) == 0 && tmpFansCount.compareTo(percentB) > 0 ||
    				tmpFansCount.compareTo(percentC) == -1){
    		// 一万以上，一亿以下： 10000<=x<100000000
    		cap = "万";
    		// This branch covers 10000 up to 99999999, decided by the compareTo(percentC) == -1
    		// test. Dividing by a power of ten is always exact, so divide without a rounding mode
    		// does not throw here.
    		c = tmpFansCount.divide(percentB);
    	}else if( tmpFansCount.compareTo(percentC) == 0 || tmpFansCount.compareTo(percentC) > 0 ){
    		// 亿 100000000
    		cap = "亿";
    		c = tmpFansCount.divide(percentC);
    	}else{
    		c = null;
    	}
		String tmpStr = "";
		if( c != null ){
			tmpStr = c.toString();
			// Whole results are appended without a decimal point, so 170000/10000 = 17 gives
			// "17万".
			if( tmpStr.indexOf(".")==-1 ){
				sb.append( tmpStr );
				sb.append( cap );
			}else{
				// Only the first decimal is kept, and it is never rounded. 1234567/10000 =
				// 123.4567 gives "123.4万", while 1000500/10000 = 100.05 has 0 as its first decimal
				// and gives "100万".
				if(!"0".equals( tmpStr.substring( tmpStr.indexOf(".")+1 , tmpStr.indexOf(".")+2 ) ) ){
					sb.append( tmpStr.substring( 0, tmpStr.indexOf(".") + 2 ) );
					sb.append( cap );
				}else{
					sb.append( tmpStr.substring( 0,tmpStr.indexOf(".") ) );
					sb.append( cap );
				}
					
			}
		}
	    // "0" is appended only when nothing else was, which happens only if c is null.
	    if( sb.length() == 0 ){
				sb.append("0");
		}
		return sb;
    }   

    /**
     * 加法
     */
    public static String addDecimals(String... segValue) {
        // Null or empty strings are skipped, and any other non-numeric string makes new BigDecimal
        // throw NumberFormatException. For example, "1.5", "", "2.25" gives "3.75". The result
        // keeps the largest scale, so "1.50" plus "1" gives "2.50".
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (String s : segValue) {
            if (!TextUtils.isEmpty(s)) {
                bigDecimal = bigDecimal.add(new BigDecimal(s));
            }
        }
        return bigDecimal.toString();
    }

    /**
     * 减法
     */
    public static String subtractDecimals(String... segValue){
        // At least one value is required, and the first is always parsed, so it must be a number;
        // only later empty values are skipped. For example, "10", "2.5", "" gives "7.5".
        BigDecimal fB = new BigDecimal(segValue[0]);
        for (int i = 1; i < segValue.length; i++) {
            if (!TextUtils.isEmpty(segValue[i])) {
                BigDecimal sB = new BigDecimal(segValue[i]);
                fB = fB.subtract(sB);
            }
        }
        return fB.toString();
    }
}
