/*
 * Holds the help page's state and fetches its data. Each request method runs a DataRepository call
 * inside viewModelLaunch and posts the raw ApiResponse to a MutableResult. The activity observes
 * that result and turns successes into the State fields the layout binds.
 */
package com.ralvero.tourcut.ui.activity

import com.ralvero.tourcut.base.BaseViewModel
import com.ralvero.tourcut.base.DeliveryMoneyRanking
import com.ralvero.tourcut.base.HelpInfo
import com.ralvero.tourcut.reform.State
import com.ralvero.tourcut.request.ApiResponse
import com.ralvero.tourcut.request.DataRepository
import com.ralvero.tourcut.ui.fragment.DistrDataStates
import com.kunminx.architecture.domain.message.MutableResult

class HelpCenterViewModel() : BaseViewModel() {
    /**
     * Starts with six empty strings, so bindings read non-null fields before any response arrives.
     */
    var helpInfo =State(HelpInfo("","","","","","")) //基础数据
    var result=MutableResult<ApiResponse<HelpInfo>>() //基础数据返回结果

    fun requestHelpInfo() {
        viewModelLaunch {
            DataRepository.instance.requestHelpInfo {
                result.postValue(it)
            }
        }
    }

    /**
     * Holds no list until the activity converts a successful ranking response.
     */
    val submit = State<ArrayList<DistrDataStates>>() //排行数据转化
    val rankResult = MutableResult<ApiResponse<ArrayList<DeliveryMoneyRanking>>>() //排行数据

    fun requestDeliveryRanking() {
        viewModelLaunch {
            DataRepository.instance.requestDistriDeliverNumber { data ->
                rankResult.postValue(data)
            }
        }
    }

}
