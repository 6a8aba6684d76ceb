/*
 * Holds the app key that AdConfig passes to AdManager.init.
 */
package unnamed;

/**
 * 广告sdk的AppKey等静态属性
 * 
 *
 */
public final class AppKeys {
    public static String appKey = "0554c8606a4591b783e4f0b68618fe83";  //appID
}
