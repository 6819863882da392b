package cn.belrotec.score;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.thqcfw.sw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qcfwsw";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.6";
}
