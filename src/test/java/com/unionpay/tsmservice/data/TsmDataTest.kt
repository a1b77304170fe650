/*
 * Robolectric tests that pin down the two error-code mappers on ErrorCodeMapper and the parcel
 * layout of AppDetail, whose creator reads a Bundle and whose writeToParcel writes that Bundle
 * back.
 */
package com.unionpay.tsmservice.data

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TsmDataTest {
    @Test
    fun mapErrorCodeCoversEmptySuccessTableAndPrefix() {
        // Null and empty input both give 00000, and 0000 gives an empty string. Listed codes get
        // fixed replacements. Any other code gains a leading 1, so 10000 becomes 110000 and 0099
        // becomes 10099.
        assertEquals("00000", ErrorCodeMapper.mapErrorCode(null))
        assertEquals("00000", ErrorCodeMapper.mapErrorCode(""))
        assertEquals("", ErrorCodeMapper.mapErrorCode("0000"))
        assertEquals("00004", ErrorCodeMapper.mapErrorCode("10017"))
        assertEquals("00001", ErrorCodeMapper.mapErrorCode("10016"))
        assertEquals("00049", ErrorCodeMapper.mapErrorCode("10046"))
        assertEquals("00050", ErrorCodeMapper.mapErrorCode("10051"))
        assertEquals("110000", ErrorCodeMapper.mapErrorCode("10000"))
        assertEquals("10099", ErrorCodeMapper.mapErrorCode("0099"))
    }

    @Test
    fun mapSdkErrorCodeCoversEmptySuccessTableAndPrefix() {
        // This mapper differs: empty input gives 20000, the name lookup ignores case (the
        // lowercase name still maps), and an unknown code gains a leading 2, so E9 becomes 2E9.
        assertEquals("20000", ErrorCodeMapper.mapSdkErrorCode(""))
        assertEquals("", ErrorCodeMapper.mapSdkErrorCode("000000"))
        assertEquals("20001", ErrorCodeMapper.mapSdkErrorCode("THIRD_PARTY_SDK_0001"))
        assertEquals("20044", ErrorCodeMapper.mapSdkErrorCode("third_party_sdk_0002"))
        assertEquals("20045", ErrorCodeMapper.mapSdkErrorCode("THIRD_PARTY_SDK_0003"))
        assertEquals("2E9", ErrorCodeMapper.mapSdkErrorCode("E9"))
    }

    @Test
    fun appDetailRoundTripsThroughItsCreator() {
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putString("appName", "wallet"); putInt("version", 3) })
        // Writing leaves the position at the end, so both parcels are rewound before they are
        // read.
        parcel.setDataPosition(0)
        val detail = AppDetail.CREATOR.createFromParcel(parcel) as AppDetail
        val out = Parcel.obtain()
        detail.writeToParcel(out, 0)
        out.setDataPosition(0)
        val values = out.readBundle(javaClass.classLoader)!!
        assertEquals("wallet", values.getString("appName"))
        assertEquals(3, values.getInt("version"))
        assertEquals(2, (AppDetail.CREATOR.newArray(2) as Array<AppDetail?>).size)
        parcel.recycle()
        out.recycle()
    }
}
