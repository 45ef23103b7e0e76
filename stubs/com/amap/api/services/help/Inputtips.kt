// Stand-in for AMap search SDK's com.amap.api.services.help.Inputtips (a remote service not reachable here):
// searches the short place list below by keyword (in name or address) within the query's city, and reports
// the matches to its listener on the main thread.
package com.amap.api.services.help

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint

class Inputtips(context: Context, private val query: InputtipsQuery) {
    private var listener: InputtipsListener? = null

    interface InputtipsListener {
        fun onGetInputtips(tips: List<Tip>, rCode: Int)
    }

    fun setInputtipsListener(listener: InputtipsListener) {
        this.listener = listener
    }

    /**
     * Unlike the real Inputtips, which queries AMap's online service, this matches only the fixed
     * list below, ignores the context and always reports rCode 1000, the SDK's success code, never
     * an error.
     */
    fun requestInputtipsAsyn() {
        val city = query.city.trim().removeSuffix("市")
        val tips = PLACES.filter { (placeCity, tip) ->
            (city.isEmpty() || placeCity.removeSuffix("市") == city) &&
                (tip.name.contains(query.keyword.trim()) || tip.address.contains(query.keyword.trim()))
        }.map { it.second }
        Handler(Looper.getMainLooper()).post { listener?.onGetInputtips(tips, 1000) }
    }

    private companion object {
        fun place(city: String, name: String, district: String, address: String, lat: Double?, lon: Double?) =
            city to Tip(name, address, district, if (lat != null && lon != null) LatLonPoint(lat, lon) else null)

        // city, name, district, address, latitude, longitude
        val PLACES = listOf(
            place("北京市", "八达岭长城", "北京市延庆区", "G6京藏高速58号出口", 40.359729, 116.02004),
            place("北京市", "慕田峪长城", "北京市怀柔区", "渤海镇慕田峪村", 40.4319, 116.5704),
            place("北京市", "长城专线", "北京市", "德胜门-八达岭长城", null, null),
            place("北京市", "故宫博物院", "北京市东城区", "景山前街4号", 39.9163, 116.3972),
            place("北京市", "颐和园", "北京市海淀区", "新建宫门路19号", 39.9999, 116.2755),
            place("北京市", "北京南站", "北京市丰台区", "永外大街车站路12号", 39.8652, 116.3786),
            place("桂林市", "象鼻山", "桂林市象山区", "民主路1号", 25.2678, 110.2960),
            place("桂林市", "两江四湖", "桂林市秀峰区", "榕湖北路", 25.2770, 110.2890),
            place("桂林市", "桂林站", "桂林市象山区", "中山南路", 25.2644, 110.2874),
            place("拉萨市", "布达拉宫", "拉萨市城关区", "北京中路35号", 29.6578, 91.1169),
            place("拉萨市", "大昭寺", "拉萨市城关区", "八廓街", 29.6531, 91.1322),
            place("拉萨市", "罗布林卡", "拉萨市城关区", "罗布林卡路21号", 29.6524, 91.0953),
            place("黄山市", "黄山风景区", "黄山市黄山区", "汤口镇", 30.1327, 118.1626),
            place("黄山市", "宏村", "黄山市黟县", "宏村镇", 30.0026, 117.9886),
            place("黄山市", "屯溪老街", "黄山市屯溪区", "老街", 29.7130, 118.3210),
            place("上海市", "外滩", "上海市黄浦区", "中山东一路", 31.2400, 121.4900)
        )
    }
}
