/*
 * Uses reflection to clear view references that the system InputMethodManager keeps in private
 * fields. fixInputMethodMemoryLeak checks several field names and clears each one that points at a
 * view of the given context. fixLeak nulls only one field and, after any failure, turns itself off
 * for the rest of the process through a static flag.
 */
package com.org.lewenhealthy.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodManagerUtils {

  /**
   * 通过反射清除 InputMethodManager 中仍指向该 context 的 View 引用
   * @param context
   */
  public static void fixInputMethodMemoryLeak(final Context context) {
    if (context == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    // Field names are looked up on the runtime class. A name missing on a given Android version
    // throws, and the catch skips it.
    String[] viewArr = new String[] {"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
    Field field = null;
    Object fieldObj = null;
    for (String view : viewArr) {
      try {
        field = imm.getClass().getDeclaredField(view);
        if (!field.isAccessible()) {
          field.setAccessible(true);
        }
        fieldObj = field.get(imm);
        if (fieldObj != null && fieldObj instanceof View) {
          View fieldView = (View) fieldObj;
          // Only views owned by this context are cleared. The first view that belongs to another
          // context ends the whole loop, so later names in the array are left untouched.
          if (fieldView.getContext() == context) {
            field.set(imm, null);
          } else {
            return;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Shared across all calls; once false, fixLeak returns at once.
   */
  private static boolean sHasField = true;

  /**
   * 通过反射清空 InputMethodManager 的 mLastSrvView，字段不存在时不再尝试
   * @param context
   */
  public static void fixLeak(Context context) {
    if (!sHasField) {
      return;
    }

    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }

    String[] arr = {"mLastSrvView"};
    Field f = null;
    for (int i = 0; i < arr.length; i ++) {
      String param = arr[i];
      try{
        f = imm.getClass().getDeclaredField(param);
        f.setAccessible(true);
        // Unlike the method above, this nulls the field whatever view it holds, without checking
        // that view's context.
        f.set(imm, null);
      }catch(Throwable t) {
        t.printStackTrace();
        // Any throwable, such as a missing field or blocked reflection, turns this fix off for
        // good.
        sHasField = false;
      }
    }
  }
}
