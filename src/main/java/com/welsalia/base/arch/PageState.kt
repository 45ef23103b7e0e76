package com.welsalia.base.arch

/** What a page shows: a loading indicator in place of its content, or the content. */
enum class PageState { LOADING, CONTENT }
