/*
 * Integer ids of the data-binding variables, numbered from 0 in alphabetical order. setVariable
 * and notifyPropertyChanged use them to name a variable or property.
 */
package com.velnerel.ssdh;

/** Binding property ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * Id 0 stands for every property at once; notifying it refreshes all bound expressions.
   */
  public static final int _all = 0;

  public static final int email = 1;

  public static final int imgRs = 2;

  public static final int item = 3;

  public static final int loadMoreState = 4;

  public static final int onClickBack = 5;

  public static final int onClickCancel = 6;

  public static final int onClickClose = 7;

  public static final int onClickConfirm = 8;

  public static final int onClickJump = 9;

  public static final int onClickListener = 10;

  public static final int onItemDelClickListener = 11;

  public static final int page = 12;

  public static final int position = 13;

  public static final int selectIndex = 14;

  public static final int title = 15;

  public static final int url = 16;

  public static final int viewModel = 17;
}
