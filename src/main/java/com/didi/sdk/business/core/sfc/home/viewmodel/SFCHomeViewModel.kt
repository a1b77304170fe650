/*
 * Keeps the home page's data in one shared SFCHomeDataSource and publishes it through LiveData:
 * applyIndex stores the index, clears the error flag, posts the index and then republishes the
 * whole source.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonElement

/**
 * The SFC home page: its index, activities and travels as the requests bring them in.
 */
class SFCHomeViewModel : ViewModel() {

    val dataSource = SFCHomeDataSource()

    /** True after the index failed to load, false after it loaded. */
    val errorLiveData = MutableLiveData<Boolean>()

    val indexLiveData = MutableLiveData<JsonElement?>()

    /** The home data each time a part of it has loaded. */
    val dataLiveData = MutableLiveData<SFCHomeDataSource>()

    /**
     * postValue makes this callable from any thread; observers see the values later on the main
     * thread, and posts made close together may merge into the last one.
     */
    fun applyIndex(response: SFCIndexResponse) {
        dataSource.index = response.data
        errorLiveData.postValue(false)
        indexLiveData.postValue(response.data)
        onDataLoaded()
    }

    fun onDataLoaded() {
        dataLiveData.postValue(dataSource)
    }
}

/**
 * A mutable holder shared by reference: dataLiveData posts this same object every time, never a
 * copy.
 */
class SFCHomeDataSource {
    var index: JsonElement? = null
    var acts: JsonElement? = null
    var travels: JsonElement? = null
}
