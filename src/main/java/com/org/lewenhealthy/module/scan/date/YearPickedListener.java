/*
 * Callers must check the runtime type, since one Object parameter carries both kinds of result.
 */
package com.org.lewenhealthy.module.scan.date;

/**
 * 年份选择结果：选中的年份（Integer），或“全部”
 */
public interface YearPickedListener {
    void onDatePicked(Object year);
}
