/*
 * Holds the ad unit ID that FIFA_Main and FIFA_PC_Guide give their interstitials.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

public class Ads_id {
    public static  String ADMOBINIT = "ca-app-pub-0000000000000000/0000000000";
}
