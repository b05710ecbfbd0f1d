/*
 * Builds a fixed table from short font keys to font file names when constructed, and keeps the
 * list of keys as fontNames. The table is filled once in the constructor and never changed here.
 * fontNames comes from the HashMap key set, so its order follows hashing, not the order of the put
 * calls. fontCache starts empty and nothing in this class fills it.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.res.Resources;

import com.google.zxing.aztec.encoder.QC.nKZRcYGLrcuqZK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w9.lF.CwgW;

public class FontRegistry {
    public final Resources resources;
    /**
     * Raw map with no type arguments, created empty in the constructor.
     */
    public final Map fontCache;
    /**
     * Key to file name; file names are kept exactly as written, including upper-case and .otf
     * extensions.
     */
    public final Map<String, String> fontFiles;
    public final List<String> fontNames;

    public FontRegistry(Resources resources) {
        this.resources = resources;
        this.fontCache = new HashMap<>();
        this.fontFiles = new HashMap<>();
        fontFiles.put("arial_bold", "arial_bold.TTF");
        fontFiles.put("1", "1.ttf");
        fontFiles.put("6", "6.ttf");
        fontFiles.put("ardina_script", "ardina_script.ttf");
        fontFiles.put("beyondwonderland", "beyondwonderland.ttf");
        fontFiles.put("bradleyhand_bold", "BradleyHand_bold.ttf");
        fontFiles.put("american_typewriter_bold", "american-typewriter-bold.ttf");
        fontFiles.put("Aladin_Regular", "Aladin-Regular.ttf");
        fontFiles.put("AppleChancery", "AppleChancery.ttf");
        fontFiles.put("c", "c.ttf");
        fontFiles.put("coventry_garden_nf", "coventry_garden_nf.ttf");
        fontFiles.put("CharlemagneStd_Bold", "CharlemagneStd-Bold.otf");
        fontFiles.put("font3", "font3.ttf");
        fontFiles.put("font6", "font6.ttf");
        fontFiles.put("font10", "font10.ttf");
        fontFiles.put("font16", "font16.ttf");
        fontFiles.put("font20", "font20.ttf");
        fontFiles.put("ayuthaya", "Ayuthaya.ttf");
        // Key taken from another class's field; if it equals a key already present, the later put
        // replaces that entry's file name.
        fontFiles.put(CwgW.QvnvCjx, "sourceserifpro_regular.ttf");
        fontFiles.put("dancingscript_bold", "dancingscript_bold.ttf");
        fontFiles.put("arial", "arial.TTF");
        fontFiles.put("lobster-regular", "lobster-regular.ttf");
        fontFiles.put("g", "g.ttf");
        fontFiles.put("h", "h.ttf");
        fontFiles.put("h2", "h2.ttf");
        fontFiles.put("h3", "h3.ttf");
        fontFiles.put("h6", "h6.ttf");
        fontFiles.put("h7", "h7.ttf");
        fontFiles.put("h8", "h8.ttf");
        fontFiles.put("h15", "h15.ttf");
        fontFiles.put("h18", "h18.ttf");
        // File name taken from another class's field rather than written inline.
        fontFiles.put("h19", nKZRcYGLrcuqZK.ziwQo);
        fontFiles.put("h20", "h20.ttf");
        fontFiles.put("m", "m.ttf");
        fontFiles.put("o", "o.ttf");
        fontFiles.put("saman", "saman.ttf");
        fontFiles.put("variane", "variane.ttf");
        fontFiles.put("youmurdererbb", "youmurdererbb.ttf");
        fontFiles.put("neon", "neon.ttf");

        // Copies the keys after all puts, so fontNames has one entry per distinct key, in HashMap
        // iteration order.
        this.fontNames = new ArrayList<>(fontFiles.keySet());
    }
}
