/*
 * Holds one static String map. The getter returns the live instance, and the setter replaces it.
 */
package com.tencent.qcloud.tuikit.tuicontact.util;

import java.util.HashMap;
import java.util.Map;

public class DictUserType {
  private static Map<String,String> userType = new HashMap<>();

  public static Map<String, String> getUserType() {
    return userType;
  }

  public static void setUserType(Map<String, String> userType) {
    DictUserType.userType = userType;
  }
}
