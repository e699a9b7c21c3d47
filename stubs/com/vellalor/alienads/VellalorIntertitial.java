/*
 * Stand-in for the maker's ad library, which no registry serves: an ad service is not rebuilt here.
 * Each method writes one log line (tag VellalorIntertitial) naming itself and the ad-unit values it
 * was given, and shows nothing.
 */
package com.vellalor.alienads;

import android.app.Activity;
import android.util.Log;

public class VellalorIntertitial {
    private static final String TAG = "VellalorIntertitial";

    private static void log(String method, String selectBackupAds, String mainAdsInter,
                            String backupAdsInter, int interval, String keywords) {
        Log.i(TAG, method + " main=" + mainAdsInter + " backup=" + selectBackupAds + ":"
                + backupAdsInter + " interval=" + interval + keywords);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String mainAdsInter,
                                            String backupAdsInter, int interval, String keyword1,
                                            String keyword2, String keyword3, String keyword4,
                                            String keyword5) {
        log("ShowIntertitialAdmob", selectBackupAds, mainAdsInter, backupAdsInter, interval,
                " keywords=" + String.join(",", keyword1, keyword2, keyword3, keyword4, keyword5));
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds,
                                                  String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialApplovinDis", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds,
                                                  String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialApplovinMax", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds,
                                           String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialIron", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds,
                                            String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialMopub", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds,
                                              String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialSartApp", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds,
                                          String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialFAN", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds,
                                            String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialUnity", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds,
                                                String mainAdsInter, String backupAdsInter, int interval) {
        log("ShowIntertitialGoogleAds", selectBackupAds, mainAdsInter, backupAdsInter, interval, "");
    }
}
