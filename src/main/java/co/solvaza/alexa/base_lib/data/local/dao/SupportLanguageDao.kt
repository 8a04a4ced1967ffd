/*
 * Room access to the supported language table: the full list, lookup by id or by supportBy, and
 * default source and target languages picked when callers pass no arguments.
 */
package co.solvaza.alexa.base_lib.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface SupportLanguageDao {

    @Query("SELECT * FROM ${SupportLanguage.TABLE_NAME}")
    fun getAllLang(): Maybe<List<SupportLanguage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLang(list: List<SupportLanguage>)

    @Query(
        "SELECT * FROM ${SupportLanguage.TABLE_NAME} "
                + "WHERE langName = :langName AND langCode = :langCode AND countryName = :countryName "
                + "LIMIT 1"
    )
    /**
     * Called with no arguments, this matches English, en, United States; LIMIT 1 keeps the list to
     * at most one row.
     */
    fun getDefaultFromLang(
        langName: String = "English",
        langCode : String = "en",
        countryName : String = "United States"
    ) : Maybe<List<SupportLanguage>>

    @Query(
        "SELECT * FROM ${SupportLanguage.TABLE_NAME}  "
                + "WHERE  langName= :langName AND langCode = :langCode AND countryName = :countryName "
                + "LIMIT 1"
    )
    /**
     * Same shape as getDefaultFromLang, but defaults to Vietnamese, vi, Vietnam.
     */
    fun getDefaultToLang(
        langName: String = "Vietnamese",
        langCode : String = "vi",
        countryName : String = "Vietnam"
    ) : Maybe<List<SupportLanguage>>

    /**
     * Unlike the other reads, this returns the row directly, so Room runs it on the calling
     * thread, which Room rejects on the main thread by default.
     */
    @Query("SELECT * FROM ${SupportLanguage.TABLE_NAME} WHERE id = :id")
    fun getLangById(id: Int) : SupportLanguage

    @Query("SELECT * FROM ${SupportLanguage.TABLE_NAME} WHERE supportBy = :supportBy")
    fun getLangSupportBy(supportBy : String) : Single<List<SupportLanguage>>
}
