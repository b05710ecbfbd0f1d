/*
 * Holds a fixed pool of text values in public static fields, each filled once by the static
 * initializer when the class is first initialized. Other code reads the fields directly; nothing
 * here reads them back or ties them together. The fields are not final, so any caller can
 * overwrite one, and every later reader then sees the new value.
 */
package com.google.android.gms.internal.ads.FDE;

/**
 * Only static state; instances carry nothing, so every reader shares the same forty-two values.
 */
public class UBHtPLQhU {
    public static String DkQZOsR;
    public static String Hyectvh;
    public static String JDbw;
    public static String JHpVuOtzh;
    public static String MHUK;
    public static String NmboTGczQ;
    public static String NtssjExv;
    public static String PRVCgQjQZU;
    public static String IsYMkUssney;
    public static String PYKxtqNENnohalb;
    public static String QKtUsImzlyW;
    public static String QObmJo;
    public static String QvmypaXnioW;
    public static String UOHIPCzinufkAzW;
    public static String VeLJcSj;
    public static String XasFJDMaaJ;
    public static String XsiiTMws;
    public static String AVy;
    public static String HiCRPZlDrVE;
    public static String YgtyyvKtXmUKlij;
    public static String ZIOGg;
    public static String ZXSAIxncRBK;
    public static String aurFaq;
    public static String bJGTQ;
    public static String cPQtG;
    public static String dfUUhge;
    public static String eCizySJJbXM;
    public static String egvWKRNyy;
    public static String fzRPt;
    public static String gQrtzdANWDuNFs;
    public static String hQxcspPMm;
    public static String jKovrMxcpjWMr;
    public static String lIKhpD;
    public static String mKHIbdkhbKTqhVL;
    public static String mnNmC;
    public static String mpwNSJQ;
    public static String nsxtmzbViIcOpiC;
    public static String nwKFdSN;
    public static String ptWq;
    public static String sihQD;
    public static String uzSqg;
    public static String wkNKlyuAgH;

    /**
     * Has no body; creating an instance neither sets nor resets any field, since the static block
     * has already run by then.
     */
    public UBHtPLQhU() {
    }

    static {
        // Each line stores one literal and none depends on another, so the order of these
        // assignments can change without effect.
        UBHtPLQhU.DkQZOsR = "receiveSegment";
        UBHtPLQhU.Hyectvh = "_fsntc";
        UBHtPLQhU.JDbw = "PUBLISHER_INITIATED";
        // Ends in a colon and a space, so it reads as a prefix: concatenating "x" gives "Unknown
        // cmd: x".
        UBHtPLQhU.JHpVuOtzh = "Unknown cmd: ";
        UBHtPLQhU.MHUK = "Context";
        UBHtPLQhU.NmboTGczQ = "dialog_impression";
        UBHtPLQhU.NtssjExv = "Firebase Installations getId Task has timed out.";
        UBHtPLQhU.PRVCgQjQZU = "textViewMessage";
        UBHtPLQhU.IsYMkUssney = "audio/g711-alaw";
        UBHtPLQhU.PYKxtqNENnohalb = "Vsync sampling disabled due to platform error";
        UBHtPLQhU.QKtUsImzlyW = "CRUNCHY";
        UBHtPLQhU.QObmJo = "FullMyPhotoActivity";
        UBHtPLQhU.QvmypaXnioW = "Location";
        UBHtPLQhU.UOHIPCzinufkAzW = "/";
        UBHtPLQhU.VeLJcSj = "collections/Iterable";
        UBHtPLQhU.XasFJDMaaJ = "Error storing user property. appId";
        // A format template taking three arguments in order, two for %s and an integer for %d;
        // passing a non-integer for %d makes String.format throw IllegalFormatConversionException.
        UBHtPLQhU.XsiiTMws = "<ByteString@%s size=%d contents=\"%s\">";
        UBHtPLQhU.AVy = "autoCloser";
        UBHtPLQhU.HiCRPZlDrVE = "thumbImage";
        UBHtPLQhU.YgtyyvKtXmUKlij = "origin";
        UBHtPLQhU.ZIOGg = "html";
        UBHtPLQhU.ZXSAIxncRBK = "$builder1";
        UBHtPLQhU.aurFaq = "android:visibility:parent";
        UBHtPLQhU.bJGTQ = "isSubscribe";
        UBHtPLQhU.cPQtG = "WakeLock";
        UBHtPLQhU.dfUUhge = "locale";
        UBHtPLQhU.eCizySJJbXM = "Pending target must be null when starting from the first frame";
        UBHtPLQhU.egvWKRNyy = "csa_verticalSpacing";
        UBHtPLQhU.fzRPt = "Attempt to register non-equal parser for already existing object of type: ";
        UBHtPLQhU.gQrtzdANWDuNFs = "event_filters";
        UBHtPLQhU.hQxcspPMm = "dekParametersForNewKeys must be set";
        UBHtPLQhU.jKovrMxcpjWMr = "minimum_retention_duration";
        UBHtPLQhU.lIKhpD = "session_stitching_token";
        UBHtPLQhU.mKHIbdkhbKTqhVL = "Crashlytics could not delete report file: ";
        UBHtPLQhU.mnNmC = "keyset must contain at least one ENABLED key";
        UBHtPLQhU.mpwNSJQ = "java.lang.Short";
        UBHtPLQhU.nsxtmzbViIcOpiC = "id";
        UBHtPLQhU.nwKFdSN = "android.permission.READ_EXTERNAL_STORAGE";
        UBHtPLQhU.ptWq = "Adapter returned null.";
        UBHtPLQhU.sihQD = "url";
        UBHtPLQhU.uzSqg = "ANALYTICS_STORAGE";
        // Single-%s template: String.format with a list [a, b] yields "Unavailable products: [a,
        // b]".
        UBHtPLQhU.wkNKlyuAgH = "Unavailable products: %s";
    }
}
