package com.welsalia.common;

/** Mapper of the com.welsalia.common module, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
