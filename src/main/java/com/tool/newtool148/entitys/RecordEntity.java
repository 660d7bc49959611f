package com.tool.newtool148.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One finished exercise. kind is 1 to 12, as CameraPreviewActivity.start receives it; month is
 * 1 to 12.
 */
@Entity(tableName = "record")
public class RecordEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public int kind;

    public int seconds;

    public int calorie;

    public int year;

    public int month;

    public int day;
}
