package com.welsalia.topon;

/** Mapper of the com.welsalia.topon module, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
