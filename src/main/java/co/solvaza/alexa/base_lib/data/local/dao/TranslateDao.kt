/*
 * Room reads, inserts, and deletes by id for saved translations.
 */
package co.solvaza.alexa.base_lib.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.solvaza.alexa.base_lib.data.local.entry.Translate
import io.reactivex.rxjava3.core.Maybe

@Dao
interface TranslateDao {
    @Query("SELECT * FROM ${Translate.TABLE_NAME}")
    fun getAllTranslate(): Maybe<List<Translate>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTranslate(translate: Translate): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllTranslate(list: List<Translate>)

    @Query("DELETE FROM ${Translate.TABLE_NAME} WHERE id IN (:idList)")
    fun delete(idList: List<Int>)

}
