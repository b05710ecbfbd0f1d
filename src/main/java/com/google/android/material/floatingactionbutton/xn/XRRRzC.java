/*
 * Keeps a second pool of text values in public static fields, all assigned once in the static
 * initializer when the class is first initialized. Code elsewhere reads these fields by name; the
 * class itself has no logic, and instances add no state. Because the fields are mutable and
 * shared, a write from any caller changes the value every later reader gets.
 */
package com.google.android.material.floatingactionbutton.xn;

/**
 * Fifty-six fields are declared and each receives exactly one assignment below; a field without
 * one would stay null.
 */
public class XRRRzC {
    public static String QIsGoJTGS;
    public static String nuCgBJqZ;
    public static String oBiV;
    public static String BjqAedXgGSG;
    public static String mIFp;
    public static String mmCuM;
    public static String nVzHdbPGRtK;
    public static String CcHDBfFOLVVF;
    public static String ClsNQKss;
    public static String IisamgPAvSDMxb;
    public static String IxTObQPKCiHwjxd;
    public static String IzV;
    public static String JzobreTTylV;
    public static String KpPRpv;
    public static String LTojeDEQ;
    public static String LcrMxfAg;
    public static String NbDeJKP;
    public static String NfTJM;
    public static String NgyUCtmmejZsf;
    public static String PLScPnXZ;
    public static String QDBuNqXumsDCs;
    public static String RlORq;
    public static String RxZfouO;
    public static String SFSojgjAXhPtMc;
    public static String TUXsxULRBtr;
    public static String UuAiDC;
    public static String VIRtCa;
    public static String VQOwuafv;
    public static String XTLkJSfguuMuQ;
    public static String YhvObfMIj;
    public static String ZmL;
    public static String ayFsA;
    public static String bQlyKf;
    public static String cHoZANElX;
    public static String cflE;
    public static String dBsiRMa;
    public static String flZyIW;
    public static String gGBZJ;
    public static String gRRmVVbgQdUAkZ;
    public static String hHlMYsJiLgwS;
    public static String jVIhkgOAoVa;
    public static String jta;
    public static String kwRuuKTtxXXaov;
    public static String lZN;
    public static String oXDHjmNm;
    public static String pKEnrMO;
    public static String pNPjiNTyATlAV;
    public static String pWZtRFjG;
    public static String qeCgkilbozmJjO;
    public static String qvLt;
    public static String umew;
    public static String vtAJxwhrlQ;
    public static String vwEAPzCLdwwoD;
    public static String wUzucnWYGWCyo;
    public static String yoR;
    public static String zkGiHGJuHAD;

    /**
     * Empty constructor; all values live in static fields, so an instance changes nothing.
     */
    public XRRRzC() {
    }

    static {
        // Assignment order differs from declaration order, which is harmless because each
        // statement stores an independent literal.
        XRRRzC.BjqAedXgGSG = "zzg";
        XRRRzC.CcHDBfFOLVVF = "state";
        // Same literal as VIRtCa; Java interns identical string literals, so the two fields hold
        // one shared String object until either is reassigned.
        XRRRzC.ClsNQKss = "zzc";
        XRRRzC.IisamgPAvSDMxb = "start_time";
        XRRRzC.IxTObQPKCiHwjxd = "PROTOCOL_ERROR: TYPE_PUSH_PROMISE streamId == 0";
        XRRRzC.IzV = "no_video_view";
        XRRRzC.JzobreTTylV = "locale.language";
        // Starts with a newline, so appending it to a message puts the hint on its own line.
        XRRRzC.KpPRpv = "\n call GlideException#logRootCauses(String) for more detail";
        XRRRzC.LTojeDEQ = "getAdMetadata must be called on the main UI thread.";
        XRRRzC.LcrMxfAg = "AAC header insufficient data";
        XRRRzC.NbDeJKP = "MECARD:";
        // Spaces on both sides let it join two terms, e.g. "a" + this + "b" gives "a on b".
        XRRRzC.NfTJM = " on ";
        XRRRzC.NgyUCtmmejZsf = "android.speech.extra.PROMPT";
        XRRRzC.PLScPnXZ = "CHACHA20_POLY1305";
        XRRRzC.QDBuNqXumsDCs = "BUFFERED";
        XRRRzC.QIsGoJTGS = "Setting fullscreen ad pending display: ";
        // The leading comma and trailing equals sign fit a key=value listing: appending it and
        // then "t" yields ", transformer=t".
        XRRRzC.RlORq = ", transformer=";
        XRRRzC.RxZfouO = "kotlinTypeChecker";
        XRRRzC.SFSojgjAXhPtMc = "Failed to start resolution intent.";
        XRRRzC.TUXsxULRBtr = "inspector_ad_transaction_extras";
        XRRRzC.UuAiDC = "topLevel(LOCAL_NAME)";
        XRRRzC.VIRtCa = "zzc";
        XRRRzC.VQOwuafv = "long-clickable";
        XRRRzC.XTLkJSfguuMuQ = "LruBitmapPool";
        XRRRzC.YhvObfMIj = "requires_storage_not_low";
        XRRRzC.ZmL = "";
        XRRRzC.ayFsA = "categoryList";
        XRRRzC.bQlyKf = "install.status";
        XRRRzC.cHoZANElX = "setFontTypeFace: ";
        XRRRzC.cflE = "F:";
        XRRRzC.dBsiRMa = "android.view.View";
        // Single comma, usable as a separator when joining or splitting text.
        XRRRzC.flZyIW = ",";
        XRRRzC.gGBZJ = "Override configuration has already been set";
        XRRRzC.gRRmVVbgQdUAkZ = "signatureData";
        XRRRzC.hHlMYsJiLgwS = "activity";
        XRRRzC.jVIhkgOAoVa = "SuspendFunction";
        XRRRzC.jta = "signal_error";
        XRRRzC.kwRuuKTtxXXaov = "NOT_STALE_CACHED_OR_CURRENT";
        XRRRzC.lZN = "Skipping codec ";
        XRRRzC.mIFp = "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener";
        XRRRzC.mmCuM = "l.jse-nml";
        XRRRzC.nVzHdbPGRtK = "UINT32";
        XRRRzC.nuCgBJqZ = "BLUETOOTH_CLASSIC";
        XRRRzC.oBiV = "app_uid";
        XRRRzC.oXDHjmNm = "loaded";
        XRRRzC.pKEnrMO = "overrides.txt";
        XRRRzC.pNPjiNTyATlAV = "StreamId already assigned";
        XRRRzC.pWZtRFjG = "INVALID_IDP_RESPONSE";
        XRRRzC.qeCgkilbozmJjO = "No worker to delegate to.";
        XRRRzC.qvLt = "PRE_DECREMENT";
        XRRRzC.umew = "web tracker";
        // Ends with a newline, so text appended afterward begins on a new line.
        XRRRzC.vtAJxwhrlQ = "Can not get error message from error HttpURLConnection\n";
        XRRRzC.vwEAPzCLdwwoD = "License check succeeded.";
        XRRRzC.wUzucnWYGWCyo = "Unable to destroy native ad view";
        XRRRzC.yoR = "Error returning double value to wrapper";
        XRRRzC.zkGiHGJuHAD = "onhide";
    }
}
