/*
 * Room queries and writes for the built-in command table, with reads returned as RxJava Maybe
 * lists.
 */
package co.solvaza.alexa.base_lib.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import io.reactivex.rxjava3.core.Maybe

@Dao
interface BuildInCommandDao {

    @Query("SELECT * FROM ${BuildInCommand.TABLE_NAME} WHERE commandType = :type")
    fun getCommandsByType(type: String): Maybe<List<BuildInCommand>>

    /**
     * Room stores the Boolean isFavorite as an integer, so 1 matches favourites, listed with
     * higher ids first.
     */
    @Query("SELECT * FROM ${BuildInCommand.TABLE_NAME} WHERE isFavorite = 1 ORDER BY id DESC")
    fun getFavoriteCommand(): Maybe<List<BuildInCommand>>

    @Query("SELECT * FROM ${BuildInCommand.TABLE_NAME}")
    fun getAllCommand(): Maybe<List<BuildInCommand>>

    /**
     * REPLACE removes any row with the same id before inserting; a null id gets a newly generated
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommand(cmd: BuildInCommand)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCommand(cmd: BuildInCommand)

    @Query("DELETE FROM ${BuildInCommand.TABLE_NAME}")
    fun deleteAll()

    /**
     * IGNORE skips items whose id already exists and keeps the stored row as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllCommand(list: List<BuildInCommand>)

}
