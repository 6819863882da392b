/*
 * Gathers app package details, device and telephony identifiers, screen size and the build's
 * distribution channel for the rest of the app. getDeviceId settles on one identifier by trying
 * IMEI, then IMSI, then Wi-Fi MAC, then a random UUID, and stores it through SPUtils under
 * DEVICE_ID so later calls return that stored value. getUUID prefers a UUID already kept by
 * DeviceUuidFactory and checks the "IS_PERMISSIONS" flag before asking the factory for a new one;
 * when it cannot get one there it builds a UUID from DeviceIdUtil values, where getUuidFromSD
 * returns an empty string instead. getApplicationMetaType turns the channel name read by
 * ChannelReaderUtil into a numeric code string through a static table filled on first use. The
 * static fields imeiStr, uuidStr and typeMap hold cached results shared by every caller in the
 * process.
 */
package cn.belrotec.score.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.utils.uuid.DeviceUuidFactory;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceUtil {
	// 应用程序IMEI IMSI MAC ANDROID_ID UUID
	public static final String DEVICE_ID = "imei_imsi_mac_uuid";
	/**
	 * Channel-name to code table; getApplicationMetaType fills it only while it is empty, so its
	 * contents, including the package-name-dependent overrides, are fixed by the first call.
	 */
	private static HashMap<String, Integer> typeMap = new HashMap<>();

	/**
	 * Resolves the label through this package's PackageInfo. Any failure is caught and yields
	 * null, including a label that is a CharSequence other than String and so fails the cast.
	 */
	public static synchronized String getAppName(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			return (String) packageInfo.applicationInfo.loadLabel(packageManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 获取版本号
	public static String getVersion(Context context) {
		// Returns versionName, or an empty string if the package lookup throws.
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			String version = info.versionName;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Same lookup as getVersion but returns the integer versionCode, with 0 marking a failed
	 * lookup.
	 */
	public static int getVersionCode(Context context) {
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			int version = info.versionCode;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 判断应用程序是否第一次安装
	 */
	public static boolean isFirstInstall(Context context) {
		long firstInstallTime = getPackageFirstInstallTime(context);
		long lastUpdateTime = getPackageLastUpdateTime(context);
		// The two times match until an update is installed over the first install; if both lookups
		// fail they are both 0 and this also returns true.
		return firstInstallTime == lastUpdateTime;
	}

    /**
     * 获取当前应用程序第一次安装时间
     */
    public static long getPackageFirstInstallTime(Context context) {
        String packageName = context.getPackageName();
        // Stays 0 when the package lookup throws; getPackageLastUpdateTime follows the same rule.
        long firstInstallTime = 0;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    /**
     * 获取当前应用程序最后一次安装时间
     */
    public static long getPackageLastUpdateTime(Context context) {
        String packageName = context.getPackageName();
        long lastUpdateTime = 0;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }


	/**
	 * Cached getImei result. An empty value and the sentinel "null" are never treated as cached,
	 * so those outcomes are looked up again on the next call.
	 */
	private static String imeiStr = "";
	// 获取设备唯一标识：IMEI 或 Android ID，无权限时返回 "null"
	@SuppressLint("MissingPermission")
    public static String getImei(Context context) {
		String deviceId = "";
		if (!TextUtils.isEmpty(imeiStr) && !"null".equals(imeiStr)) {
			return imeiStr;
		}
		// From Android 10 (API 29) no telephony lookup is made. An empty string is cached and
		// returned, and because the cache check skips empty values this branch runs again on every
		// call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			deviceId = "";
		}else {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// On API 23 and above, a missing READ_PHONE_STATE grant returns the literal "null"
			// without touching the cache; getDeviceId maps that sentinel back to empty. Below API
			// 23 no runtime check is made.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
				return "null";
			}
			// getDeviceId() here only decides the branch. When it is non-null, API 26+ reads
			// getImei() and older versions reuse getDeviceId(); when it is null, the secure
			// ANDROID_ID setting is used instead.
			if (telephonyManager.getDeviceId() != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					deviceId = telephonyManager.getImei();
				} else {
					deviceId = telephonyManager.getDeviceId();
				}
			} else {
				deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			}
		}
        Log.d("deviceId",deviceId);
		// Whatever was found, including empty, is stored; only a non-empty, non-"null" value
		// short-circuits later calls.
		imeiStr = deviceId;
		return deviceId;
	}

    // 获取设备SIM卡号 异常返回 ""
    public static String getImsi(Context context) {
        // There are three outcomes: the IMSI; an empty string when the permission is granted but
        // no IMSI is available or the call throws SecurityException; and null when
        // READ_PHONE_STATE is not granted.
        String deviceId = "";
        // 获取SIM卡的IMSI码
        // SIM卡唯一标识：IMSI 国际移动用户识别码（IMSI：International Mobile Subscriber
        // Identification Number）是区别移动用户的标志，
        // 储存在SIM卡中，可用于区别移动用户的有效信息。IMSI由MCC、MNC、MSIN组成，其中MCC为移动国家号码，由3位数字组成，
        // 唯一地识别移动客户所属的国家，我国为460；MNC为网络id，由2位数字组成，
        // 用于识别移动客户所归属的移动网络，中国移动为00，中国联通为01
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = telephonyManager.getSubscriberId();
            } catch (SecurityException e) {
                // Routed to null so the check below turns a thrown SecurityException and a null
                // subscriber ID into the same empty result.
                deviceId = null;
            }
            if (null == deviceId) {
                deviceId = "";
            }

            return deviceId;
        }
        // Null, not empty, means no permission; getDeviceId's MAC step tests with
        // TextUtils.isEmpty, which treats this null as empty.
        return null;
    }

    public static String getPhoneNumber(final Activity context){
        // Any one of the three permissions is enough to attempt the read. Null means none is
        // granted, while an empty string means a grant exists but the number is unknown.
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){

            TelephonyManager phoneMgr=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE); //获取TelephonyManager

            String phone=phoneMgr.getLine1Number(); //读取手机号码

            if(phone == null){
                return "";
            }

            return phone;
        }
        return null;
    }

    // 获取手机型号
    public static String getPhoneXinghao() {
        // Falls back from the model name to the device name, and to an empty string if both are
        // null.
        String buildModel = (Build.MODEL == null ? Build.DEVICE : Build.MODEL);
        return (buildModel == null ? "" : buildModel);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    @SuppressLint("MissingPermission")
    public static String getMac(Context ctx) {
        WifiManager wifi = (WifiManager) ctx
                .getSystemService(Context.WIFI_SERVICE);

        // A null or empty MAC becomes an empty string, so a call that gets this far returns a
        // non-null value.
        String mac = wifi.getConnectionInfo().getMacAddress();
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        return mac;
    }

	public static int[] getScreenHW(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		// Despite the HW name the array is {width, height} in pixels, e.g. {1080, 2340} on a 1080
		// by 2340 display; getDeviceInfo reads index 0 as the width.
		int[] hw = {screenWidth, screenHeight};
		return hw;
	}

    /**
     * Produces JSON with "mac" and "device_id" keys only when READ_PHONE_STATE is granted;
     * otherwise, or on any exception, it returns null.
     */
    public static String getDeviceInfoToJson(Context context) {
        try {
            JSONObject jsonfInfo = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                String device_id = tm.getDeviceId();
                String mac = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
                jsonfInfo.put("mac", mac);

                // device_id falls back to the MAC and then to ANDROID_ID. The "mac" key is written
                // first with the raw value, and org.json leaves the key out when that value is
                // null.
                if (TextUtils.isEmpty(device_id)) {
                    device_id = mac;
                }

                if (TextUtils.isEmpty(device_id)) {
                    device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                }
                jsonfInfo.put("device_id", device_id);

                return jsonfInfo.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	public static DeviceInfo getDeviceInfo(Context ctx) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // device_id comes from getDeviceId, so it is the persisted identifier rather than a fresh
        // lookup; width and height rely on getScreenHW's {width, height} order.
        deviceInfo.device_id = getDeviceId(ctx);
        deviceInfo.platForm = "android";
        deviceInfo.OS_Version = getAndroidVersion();
        deviceInfo.mac = getMac(ctx);
        deviceInfo.xingHao = getPhoneXinghao();
		int[] wh = getScreenHW(ctx);
        deviceInfo.width = wh[0];
        deviceInfo.height = wh[1];

        return deviceInfo;
    }

    public static String getDeviceId(Context context){
        // A non-empty stored identifier is returned as is, so the fallback chain below runs only
        // until something has been stored.
        String device_id = (String) SPUtils.get(context,DEVICE_ID,"");
        if(!device_id.isEmpty()){
            return device_id;
        }

        // 先取 imei
        if (device_id.isEmpty()) {
            // First attempt; getImei's "null" sentinel for a missing permission is turned into
            // empty so the next step runs.
            device_id = getImei(context);
            if ("null".equals(device_id)) {
                device_id = "";
            }
        }

        // Imsi 手机卡
        if (device_id.isEmpty()) {
            // May return null when READ_PHONE_STATE is missing; the MAC step's TextUtils.isEmpty
            // check accepts that null.
            device_id = getImsi(context);
        }

        // mac地址，wifi
        if (TextUtils.isEmpty(device_id)) {
            // A successful getMac call never returns null, so the plain isEmpty() test in the UUID
            // step does not meet a null.
            device_id = getMac(context);
        }

        // uuid
        if (device_id.isEmpty()) {
            // A random UUID differs on every call; it stays stable only because the line below
            // persists it.
            device_id = UUID.randomUUID().toString();
        }

        // Every outcome is saved under DEVICE_ID, including an identifier taken from the first
        // three sources.
        SPUtils.put(context,DEVICE_ID,device_id);
        return device_id;
	}

    /** 获取 UUID */
    public static String getUUID(Context context){
        //本地已存的uuid，先走这个
        String uuid=DeviceUuidFactory.getFromPreferences(BaseApplication.appContext);
        // The argument is not consulted; every lookup in this method uses
        // BaseApplication.appContext. A UUID already kept by DeviceUuidFactory is returned first.
        if(!TextUtils.isEmpty(uuid)){
            return uuid;
        }else {

            // With "IS_PERMISSIONS" false, which is the default when unset,
            // DeviceUuidFactory.getUuid is skipped and the UUID is derived from device values
            // instead.
            boolean isPermissions=(boolean) SPUtils.get("IS_PERMISSIONS",false);

            if (!isPermissions)
            {
                return getUuidFromDevice(BaseApplication.appContext);
            }else {
                //从DeviceUuidFactory获取uuid
                uuid=DeviceUuidFactory.getUuid(BaseApplication.appContext).toString();

                Log.d("UTDevice","getUUID: "+uuid);
                // An empty factory UUID string also falls back to the device-derived UUID.
                if(!TextUtils.isEmpty(uuid)){
                    return uuid;
                }else {
                    return getUuidFromDevice(BaseApplication.appContext);
                }
            }
        }
	}

	// 只从本地读取或者从DeviceUuidFactory读取 uuid
    public static String getUuidFromSD(Context context){
        //本地已存的uuid，先走这个
	     String uuid=DeviceUuidFactory.getFromPreferences(BaseApplication.appContext);
	     // Same stored-first lookup as getUUID. When nothing is stored and the flag is false, this
	     // returns an empty string instead of deriving a UUID.
	     if(!TextUtils.isEmpty(uuid)){
             return uuid;
         }else {
             boolean isPermissions=(boolean) SPUtils.get("IS_PERMISSIONS",false);
             if (isPermissions)
             {
                 uuid=DeviceUuidFactory.getUuid(BaseApplication.appContext).toString();
                 return uuid;
             } else {
                 return "";
             }
         }
    }

    // 从设备生成 uuid
    private static String uuidStr = "";
    public static String getUuidFromDevice(Context context){
        // UUID.toString() is never empty, so getUUIDStr runs at most once per process and later
        // calls return the same string.
        if (TextUtils.isEmpty(uuidStr)) {
            uuidStr = getUUIDStr(context);
        }
        return uuidStr;
    }

    private static String getUUIDStr(Context context) {
        String deviceId = DeviceIdUtil.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            // The most significant bits are the device ID's hashCode, sign-extended to long. The
            // least significant bits put that hash in the upper half and OR in the ANDROID_ID
            // hash. Example: hashes 1 and 2 give 0x0000000100000002, while a negative ANDROID_ID
            // hash sign-extends and sets all upper 32 bits as well.
            return new UUID(deviceId.hashCode(), ((long) deviceId.hashCode() << 32) | DeviceIdUtil.getAndroidId(context).hashCode()).toString();
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // String concatenation turns a null ANDROID_ID into the text "null", so the hashCode
            // call below never meets a null.
            String androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            long serial = 0;
            // serial is fixed at 0, so the least significant bits are 0 and the UUID depends only
            // on the ANDROID_ID hash.
            String uuid = new UUID(androidId.hashCode(), (serial << 32) | serial).toString();
            return uuid;
        }
    }

    /**
     * Asks MediaDrm for the device-unique-id property of the DRM scheme identified by the UUID
     * constant below. It SHA-1 hashes the Arrays.toString text of those bytes, then combines the
     * hex digest's hashCode with Build.SERIAL's hashCode into a UUID. The result is 32 hex
     * characters without dashes, or empty when the scheme is unsupported or hashing failed; only
     * UnsupportedSchemeException is caught.
     */
    private static String getUniqueID() {
		StringBuilder sb = new StringBuilder();
		// widevine 的 UUID
		final UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
		try {
			MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
			byte[] wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
			String hashId = bytesToHex(getHashByString(Arrays.toString(wideVineId)));
			if (hashId != null && hashId.length() > 0) {
				UUID uuid = new UUID(hashId.hashCode(), Build.SERIAL.hashCode());
				sb.append(uuid.toString().replace("-", ""));
			}
		} catch (UnsupportedSchemeException e) {
		}
		return sb.toString();
	}

    //字节码转字符
    private static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking maps a signed byte to 0..255, so byte -1 becomes "ff". A single-digit result
            // such as 0x0a, which gives "a", gets a leading zero so each byte is exactly two
            // characters.
            String h = Integer.toHexString(data[i] & 0xFF);
            if (h.length() == 1) {
                sb.append("0");
            }
            sb.append(h);
        }
        // Hex output holds only 0-9 and a-f, so the locale does not change the uppercase result.
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    //String生成哈希值
    private static byte[] getHashByString(String info) {
        try {
            // SHA-1 gives 20 bytes, which bytesToHex turns into 40 characters.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(info.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            // Any failure yields an empty array, which bytesToHex renders as an empty string.
            return "".getBytes();
        }
    }

	public static void copy(Context context,String text){
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Only the clipboard copy is trimmed; the toast shows the original text followed by the
		// success message.
		cmb.setText(text.trim());
		ToastUtils.showShortToast(text+"复制成功");
	}

	/**
	 * 判断当前应用程序是否是调试状态
	 */
	public static boolean isApkInDebug(Context context) {
		boolean isInDebug = false;
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// Tests the FLAG_DEBUGGABLE bit of this app's ApplicationInfo; any exception leaves
			// the result false.
			isInDebug= (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
		} catch (Exception e) {

		}
		return isInDebug;
	}

     /**
     * 判断指定包名的应用程序是否是调试状态
     */
    public static boolean isApkDebugable(Context context,String packageName) {
		boolean debugable = false;
        try {
            // Works for any installed package name; an unknown package throws
            // NameNotFoundException, which is caught, so the result is false.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (pinfo != null) {
                debugable = ((pinfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
			}
		} catch (Exception e) {

		}
		return debugable;
	}

	public static String getApplicationMetaValue(Context context) {
		// Reads the channel written into the APK through ChannelReaderUtil; a null or empty result
		// is replaced by a fixed default channel name.
		String channelName = ChannelReaderUtil.getChannel(context);
		if (TextUtils.isEmpty(channelName)) {
			channelName = "xiaomi";
		}

		return channelName;
	}

	public static String getApplicationMetaType(Context context) {
		// Filled only on the first call; later calls reuse the table as it stands.
		if (typeMap.isEmpty()) {
		    //官网
			typeMap.put("guanfang", 1000);
			typeMap.put("dlzhuanjia", 1001);
			typeMap.put("dlfangan", 1002);
			typeMap.put("dlhuiyuan", 1003);
			typeMap.put("dlgnshuju", 1004);
			typeMap.put("dlhongbao", 1005);

			//彩网
			typeMap.put("qucaiwang", 1100);
			typeMap.put("zqc_zb", 1101);
            typeMap.put("zqc_hb", 1102);
			typeMap.put("meizu", 1200);
            typeMap.put("qh360", 1300);
            typeMap.put("oayingqiu", 1401);
            typeMap.put("oacaiwang", 1402);
			typeMap.put("baidu", 1500);
			typeMap.put("sougou", 1600);

			typeMap.put("dxhongbao", 1020);
            typeMap.put("dxhuiyuan", 1021);
            typeMap.put("dxzhibo", 1022);

            typeMap.put("xpcxz", 1040);
            typeMap.put("xpcxz1", 1041);
            typeMap.put("xpcxz2", 1042);

            typeMap.put("sfxsp", 1050);
            typeMap.put("sfxsp_zhuanjia", 1051);
            typeMap.put("sfxsp_fangan", 1052);
            typeMap.put("sfxsp_huiyuan", 1053);
            typeMap.put("sfxsp_shuju", 1054);

            typeMap.put("zbtg_1800", 1800);
            typeMap.put("zbtg_1801", 1801);
            typeMap.put("zbtg_1802", 1802);
            typeMap.put("zbtg_1803", 1803);
            typeMap.put("zbtg_1804", 1804);
            typeMap.put("zbtg_1805", 1805);
            typeMap.put("zbtg_1806", 1806);
            typeMap.put("zbtg_1807", 1807);
            typeMap.put("zbtg_1808", 1808);
            typeMap.put("zbtg_1809", 1809);
            typeMap.put("zbtg_1810", 1810);

            typeMap.put("qdtg_1900", 1900);
            typeMap.put("qdtg_1901", 1901);
            typeMap.put("qdtg_1902", 1902);
            typeMap.put("qdtg_1903", 1903);
            typeMap.put("qdtg_1904", 1904);
            typeMap.put("qdtg_1905", 1905);
            typeMap.put("qdtg_1906", 1906);
            typeMap.put("qdtg_1907", 1907);
            typeMap.put("qdtg_1908", 1908);
            typeMap.put("qdtg_1909", 1909);
            typeMap.put("qdtg_1910", 1910);

			//车辆停放
            typeMap.put("parking", 1006);

			typeMap.put("sansung", 3220);

            //带di
            typeMap.put("baidu_di", 1502);
            typeMap.put("sougou_di", 1602);
            typeMap.put("meizu_di", 1202);
            typeMap.put("qh360_di", 1302);
            typeMap.put("yingyongbao_di", 3102);
            typeMap.put("huawei_di", 3112);
            typeMap.put("oppo_di", 3122);
            typeMap.put("vivo_di", 3132);
            typeMap.put("xiaomi_di", 3142);
            typeMap.put("lianxiang_di", 3152);
            typeMap.put("ali_di", 3172);
            typeMap.put("anzhi_di", 3182);
            typeMap.put("mumayi_di", 3202);
            typeMap.put("yingyonghui_di", 3212);
            typeMap.put("sansung_di", 3222);
            // These three suffixed keys reuse the codes of their unsuffixed keys, so two channel
            // names can map to one code.
            typeMap.put("zqc_zb_di", 1101);
            typeMap.put("zbtg_1805_di", 1805);
            typeMap.put("zbtg_1806_di", 1806);

			// Evaluated once, during the first fill. In a package whose name contains "sw", extra
			// keys are added and four base keys are overwritten with new codes, for example a base
			// code of 1500 becomes 1505.
			if (getAppPackageSW()) {
                typeMap.put("baidu", 1505);
                typeMap.put("qcfwsw", 1604);
                typeMap.put("meizu", 1205);
                typeMap.put("qh360", 1305);
                typeMap.put("yingyongbao", 3105);
                typeMap.put("huawei", 3115);
                typeMap.put("oppo", 3125);
                typeMap.put("vivo", 3135);
                typeMap.put("xiaomi", 3145);
                typeMap.put("lianxiang", 3155);
                typeMap.put("ali", 3175);
                typeMap.put("anzhi", 3185);
                typeMap.put("mumayi", 3205);
                typeMap.put("yingyonghui", 3215);
                typeMap.put("sansung", 3225);
                typeMap.put("honor", 3165);
                typeMap.put("green", 1905);
			}
		}

		String channelName = getApplicationMetaValue(context);
		// A channel name missing from the table, such as the default one outside "sw" packages,
		// takes the default code too.
		if (TextUtils.isEmpty(channelName) || !typeMap.containsKey(channelName)) {
		    // Unknown channels map to "3115" only when the build is debuggable and
		    // BaseApplication.simple_app is true; any other combination gives "1000".
		    if (!isApkInDebug(context) || !BaseApplication.simple_app) {
                channelName = "1000";
            } else {
                channelName = "3115";
            }
		} else {
			// Known channels return their code in decimal, e.g. the key "dlfangan" gives "1002".
			channelName = String.valueOf(typeMap.get(channelName));
		}

		return channelName;
	}

	public static boolean getSpecialHW(Context context){
	    // True only when simple_app is set and the channel is one of the three listed names; the
	    // channel is read again for each comparison, up to three times.
	    return BaseApplication.simple_app
                &&(
                "huawei".equals(DeviceUtil.getApplicationMetaValue(context))
                        ||"baidu".equals(DeviceUtil.getApplicationMetaValue(context))
                        ||"honor".equals(DeviceUtil.getApplicationMetaValue(context))
        )
                ;
    }

	// 包名是否含 "score"
    public static boolean getAppPackageScore(){
        // Plain substring test on the package name from BaseApplication.getConText(), so the text
        // may appear anywhere in it, not only as a whole segment.
        if(BaseApplication.getConText().getPackageName().contains("score"))
            return true;
        return false;
    }

    public static boolean getAppPackageDi(){
        if(BaseApplication.getConText().getPackageName().contains("di"))
            return true;
        return false;
    }

    // 包名是否含 "sw"
    public static boolean getAppPackageSW(){
        // Decides whether getApplicationMetaType adds its extra channel entries; like the other
        // package checks it is a substring match.
        if(BaseApplication.getConText().getPackageName().contains("sw"))
            return true;
        return false;
    }

    //隐藏彩网
	public  static boolean getHideCaiWang(Context context){
		// Always false; the context is not read.
		return false;
	}
}
