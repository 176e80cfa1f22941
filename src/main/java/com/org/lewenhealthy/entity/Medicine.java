/*
 * Room row for one recently used medicine, unique by name.
 */
package com.org.lewenhealthy.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 最近服用的药品：用药提醒里选过或新加的药名，每个药名只存一行
 */
@Entity(tableName = "medicine", indices = {@Index(value = "medicine_name", unique = true)})
public class Medicine {
    // Left at 0 by the constructor, so Room assigns a new, larger id on each insert, which
    // getMedicines orders by.
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "medicine_name")
    public String medicine_name;

    public Medicine(String medicine_name) {
        this.medicine_name = medicine_name;
    }
}
