package unnamed;

/**
 * 广告配置Keys
 * 
 */
public final class AdConfigKeys {
    /**
     * 广告类型
     */
    public static String adTypeKey = "adtype_100_360";

    /**
     * 广告开放日期
     */
    public static int adStartDate = 20150501;
}
