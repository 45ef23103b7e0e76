package com.welsalia.wechatloginpay;

/** Mapper of the com.welsalia.wechatloginpay module, which has no binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
