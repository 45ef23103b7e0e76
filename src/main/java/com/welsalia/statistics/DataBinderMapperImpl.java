package com.welsalia.statistics;

/** Mapper of the com.welsalia.statistics module, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
