package com.welsalia.qqlogin;

/** Mapper of the com.welsalia.qqlogin module, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
