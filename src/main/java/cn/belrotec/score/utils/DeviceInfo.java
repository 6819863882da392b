package cn.belrotec.score.utils;

/**
 * A plain holder with public fields; unset fields stay null or 0.
 */
public class DeviceInfo {
	public String platForm;//平台
	public String mac;//MAC地址
	public String phoneNumber;//手机号码
	public String device_id;//设备ID
	public String xingHao;//型号
	public String OS_Version;//操作系统版本
	public int width; //宽
	public int height; //高
}
