/*
 * Room DAO that writes one medicine name at a time and reads the list back.
 */
package com.org.lewenhealthy.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * 最近服用药品表的读写
 */
@Dao
public interface MedicineDao {
    /**
     * A name already stored is replaced, so it moves to the front of getMedicines.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDataOne(Medicine medicine);

    /**
     * Most recently stored first.
     */
    @Query("SELECT * FROM medicine ORDER BY id DESC")
    List<Medicine> getMedicines();

    /**
     * Removes every stored name at once; there is no per-row delete.
     */
    @Query("DELETE FROM medicine")
    void deleteTableData();
}
