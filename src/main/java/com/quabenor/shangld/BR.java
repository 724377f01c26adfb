/*
 * Integer constants keyed by binding variable name, each a distinct value from 0 to 7, with _all
 * at 0.
 */
package com.quabenor.shangld;

public class BR {
  public static final int _all = 0;

  public static final int detail = 4;

  public static final int infoBean = 5;

  public static final int task = 2;

  public static final int taskBean = 1;

  public static final int taskNum = 7;

  public static final int version = 6;

  public static final int viewModel = 3;
}
