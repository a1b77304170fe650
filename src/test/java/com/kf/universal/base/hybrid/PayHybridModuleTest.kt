/*
 * Calls each JS-bridge method of PayHybridModule by its annotation name. Every call uses a fresh
 * LauncherActivity, and each method must set RESULT_OK with extras and finish the activity. The
 * module keeps the last combination flag between calls, so cancel keeps it. Each call's extras
 * carry only the keys of that call.
 */
package com.kf.universal.base.hybrid

import android.app.Activity
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.jsbridge.JsMethod
import com.peltelin.driver.app.LauncherActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayHybridModuleTest {
    /**
     * The container returns the activity field at call time, so it always sees the activity just
     * built by callJs.
     */
    private val module = PayHybridModule(object : HybridableContainer {
        override fun getActivity(): Activity = activity
    })
    private lateinit var activity: LauncherActivity

    /** Calls the module the way the container does: by the JS name on the method's annotation. */
    private fun callJs(name: String, json: String) = shadowOf(
        Robolectric.buildActivity(LauncherActivity::class.java).setup().get().also { activity = it }
    ).run {
        // Finds the single public method whose JsMethod name matches; single fails if there is
        // none or more than one.
        val method = PayHybridModule::class.java.methods.single { it.getAnnotation(JsMethod::class.java)?.name == name }
        // Passes the JSON arguments and null as the second parameter.
        method.invoke(module, JSONObject(json), null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, resultCode)
        // The finished activity's result extras are what the module set.
        resultIntent.extras!!
    }

    @Test
    fun jsMethodsSetResultExtrasAndFinish() {
        var extras = callJs("selectedCoupon", """{"coupon_id":"c9","select_best_combination":1}""")
        assertEquals("c9", extras.getString("para_coupons_select"))
        assertEquals(1, extras.getInt("para_select_best_combination"))
        // cancel clears the coupon and keeps the last combination flag
        extras = callJs("cancelSelectedCoupon", "{}")
        assertEquals("", extras.getString("para_coupons_select"))
        assertEquals(1, extras.getInt("para_select_best_combination"))
        // Empty arguments give an empty coupon id and a combination flag of 0.
        extras = callJs("selectedCoupon", "{}")
        assertEquals("", extras.getString("para_coupons_select"))
        assertEquals(0, extras.getInt("para_select_best_combination"))

        extras = callJs("selectDeduction", """{"dachejin":3}""")
        // The deduction arguments are passed on as their JSON string.
        assertEquals(JSONObject("""{"dachejin":3}""").toString(), extras.getString("param_change_dachejin"))
        extras = callJs("refreshPayInfo", """{"x":1}""")
        assertTrue(extras.getBoolean("param_refresh_payinfo"))
        // Extras from earlier coupon calls do not appear, because each call uses a new activity.
        assertFalse(extras.containsKey("para_coupons_select"))
    }
}
