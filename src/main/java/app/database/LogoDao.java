/*
 * Room DAO contract for Draft rows, which are saved, listed and looked up by id or by preview,
 * Fonts rows, whose download and prime/flag columns are updated by id, and single LogoData
 * inserts. Room supplies the SQL-running implementation. Every method blocks the calling thread
 * except insertDraft, a Kotlin suspend function that Java sees through its Continuation parameter.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface LogoDao {
    /**
     * IGNORE means inserting a LogoData whose key already exists leaves the stored row as it was
     * and raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertLogo(LogoData logoData);

    /**
     * REPLACE overwrites a Draft that has the same key, and the new row id comes back through the
     * continuation.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertDraft(Draft draft, Continuation<? super Long> continuation);

    @Query("SELECT * from Draft ORDER BY id DESC")
    List<Draft> getAllDrafts();

    @Query("SELECT preview from Draft WHERE id = :id")
    String getDraftPreview(Integer id);

    @Query("SELECT * FROM Draft WHERE id = :id")
    Draft getDraftById(Integer id);

    @Query("SELECT * from Fonts WHERE fontName = :fontName")
    Font getFontByName(String fontName);

    @Query("UPDATE Fonts SET downloaded = :downloaded , zipFile = :zipFile WHERE id = :id")
    void updateFontDownload(int downloaded, String zipFile, int id);

    @Query("UPDATE Fonts SET prime = :prime , flag = :flag WHERE id = :id")
    void updateFontPrime(int id, int prime, String flag);


    @Query("DELETE FROM Draft WHERE preview = :preview")
    void deleteDraftByPreview(String preview);

    @Query("SELECT EXISTS(SELECT * FROM Draft WHERE id = :id)")
    boolean existsDraft(int id);

    @Query("DELETE FROM Draft WHERE id = :id")
    void deleteDraft(int id);

    /**
     * A primitive int result has no null, so a preview with no match yields 0.
     */
    @Query("SELECT id from Draft WHERE preview = :preview")
    int getDraftIdByPreview(String preview);

    @Query("DELETE FROM Fonts")
    void deleteAllFonts();


    @Query("SELECT fontName from Fonts WHERE downloaded = :downloaded")
    List<String> getDownloadedFontNames(int downloaded);

}
