/*
 * Empty public class with no fields, constructors or methods.
 */
package com.org.lewenhealthy.module.message.util;

public class LoadDataBean {

}
