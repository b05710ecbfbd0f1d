/*
 * Hosts a three-tab font picker for built-in asset fonts, downloaded online fonts and
 * user-imported font files, keeping each tab's list in static lists on SplashScreenActivity that
 * outlive this screen. A tab click goes through selectTab to loadFontsForStatus, which either
 * reuses the cached list or fills it on a background coroutine (listing assets, downloading and
 * unzipping a zip, or scanning the import folder) and then passes it to showFontList on the main
 * thread. showFontList picks the target adapter from selectStatus, so that field is set before any
 * list arrives. Font objects posted on the default EventBus between onStart and onStop update the
 * preview and selectedFont, and the save button returns the chosen index as the activity result.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FontSelectionBinding
import app.database.Font
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.FontImportAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.FontListAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.MultiTypeFontAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import downloader.DownloadError
import downloader.DownloadListener
import downloader.Downloader
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FontFileUtils
import com.nordelor.stylish.text.art.fancy.color.creator.utils.invisibleView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class FontSelectionActivity : AppCompatActivity() {
    /**
     * Adapter for the asset-font tab; createGridLayoutManager asks it for view types so ad entries
     * can span a whole row.
     */
    val fontSelectionAdapter by lazy { MultiTypeFontAdapter() }
    val fontProAdapter by lazy { FontListAdapter() }
    val fontImportAdapter by lazy { FontImportAdapter() }
    /**
     * Which tab is active; showFontList, onSelectItemFont and the save button all branch on it,
     * and loadFontsForStatus is the only code here that changes it.
     */
    var selectStatus: Constants.SelectStatus = Constants.SelectStatus.FONTSTYLE
    val logTag = FontSelectionActivity::class.java.simpleName
    lateinit var binding: FontSelectionBinding
    /**
     * Holds only the most recently shown dialog; dismissProgressDialog acts on this reference.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set true when a download request starts; reset to false when the download reports an error,
     * when building the request throws, or when unzipping fails.
     */
    var isDownloading: Boolean = false
    /**
     * Becomes true only when the save button runs with a selected font; it is sent back under
     * "isItemSelect" by both the save button and onBackPressed.
     */
    var isItemSelected: Boolean = false
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as the AndroidX result API requires.
     */
    var fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFilePickResult(result)
        }
    /**
     * Last Font received by onSelectItemFont; the save button returns an index only when this is
     * non-null.
     */
    var selectedFont: Font? = null

    /**
     * Handles the picker result: the chosen content is resolved to a filesystem path, copied into
     * cacheDir/Import, and the import tab is reloaded so the new file is listed. Any non-OK result
     * is ignored.
     */
    private fun handleFilePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Same folder that the IMPORT branch of loadFontsForStatus scans; mkdirs also creates
            // missing parents.
            val folder = File("$cacheDir" + File.separator + "Import" + File.separator)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            Log.d(logTag, "getImprotFont: copyFileOrDirectory 1-> ${FontFileUtils.getFilePath(this, data!!.data)}")
            // Copies under the source file's own name, so picking a file named a.ttf yields
            // cacheDir/Import/a.ttf and a later pick with the same name overwrites it.
            copyFileOrDirectory(
                FontFileUtils.getFilePath(this, data.data),
                folder.absolutePath
            )
            // Reloading compares the folder's file count with the cached import list, so the extra
            // file forces a rescan.
            loadFontsForStatus(Constants.SelectStatus.IMPORT)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadFontsForStatus(newSelectStatus: Constants.SelectStatus) {
        // Set before any list is produced, because showFontList routes lists by this field,
        // including lists that arrive later from the coroutines below.
        selectStatus = newSelectStatus
        when (newSelectStatus) {
            Constants.SelectStatus.FONTSTYLE -> {
                // A non-empty mainFonts means the list was built earlier in the process, so it is
                // shown without the dialog or any rebuild.
                val existingFonts = SplashScreenActivity.mainFonts
                if (!existingFonts.isNullOrEmpty()) {
                    showFontList(existingFonts)
                    return
                }
                showProgressDialog()
                // The coroutine is not tied to this activity's lifecycle; it writes only to the
                // static lists and touches the UI after switching to Dispatchers.Main.
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        if (SplashScreenActivity.selectedFonts != null) {
                            addFontsWithAds(SplashScreenActivity.selectedFonts)
                        } else {
                            SplashScreenActivity.assetFontNames = assets.list("fontsNewAll")
                            for (index in SplashScreenActivity.assetFontNames.indices) {
                                SplashScreenActivity.selectedFonts.add(Font(index, "fontsNewAll/${SplashScreenActivity.assetFontNames[index]}", "1", 0, 0, "file:///android_asset/fontsNewAll/${SplashScreenActivity.assetFontNames[index]}"))
                            }
                            // Shuffling gives the built-in list a random order, and
                            // addFontsWithAds runs on the shuffled order, so which fonts are
                            // followed by ad copies changes from build to build.
                            SplashScreenActivity.selectedFonts.shuffle()
                            SplashScreenActivity.selectedFonts.distinctBy { it.path }
                            addFontsWithAds(SplashScreenActivity.selectedFonts)
                        }
                    }

                    // The list is shown at once while the dialog stays up for another 1.5 seconds
                    // through scheduleDismissProgressDialog.
                    withContext(Dispatchers.Main) {
                        scheduleDismissProgressDialog()
                        showFontList(SplashScreenActivity.mainFonts)
                    }
                }
            }

            Constants.SelectStatus.PREMIUM -> {
                // Downloaded fonts end up in cacheDir/DownloadedFont/online; the mkdirs call keeps
                // the listFiles check below working on first use.
                val onlineFontListFolder = File("$cacheDir" + File.separator + "DownloadedFont" + File.separator + "online").toString()
                if (!File(onlineFontListFolder).exists()) {
                    File(onlineFontListFolder).mkdirs()
                }
                // An empty folder means nothing has been downloaded yet; the method returns here
                // and the list is shown later by the download's completion callback.
                if (File(onlineFontListFolder).listFiles()!!.isEmpty()) {
                    showProgressDialog()
                    downloadFonts()
                    return
                }
                // The cache is reused only when non-empty; scanOnlineFonts appends without
                // clearing, so it is reached here only after finding onlineFonts empty.
                val existingFonts = SplashScreenActivity.onlineFonts
                if (!existingFonts.isNullOrEmpty()) {
                    showFontList(existingFonts)
                    return
                }
                showProgressDialog()
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        scanOnlineFonts()
                    }

                    withContext(Dispatchers.Main) {
                        scheduleDismissProgressDialog()
                        Log.d(logTag, "setFontsList: ${SplashScreenActivity.onlineFonts.size}")
                        showFontList(SplashScreenActivity.onlineFonts)
                    }
                }
            }

            Constants.SelectStatus.IMPORT -> {
                // Imported files live in cacheDir/Import, the folder handleFilePickResult copies
                // into.
                val importFontListFolder = File("$cacheDir" + File.separator + "Import").toString()
                if (!File(importFontListFolder).exists()) {
                    File(importFontListFolder).mkdirs()
                }
                // Show image if font folder is empty
                if (File(importFontListFolder).listFiles()!!.isEmpty()) {
                    // With no imported files the placeholder image is shown, the cached list is
                    // cleared and an empty list is pushed so the import adapter shows nothing.
                    binding.importImage.showView()
                    SplashScreenActivity.importFonts.clear()
                    showFontList(SplashScreenActivity.importFonts)
                    binding.scrollThree.invisibleView()
                    return
                } else {
                    binding.importImage.invisibleView()
                    binding.addImage.showView()
                    binding.scrollThree.showView()
                }

                // Load font list if already exists
                Log.d(logTag, "setFontsList: A ${File(importFontListFolder).listFiles().size}--${SplashScreenActivity.importFonts.size}")
                val existingImportFonts = SplashScreenActivity.importFonts
                // The cache counts as current only when its size matches the folder's file count:
                // 3 files with 3 cached fonts reuse the cache, while 4 files after a new import
                // against 3 cached fonts force the rescan below.
                if (!existingImportFonts.isNullOrEmpty() && File(importFontListFolder).listFiles().size == SplashScreenActivity.importFonts.size) {
                    showFontList(existingImportFonts)
                    return
                }

                // Cleared before the rescan so fonts already listed are not kept next to the
                // rebuilt entries.
                SplashScreenActivity.importFonts.clear()
                showProgressDialog()
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        addImportedFonts(importFontListFolder)
                    }

                    withContext(Dispatchers.Main) {
                        Log.d(logTag, "setFontsList: B ${File(importFontListFolder).listFiles().size}--${SplashScreenActivity.importFonts.size}")
                        scheduleDismissProgressDialog()
                        showFontList(SplashScreenActivity.importFonts)
                    }
                }
            }
        }
    }

    /**
     * Every 4th font (index 3, 7, 11, …) is preceded by an ad entry, a copy of it with the isAd
     * flag set. Example: 8 fonts give 10 entries.
     */
    private fun addFontsWithAds(fonts: MutableList<Font>) {
        fonts.forEachIndexed { index, mFont ->
            val position = index + 1
            // For subscribers every font's sortOrder is set to 0 before it is added. Entries are
            // appended to mainFonts, which this method never clears.
            if (MySharedPreferences(this).isSubscribe) mFont.sortOrder = 0
            if (index > 1 && position % 4 == 0) {
                SplashScreenActivity.mainFonts.add(mFont.copy().also { it.isAd = true })
            }

            SplashScreenActivity.mainFonts.add(mFont)
        }
    }

    /**
     * Turns every file in the import folder into a Font using its file name and absolute path; the
     * type string "0" is the value the preview code loads with Typeface.createFromFile.
     */
    private fun addImportedFonts(importFontListFolder: String) {
        File(importFontListFolder).listFiles()!!.forEach { fontFile ->
            val mFont = Font(
                0,
                fontFile.name,
                "0",
                0,
                1,
                fontFile.absolutePath
            )
            // Only adds a Font the list does not already contain, as decided by Font's equals.
            if (!SplashScreenActivity.importFonts.contains(mFont)) {
                SplashScreenActivity.importFonts.add(mFont)
            }
        }
    }

    /**
     * Appends a Font for every .ttf or .otf file in the online folder to onlineFonts; other files
     * are skipped. The caller decides when to run it, since existing entries are kept.
     */
    private fun scanOnlineFonts() {
        val folderName = "$cacheDir" + File.separator + "DownloadedFont" + File.separator + "online"
        File(folderName).toString().let {
            File(it).listFiles()!!.forEach { fontFile ->
                if (fontFile.extension == "ttf" || fontFile.extension == "otf") {
                    // The fourth argument is 1 for non-subscribers and 0 for subscribers, decided
                    // once per file from the stored subscription state.
                    val mFont = Font(
                        0,
                        fontFile.nameWithoutExtension,
                        "0",
                        if (!MySharedPreferences(this).isSubscribe) 1 else 0,
                        1,
                        fontFile.absolutePath
                    )
                    SplashScreenActivity.onlineFonts.add(mFont)
                }
            }
        }
    }

    /**
     * Builds a grid where entries that fontSelectionAdapter reports as ads fill the whole row and
     * font entries take one cell; with spanCount 3 an ad sits alone on its row between rows of
     * three fonts. It only suits lists shown by fontSelectionAdapter, since it asks that adapter
     * for view types.
     */
    fun createGridLayoutManager(spanCount: Int): GridLayoutManager =
        GridLayoutManager(this, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (fontSelectionAdapter.getItemViewType(position)) {
                        MultiTypeFontAdapter.VIEW_TYPE_AD -> spanCount
                        MultiTypeFontAdapter.VIEW_TYPE_FONT -> 1
                        else -> 1
                    }
                }
            }
        }

    /**
     * Switches the tab highlight and panels: all three tab labels are reset to the unselected look
     * and every panel is hidden, then the clicked tab is highlighted and its panel shown before
     * its list is loaded.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectTab(txtview: TextView) {
        binding.selectFontStyleText.setBackgroundDrawable(resources.getDrawable(DrawableIds.ic_font_unselect))
        binding.selectPremiumText.setBackgroundDrawable(resources.getDrawable(DrawableIds.ic_font_unselect))
        binding.selectImportText.setBackgroundDrawable(resources.getDrawable(DrawableIds.ic_font_unselect))
        binding.selectFontStyleText.setTextColor(resources.getColor(ColorIds.black))
        binding.selectPremiumText.setTextColor(resources.getColor(ColorIds.black))
        binding.selectImportText.setTextColor(resources.getColor(ColorIds.black))

        txtview.setBackgroundDrawable(resources.getDrawable(DrawableIds.ic_font_select))
        txtview.setTextColor(resources.getColor(ColorIds.white))
        // Hiding every panel first means only the branch below decides what is visible, including
        // the import placeholder and add button.
        binding.scrollOne.invisibleView()
        binding.scrollTwo.invisibleView()
        binding.scrollThree.invisibleView()
        binding.importImage.invisibleView()
        binding.addImage.invisibleView()

        when (txtview) {
            binding.selectFontStyleText -> {
                binding.scrollOne.showView()

                loadFontsForStatus(Constants.SelectStatus.FONTSTYLE)
            }

            binding.selectPremiumText -> {
                binding.scrollTwo.showView()
                loadFontsForStatus(Constants.SelectStatus.PREMIUM)
            }

            binding.selectImportText -> {
                val importFontListFolder = File("$cacheDir" + File.separator + "Import").toString()
                if (!File(importFontListFolder).exists()) {
                    File(importFontListFolder).mkdirs()
                }
                // With an empty import folder only the placeholder image is shown and
                // loadFontsForStatus is not called, so selectStatus keeps the value of the
                // previously selected tab.
                if (File(importFontListFolder).listFiles()!!.isEmpty()) {
                    binding.importImage.showView()
                    SplashScreenActivity.importFonts.clear()
                    return
                }

                binding.addImage.showView()
                binding.scrollThree.showView()
                loadFontsForStatus(Constants.SelectStatus.IMPORT)
            }
        }
    }

    /**
     * Creates a new non-cancelable "please wait" dialog each call and keeps a reference to it in
     * progressDialog.
     */
    fun showProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(resources.getString(StringIds.please_wait))
        }
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }


    /**
     * Extracts every entry of the zip into targetDirectory, reading through an 8192-byte buffer
     * and creating parent folders as needed. Failures inside the loop are logged and reset
     * isDownloading; the stream is always closed and Constants.keepScreenOn is cleared in the
     * finally block.
     */
    fun unzipFont(zipFile: File?, targetDirectory: File) {
        val zis = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        Log.d(logTag, "OnItemClickedFont 8 unzip: $zipFile , $targetDirectory")
        try {
            val bufferSize = 8192
            val buffer = ByteArray(bufferSize)
            val targetPath = targetDirectory.canonicalPath
            var ze: ZipEntry
            while (zis.nextEntry.also { ze = it } != null) {
                val strFileName = ze.name
                // Every "otf" in the entry name becomes "ttf", so "online/b.otf" is written as
                // "online/b.ttf".
                val file = File(targetDirectory, strFileName.replace("otf", "ttf"))
                val filePath = file.canonicalPath
                // Entries whose canonical path is neither the target folder nor inside it are
                // skipped; an entry named "../x.ttf" resolves outside targetDirectory and is never
                // written.
                if (filePath != targetPath && !filePath.startsWith(targetPath + File.separator)) {
                    continue
                }
                Log.d(logTag, "OnItemClickedFont 9 unzip file : $file")
                val dir = if (ze.isDirectory) file else file.parentFile
                Log.d(logTag, "OnItemClickedFont 10 unzip dir : $dir")
                // A directory entry uses its own path and a file entry its parent; if that folder
                // cannot be created the whole extraction stops in the outer catch.
                if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: ${dir.absolutePath}")
                }
                if (!ze.isDirectory) {
                    val bos = FileOutputStream(file)
                    try {
                        var bytesRead: Int
                        // Copies the current entry's bytes until the stream reports -1, its end;
                        // an error mid-entry is logged and extraction goes on with the next entry.
                        while (zis.read(buffer).also { bytesRead = it } != -1) {
                            bos.write(buffer, 0, bytesRead)
                        }
                    } catch (ex: Exception) {
                        Log.d(logTag, "unzip: OnItemClickedFont 26 unzip catch 1")
                    } finally {
                        bos.close()
                    }
                    Log.d(logTag, "OnItemClickedFont 11 unzip dir : $bos")
                }
            }
        } catch (ex: Exception) {
            // Any failure while walking the zip ends the download state, so isDownloading no
            // longer reports a download in progress.
            isDownloading = false
            Log.d(logTag, "OnItemClickedFont 12 unzip catch  : ${ex.message}")
        }  finally {
            Log.d(logTag, "OnItemClickedFont 13 finally  catch  :")
            Constants.keepScreenOn = false
            zis.close()
        }
    }

    /**
     * After the optional preview, the list goes to the adapter chosen by selectStatus at the time
     * of the call, so a list produced by a coroutine lands in whichever tab is active when it
     * finishes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showFontList(mListfontSelection: ArrayList<Font>) {
        // Previews the first font whose name equals Constants.fontStyleKey. Type "0" is loaded
        // from filePath on disk, any other type from assets by path.
        mListfontSelection.filter { it.name == Constants.fontStyleKey }.takeIf { it.isNotEmpty() }?.get(0)
            ?.let {
                when (it.type) {
                    "0" -> {
                        try {
                            binding.demoFontText.visibility = View.VISIBLE
                            val tf: Typeface? = Typeface.createFromFile(it.filePath)
                            tf?.let {
                                try {
                                    binding.demoFontText.typeface = tf
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    else -> {
                        try {
                            binding.demoFontText.visibility = View.VISIBLE
                            val tf: Typeface? = Typeface.createFromAsset(assets, it.path)
                            tf?.let {
                                try {
                                    binding.demoFontText.typeface = tf
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        when (selectStatus) {
            Constants.SelectStatus.FONTSTYLE -> {
                fontSelectionAdapter.submitList(mListfontSelection)
            }

            Constants.SelectStatus.PREMIUM -> {
                fontProAdapter.submitList(mListfontSelection)
            }

            Constants.SelectStatus.IMPORT -> {
                // The import adapter takes its list through updateFonts rather than submitList.
                fontImportAdapter.updateFonts(mListfontSelection)
            }
        }
    }

    /**
     * Copies sourceFile into destFile with one channel transfer of the source's full size,
     * starting at position 0 of the destination. An exception during the copy is caught and the
     * destination is deleted; only errors from closing the channels can leave this method.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File?, destFile: File) {
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = (FileInputStream(sourceFile)).channel
            outChannel = (FileOutputStream(destFile)).channel
            val size = inChannel!!.size()
            outChannel!!.transferFrom(inChannel, 0, size)
        } catch (e: Exception) {
            // Deleting here means a failed copy leaves no destination file behind.
            destFile.delete()
        } finally {
            inChannel?.close()
            outChannel?.close()
        }
    }

    /**
     * Copies a file or folder into dstDir under the source's name; for example, source "/x/a.ttf"
     * with dstDir "/cache/Import" gives "/cache/Import/a.ttf". A null srcDir throws at the !! and,
     * like every other exception here, is only printed.
     */
    fun copyFileOrDirectory(srcDir: String?, dstDir: String?) {
        try {
            val src = srcDir?.let { File(it) }!!
            val fileName = src.name
            Log.d(logTag, "getImprotFont: copyFileOrDirectory 2->${src.exists()}--$srcDir--$fileName")
            val dst = File(dstDir, fileName)

            // For a folder each child is copied recursively into dstDir/<folder name>, so nesting
            // is kept one level per call.
            if (src.isDirectory) {
                val files = src.list()
                val filesLength = files.size
                for (i in 0 until filesLength) {
                    val src1 = File(src, files[i]).path
                    val dst1 = dst.path
                    copyFileOrDirectory(src1, dst1)
                }
            } else {
                copyFile(src, dst.absoluteFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the dialog 1.5 seconds later on the main thread, so the dialog stays up for that
     * time even after a list is already shown.
     */
    private fun scheduleDismissProgressDialog() {
        Handler(mainLooper).postDelayed({ dismissProgressDialog() }, 1500)
    }

    /**
     * Only dismisses a dialog that is still showing, so an extra scheduled call does nothing.
     */
    private fun dismissProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Downloads the online font zip into cacheDir/DownloadedFont/Font.zip; on completion it unzips
     * into cacheDir/DownloadedFont, rescans the online folder and shows the result, while an error
     * only ends the download state and closes the dialog.
     */
    private fun downloadFonts() {
        try {
            isDownloading = true
            val downloadDirectory = "$cacheDir" + File.separator + "DownloadedFont" + File.separator
            // The base address is read from the "textart.api.baseUrl" system property, with a
            // built-in fallback when that property is unset.
            Downloader.newRequest(
                (System.getProperty("textart.api.baseUrl") ?: "https://fonts.example/") + "local/Font/zip/1708412421-online (1).zip",
                downloadDirectory,
                "Font.zip"
            ).build().onStart {
            }.onFailed {
            }.setClickCallback(ClickCallback()).onProgress {
            }.setListener(object : DownloadListener {
                override fun onComplete() {
                    // Each launched job is joined before the next starts, so scanning begins only
                    // after unzipping finishes and the list is shown only after scanning; the work
                    // runs on Dispatchers.Default and the UI step on Dispatchers.Main.
                    lifecycleScope.launch {
                        CoroutineScope(Dispatchers.Default).launch {
                            unzipFont(File("${downloadDirectory}Font.zip"), File("$cacheDir" + File.separator + "DownloadedFont"))
                        }.join()

                        CoroutineScope(Dispatchers.Default).launch {
                            scanOnlineFonts()
                        }.join()

                        CoroutineScope(Dispatchers.Main).launch {
                            scheduleDismissProgressDialog()
                            Log.d(logTag, "setFontsList: 1-> ${SplashScreenActivity.onlineFonts.size}")
                            showFontList(SplashScreenActivity.onlineFonts)
                        }
                    }
                }

                // The list is not shown here, so the premium tab stays empty and a later visit
                // with the folder still empty starts another download.
                override fun onError(error: DownloadError) {
                    try {
                        Log.d(logTag, "setFontsList: 1-> isDownLoding false")
                        isDownloading = false
                        scheduleDismissProgressDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        } catch (ignored: Exception) {
            // Building or starting the request threw, so no download is in progress.
            isDownloading = false
        }
    }

    /**
     * Returns RESULT_OK with the selection flag; when nothing was saved, Constants.fontStyleKey
     * falls back to Constants.languageCode first.
     */
    override fun onBackPressed() {
        if (!isItemSelected) Constants.fontStyleKey = Constants.languageCode
        val intent = Intent()
        intent.putExtra("isItemSelect", isItemSelected)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * The binding must exist before initViews, because initViews selects the first tab, which
     * already loads and shows the font list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontSelectionBinding.inflate(layoutInflater)
        Constants.applyStoredLocale(this)
        setupEdgeToEdge(
            binding.rootView,
            binding.statusBarView,
            true
        )
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    /**
     * Receives Font objects posted on the default EventBus, on the main thread, while this
     * activity is registered. Type "0" fonts are previewed from filePath and others from assets by
     * path; a font that fails to load is logged and the previous preview typeface stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectItemFont(mfonts: Font) {
        this.selectedFont = mfonts
        val text = mfonts.path.toString().replace("/", "\n").replace(".ttf", "")
        when (mfonts.type) {
            "0" -> {
                try {
                    binding.demoFontText.visibility = View.VISIBLE
                    val tf: Typeface? = Typeface.createFromFile(mfonts.filePath)
                    tf?.let {
                        try {
                            binding.demoFontText.typeface = tf
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    binding.demoFontText.visibility = View.VISIBLE
                    val tf: Typeface? = Typeface.createFromAsset(assets, mfonts.path)
                    tf?.let {
                        try {
                            binding.demoFontText.typeface = tf
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Only the active tab's adapter keeps a highlight: each other adapter with a selection
        // redraws its old row and resets selectedPosition to -1. For example, choosing in PREMIUM
        // clears selections in the asset and import adapters.
        when (selectStatus) {
            Constants.SelectStatus.FONTSTYLE -> {
                if (fontProAdapter.selectedPosition != -1) {
                    val selectedPosition = fontProAdapter.selectedPosition
                    fontProAdapter.notifyItemChanged(selectedPosition)
                    fontProAdapter.selectedPosition = -1
                }
                if (fontImportAdapter.selectedPosition != -1) {
                    val selectedPosition = fontImportAdapter.selectedPosition
                    fontImportAdapter.notifyItemChanged(selectedPosition)
                    fontImportAdapter.selectedPosition = -1
                }
            }

            Constants.SelectStatus.PREMIUM -> {
                if (fontSelectionAdapter.selectedPosition != -1) {
                    val selectedPosition = fontSelectionAdapter.selectedPosition
                    fontSelectionAdapter.notifyItemChanged(selectedPosition)
                    fontSelectionAdapter.selectedPosition = -1
                }
                if (fontImportAdapter.selectedPosition != -1) {
                    val selectedPosition = fontImportAdapter.selectedPosition
                    fontImportAdapter.notifyItemChanged(selectedPosition)
                    fontImportAdapter.selectedPosition = -1
                }
            }

            Constants.SelectStatus.IMPORT -> {
                if (fontProAdapter.selectedPosition != -1) {
                    val selectedPosition = fontProAdapter.selectedPosition
                    fontProAdapter.notifyItemChanged(selectedPosition)
                    fontProAdapter.selectedPosition = -1
                }
                if (fontSelectionAdapter.selectedPosition != -1) {
                    val selectedPosition = fontSelectionAdapter.selectedPosition
                    fontSelectionAdapter.notifyItemChanged(selectedPosition)
                    fontSelectionAdapter.selectedPosition = -1
                }
            }
        }
    }

    /**
     * Registration here pairs with unregistration in onStop, so font events are received only
     * while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        if (Constants.networkAvailable) {
            // networkAvailable is set just before the subscription screen opens from the import
            // button; on return the flag is cleared and, if the user has subscribed, the premium
            // list redraws.
            Constants.networkAvailable = false
            if (MySharedPreferences(this).isSubscribe) fontProAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregistering here keeps the bus from delivering events to a stopped activity.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Opens on the built-in font tab and shows the text passed in the "textName" extra in the
     * preview.
     */
    private fun initViews() {
        selectTab(binding.selectFontStyleText)
        binding.demoFontText.text = intent.getStringExtra("textName")
        // The built-in list uses three columns with full-row ads; the premium list uses a plain
        // two-column grid.
        binding.fontStyleList.layoutManager = createGridLayoutManager(3)
        binding.fontStyleList.adapter = fontSelectionAdapter

        binding.proFontList.layoutManager = GridLayoutManager(this, 2)
        binding.proFontList.adapter = fontProAdapter

        binding.importFontList.adapter = fontImportAdapter
    }

    fun initListeners() {
        binding.selectFontStyleText.setOnClickAction(action = {
            selectTab(binding.selectFontStyleText)
        })

        binding.selectPremiumText.setOnClickAction(action = {
            selectTab(binding.selectPremiumText)
        })

        binding.selectImportText.setOnClickAction(action = {
            selectTab(binding.selectImportText)
        })

        binding.backImage.setOnClickAction(action = {
            onBackPressed()
        })

        // Non-subscribers are sent to the subscription screen; subscribers get a system picker for
        // a single openable file whose result goes to handleFilePickResult.
        binding.importImage.setOnClickAction(action = {
            if (!MySharedPreferences(this).isSubscribe) {
                Constants.networkAvailable = true
                Constants.openSubscriptionScreen(this, "SettingsActivity")
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // On API 26 and 27 the picker accepts any type; on other versions it also passes
                // "font/ttf" and "font/otf" as allowed MIME types.
                when (Build.VERSION.SDK_INT) {
                    Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                        intent.type = "*/*"
                    }

                    else -> {
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("font/ttf", "font/otf"))
                    }
                }
                val chooserIntent = Intent.createChooser(intent, resources.getString(StringIds.choose_a_file))
                fileChooserLauncher.launch(chooserIntent)
            }
        })

        // The add button opens the same picker as the import image but without checking the
        // subscription.
        binding.addImage.setOnClickAction(action = {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                    intent.type = "*/*"
                }

                else -> {
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("font/ttf", "font/otf"))
                }
            }
            val chooserIntent = Intent.createChooser(intent, resources.getString(StringIds.choose_a_file))
            fileChooserLauncher.launch(chooserIntent)
        })

        // Saves the choice: the active tab's fonts are copied into
        // SplashScreenActivity.selectedFonts, Constants.selectStatus records the tab, and the
        // result carries the chosen index under "OnItemClickedFont" together with "isItemSelect".
        binding.saveText.setOnClickAction(action = {
            selectedFont?.let { mFont ->
                this.isItemSelected = true
                val selectedPos: Int = when (selectStatus) {
                    Constants.SelectStatus.FONTSTYLE -> {
                        Constants.selectStatus = Constants.SelectStatus.FONTSTYLE
                        SplashScreenActivity.filteredFonts = ArrayList()
                        SplashScreenActivity.selectedFonts.clear()
                        // The built-in tab returns only fonts whose isPremium is false, so the
                        // index below counts positions in that filtered list, not in mainFonts.
                        SplashScreenActivity.filteredFonts = run {
                            SplashScreenActivity.mainFonts.filter { it.isPremium == false }
                        } as ArrayList<Font>
                        SplashScreenActivity.selectedFonts.addAll(SplashScreenActivity.filteredFonts)
                        // The index is the first entry whose path matches the selected font, or -1
                        // when none matches.
                        SplashScreenActivity.selectedFonts.indexOfFirst { font -> font.path == mFont.path }
                    }

                    Constants.SelectStatus.PREMIUM -> {
                        Constants.selectStatus = Constants.SelectStatus.PREMIUM
                        SplashScreenActivity.filteredFonts = ArrayList()
                        SplashScreenActivity.selectedFonts.clear()
                        SplashScreenActivity.selectedFonts.addAll(SplashScreenActivity.onlineFonts)
                        // Premium and import indexes come from each adapter's clickedPosition,
                        // read against the list copied just above.
                        fontProAdapter.clickedPosition
                    }

                    Constants.SelectStatus.IMPORT -> {
                        Constants.selectStatus = Constants.SelectStatus.IMPORT
                        SplashScreenActivity.filteredFonts = ArrayList()
                        SplashScreenActivity.selectedFonts.clear()
                        SplashScreenActivity.selectedFonts.addAll(SplashScreenActivity.importFonts)
                        fontImportAdapter.clickedPosition
                    }
                }

                val intent = Intent()
                intent.putExtra("OnItemClickedFont", selectedPos)
                intent.putExtra("isItemSelect", isItemSelected)
                setResult(Activity.RESULT_OK, intent)
                super.onBackPressed()
            } ?: run {
                // With no font selected the result reports no selection and Constants.fontStyleKey
                // falls back to Constants.languageCode, the same as a plain back press.
                this.isItemSelected = false
                Constants.fontStyleKey = Constants.languageCode
                val intent = Intent()
                intent.putExtra("isItemSelect", isItemSelected)
                setResult(Activity.RESULT_OK, intent)
                super.onBackPressed()
            }
        })

    }
}
