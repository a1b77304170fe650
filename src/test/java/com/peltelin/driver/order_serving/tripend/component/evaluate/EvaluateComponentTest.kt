/*
 * Drives EvaluateComponent, the trip-end evaluation card, inside a launcher activity whose network
 * points at a MockWebServer. The card shows either questionnaires or a satisfaction list as option
 * rows. Tapping a question answer submits it and moves to the next question only on errno 0.
 * Tapping a satisfaction option opens EvaluateDialogFragment, whose OK submits the option and,
 * once that is accepted, reloads the trip-end detail to show the replied options. The detail
 * entrance opens FeedbackDialogFragment or EvaluateDialogFragment depending on the satisfaction
 * given to it. Each test gets a fresh activity, card and server, and tearDown shuts the server.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.pointNetAt
import com.didi.sdk.foundation.net.awaitMain
import com.didi.sdk.tools.utils.HHFastClickUtil
import com.peltelin.driver.R
import com.peltelin.driver.app.LauncherActivity
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackDialogFragment
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {
    private val server = MockWebServer()
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    /**
     * Every request the card makes goes to the mock server; "o1" and "t1" given here come back as
     * the oid and travel_id query parameters.
     */
    private val card = EvaluateComponent(activity).also {
        activity.setContentView(it)
        it.initGlobalData(activity, "o1", 2, "t1")
        pointNetAt(server.url("/").toString())
        // Robolectric restarts the clock for each test; the last tap of an earlier test must not count.
        HHFastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }
    /**
     * Title, detail entrance and option rows are looked up on every access, because refreshes
     * replace the rows.
     */
    private val title get() = card.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString()
    private val detail get() = card.findViewById<TextView>(R.id.component_tv_toDetail)
    private val options get() = card.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
        .let { box -> (0 until box.childCount).map { box.getChildAt(it) as LinearLayout } }
    /**
     * Each option row holds its label as its second child.
     */
    private fun LinearLayout.text() = (getChildAt(1) as TextView).text.toString()
    /**
     * Advancing the clock by one second first keeps HHFastClickUtil from treating back-to-back
     * taps as a fast click; idling afterwards runs whatever the click posted.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * The dialog a tap has just opened is the last fragment added.
     */
    private fun shownEvaluateDialog() = activity.supportFragmentManager.fragments.last() as EvaluateDialogFragment

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun questionnaireSubmitsTappedAnswerAndAdvancesOnlyOnSuccess() {
        val questions = listOf(
            FeedbackQuestionnaire("q1", "Easy pickup?", 2, 0, listOf(QuestionItem(0, 1, "Yes"), QuestionItem(0, 2, "No"))),
            FeedbackQuestionnaire("q2", "Good route?", 2, 0, listOf(QuestionItem(0, 1, "Right"), QuestionItem(0, 2, "Wrong")))
        )
        card.refreshQuestionEvaluateView(false, questions, 0)
        assertEquals(listOf("Easy pickup?", "Yes", "No"), listOf(title) + options.map { it.text() })

        // The first answer is refused with errno 5, so the card must stay on the first question.
        server.enqueue(MockResponse().setBody("""{"errno":5,"errmsg":"busy"}"""))
        tap(options[1])
        // takeRequest waits up to five seconds for the card's call, which carries the question id
        // and the tapped answer's state and text as query parameters.
        val url = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl
        assertEquals(listOf("/dSubmitQuestionAnswer", "o1", "q1", "2", "No"),
            listOf(url.encodedPath()) + listOf("oid", "question_id", "answer_state", "answer_text").map { url.queryParameter(it) })
        // Waits for the HTTP call to end, then idles the looper so its callback has run before the
        // status is checked.
        awaitMain { NetRequestManager.getInstance().client.okHttpClient.dispatcher().runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // After the refusal the question is still unanswered.
        assertEquals(0, questions[0].questionAnswerStatus)

        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        tap(options[1])
        // On errno 0 the card moves to the next question, so the wait ends when the next title
        // appears.
        awaitMain { title == "Good route?" }
        // The accepted answer marks the question answered and the tapped item chosen.
        assertEquals(listOf(1, 1), listOf(questions[0].questionAnswerStatus, questions[0].answerList[1]!!.answerIsChosen))
        assertEquals(listOf("Right", "Wrong"), options.map { it.text() })
    }

    @Test
    fun unrepliedOptionIsSubmittedFromEvaluateDialogAndItsDismissReloadsRepliedOptions() {
        card.refreshEvaluateView(FeedbackSatisfaction("How was it?", 0, listOf(ContentEvaluate(0, 3, null, "Good"), ContentEvaluate(0, 1, null, "Bad"))))
        assertEquals(listOf("How was it?", "Good", "Bad"), listOf(title) + options.map { it.text() })
        // The detail entrance starts hidden for this satisfaction.
        assertEquals(View.GONE, detail.visibility)

        // Clearing the log leaves only the click event to match below.
        ShadowLog.clear()
        tap(options[0])
        val dialog = shownEvaluateDialog()
        // is_evaluated 0 marks the dialog as opened from an unreplied option; its title is the
        // tapped option's text.
        assertEquals(0, dialog.requireArguments().getInt("is_evaluated"))
        assertEquals("Good", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // The click is tracked with the option's state_evaluate, which is 3 for "Good".
        assertEquals("hh_evaluate_option_ck {state_evaluate=3}", ShadowLog.getLogsForTag("OmegaSDK").single().msg)

        // OK submits the option; an error reply leaves the dialog open, a good one closes it
        val ok = (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // Two replies are queued: the first OK meets an error, the second is accepted.
        server.enqueue(MockResponse().setBody("""{"errno":5,"errmsg":"busy"}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        for (accepted in listOf(false, true)) {
            tap(ok)
            val submitted = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl
            assertEquals(listOf("/dSubmitEvaluate", "o1", "3"),
                listOf(submitted.encodedPath()) + listOf("oid", "state_evaluate").map { submitted.queryParameter(it) })
            // An accepted submit closes the dialog. After a refused one the call is allowed to
            // finish, and the dialog must still be open.
            if (accepted) awaitMain { dialog.dialog?.isShowing != true } else {
                awaitMain { NetRequestManager.getInstance().client.okHttpClient.dispatcher().runningCallsCount() == 0 }
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(dialog.dialog!!.isShowing)
            }
        }
        // After acceptance the loading indicator shows while the trip-end detail reload is
        // pending.
        assertTrue(LoadingManager.getInstance().isShowing)
        val url = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl
        // The reload asks for the same order and trip, with need_travel_info 1 and is_travel_end
        // 0.
        assertEquals(listOf("/dGetTripEndDetail", "o1", "t1", "1", "0"), listOf(url.encodedPath()) +
            listOf("oid", "travel_id", "need_travel_info", "is_travel_end").map { url.queryParameter(it) })
        // the server answers only now (MockWebServer holds the request until a reply is queued)
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"evaluateInfo":{"feedbackSatisfaction":{"isReplied":1,
            "contentEvaluateCollection":[{"isChosen":1,"stateEvaluate":3,"explainText":"Smooth trip"},{"isChosen":0}]}}}}"""))
        // Loading hides once the reload's reply has been handled.
        awaitMain { !LoadingManager.getInstance().isShowing }
        // Only the chosen option of the reloaded list is shown, labelled with its explain text.
        assertEquals(listOf("Smooth trip"), options.map { it.text() })
        // The chosen option's label takes the highlight text colour.
        assertEquals(0xFFFA6528.toInt(), (options[0].getChildAt(1) as TextView).currentTextColor)
        // After the reply the detail entrance shows, with the app's review-detail text.
        assertEquals(listOf(View.VISIBLE, activity.getString(R.string.hh_main_review_evaluate_detail)),
            listOf(detail.visibility, detail.text.toString()))
    }

    @Test
    fun detailEntranceOpensFeedbackOrRepliedEvaluateDialog() {
        val chosen = ContentEvaluate(1, 1, null, "Bad", "Late")
        val unreplied = FeedbackSatisfaction("How was it?", 0, listOf(chosen))
        // With no entrance text the entrance stays hidden.
        card.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, null))
        assertEquals(View.GONE, detail.visibility)

        card.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, "Change"))
        // Given a text, the entrance shows and displays it.
        assertEquals(listOf(View.VISIBLE, "Change"), listOf(detail.visibility, detail.text.toString()))
        tap(detail)
        // For this satisfaction the entrance opens FeedbackDialogFragment, titled with the
        // satisfaction title.
        val feedback = activity.supportFragmentManager.fragments.last() as FeedbackDialogFragment
        assertEquals("How was it?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // the reload brings neither questions nor satisfaction data: the entrance hides
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"evaluateInfo":{"feedbackQuestionnaireList":[]}}}"""))
        // OK in the feedback dialog triggers the trip-end detail reload.
        tap((feedback.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("/dGetTripEndDetail", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl.encodedPath())
        awaitMain { !LoadingManager.getInstance().isShowing }
        assertEquals(View.GONE, detail.visibility)

        // With the satisfaction's second argument set to 1, the same entrance opens
        // EvaluateDialogFragment instead, with is_evaluated 1.
        card.refreshEvaluateDetailEntrance(EvaluateInfo(FeedbackSatisfaction("How was it?", 1, listOf(ContentEvaluate(0, 3), chosen)), "Change"))
        tap(detail)
        assertEquals(1, shownEvaluateDialog().requireArguments().getInt("is_evaluated"))
        // The dialog's message is "Late", the last value given to chosen.
        assertEquals("Late", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
