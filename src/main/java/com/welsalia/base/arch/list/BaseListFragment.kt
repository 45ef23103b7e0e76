package com.welsalia.base.arch.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base of list pages: binding VB, view model VM, rows of type T. */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment()
