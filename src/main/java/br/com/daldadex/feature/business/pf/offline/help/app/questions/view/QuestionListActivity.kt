/*
 * Shows a frequently asked questions model as a list of topics, and tapping a topic opens it. The
 * model comes from the intent extras in readIntentExtras, and loadItems, onItemClick and
 * trackScreenView all read it, so it must be set before they run. onCreate binds the views, styles
 * the titles and then fills the adapter. Each row's id holds its topic's position in the list, and
 * a click uses that id to find the topic again.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.questions.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.R
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.model.ItauSimpleItemVO
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem
import shared.Navigator
import shared.ScreenTracker
import shared.SimpleItemAdapter
import shared.ViewStyler

class QuestionListActivity : BaseOfflineHelpActivity() {

    private companion object {
        private var keyChars = CharArray(0)
        private var decodeChars: Boolean = true
        private var decodeBytes: Boolean = true
        private var keyShift = 103

        // Rebuilds an encoded string by reading the given indices backwards into the key table.
        private fun decodeString(values: ByteArray, chars: CharArray? = null, ints: IntArray? = null, offset: Int = 0) : String {
            val key = keyChars
            val shift = keyShift
            return if (decodeBytes) {
                if (values.isEmpty()) ""
                else String(CharArray(values.size) { i -> (key[values[values.size - 1 - i] + offset].code - shift).toChar() })
            } else if (!decodeChars) {
                // The ints branch is chosen only with a non-null ints array, because the !! here
                // throws on null.
                if (ints!!.isEmpty()) ""
                else String(CharArray(ints.size) { i -> (key[ints[ints.size - 1 - i] - offset].code - shift).toChar() })
            } else {
                String(CharArray(chars!!.size) { i ->
                    (key[chars[chars.size - 1 - i].code - offset].code - shift).toChar()
                })
            }
        }

    }

    private lateinit var questionsModel: FrequentlyQuestionsModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var titleView: AppCompatTextView
    /**
     * The adapter is built with the activity and sends row clicks to onItemClick. Each row view is
     * created through elementFactory with this activity as its context.
     */
    private val adapter = SimpleItemAdapter<ItauSimpleItemVO, ItauSimpleItem>(
        elementFactory = {
            ItauSimpleItem(this@QuestionListActivity)
        })
        .setOnItemClickListener(::onItemClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        setupViews()
        setupToolbarStyle()
        loadItems()
    }

    override fun readIntentExtras() {
        intent.extras?.run {
            // The extra found under the key from decodeString is cast to FrequentlyQuestionsModel,
            // so a value that is missing or of another type throws. If there are no extras at all,
            // questionsModel stays unset, and any later read of it throws.
            questionsModel = get(
                decodeString(byteArrayOf(), null, null, 126 - MotionEvent.axisFromString("")).intern()
            ) as FrequentlyQuestionsModel
        }
    }

    override fun onSessionResumed() {
        // Nothing to do on this screen.
    }

    override fun onSessionPaused() {
        // Nothing to do on this screen.
    }

    fun setupViews() {
        toolbar = findViewById(R.id.toolbar)
        // The toolbar's navigation button closes the screen.
        toolbar.setNavigationOnClickListener {
            finish()
        }

        titleView = findViewById(R.id.activity_question_list_title)

        recyclerView = findViewById(R.id.activity_question_list_recycler_view)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    fun setupToolbarStyle() {
        ViewStyler.styleH2(toolbar.textViewTitle)
        ViewStyler.styleH2(titleView)
    }

    private fun loadItems() {
        showTitle()
        val items = ArrayList<ItauSimpleItemVO>()
        // Each topic's row id is its index as text. The third topic gets id "2", and onItemClick
        // parses it back to topics[2].
        for ((index, topic) in questionsModel.topics.withIndex()) {
            val item = ItauSimpleItemVO()
                .withLabel(topic.label)
                .withId(index.toString())
            items.add(item)
        }
        adapter.setItems(items)
    }

    private fun onItemClick(indicator: ItauSimpleItemVO) {
        // The tracker is told about this screen before navigation starts.
        ScreenTracker.register(activity = this@QuestionListActivity)
        Navigator.openTopic(
            activity = this@QuestionListActivity
            ,
            topic = questionsModel
                .topics[indicator.id.toInt()]
        )
    }

    private fun showTitle() {
        titleView.text = questionsModel.title

        // The title view is shown only after its text is set.
        titleView.visibility = View.VISIBLE
    }

    override fun trackScreenView() {
        // The model's title is also used as the name of the tracked screen.
        ScreenTracker.trackScreen(activity = this, name = questionsModel.title)
    }
}
