/*
 * Room database holding only the medicine table at schema version 1, reached through medicineDao.
 */
package com.org.lewenhealthy.entity;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 本地数据库（app_database），保存最近服用的药品
 */
@Database(entities = {Medicine.class}, version = 1, exportSchema = false)
public abstract class MedicineDatabase extends RoomDatabase {
    public abstract MedicineDao medicineDao();
}
