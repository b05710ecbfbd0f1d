/*
 * Holds a flat set of unrelated public static String values and no methods, so other code reads
 * them directly by field name. None of the fields is final, so an assignment from anywhere changes
 * the value that every later reader sees. Keys, log and error messages, format patterns, a SQL
 * statement and a class path all sit side by side with no grouping. Two fields hold a single space
 * each.
 */
package com.google.android.gms.ads.rewarded.ayQd;

public class kPTDSmaF {

    public static String AGqdnunjLwlV = "gads:signal:paid_v2_min_client_jar_version";

    public static String BcnhpKE = "configuration";

    public static String FHxgPNWq = "Waiting for refresh timer to manually fire request";

    public static String GEmDMlmFk = ", y=";

    public static String HRG = "notAttached";

    public static String HluBX = "17";

    public static String JsaAB = "createExtensionReceiverParameterForCallable";

    public static String JyiolnFbw = "mediated_ad_hidden_callback_not_called";

    public static String LMfKdeEXJMlfw = "Cannot call then() twice.";

    public static String LRaIe = "Frames";

    public static String LkafcDUDEVCaC = "video_button_html";

    /**
     * A date-time pattern in java.text.SimpleDateFormat letter syntax: short day name, day, short
     * month name, two-digit year, 24-hour time and time zone.
     */
    public static String RqTPHPOkqGnClS = "EEE, dd MMM yy HH:mm:ss z";

    /**
     * SQL that moves schedule_requested_at from -1 to 0, only for workspec rows whose state is not
     * 2, 3 or 5 and whose interval_duration is non-zero; other rows keep their value.
     */
    public static String TIZWeHcxMTqqO = "UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0";

    public static String UMtjoHshWRSTEt = "zzg";

    public static String UZavGogFeCwYo = "DEGREES_ROTATED";

    public static String YaNUCpBbLD = "Cannot build without parameters and/or key material";

    /**
     * Format string with one %s slot, filled by String.format with the offending key.
     */
    public static String YfqvoR = "Open Graph keys must be namespaced: %s";

    public static String ZKG = "force_precache";

    public static String ZVZLOlSb = "(392";

    public static String ZYZWHgv = " ";

    public static String apLRsSsjnpPs = "os_type";

    public static String awwXtanbZUMQsYv = "Image exceeded maximum height, remeasuring image";

    /**
     * String.format pattern taking one integer and then three strings, joined with no separators;
     * for example 3, "a", "b", "c" gives "3abc".
     */
    public static String bDGlWzNwNq = "%d%s%s%s";

    /**
     * Algorithm name accepted by java.security.MessageDigest.getInstance for SHA-512.
     */
    public static String bGaNDlemHW = "SHA-512";

    public static String bpRRQyibrBD = "gatekeepers";

    public static String cZcewlVcNKV = " (attempting to reset to ";

    public static String dJryyj = "string";

    public static String eOHOAHBNueYktB = "PROGRESS_BAR";

    public static String gTmFgMaVyw = "IT";

    public static String hsahavxPujNp = " ";

    public static String jMDb = "/dbm/clk";

    public static String jYuTnXGFGJqHf = "Rate limiter client write failure";

    /**
     * A class name in JVM internal form: slashes separate packages and $ marks a nested class.
     */
    public static String kUmS = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor";

    public static String keXHDLaMXyJH = "";

    public static String lxKiR = "network";

    public static String mWDfdVLM = "IMMEDIATE_AND_CHARGE_PRORATED_PRICE";

    public static String nhKluAdmwzUWy = " fromLayout";

    public static String nnUEZgAiBCyY = ":";

    public static String oKJfIEUrkMzpH = "----";

    public static String oNjxl = "delegate";

    public static String oUFmD = "MediationAdapterManager";

    public static String obTuYGGn = "Android version must be Lollipop or higher";

    public static String qfiTl = "CharMatcher.is('";

    public static String rfcvaiJqAPIqpQ = "crash_applovin_ad_webview";

    public static String tRSmmDUCjg = "argument.type";

    public static String xfRk = "";

    public static String xyk = "ERROR_INVALID_CERT_HASH";

    public static String yEtzXUyXs = "data_processing_options";
}
