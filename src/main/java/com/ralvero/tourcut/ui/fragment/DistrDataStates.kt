package com.ralvero.tourcut.ui.fragment

import com.ralvero.tourcut.base.DeliveryMoneyRanking
import com.ralvero.tourcut.utils.StringUtils

/** One row of the delivery ranking as shown: place, name with the masked phone, and money in yuan. */
class DistrDataStates(val rank: String, val name: String, val money: String) {
    companion object {
        /**
         * A null list gives an empty result. Places count from 1 in list order, so the order the
         * server sends is the ranking shown.
         */
        fun deliveryChange(list: ArrayList<DeliveryMoneyRanking>?): ArrayList<DistrDataStates> {
            val rows = ArrayList<DistrDataStates>()
            list?.forEachIndexed { i, r ->
                rows.add(DistrDataStates("${i + 1}", "${r.nickName} ${StringUtils.setPhoneFormat(r.phone)}", "¥" + StringUtils.setDoublePriceFormat(r.money)))
            }
            return rows
        }
    }
}
