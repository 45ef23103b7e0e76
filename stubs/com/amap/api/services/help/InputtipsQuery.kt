// Stand-in for AMap search SDK's com.amap.api.services.help.InputtipsQuery: a keyword and the city to search in.
package com.amap.api.services.help

class InputtipsQuery(val keyword: String, val city: String)
