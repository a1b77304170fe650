package com.didi.sdk.business.core.modesettings.model

import java.io.Serializable

/**
 * A county order.
 */
class CountyOrder {

    /** The county chosen for county orders, handed over from the H5 page. */
    class ChooseCountyInfo : Serializable
}
