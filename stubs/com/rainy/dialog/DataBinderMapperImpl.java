// Stand-in for com.rainy.dialog's data binding mapper; part of the com.rainy.dialog stand-in.
package com.rainy.dialog;

/** Mapper of com.rainy.dialog, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
