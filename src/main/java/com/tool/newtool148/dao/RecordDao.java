package com.tool.newtool148.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool148.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {

    @Insert
    long insert(RecordEntity recordEntity);

    @Delete
    void delete(RecordEntity recordEntity);

    /** One month's records, newest first. */
    @Query("SELECT * FROM record WHERE year = :year AND month = :month ORDER BY day DESC, id DESC")
    List<RecordEntity> query(int year, int month);

    /** One day's records, newest first. */
    @Query("SELECT * FROM record WHERE year = :year AND month = :month AND day = :day ORDER BY id DESC")
    List<RecordEntity> queryDay(int year, int month, int day);

    /** Seconds over all records, 0 when there are none. */
    @Query("SELECT IFNULL(SUM(seconds), 0) FROM record")
    int sumSeconds();

    /** The number of distinct days that have a record. */
    @Query("SELECT COUNT(*) FROM (SELECT DISTINCT year, month, day FROM record)")
    int countDays();
}
