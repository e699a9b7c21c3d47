package com.vellalor.newsblogspot.config;

/**
 * The ad settings that the adapters' click handlers read. SELECT_ADS picks the network; the values
 * here are plain placeholders, not real ad-unit ids. Not final, so that they can be changed.
 */
public class SettingsAlien {
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_INTER = "main-interstitial";
    public static String BACKUP_ADS_INTER = "backup-interstitial";
    public static int INTERVAL = 3;
    public static String HIGH_PAYING_KEYWORD1 = "news";
    public static String HIGH_PAYING_KEYWORD2 = "blog";
    public static String HIGH_PAYING_KEYWORD3 = "guide";
    public static String HIGH_PAYING_KEYWORD4 = "tips";
    public static String HIGH_PAYING_KEYWORD5 = "android";
}
